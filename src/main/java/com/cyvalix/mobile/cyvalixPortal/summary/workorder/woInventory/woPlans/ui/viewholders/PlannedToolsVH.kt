/*
 * Binds one planned tool into a list row and tracks its selection. map fills the subject, store
 * room, rate per hour, duration, quantity and total cost. It shows a reservation badge from
 * isReserved and pairs the duration view with its divider. It shows either a checkbox or a
 * show-more icon depending on multiSelect. onClick flips the checkbox and copies the result into
 * item.isSelected, which map reads back, so the model holds the selection between binds.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedTools
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

private const val TAG = "PlannedToolsVH"

class PlannedToolsVH(view: View) : BaseModuleListViewHolder<PlannedTools>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val ratePerHrTv = view.findViewById<TextView>(R.id.rate_per_hr_tv)
    private val durationTv = view.findViewById<TextView>(R.id.duration_tv)
    private val divider1 = view.findViewById<View>(R.id.split_row2_iv1)
    private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
    private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
    private val statusTv = view.findViewById<LinearLayout>(R.id.item_status_ll)
    private val checkBox  = view.findViewById<CheckBox>(R.id.cbLabel)
    private val showMore = view.findViewById<ImageView>(R.id.show_more_iv)

    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val currency = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: PlannedTools) {
        subjectTv.setContent(item.subject)
       storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value,
           item.storeRoom))
        // The badge state is set from isReserved on every bind, so one item's badge does not carry
        // over to a later item on this holder.
        if (item.isReserved) statusTv.show() else statusTv.hide()
        if (item.duration.isNullOrEmpty()) {
            divider1.hide()
            durationTv.hide()
        } else {
            divider1.show()
            durationTv.show()
        }
        durationTv.setContent(item.duration)
        // The rate is read from ratePrHr on PlannedTools, not from ratePerHr as in the labour and
        // service rows.
        ratePerHrTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr, currency,
            CyvalixListUtil.twoDecimalPrecision(item.ratePrHr)))
        qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value,
            CyvalixListUtil.twoDecimalPrecision(item.qty)))
        totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value, currency,
            CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
        // The checked state is applied from the model before the checkbox's visibility is chosen,
        // so it is already current when multiSelect later shows the box.
        checkBox.isChecked = item.isSelected
        if (item.multiSelect) {
            checkBox.show()
            showMore.hide()
        } else {
            showMore.show()
            checkBox.hide()
        }
    }

    /**
     * Example: with multiSelect true and the box unchecked, one tap stores true on the item, and a
     * second tap stores false.
     */
    override fun onClick(item: PlannedTools) {
        super.onClick(item)
        // Each tap flips the box after the base handler runs, and the item keeps it for the next bind.
        checkBox.isChecked = !checkBox.isChecked
        item.isSelected = checkBox.isChecked
    }
}
