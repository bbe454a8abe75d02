/*
 * Binds an ActualsLabour to its list row: subject, hourly rate, duration, craft and total cost.
 * Duration and craft are optional: when either is empty, its text view and its separator view are
 * hidden together, so the row never shows a divider next to a missing value. Money values use the
 * organisation currency and two decimals.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsLabour
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ActualsLabourVH(view: View) : BaseModuleListViewHolder<ActualsLabour>(view) {
    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val ratePerHrTv: TextView = view.findViewById(R.id.rate_per_hr_tv)
    private val durationTv: TextView = view.findViewById(R.id.duration_tv)
    private val craftTv: TextView = view.findViewById(R.id.craft_tv)
    private val totalCostTv: TextView = view.findViewById(R.id.total_cost_tv)
    /**
     * Separator views: iv2 is shown or hidden with the duration, and iv1 with the craft.
     */
    private val split_row1_iv1: View = view.findViewById(R.id.split_row1_iv1)
    private val split_row1_iv2: View = view.findViewById(R.id.split_row1_iv2)
    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ActualsLabour) {
        subjectTv.setContent(item.subject)
        with(item) {
            // Both branches set visibility, so the result does not depend on what an earlier bind
            // of this holder hid or showed.
            if (TextUtils.isEmpty(duration)) {
                durationTv.hide()
                split_row1_iv2.hide()
            } else {
                durationTv.show()
                split_row1_iv2.show()
                durationTv.setContent(item.duration)
            }

            // The rate is always shown, even at 0.0, and is formatted to two decimals inside
            // cost_per_hr.
            ratePerHrTv.setContent(
                itemView.context.resources.getString(
                    R.string.cost_per_hr,
                    currency,
                    CyvalixListUtil.twoDecimalPrecision(ratePrHr)
                )
            )
            // An empty or null craft hides the craft text and its separator; otherwise both are
            // made visible again before the text is set.
            if (TextUtils.isEmpty(craft)) {
                craftTv.hide()
                split_row1_iv1.hide()
            } else {
                craftTv.show()
                split_row1_iv1.show()
                craftTv.setContent(craft)
            }

            // The total cost uses the same currency and precision as the rate.
            totalCostTv.setContent(
                itemView.context.resources.getString(
                    R.string.cost_value,
                    currency,
                    CyvalixListUtil.twoDecimalPrecision(totalCost)
                )
            )
        }
    }
}
