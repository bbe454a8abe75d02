/*
 * Binds FacilityAmenityItem rows into FacilityAmenitiesVH holders inflated from the amenities item
 * layout, and passes row clicks to an optional ItemClickListener with the item and its position.
 * The base bind runs first, then a fresh click handler replaces any handler left on a recycled
 * view.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

/**
 * mListener is a var, so it can be set or swapped after the adapter is built.
 */
class FacilityAmenitiesItemAdapter(
    var mListener: ItemClickListener<FacilityAmenityItem>? = null
) :
    AbstractListAdapter<FacilityAmenityItem, FacilityAmenitiesVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FacilityAmenitiesVH(
            parent.inflate(
                R.layout.layout_facility_amenities_item
            )
        )

    override fun onBindViewHolder(holder: FacilityAmenitiesVH, position: Int) {
        super.onBindViewHolder(holder, position)
        // The handler reads the holder's current position when clicked. With no listener, clicks do
        // nothing.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            // A negative position means the holder is no longer tied to a row, for example after
            // removal, so the click is dropped instead of indexing currentList.
            if (pos < 0) return@setOnClickListener
            mListener?.onClick(
                currentList[pos],
                pos
            )
        }
    }
}
