/*
 * Binds one reserved-item row: subject, store room, reserved, issued and balance quantities, and a
 * selection checkbox. map fills the views from the model each time the row is bound. onClick keeps
 * at most one item selected across the adapter's current list. Both methods act on the checkbox
 * only when isSingleSelect is true, so the model's isSelected flag is the state that survives view
 * reuse.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectReservedItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectReservedItemVH(view: View) : BaseModuleListViewHolder<SelectReservedItem>(view) {

    private val subjectTv : TextView = view.findViewById(R.id.primary_field_tv)
    private val storeRoomTv : TextView = view.findViewById(R.id.store_room_tv)
    private val reservedQtyTv : TextView = view.findViewById(R.id.reserved_qty_tv)
    private val issuedQtyTv : TextView = view.findViewById(R.id.issued_qty_tv)
    private val balanceReservedQty : TextView = view.findViewById(R.id.balance_reserved_qty_tv)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: SelectReservedItem) {
        subjectTv.setContent(item.subject)
        // The placeholder is written back into the model. From then on storeRoom is non-empty, and
        // later binds of the same item skip this branch.
        if(TextUtils.isEmpty(item.storeRoom)){
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value,item.storeRoom))
        // Each quantity is turned into text with toString before it is passed to its string
        // resource.
        reservedQtyTv.setContent(itemView.context.resources.getString(R.string.reserved_qty,item.reservedQty.toString()))
        balanceReservedQty.setContent(itemView.context.resources.getString(R.string.balance_reserved_qty,item.balanceReservedQty.toString()))
        issuedQtyTv.setContent(itemView.context.resources.getString(R.string.issued_qty,item.issuedQty.toString()))

       // The checkbox takes the stored flag. Only a click changes it.
       if(item.isSingleSelect){
           checkBoxSingle.isChecked  = item.isSelected
       }

    }

    override fun onClick(item: SelectReservedItem) {
        // Nothing happens when isSingleSelect is false. If the adapter is not a BaseListAdapter,
        // the as? cast yields null and only this item is toggled.
        if(item.isSingleSelect){
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectReservedItem>()?.forEach { it.isSelected = false }
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
