/*
 * Binds SummaryItem rows into CyvalixPropertiesVH holders built from the properties item layout,
 * and gives each holder the host activity so that map draws the row and a tap on the row goes to
 * the holder's onClick.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractAdjustableRowListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

/**
 * Each row is bound as a CyvalixPropertiesVH inflated from layout_properties_item.
 */
class CyvalixPropertiesAdapter(var activity: FragmentActivity) : AbstractAdjustableRowListAdapter<SummaryItem, CyvalixPropertiesVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyvalixPropertiesVH {
        return CyvalixPropertiesVH(parent.inflate(R.layout.layout_properties_item), activity)
    }

    override fun onBindViewHolder(holder: CyvalixPropertiesVH, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads the item at the holder's absolute position rather than the position argument; the
        // !! throws if getItem returns null.
        val item = getItem(holder.absoluteAdapterPosition)!!
        holder.map(item)
        holder.itemView.setOnClickListener { holder.onClick(item) }
    }
}
