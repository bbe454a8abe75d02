/*
 * Binds an IssuedTool to a list row with subject, storeroom, issued and remaining quantities, plus
 * a single-select checkbox. map formats each value through string resources and, in single-select
 * mode, copies the item's isSelected into the checkbox. onClick first clears isSelected on all
 * items the adapter snapshot returns, then flips the tapped item and its checkbox in step. The
 * selection lives in the items, so rebinding rows restores it. Long presses do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.IssuedTool
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

/**
 * View holder for displaying an IssuedTool inside a list.
 *
 * @param view root view of the list item.
 */
class IssuedToolListVH(view: View) : FcBaseListVH<IssuedTool>(view) {

    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
    private val quantityTv = view.findViewById<TextView>(R.id.reserved_qty_tv)
    private val remainingQtyTv = view.findViewById<TextView>(R.id.issued_qty_tv)
    private val balanceReservedQty = view.findViewById<TextView>(R.id.balance_reserved_qty_tv)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: IssuedTool) {
        // The balance view is hidden on each bind; tool rows show only issued and remaining
        // figures.
        balanceReservedQty.visibility = View.GONE
        subjectTv.setContent(item.subject)
        if (TextUtils.isEmpty(item.storeRoom)) {
            // Empty or null storerooms become the not-applicable text, stored back into the item
            // so later binds reuse it.
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        // The ids reserved_qty_tv and issued_qty_tv are reused here for issued quantity and
        // remaining quantity respectively.
        quantityTv.setContent(itemView.context.resources.getString(R.string.issued_quantity, item.quantity.toString()))
        remainingQtyTv.setContent(itemView.context.resources.getString(R.string.issued_remaining_quantity, item.remainingQuantity.toString()))
        if (item.isSingleSelect) {
            // Only single-select rows have their checkbox synced from the item.
            checkBoxSingle.isChecked = item.isSelected
        }
    }

    override fun onLongPress(item: IssuedTool) = Unit

    override fun onClick(item: IssuedTool) {
        if (item.isSingleSelect) {
            // Clears every row's flag first, so rebinds show only this row checked.
            getAdapter()?.snapshot()?.forEach { it?.isSelected = false }
            // The old box state decides the new flag, e.g. checked (true) gives false; the box
            // then flips to unchecked, so item and view agree.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
