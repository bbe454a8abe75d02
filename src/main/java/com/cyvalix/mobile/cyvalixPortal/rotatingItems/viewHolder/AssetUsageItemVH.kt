/*
 * Binds an AssetUsageItem into the three text views of an asset usage row. Each view whose value
 * is still at its default is hidden, so the row shows only the fields that are present.
 */
package com.cyvalix.mobile.cyvalixPortal.rotatingItems.viewHolder

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.rotatingItems.item.AssetUsageItem
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class AssetUsageItemVH(view: View): BaseModuleListViewHolder<AssetUsageItem>(view){

    val tvItemName  = view.findViewById<TextView>(R.id.items_name_tv)
    val tvItemId = view.findViewById<TextView>(R.id.items_id_tv)
    val tvItemDesc = view.findViewById<TextView>(R.id.items_desc_tv)

    /**
     * Every branch sets visibility both ways because a recycled holder keeps the visibility left
     * by the item it showed before.
     */
    override fun map(item: AssetUsageItem) {
        // -1 marks an item without an id
        if (item.id == -1L){
            tvItemId.visibility = View.GONE
        } else {
            tvItemId.visibility = View.VISIBLE
            // The id gets a leading hash, so id 42 reads as #42.
            tvItemId.text = "#${item.id}"
        }

        if (item.name != ""){
            tvItemName.visibility = View.VISIBLE
            tvItemName.text = item.name
        } else
            tvItemName.visibility = View.GONE

        if (item.desc != ""){
            tvItemDesc.visibility = View.VISIBLE
            tvItemDesc.text = item.desc
        } else
            tvItemDesc.visibility = View.GONE
    }
}
