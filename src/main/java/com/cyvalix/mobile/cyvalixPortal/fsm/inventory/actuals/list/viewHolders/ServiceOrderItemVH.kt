/*
 * Binds one service order item row: map writes the item name, store room, quantity, unit price and
 * total cost into the row's text views. It puts the organisation currency before both prices and
 * formats each number through CyvalixListUtil.twoDecimalPrecision into the qty_value,
 * cost_per_unit and cost_value string resources. The row has no menu icon, and its tap and
 * long-press overrides do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderItemVH(view: View) : FcBaseListVH<ServiceOrderItem>(view){

    private val itemTypeTv = view.findViewById<TextView>(R.id.item_tv)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val unitPriceTv = view.findViewById<TextView>(R.id.unit_cost_tv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)

    /**
     * Read once when the holder is built, so a recycled holder keeps the currency value it was
     * created with.
     */
    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ServiceOrderItem) {
        itemTypeTv.setContent(item.item)
        storeRoomTv.setContent(item.storeRoom)
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
            CyvalixListUtil.twoDecimalPrecision(item.quantity)))
        unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_unit,
            currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value,
            currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
    }

    override fun onClick(item: ServiceOrderItem) {

    }

    override fun onLongPress(item: ServiceOrderItem) {

    }
}
