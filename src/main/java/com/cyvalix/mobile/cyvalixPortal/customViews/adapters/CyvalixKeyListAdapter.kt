/*
 * Adapter for summary key/value rows. Each holder is built from the default summary layout and
 * given the activity. After the base binding runs, the value view's click is routed to the
 * holder's own onClick with the item bound at that moment.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractAdjustableRowListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import android.view.ViewGroup

/**
 * Key list adapter that forwards value clicks to the view holder
 */
open class CyvalixKeyListAdapter(
    var mListener: ItemClickListener<SummaryItem>? = null,
    var activity: FragmentActivity
) : AbstractAdjustableRowListAdapter<SummaryItem, CyvalixSummaryVH>() {

    /**
     * Every row uses the same layout, whatever viewType is passed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyvalixSummaryVH {

        return CyvalixSummaryVH(
            parent.inflate(R.layout.layout_default_summary_desc_item),
            activity
        )
    }

    override fun onBindViewHolder(holder: CyvalixSummaryVH, position: Int) {
        super.onBindViewHolder(holder, position)

        // The item is looked up by the holder's absolute position and captured when the row is
        // bound. The !! in the listener throws if getItem returned null for that position.
        val item = getItem(holder.absoluteAdapterPosition)
        // If the holder has no value view, the safe call skips this step and the row gets no value
        // click.
        holder.tvValue?.setOnClickListener {
            holder.onClick(item!!)
        }
    }
}
