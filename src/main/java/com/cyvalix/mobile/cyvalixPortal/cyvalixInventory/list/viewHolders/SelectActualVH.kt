/*
 * Binds one SelectActualItem row to its subject, store room, description, quantity and checkbox,
 * and handles taps in single-select lists. map fills blank text with a not-applicable string and
 * writes it back into the item, so later binds see it as non-empty. Selection state lives in each
 * item's isSelected: onClick rewrites it across the adapter's current list, and map copies it to
 * the checkbox.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectActualItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class SelectActualVH(view: View) : BaseModuleListViewHolder<SelectActualItem>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.subject)
    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
    private val descriptionTv: TextView = view.findViewById(R.id.description)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)
    private val quantity: TextView = view.findViewById(R.id.quantity_tv)

    override fun map(item: SelectActualItem) {
        subjectTv.setContent(item.subject)
        // Detaches any earlier listener before isChecked is set below, so restoring state on a
        // recycled holder fires no handler.
        checkBoxSingle.setOnCheckedChangeListener(null)
        if (TextUtils.isEmpty(item.storeRoom)) {
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        if (TextUtils.isEmpty(item.description)) {
            // The stored fallback is already the full description_value text, so it is shown as
            // is, while a non-empty description is shown without that format.
            item.description = itemView.context.resources.getString(
                R.string.description_value,
                itemView.context.resources.getString(R.string.not_applicable)
            )
        }
        descriptionTv.setContent(item.description)
        // The checkbox mirrors isSelected. Rows that are not single-select leave the checkbox
        // untouched.
        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }

        // A quantity of -1 means there is none to show
        if (item.quantity != -1L) {
            quantity.show()
            quantity.text = "Quantity: ${item.quantity}"
        } else {
            quantity.hide()
        }
    }

    override fun onClick(item: SelectActualItem) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectActualItem>()?.forEach { it.isSelected = false }
            // Reads the checkbox before flipping it: unchecked becomes selected, and tapping the
            // already chosen row leaves no row selected.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked

        }
    }
}
