/*
 * Passes zone features to updateAllFeatures, skipping the call entirely when no zone source
 * exists.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

internal suspend fun FloorPlanFragment.updateZoneFeatures(zoneSource: GeoJsonSource?, zoneFeatures: List<Feature>) {
    zoneSource?.let { updateAllFeatures(it, zoneFeatures) }
}
