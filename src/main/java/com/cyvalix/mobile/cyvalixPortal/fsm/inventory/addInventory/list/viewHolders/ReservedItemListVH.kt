/*
 * Binds a ReservedItem to a list row showing name, storeroom and three quantities (reserved,
 * balance reserved, issued), with a single-select checkbox. map formats each quantity into its own
 * string resource and, for single-select items, copies isSelected into the checkbox. onClick
 * clears isSelected on every item in the adapter snapshot, then toggles the tapped item and its
 * checkbox together. Since the flag is stored in the items, rebound rows show the current choice.
 * Long presses are ignored.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.ReservedItem
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

/**
 * View holder for displaying a ReservedItem inside a list.
 *
 * @param view root view of the list item.
 */
class ReservedItemListVH(view: View) : FcBaseListVH<ReservedItem>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val reservedQtyTv = view.findViewById<TextView>(R.id.reserved_qty_tv)
    private val issuedQtyTv = view.findViewById<TextView>(R.id.issued_qty_tv)
    private val balanceReservedQty = view.findViewById<TextView>(R.id.balance_reserved_qty_tv)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: ReservedItem) {
        // Unlike the issued holders, the title comes from name rather than subject.
        subjectTv.setContent(item.name)
        if (TextUtils.isEmpty(item.storeRoom)) {
            // An empty or null storeroom is overwritten in the item with the not-applicable text
            // before store_room_value formats it.
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        reservedQtyTv.setContent(itemView.context.resources.getString(R.string.reserved_qty, item.reservedQty.toString()))
        // The balance view is filled here, whereas the issued holders hide the same view.
        balanceReservedQty.setContent(itemView.context.resources.getString(R.string.balance_reserved_qty, item.balanceReservedQty.toString()))
        issuedQtyTv.setContent(itemView.context.resources.getString(R.string.issued_qty, item.issuedQty.toString()))
        if (item.isSingleSelect) {
            // The checkbox follows the item only when single-select is on.
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onLongPress(item: ReservedItem) = Unit

    override fun onClick(item: ReservedItem) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            getAdapter()?.snapshot()?.forEach { it?.isSelected = false }
            // Derived from the box before it flips: if it was unchecked, the item becomes selected
            // and the next line checks the box.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
