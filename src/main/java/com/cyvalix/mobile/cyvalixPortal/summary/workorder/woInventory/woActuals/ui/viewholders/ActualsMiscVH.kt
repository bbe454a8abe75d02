/*
 * Binds an ActualsMisc to its row by setting text directly, with no hiding and no two-decimal
 * formatting.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsMisc
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ActualsMiscVH(view: View) : BaseModuleListViewHolder<ActualsMisc>(view) {
    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val quantityTv: TextView = view.findViewById(R.id.qty_tv)
    private val perUnit: TextView = view.findViewById(R.id.sar_tv)
    private val totalSar: TextView = view.findViewById(R.id.total_sar)
    /**
     * Unlike the other actuals rows, the symbol comes from the user preference and not from
     * orgCurrency.
     */
    private val currency = CyvalixUtil.getInstance().preference.currencySymbol

    override fun map(item: ActualsMisc) {
        with(item) {
            subjectTv.text = subject
            quantityTv.text =
                itemView.context.resources.getString(R.string.qty_value, qty.toString())
            // Numbers use their default toString, so "$", 2.5 and "kg" give " $ 2.5/kg", including
            // the leading space.
            perUnit.text = " $currency $unitPrice/$uomValue"
            totalSar.text = "$currency $totalValue"
        }
    }
}
