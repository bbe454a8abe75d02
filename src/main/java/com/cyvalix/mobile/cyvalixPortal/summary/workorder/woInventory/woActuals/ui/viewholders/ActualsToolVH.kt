/*
 * Fills one tool row of a work order's actuals list from an ActualsTool. The view references are
 * looked up once, in the constructor, and map writes each field into them. Rate and total cost are
 * shown with the organisation currency, which is read when the holder is created. Duration and
 * quantity are each hidden together with their divider view when empty, so a divider never sits
 * next to a missing value.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsTool
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ActualsToolVH(view: View) : BaseModuleListViewHolder<ActualsTool>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
    private val ratePerHrTv: TextView = view.findViewById(R.id.rate_per_hr_tv)
    private val durationTv: TextView = view.findViewById(R.id.duration_tv)
    private val qtyTv: TextView = view.findViewById(R.id.qty_tv)
    private val totalCostTv: TextView = view.findViewById(R.id.total_cost_tv)

    private val split_row1_iv1: View = view.findViewById(R.id.split_row1_iv1)
    private val split_row1_iv2: View = view.findViewById(R.id.split_row1_iv2)
    /**
     * Read once per holder, so a currency change shows only on holders created after it.
     */
    private val currency: String = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: ActualsTool) {
        subjectTv.setContent(item.subject)

        // TextUtils.isEmpty also treats null as empty. The not-applicable text is written back
        // into the item, so the formatted label always has a value and the item keeps that
        // placeholder afterwards.
        if (TextUtils.isEmpty(item.storeRoom)) item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        storeRoomTv.setContent(
            itemView.context.resources.getString(R.string.store_room_value, item.storeRoom)
        )

        // Both branches set visibility because a reused holder may still carry the state of the
        // previous row. The divider split_row1_iv2 follows duration.
        if (TextUtils.isEmpty(item.duration)) {
            durationTv.hide()
            split_row1_iv2.hide()
        } else {
            durationTv.show()
            split_row1_iv2.show()
            durationTv.setContent(
                item.duration
            )
        }

        ratePerHrTv.setContent(
            itemView.context.resources.getString(
                R.string.cost_per_hr,
                currency,
                CyvalixListUtil.twoDecimalPrecision(item.ratePrHr)
            )
        )

        // Quantity and divider split_row1_iv1 are shown or hidden as a pair, by the same rule as
        // duration.
        if (TextUtils.isEmpty(item.qty.toString())) {
            qtyTv.hide()
            split_row1_iv1.hide()
        } else {
            qtyTv.show()
            split_row1_iv1.show()
            qtyTv.setContent(itemView.context.resources.getString(
                R.string.qty_value,
                CyvalixListUtil.twoDecimalPrecision(item.qty)
            ))
        }

        totalCostTv.setContent(itemView.context.resources.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(item.totalCost)
        ))
    }
}
