/*
 * Fills one list row from an InventoryToolType and handles taps when the item is in single-select
 * mode. map shows the name and description and, for single-select items, copies isSelected into
 * the checkbox. onClick resets isSelected on every item in the adapter snapshot, then flips this
 * item and the checkbox together. The item's flag is the state that outlasts view recycling; the
 * checkbox only mirrors it.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryToolType
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class InventoryToolTypeListVH(view: View) : FcBaseListVH<InventoryToolType>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.subject)
    private val descriptionTv = view.findViewById<TextView>(R.id.description)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: InventoryToolType) {
        subjectTv.setContent(item.name)
        // Removes any checked-change listener left on this recycled checkbox, so the isChecked
        // write below cannot trigger it.
        checkBoxSingle.setOnCheckedChangeListener(null)
        if (TextUtils.isEmpty(item.description)) {
            // The placeholder is written back into the item, so later binds of the same object
            // find it non-empty and skip this lookup.
            item.description = itemView.context.resources.getString(
                R.string.description_value, itemView.context.resources.getString(R.string.not_applicable)
            )
        }
        descriptionTv.setContent(item.description)
        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onLongPress(item: InventoryToolType) = Unit

    override fun onClick(item: InventoryToolType) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            getAdapter()?.snapshot()?.forEach { it?.isSelected = false }
            // Read before the toggle: a checked box gives false, so tapping the selected row again
            // deselects it.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
