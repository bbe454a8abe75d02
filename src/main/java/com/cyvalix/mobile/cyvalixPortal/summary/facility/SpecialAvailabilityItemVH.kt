/*
 * Binds one SpecialAvailabilityItem to a list row. map fills in the remarks and the date and time
 * range, then uses specialType to choose a status label, its tint and whether the cost is shown.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.facility

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SpecialAvailabilityItemVH(view: View) : BaseModuleListViewHolder<SpecialAvailabilityItem>(view) {

    /**
     * Each view is looked up once per holder, so the row layout must contain all seven ids; the
     * type label is the view with id tvStatus.
     */
    private val tvRemarks: TextView = view.findViewById(R.id.tvRemarks)
    private val tvType: TextView = view.findViewById(R.id.tvStatus)
    private val tvStartDate: TextView = view.findViewById(R.id.tvStartDate)
    private val tvStartTime: TextView = view.findViewById(R.id.tvStartTime)
    private val tvEndTime: TextView = view.findViewById(R.id.tvEndTime)
    private val tvCost: TextView = view.findViewById(R.id.tvCost)
    private val tvCostLabel: TextView = view.findViewById(R.id.tvCostLabel)

    override fun map(item: SpecialAvailabilityItem) {
        tvRemarks.text = item.remarks
        // Formats startDate with a fixed pattern: two-digit day, short month name and four-digit
        // year.
        tvStartDate.text = DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", item.startDate)
        // The trailing separator lets the start and end views read as one range, e.g. 09:00 -
        // 17:00.
        tvStartTime.text = "${item.startTime} - "
        tvEndTime.text = item.endTime

        // Only 1 counts as availability; 0 (the default) and any other value take the
        // unavailability branch. Each branch sets the label, tint and cost visibility, so a
        // recycled row never keeps the previous item's state.
        if (item.specialType == 1) {
            tvType.text = "Availability"
            tvType.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.green))
            tvCost.show()
            tvCostLabel.show()
            // The integer cost is followed by a space and the preference currency symbol, e.g.
            // cost 250 with symbol $ shows 250 $.
            tvCost.text = item.cost.toString() + " " + CyvalixUtil.getInstance().preference.currencySymbol
        } else {
            tvType.text = "Unavailability"
            tvType.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, com.cyvalix.mobile.cyvalix_ui.R.color.errorMsgRed))

            tvCost.hide()
            tvCostLabel.hide()
        }
    }
}
