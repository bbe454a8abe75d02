/*
 * Binds one planned service into a list row. map writes the subject, rate per hour, duration,
 * quantity and total cost. The cost texts are built from the organisation currency, read once per
 * holder, with values run through twoDecimalPrecision. The duration and its divider are shown or
 * hidden as a pair, depending on whether the duration string is null or empty. onClick only
 * forwards to the base handler, so these rows keep no selection of their own.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedService
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

private const val TAG = "PlannedServiceVH"

class PlannedServiceVH(view: View) : BaseModuleListViewHolder<PlannedService>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val ratePerHrTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val divider1 = view.findViewById<View>(R.id.split_row1_iv1)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)

    private val currency = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: PlannedService) {
        subjectTv.setContent(item.subject)
        // Both branches set both views, so visibility left by an earlier bind on this holder is
        // always overwritten.
        if (item.duration.isNullOrEmpty()) {
            divider1.hide()
            durationTv.hide()
        } else {
            divider1.show()
            durationTv.show()
        }
        // Written on every bind, whether or not the view was just hidden.
        durationTv.setContent(item.duration)
        ratePerHrTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr,
            currency, CyvalixListUtil.twoDecimalPrecision(item.ratePerHr)))
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
            CyvalixListUtil.twoDecimalPrecision(item.qty)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value, currency,
            CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
    }

    override fun onClick(item: PlannedService) {
        super.onClick(item)
    }
}
