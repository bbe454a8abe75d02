/*
 * Binds one SelectIssuedItem row to its subject, store room, issued and remaining quantities and
 * checkbox, and handles single-select taps. The balance-reserved view is hidden on every bind.
 * Selection lives in each item's isSelected: onClick resets it across the adapter's current list
 * and toggles the tapped row, and map copies it back to the checkbox.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectIssuedItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectIssuedItemVH(view: View) : BaseModuleListViewHolder<SelectIssuedItem>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
    /**
     * Despite the reserved id, this view shows item.quantity under the issued_quantity label.
     */
    private val quantityTv: TextView = view.findViewById(R.id.reserved_qty_tv)
    private val remainingQtyTv: TextView = view.findViewById(R.id.issued_qty_tv)
    private val balanceReservedQty: TextView = view.findViewById(R.id.balance_reserved_qty_tv)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: SelectIssuedItem) {
        balanceReservedQty.visibility = View.GONE
        subjectTv.setContent(item.subject)
        if (TextUtils.isEmpty(item.storeRoom)) {
            // The fallback is saved into the item, so the store room stays filled on later binds.
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        quantityTv.setContent(itemView.context.resources.getString(R.string.issued_quantity, item.quantity.toString()))
        remainingQtyTv.setContent(itemView.context.resources.getString(R.string.issued_remaining_quantity, item.remainingQuantity.toString()))
        // The checkbox mirrors isSelected.
        if (item.isSingleSelect) {
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onClick(item: SelectIssuedItem) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectIssuedItem>()?.forEach { it.isSelected = false }
            // Reads the checkbox before flipping it, so tapping an already selected row leaves
            // nothing selected.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked

        }
    }
}
