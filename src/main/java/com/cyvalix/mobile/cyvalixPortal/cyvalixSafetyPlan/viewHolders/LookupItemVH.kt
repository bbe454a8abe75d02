/*
 * Binds one selectable lookup row and toggles its selection on click. map draws the subject, an
 * optional type line and the description, and sets whichever checkbox matches isSingleSelect from
 * the item's isSelected flag. onClick flips that flag and the checkbox together. In single-select
 * mode it first clears the flag on every LookupItem in the adapter's current list.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.viewHolders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.LookupItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class LookupItemVH(view: View) : BaseModuleListViewHolder<LookupItem>(view) {
    private val subjectTv1: TextView = view.findViewById(R.id.pickList_subject1)
    private val subjectTv2: TextView = view.findViewById(R.id.pickList_subject2)
    private val descriptionTv: TextView = view.findViewById(R.id.pickList_description)
    private val checkBox: CheckBox = view.findViewById(R.id.cbLabel)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: LookupItem) {
        subjectTv1.setContent(item.subject)
        // Drops any listener left from an earlier binding, so setting isChecked below cannot fire
        // it for this item.
        checkBox.setOnCheckedChangeListener(null)

        when {
            item.type.isEmpty() -> {
                subjectTv2.visibility = View.GONE
            }
            else -> {
                subjectTv2.visibility = View.VISIBLE
                subjectTv2.setContent(item.type)
            }
        }

        when {
            // An empty description shows a placeholder instead of being hidden.
            item.description.isEmpty() -> {
                descriptionTv.setContent("Description : N/A")
            }
            else -> {
                descriptionTv.visibility = View.VISIBLE
                descriptionTv.setContent(item.description)
            }
        }

        // Single select shows the stored selection.
        if (item.isSingleSelect) {
            checkBoxSingle.visibility = View.VISIBLE
            checkBoxSingle.isChecked = item.isSelected

        } else {
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = item.isSelected
        }
    }

    override fun onClick(item: LookupItem) {
        super.onClick(item)
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<LookupItem>()?.forEach { it.isSelected = false }
            // Reads the box before flipping it, so the flag and the box end equal: an unchecked
            // box gives isSelected true and a checked box. Clicking a single-select row that is
            // already checked leaves no row selected.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked

        } else {
            item.isSelected = !checkBox.isChecked
            checkBox.isChecked = !checkBox.isChecked
        }

    }
}
