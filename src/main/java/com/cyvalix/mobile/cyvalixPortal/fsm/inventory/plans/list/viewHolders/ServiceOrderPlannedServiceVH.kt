/*
 * Binds one planned-service row to its list item, showing the service name, an optional duration
 * with its divider, the quantity, a unit price chosen by payment type and the total cost. Money
 * values use the organisation currency and two decimals. Tapping the more icon swaps it for a
 * progress bar and passes the tap to the listener. The next map call hides the bar and shows the
 * icon again. onClick and onLongPress do nothing, so the more icon is the only way to interact
 * with the row.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedService
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderPlannedServiceVH (
  view: View,
  private val listener: InventoryListener<ServiceOrderPlannedService>
) : FcBaseListVH<ServiceOrderPlannedService>(view) {

  private val serviceTv: TextView = view.findViewById(R.id.service_tv)
  private val unitPriceTv: TextView = view.findViewById(R.id.rate_per_hr_tv)
  private val divider: View = view.findViewById(R.id.split_row2_iv1)
  private val qtyTv: TextView = view.findViewById(R.id.qty_tv)
  private val moreIv: ImageView = view.findViewById(R.id.more_iv)
  private val totalCostTv: TextView = view.findViewById(R.id.total_cost_tv)
  private val durationTv: TextView = view.findViewById(R.id.duration_tv)
  private val pb: ProgressBar = view.findViewById(R.id.progressBar)
  /**
   * Read once when the view holder is built, so every item later bound to this holder uses that
   * same currency.
   */
  private val currency = CyvalixUtil.getInstance().getOrgCurrency()

  override fun map(item: ServiceOrderPlannedService) {
    // Undoes the loading state left by an earlier tap, because a recycled holder may still show
    // the progress bar.
    pb.hide()
    moreIv.show()
    serviceTv.setContent(item.service)

    // Both branches set visibility, so a recycled row never keeps the duration or divider of the
    // item it showed before.
    if (item.duration.isNotNullOrEmpty()) {
      durationTv.setContent(item.duration)
      durationTv.show()
      divider.show()
    } else {
      durationTv.hide()
      divider.hide()
    }

    qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value, CyvalixListUtil.twoDecimalPrecision(item.quantity)))

    // Only FIXED and DURATION_BASED set unit-price text; FIXED uses the per-unit format and
    // DURATION_BASED the per-hour format. Any other type clears it.
    when (item.servicePaymentType) {
      Constants.ServicePaymentType.FIXED.name -> unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_unit, currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
      Constants.ServicePaymentType.DURATION_BASED.name -> unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr, currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
      else -> unitPriceTv.text = ""
    }

    // Total cost uses the same format for every payment type, including types whose unit price was
    // cleared above.
    totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))

    // The listener is set again on each bind so the lambda holds the current item; it.id is the
    // more icon's id.
    moreIv.setOnClickListener {
      pb.show()
      moreIv.hide()
      listener.onViewClick(it.id, item)
    }

  }

  override fun onClick(item: ServiceOrderPlannedService) {

  }

  override fun onLongPress(item: ServiceOrderPlannedService) {

  }
}
