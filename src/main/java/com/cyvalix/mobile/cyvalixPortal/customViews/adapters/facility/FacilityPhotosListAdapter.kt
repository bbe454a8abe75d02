/*
 * Lists facility photos by creating a FacilityPhotosViewHolder from the photo item layout for each
 * row. Binding comes from AbstractListAdapter, since only holder creation is overridden.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data.FacilityPhotoItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class FacilityPhotosListAdapter : AbstractListAdapter<FacilityPhotoItem, FacilityPhotosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityPhotosViewHolder {
        return FacilityPhotosViewHolder(parent.inflate(R.layout.layout_facility_photo_item))
    }
}
