package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractAdjustableRowListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class FacilityAttachmentItemAdapter(
    var mListener: ItemClickListener<FacilityAttachmentItem>? = null
) :
    AbstractAdjustableRowListAdapter<FacilityAttachmentItem, FacilityAttachmentVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FacilityAttachmentVH(
            parent.inflate(
                R.layout.layout_attachment_item
            )
        )

    override fun onBindViewHolder(holder: FacilityAttachmentVH, position: Int) {
        super.onBindViewHolder(holder, position)
        // A click goes to the holder, which opens the attachment sheet. The item is fetched by the
        // holder's current adapter position at the time of the click.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos >= 0) holder.onClick(getItem(pos))
        }
    }
}
