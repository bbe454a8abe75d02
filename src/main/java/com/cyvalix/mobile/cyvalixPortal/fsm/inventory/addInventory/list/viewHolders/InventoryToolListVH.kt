/*
 * Binds an InventoryTool row: its name, store room and description, plus a single-select checkbox.
 * A blank store room or description is filled with a not-applicable string that is saved back onto
 * the item. A tap on a single-select row clears the selection flag on every adapter item and then
 * flips this row, keeping one row selected.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryTool
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class InventoryToolListVH(view: View) : FcBaseListVH<InventoryTool>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.subject)

    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)

    private val descriptionTv: TextView = view.findViewById(R.id.description)

    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: InventoryTool) {
        subjectTv.setContent(item.name)

        // Removes a listener left from a recycled binding, so the isChecked update at the end of
        // map does not fire it.
        checkBoxSingle.setOnCheckedChangeListener(null)

        // The raw not-applicable string is stored and then wrapped by store_room_value for
        // display. Description, by contrast, is stored already wrapped by description_value.
        if (TextUtils.isEmpty(item.storeRoom)) {
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(
            itemView.context.resources.getString(
                R.string.store_room_value,
                item.storeRoom
            )
        )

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

    override fun onClick(item: InventoryTool) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            getAdapter()?.snapshot()?.forEach { it?.isSelected = false }
            // The clear above also reset this item, so the toggle reads the checkbox. A checked
            // box leaves the tool unselected and unchecked, and an unchecked box leaves it
            // selected and checked.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }

    override fun onLongPress(item: InventoryTool) {

    }
}
