/*
 * Binds one SelectInventoryItem row to its subject, description and checkbox, and lets taps pick
 * at most one row in a single-select list. Selection lives in each item's isSelected: onClick
 * resets it across the adapter's current list, and map copies it to the checkbox on every bind.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectInventoryItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectInventoryVH(view: View) : BaseModuleListViewHolder<SelectInventoryItem>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.subject)
    private val descriptionTv: TextView = view.findViewById(R.id.description)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: SelectInventoryItem) {
        subjectTv.setContent(item.subject)
        checkBoxSingle.setOnCheckedChangeListener(null)
        if (TextUtils.isEmpty(item.description)) {
            // Writes the not-applicable fallback back into the item, so later binds take the
            // non-empty path and show it unchanged.
            item.description = itemView.context.resources.getString(
                R.string.description_value,
                itemView.context.resources.getString(R.string.not_applicable)
            )
        }
        descriptionTv.setContent(item.description)
        // The checkbox mirrors isSelected.
        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onClick(item: SelectInventoryItem) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectInventoryItem>()?.forEach { it.isSelected = false }
            // Toggles from the checkbox's current state, so a second tap on the selected row
            // clears it.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked

        }
    }
}
