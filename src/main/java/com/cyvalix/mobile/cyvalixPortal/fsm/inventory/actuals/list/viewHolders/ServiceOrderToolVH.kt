/*
 * Binds one tool row: tool name, store room, optional duration with its divider, quantity, an
 * hourly rate and total cost, with numbers formatted to two decimals and prefixed by the
 * organisation currency. Unlike the service holder, it always uses the cost_per_hr string and
 * reads item.rate rather than a unit price, with no branch on payment type. Menu-icon taps go to
 * an InventoryListener after the icon is replaced by the progress bar, and map restores the icon
 * on the next bind.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderToolVH(view: View, private val listener: InventoryListener<ServiceOrderTool>) : FcBaseListVH<ServiceOrderTool>(view){

    private val toolTv = view.findViewById<TextView>(R.id.tool_tv)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val unitPriceTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val divider = view.findViewById<View>(R.id.split_row2_iv1)
    private val moreIv: ImageView = view.findViewById(R.id.more_iv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val pb = view.findViewById<ProgressBar>(R.id.progressBar)

    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ServiceOrderTool) {
        // Resets a progress state left by a previous click, because the holder may be recycled
        // from another row.
        pb.hide()
        moreIv.show()
        toolTv.setContent(item.tool)
        storeRoomTv.setContent(item.storeRoom)
        // A null or empty duration hides both the text and its divider, so no separator is left
        // without a value.
        if (item.duration.isNotNullOrEmpty()) {
            durationTv.setContent(item.duration)
            durationTv.show()
            divider.show()
        } else {
            durationTv.hide()
            divider.hide()
        }
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
            CyvalixListUtil.twoDecimalPrecision(item.quantity)))
        unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr,
            currency, CyvalixListUtil.twoDecimalPrecision(item.rate)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value,
            currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))

        // Show a progress indicator in place of the menu icon while the click is handled
        moreIv.setOnClickListener {
            moreIv.hide()
            pb.show()
            // The lambda captures the item from this bind, so a recycled holder does not report
            // the previously shown tool.
            listener.onViewClick(it.id, item)
        }
    }

    override fun onClick(item: ServiceOrderTool) {
    }

    override fun onLongPress(item: ServiceOrderTool) {
    }
}
