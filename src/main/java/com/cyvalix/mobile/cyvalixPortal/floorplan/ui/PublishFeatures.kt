/*
 * Refreshes each map feature in place, then pushes the whole set to the GeoJSON source on the UI
 * thread.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.util.Log
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

internal fun FloorPlanFragment.publishFeatures(features: List<Feature>, source: GeoJsonSource) {
    features.forEach { updateFeature(it) }
    val geojson = FeatureCollection.fromFeatures(features)
    // If the fragment has no activity, the source is left unchanged.
    activity?.runOnUiThread {
        Log.d("FloorPlan", "updating features " + features.size)
        source.setGeoJson(geojson)
    }
}
