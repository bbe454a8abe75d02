/*
 * Binds an ActualsService to its list row: subject, hourly rate, duration, quantity and total
 * cost. The duration and quantity views are each paired with a separator view, and both are shown
 * or hidden together so the row layout stays consistent. Each branch sets visibility explicitly,
 * so the outcome of one bind does not carry over to the next item bound to this holder. Rate and
 * cost are shown with the organisation currency and two decimals.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsService
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ActualsServiceVH(view: View) : BaseModuleListViewHolder<ActualsService>(view) {
    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val ratePerHrTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    /**
     * Separators: iv2 follows the duration view, and iv1 follows the quantity view.
     */
    private val split_row1_iv1: View = view.findViewById(R.id.split_row1_iv1)
    private val split_row1_iv2: View = view.findViewById(R.id.split_row1_iv2)
    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ActualsService) {
        subjectTv.setContent(item.subject)

        with(item) {
            // An empty duration, such as one the model left blank, hides the duration and its
            // separator; a non-empty one shows both again and sets the text.
            if (TextUtils.isEmpty(duration)) {
                durationTv.hide()
                split_row1_iv2.hide()
            } else {
                durationTv.show()
                split_row1_iv2.show()
                durationTv.setContent(duration)
            }
            // The rate is always shown and is formatted to two decimals within cost_per_hr.
            ratePerHrTv.setContent(
                itemView.context.resources.getString(
                    R.string.cost_per_hr, currency, CyvalixListUtil.twoDecimalPrecision(item.ratePrHr)
                )
            )
            // The check is made on the quantity's string form, and the shown branch formats the
            // quantity to two decimals within qty_value.
            if (TextUtils.isEmpty(qty.toString())) {
                qtyTv.hide()
                split_row1_iv1.hide()
            } else {
                qtyTv.show()
                split_row1_iv1.show()
                qtyTv.setContent(
                    itemView.context.resources.getString(
                        R.string.qty_value,
                        CyvalixListUtil.twoDecimalPrecision(qty)
                    )
                )
            }
            // The total cost is always shown, even at zero, in the same currency and precision as
            // the rate.
            totalCostTv.setContent(
                itemView.context.resources.getString(
                    R.string.cost_value,
                    currency,
                    CyvalixListUtil.twoDecimalPrecision(item.totalCost)
                )
            )
        }
    }
}
