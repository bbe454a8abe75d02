/*
 * Binds one planned labour entry into a list row, filling the subject, class type, rate per hour,
 * duration, quantity and total cost from the item. The class type and the duration each have a
 * separating view that is shown or hidden with them, depending on whether the string is null or
 * empty. Cost strings combine the organisation currency, read once per holder, with values passed
 * through twoDecimalPrecision. Unlike the item and tool rows, a tap does nothing beyond the base
 * handler, and no selection is kept.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedLabour
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

private const val TAG = "PlannedLabourVH"

class PlannedLabourVH(view: View) : BaseModuleListViewHolder<PlannedLabour>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_1_tv)
    private val classDivider = view.findViewById<View>(R.id.split_primary_iv)
    private val classTypeTv = view.findViewById<TextView>(R.id.primary_field_2_tv)
    private val ratePerHrTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val seperator1 = view.findViewById<View>(R.id.split_row1_iv1)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)

    private val currency = CyvalixUtil.getInstance().getOrgCurrency()


    override fun map(item: PlannedLabour) {
        subjectTv.setContent(item.subject)
        // The divider and the label move together, so a row with no class type shows no stray
        // divider. Both branches set both views, so nothing carries over from an earlier bind.
        if (item.classType.isNullOrEmpty()) {
            classDivider.hide()
            classTypeTv.hide()
        } else {
            classDivider.show()
            classTypeTv.show()
            // The non-null assertion relies on the isNullOrEmpty check above having already ruled
            // out null.
            classTypeTv.setContent(item.classType!!)
        }
        if (item.duration.isNullOrEmpty()) {
            durationTv.hide()
            seperator1.hide()
        } else {
            durationTv.show()
            seperator1.show()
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

    override fun onClick(item: PlannedLabour) {
        super.onClick(item)

    }

}
