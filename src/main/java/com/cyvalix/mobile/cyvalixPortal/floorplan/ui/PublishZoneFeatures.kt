/*
 * Colours zone features by setting a zoneColor property, then publishes them to the zone source on
 * the UI thread. Non-desk features with numeric ids found in the locker or parking maps get green
 * or red from those maps. Other features may get black for an empty icon, or blue when reservable.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.text.TextUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

internal fun FloorPlanFragment.publishZoneFeatures(zoneFeatures: List<Feature>, zoneSource: GeoJsonSource) {
    zoneFeatures.forEach {
        val featuresId = it.getStringProperty("id")
        val isDesk = it.getBooleanProperty("desk")
        val reservable = it.getBooleanProperty("reservable")

        // Lockers are green when assigned, parking when active; otherwise red
        if(!isDesk && featuresId != null && TextUtils.isDigitsOnly(featuresId)
            && (lockersIdMap.containsKey(featuresId) || parkingIdMap.containsKey(featuresId))){
            // An id present in both maps is coloured as a locker, because the locker check runs
            // first.
            if (lockersIdMap.containsKey(featuresId)) {
                val employee = lockersIdMap[featuresId.toString()]?.employee
                if(employee!=null)
                    it.addStringProperty("zoneColor","#008000")
                else
                    it.addStringProperty("zoneColor","#FF0000")
            } else if (parkingIdMap.containsKey(featuresId)) {
                // A missing status is treated like any non-active status and gives red.
                if(parkingIdMap[featuresId.toString()]?.moduleState?.status!=null){
                    if(parkingIdMap[featuresId.toString()]?.moduleState?.status == "active") {
                        it.addStringProperty("zoneColor","#008000")
                    } else {
                        it.addStringProperty("zoneColor","#FF0000")
                    }
                }else{
                    it.addStringProperty("zoneColor","#FF0000")
                }
            }
        }else{
            if (it.hasNonNullValueForProperty("icon")) {
                val icon = it.getStringProperty("icon")!!
                if (icon.isEmpty()) {
                    it.addStringProperty("zoneColor","#000000")
                }
            }
            // This blue is written after the black, so it replaces the empty-icon colour.
            if(reservable!!){
                it.addStringProperty("zoneColor", "#0D5BE1")
            }
        }
    }

    // The collection is built inside the UI block after every colour is set; with no activity
    // nothing is published.
    activity?.runOnUiThread {
        val geojson = FeatureCollection.fromFeatures(zoneFeatures)
        zoneSource.setGeoJson(geojson)
    }
}
