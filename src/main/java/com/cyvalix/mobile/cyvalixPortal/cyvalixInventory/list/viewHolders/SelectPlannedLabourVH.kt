/*
 * Binds one planned-labour row: craft, optional skill and duration, an hourly rate and a selection
 * checkbox. map copies the model into the views on each bind, and onClick flips the checkbox and
 * the model's isSelected together. Selection is kept in the models of the adapter's current list,
 * and both methods touch the checkbox only when isSingleSelect is true.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectPlannedLabour
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectPlannedLabourVH(view: View) : BaseModuleListViewHolder<SelectPlannedLabour>(view) {

    private val craftTv : TextView = view.findViewById(R.id.primary_field_tv)
    private val separator1 : View = view.findViewById(R.id.split_row1_iv1)
    private val skillTv : TextView = view.findViewById(R.id.skill_tv)
    private val ratePerHrTv : TextView = view.findViewById(R.id.rate_per_hr_tv)
    private val durationTv : TextView = view.findViewById(R.id.duration_tv)
    private val separator2 : View = view.findViewById(R.id.split_row1_iv2)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)
    /**
     * This is read once when the holder is built, so every later bind of this holder uses the same
     * currency value.
     */
    private val currency = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: SelectPlannedLabour) {
        craftTv.setContent(item.craft)
        // Skill and its separator are hidden or shown together. The else branch shows them again
        // because a reused holder may still have them hidden from an earlier row.
        if(TextUtils.isEmpty(item.skill)){
            separator1.hide()
            skillTv.hide()
        }else{
            separator1.show()
            skillTv.show()
            skillTv.setContent(item.skill)
        }
        if(item.duration.isEmpty()){
            separator2.hide()
            durationTv.hide()
        }else{
            separator2.show()
            durationTv.show()
            durationTv.setContent(item.duration)
        }

        // The cost_per_hr string takes two format arguments: first the currency, then the rate
        // after CyvalixListUtil.twoDecimalPrecision.
        ratePerHrTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr,currency,CyvalixListUtil.twoDecimalPrecision(item.ratePerHr)))

        // The checkbox takes the stored flag.
        if(item.isSingleSelect){
            checkBoxSingle.isChecked  = item.isSelected
        }
    }
    override fun onClick(item: SelectPlannedLabour){
        if(item.isSingleSelect){
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectPlannedLabour>()?.forEach { it.isSelected = false }
            // The flag is read from the box before the box flips. An unchecked box leaves this
            // item selected and checked; a checked box leaves it false, so a second click on the
            // same row leaves no row selected.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
