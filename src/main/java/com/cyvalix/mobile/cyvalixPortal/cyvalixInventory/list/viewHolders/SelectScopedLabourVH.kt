/*
 * Binds one scoped-labour row: labour name, optional craft and skill, an hourly rate in the
 * organisation currency, and a selection checkbox. map fills and hides the views on each bind,
 * using a single separator for both optional fields. onClick clears isSelected on every
 * scoped-labour model in the adapter's current list before toggling this one. Both methods act
 * only when isSingleSelect is true.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectScopedLabour
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectScopedLabourVH(view: View) : BaseModuleListViewHolder<SelectScopedLabour>(view) {

    private val labourTv : TextView = view.findViewById(R.id.primary_field_tv)
    private val craftTv : TextView = view.findViewById(R.id.craft_tv)
    private val ratePerHrTv : TextView = view.findViewById(R.id.rate_per_hr_tv)
    private val skillTv : TextView = view.findViewById(R.id.skill_tv)
    private val separator1 : View = view.findViewById(R.id.split_row1_iv1)
    private val checkBoxSingle : CheckBox = view.findViewById(R.id.cbLabel_single)
    /**
     * This is captured once per holder and reused for every rate this holder formats.
     */
    private val currency = CyvalixUtil.getInstance().orgCurrency


    override fun map(item: SelectScopedLabour){
        labourTv.setContent(item.labour)
        if(TextUtils.isEmpty(item.craft)){
            craftTv.hide()
            separator1.hide()
        }else{
            craftTv.show()
            separator1.show()
            craftTv.setContent(item.craft)
        }
        // This check runs after the craft check and sets separator1 again, so skill alone decides
        // it. With craft set and skill empty, it ends hidden; with craft empty and skill set, it
        // ends shown.
        if(TextUtils.isEmpty(item.skill)){
            skillTv.hide()
            separator1.hide()
        }else{
            skillTv.show()
            separator1.show()
            skillTv.setContent(item.skill)
        }

        // The rate is formatted the same way as the planned-labour row: currency first, then the
        // rate after twoDecimalPrecision.
        ratePerHrTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr,currency,CyvalixListUtil.twoDecimalPrecision(item.ratePerHr)))

        if(item.isSingleSelect){
            // The checkbox shows the stored flag.
            checkBoxSingle.isChecked  = item.isSelected
        }
    }

    override fun onClick(item: SelectScopedLabour) {
        if(item.isSingleSelect){
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectScopedLabour>()?.forEach { it.isSelected = false }
            // The value is taken from the box before the box flips. A box that was checked yields
            // false, which leaves no labour selected after the clear above.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
