/*
 * Binds one planned item to its row. It shows the item type and store room, formats quantity, unit
 * price and total cost to two decimals, and uses the organisation currency, which is read once per
 * holder. Reservation state decides which controls are visible. A reserved item shows the status
 * row and hides the more and reserve controls, while an unreserved item gets the reverse. Tapping
 * either action hides both actions, shows the progress bar and passes the tapped view's id with
 * the item to the listener. The next map call hides the progress bar again.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderPlannedItemVH(view: View, private val listener: InventoryListener<ServiceOrderPlannedItem>) :
    FcBaseListVH<ServiceOrderPlannedItem>(view) {
    private val itemTypeTv = view.findViewById<TextView>(R.id.itemType_tv)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val unitPriceTv = view.findViewById<TextView>(R.id.unit_cost_tv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    private val moreIv = view.findViewById<ImageView>(R.id.more_iv)
    private val reserveBtn = view.findViewById<Button>(R.id.reserve_items_btn)
    private val statusLl = view.findViewById<LinearLayout>(R.id.item_status_ll)
    private val pb = view.findViewById<ProgressBar>(R.id.progressBar)
    /**
     * Read once at construction, so a holder keeps this value for every item it binds.
     */
    private val currency = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: ServiceOrderPlannedItem) {
        // Recycled holders keep their old visibility, so a spinner left over from an earlier tap
        // is cleared here.
        pb.hide()
        itemTypeTv.setContent(item.itemType)

        // Without a store room, a "not applicable" placeholder is stored on the item. Either is
        // shown through the store-room format.
        if (item.storeRoom.isEmpty()) {
            // The placeholder is written back onto the item itself, so later binds of the same
            // object see a non-empty store room.
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
            storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        } else {
            storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        }
        // Every branch sets all three views, because a recycled holder may still show the state of
        // a different item.
        if (item.isReserved) {
            statusLl.show()
            moreIv.hide()
            reserveBtn.hide()
        } else {
            statusLl.hide()
            moreIv.show()
            reserveBtn.show()
        }
        // Each amount goes through the same two-decimal helper before it is put into its string
        // format.
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
                                                              CyvalixListUtil.twoDecimalPrecision(item.quantity)))
        unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_unit,
                                                                    currency,
                                                                    CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value,
                                                                    currency,
                                                                    CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
        // A new listener is set on every bind, replacing the earlier one, so the click always
        // refers to the item bound most recently.
        moreIv.setOnClickListener {
            reserveBtn.hide()
            moreIv.hide()
            pb.show()
            // The listener tells the two actions apart by it.id, either more_iv or
            // reserve_items_btn.
            listener.onViewClick(it.id, item)
        }

        // This mirrors the more icon's handler, so both actions lock the row the same way while
        // the listener works.
        reserveBtn.setOnClickListener {
            reserveBtn.hide()
            moreIv.hide()
            pb.show()
            listener.onViewClick(it.id, item)
        }

    }

    /**
     * Row taps and long presses are ignored; only the two action views react.
     */
    override fun onClick(item: ServiceOrderPlannedItem) {
    }

    override fun onLongPress(item: ServiceOrderPlannedItem) {
    }
}
