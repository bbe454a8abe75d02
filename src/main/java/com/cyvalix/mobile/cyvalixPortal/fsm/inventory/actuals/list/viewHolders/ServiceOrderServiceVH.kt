/*
 * Binds one service row, chooses how to label the unit price from the item's payment type, and
 * hands menu-icon taps to an InventoryListener. Each bind resets the progress bar and menu icon
 * and shows or hides the duration together with its divider. It formats the quantity and costs to
 * two decimals with the organisation currency and installs a fresh click handler. A click swaps
 * the icon for the progress bar before calling the listener. In this class only the next map call
 * swaps them back, so the row must be rebound once the action ends.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderServiceVH(view: View, private val listener: InventoryListener<ServiceOrderService>) : FcBaseListVH<ServiceOrderService>(view){

    private val itemTypeTv = view.findViewById<TextView>(R.id.service_tv)
    private val unitPriceTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val divider = view.findViewById<View>(R.id.split_row2_iv1)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val moreIv : ImageView = view.findViewById(R.id.more_iv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val pb = view.findViewById<ProgressBar>(R.id.progressBar)

    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ServiceOrderService) {
        // Undoes a swap left by an earlier click, since a recycled holder keeps the visibility it
        // was last given.
        pb.hide()
        moreIv.show()
        itemTypeTv.setContent(item.service)
        // The divider is hidden along with the duration so no separator is left without a value; a
        // null or empty duration hides both.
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
        // Fixed services show a per-unit price, duration-based ones a per-hour rate
        val servicePaymentType = item.servicePaymentType
        // Compared against the enum names, so the string must equal one exactly; any other value,
        // or null, clears the price text.
        if (servicePaymentType == Constants.ServicePaymentType.FIXED.name) {
            unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_unit,
                currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
        } else if (servicePaymentType == Constants.ServicePaymentType.DURATION_BASED.name){
            unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr,
                currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
        } else {
            unitPriceTv.text = ""
        }

        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value,
            currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))

        // Show a progress indicator in place of the menu icon while the click is handled
        moreIv.setOnClickListener {
            pb.show()
            moreIv.hide()
            // The lambda captures the item from this bind, and the icon's view id is passed along
            // with it.
            listener.onViewClick(it.id, item)
        }
    }

    override fun onClick(item: ServiceOrderService) {

    }

    override fun onLongPress(item: ServiceOrderService) {

    }
}
