/*
 * Binds one reserved-tool row: subject, store room, issued quantity, remaining quantity and a
 * selection checkbox. It reuses the reserved-item layout ids and hides that layout's balance
 * field. map fills the views on each bind, and onClick keeps at most one tool selected in the
 * adapter's current list. The checkbox is touched only when isSingleSelect is true.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectReservedTool
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class SelectReservedToolVH(view: View) : BaseModuleListViewHolder<SelectReservedTool>(view) {

    private val subjectTv : TextView = view.findViewById(R.id.primary_field_tv)
    private val storeRoomTv : TextView = view.findViewById(R.id.store_room_tv)
    /**
     * The quantity views reuse the layout's reserved and issued quantity views, but they are
     * filled with the issued-quantity strings.
     */
    private val quantityTv : TextView = view.findViewById(R.id.reserved_qty_tv)
    private val remainingQtyTv : TextView = view.findViewById(R.id.issued_qty_tv)
    private val balanceReservedQty : TextView = view.findViewById(R.id.balance_reserved_qty_tv)
    private val checkBoxSingle: CheckBox = view.findViewById(R.id.cbLabel_single)

    override fun map(item: SelectReservedTool) {
        // This view is set to GONE on every bind, and this holder never writes text into it.
        balanceReservedQty.visibility = View.GONE
        subjectTv.setContent(item.subject)
        if(TextUtils.isEmpty(item.storeRoom)){
            // This writes the placeholder back into the model, so later binds find storeRoom
            // non-empty.
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value,item.storeRoom))
        quantityTv.setContent(itemView.context.resources.getString(R.string.issued_quantity,item.quantity.toString()))
        remainingQtyTv.setContent(itemView.context.resources.getString(R.string.issued_remaining_quantity,item.remainingQuantity.toString()))

        if(item.isSingleSelect){
            checkBoxSingle.isChecked  = item.isSelected
        }
    }

    override fun onClick(item: SelectReservedTool) {
        if(item.isSingleSelect){
            // Clears every row's flag first, so rebinds show only this row checked.
            (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<SelectReservedTool>()?.forEach { it.isSelected = false }
            // This is the same toggle as for reserved items: an unchecked box makes this tool
            // selected, and a checked box leaves every tool unselected after the clear above.
            item.isSelected = !checkBoxSingle.isChecked
            checkBoxSingle.isChecked = !checkBoxSingle.isChecked
        }
    }
}
