/*
 * Fills a module list row for a LineItem with an inventory type label and icon, the item name, the
 * store room name, a quantity text and a reserved indicator. The views are looked up once when the
 * holder is constructed. map writes the item's values into them each time it is called.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.LineItem
import com.cyvalix.mobile.cyvalixPortal.util.visibility
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class LineItemVH(private val view: View) : BaseModuleListViewHolder<LineItem>(view) {


    override fun map(item: LineItem) {

        // Only the exact values "TOOL" and "ITEM" set the label and icon. Any other value,
        // including lowercase, leaves both as they were.
        if (item.inventoryType == "TOOL") {
            inventoryTypeTv.text = view.context.getString(R.string.tool)
            // The icon is applied as the view's background, not its image source.
            typeImg.background = AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.tools_img
            )
        }
        else if (item.inventoryType == "ITEM") {
            inventoryTypeTv.text = view.context.getString(R.string.item)
            typeImg.background = AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.items_img
            )
        }

        // An empty item name shows "---" instead of blank text.
        if (item.itemName != "")
            tvTitle.text = item.itemName
        else
            tvTitle.text = "---"

        // A null or empty store room name shows the not-applicable string.
        if (item.storeRoomName.isNotNullOrEmpty())
            tvStoreName.text = item.storeRoomName
        else
            tvStoreName.text = view.context.getString(R.string.not_applicable)

        // The count is followed by a fixed English suffix, so a quantity of 3 shows "3 Qty".
        tvQty.text = "${item.quantity} Qty"
        llReserved.visibility(item.isReserved)


    }

    val tvTitle: TextView = view.findViewById(R.id.tv_title)
    val llReserved: LinearLayout = view.findViewById(R.id.ll_reserved)
    val tvStoreName: TextView = view.findViewById(R.id.tv_storename)
    val tvQty: TextView = view.findViewById(R.id.tv_qty)
    val inventoryTypeTv: TextView = view.findViewById(R.id.inventory_type)
    val typeImg: ImageView = view.findViewById(R.id.item_type_icon)

}
