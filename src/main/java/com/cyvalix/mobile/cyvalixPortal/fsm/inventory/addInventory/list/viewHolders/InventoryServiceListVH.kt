/*
 * Binds an InventoryService row with its name, its description and a single-select checkbox. An
 * empty description is replaced on the item with a formatted not-applicable string. A tap on a
 * single-select row clears the flag on every adapter item and then flips this row.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryService
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class InventoryServiceListVH(view: View) : FcBaseListVH<InventoryService>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.subject)

    private val descriptionTv: TextView = view.findViewById(R.id.description)

    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: InventoryService) {
        subjectTv.setContent(item.name)

        // Removes any listener carried over from an earlier binding, so the isChecked assignment
        // below does not fire it.
        checkBoxSingle.setOnCheckedChangeListener(null)

        // The fallback is written onto the item, so later binds find the description non-empty and
        // show the same text.
        if (TextUtils.isEmpty(item.description)) {
            item.description = itemView.context.resources.getString(
                R.string.description_value,
                itemView.context.resources.getString(R.string.not_applicable)
            )
        }
        descriptionTv.setContent(item.description)

        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }

    }

    override fun onClick(item: InventoryService) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            getAdapter()?.snapshot()?.forEach { it?.isSelected = false }
            // This item was cleared along with the others, so the checkbox decides the outcome: a
            // checked row ends unselected and unchecked, and an unchecked row ends selected and
            // checked.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }

    override fun onLongPress(item: InventoryService) {

    }
}
