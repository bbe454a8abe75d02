/*
 * Binds one planned inventory item into a list row. map writes the subject, store room, unit cost,
 * quantity and total cost as formatted string resources. It shows a reservation badge from
 * isReserved and shows either a checkbox or a show-more icon depending on multiSelect. onClick
 * flips the checkbox and stores the result in item.isSelected, and map reads it back on the next
 * bind, so the selection lives on the model.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

private const val TAG = "PlannedItemVH"

class PlannedItemVH(view: View) : BaseModuleListViewHolder<PlannedItem>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val statusTv = view.findViewById<LinearLayout>(R.id.item_status_ll)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val unitPriceTv = view.findViewById<TextView>(R.id.unit_cost_tv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    private val checkBox = view.findViewById<CheckBox>(R.id.cbLabel)
    private val showMore = view.findViewById<ImageView>(R.id.show_more_iv)

    /**
     * Read once when the holder is built, so every item this holder binds uses that same currency
     * value.
     */
    private val currency = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: PlannedItem) {
        subjectTv.setContent(item.subject)
        if (item.isReserved) statusTv.show() else statusTv.hide()
        // Null or empty store rooms are replaced on the model itself with the localized
        // not-applicable text, so later readers of item.storeRoom see that text, not the empty
        // value.
        if (item.storeRoom.isNullOrEmpty()) {
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(
            R.string.store_room_value, item.storeRoom))
        unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_unit, currency,
            CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
            CyvalixListUtil.twoDecimalPrecision(item.qty)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value, currency,
            CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
        // The checked state comes from the model on every bind, so a state left by an earlier item
        // on this holder does not linger.
        checkBox.isChecked = item.isSelected
        if (item.multiSelect) {
            checkBox.show()
            showMore.hide()
        } else {
            showMore.show()
            checkBox.hide()
        }
    }

    /**
     * Example: item.isSelected is false and the box is unchecked; a tap checks it and stores true,
     * and a later map sets the box back to checked from the item.
     */
    override fun onClick(item: PlannedItem) {
        super.onClick(item)
        checkBox.isChecked = !checkBox.isChecked
        item.isSelected = checkBox.isChecked
    }
}
