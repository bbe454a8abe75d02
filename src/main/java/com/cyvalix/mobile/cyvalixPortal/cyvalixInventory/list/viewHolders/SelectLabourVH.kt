/*
 * Binds one SelectLabour row to its labour name, craft, skill, hourly rate and checkbox, and
 * handles single-select taps. The rate is shown with the org currency and two decimals. Selection
 * lives in each item's isSelected: onClick resets it across the adapter's current list and toggles
 * the tapped row, and map mirrors it to the checkbox.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectLabour
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectLabourVH(view: View) : BaseModuleListViewHolder<SelectLabour>(view) {

    private val labourTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val craftTv: TextView = view.findViewById(R.id.craft_tv)
    private val ratePerHrTv: TextView = view.findViewById(R.id.rate_per_hr_tv)
    private val skillTv: TextView = view.findViewById(R.id.skill_tv)
    private val separator1: View = view.findViewById(R.id.split_row1_iv1)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)
    /**
     * Read once when the holder is built, so every row this holder binds uses that same currency
     * value.
     */
    private val currency = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: SelectLabour) {
        labourTv.setContent(item.labour)
        if (TextUtils.isEmpty(item.craft)) {
            craftTv.hide()
            separator1.hide()
        } else {
            craftTv.show()
            separator1.show()
            craftTv.setContent(item.craft)
        }

        // This check runs last and also sets separator1, so the separator follows skill alone:
        // craft without skill hides it, skill without craft shows it.
        if (TextUtils.isEmpty(item.skill)) {
            skillTv.hide()
            separator1.hide()
        } else {
            skillTv.show()
            separator1.show()
            skillTv.setContent(item.skill)
        }
        ratePerHrTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr, currency, CyvalixListUtil.twoDecimalPrecision(item.ratePerHr)))

        // The checkbox mirrors isSelected.
        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onClick(item: SelectLabour) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectLabour>()?.forEach { it.isSelected = false }
            // Flips from the checkbox's prior state, so a repeat tap on the chosen row deselects
            // it.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked

        }
    }
}
