/*
 * Extension that forwards zone features to the fragment's updateAllZoneFeatures, and does nothing
 * when the zone source is null.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

suspend fun FloorPlanFragment.updateZoneColorFeatures(
    zoneSource: GeoJsonSource?,
    zoneFeatures: List<Feature>
) {
    if (zoneSource != null) {
        updateAllZoneFeatures(zoneSource, zoneFeatures)
    }
}
