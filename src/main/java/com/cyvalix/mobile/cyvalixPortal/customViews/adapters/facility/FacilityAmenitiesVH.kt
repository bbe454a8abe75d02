/*
 * Shows one amenity row: the name goes into tvAmenity through setContent, and a fixed dashboard
 * icon is set above the text.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class FacilityAmenitiesVH(view: View) : BaseViewHolder<FacilityAmenityItem>(view) {

    val tvAmenity = view.findViewById<TextView>(R.id.tvAmenity)

    override fun map(item: FacilityAmenityItem) {
         tvAmenity.setContent(item.name)
        // The arguments are start, top, end and bottom resource ids, and 0 means no drawable, so
        // only the top icon appears.
        tvAmenity.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.ic_bn_dashboard,
            0,
            0
        )
    }
}
