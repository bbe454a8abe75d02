/*
 * Binds an ActualsItem to its list row: subject, store room, unit price, quantity and total cost.
 * Prices and quantity are shown with two decimals, and each price is prefixed with the
 * organisation currency.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class ActualsItemVH(view: View) : BaseModuleListViewHolder<ActualsItem>(view) {
    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
    private val unitPriceTv: TextView = view.findViewById(R.id.unit_cost_tv)
    private val qtyTv: TextView = view.findViewById(R.id.qty_tv)
    private val totalCostTv: TextView = view.findViewById(R.id.total_cost_tv)
    /**
     * Read once when the holder is created, so every row this holder binds uses the same currency.
     */
    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ActualsItem) {
        subjectTv.setContent(item.subject)
        with(item) {
            // Writes the not applicable text back into the item's own storeRoom, so the item keeps
            // that text after binding and later checks no longer see it as empty.
            if (TextUtils.isEmpty(storeRoom)) {
                storeRoom = itemView.context.resources.getString(R.string.not_applicable)
            }
            storeRoomTv.setContent(
                itemView.context.resources.getString(
                    R.string.store_room_value,
                    storeRoom
                )
            )
            // The unit cost and the quantity both go through twoDecimalPrecision, so a price of
            // 12.5 is shown with two decimals, such as 12.50, inside the cost_per_unit format.
            unitPriceTv.setContent(
                itemView.context.resources.getString(
                    R.string.cost_per_unit,
                    currency,
                    CyvalixListUtil.twoDecimalPrecision(unitPrice)
                )
            )
            qtyTv.setContent(
                itemView.context.resources.getString(
                    R.string.qty_value,
                    CyvalixListUtil.twoDecimalPrecision(qty)
                )
            )
        }

        totalCostTv.setContent(
            itemView.context.resources.getString(
                R.string.cost_value,
                currency,
                CyvalixListUtil.twoDecimalPrecision(item.totalCost)
            )
        )

    }
}
