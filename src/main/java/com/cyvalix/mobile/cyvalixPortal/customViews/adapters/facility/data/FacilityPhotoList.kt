/*
 * Wraps a list of facility photos; the list can be replaced.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data

data class FacilityPhotoList(
    var photos: List<FacilityPhotoItem>
)
