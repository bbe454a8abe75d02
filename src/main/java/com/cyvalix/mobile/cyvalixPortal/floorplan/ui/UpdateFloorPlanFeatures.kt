/*
 * Sends floor plan features through updateAllFeatures, doing nothing when the source is not yet
 * available.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

internal suspend fun FloorPlanFragment.updateFloorPlanFeatures(source: GeoJsonSource?,features:List<Feature>) {
    source?.let { updateAllFeatures(it, features) }
}
