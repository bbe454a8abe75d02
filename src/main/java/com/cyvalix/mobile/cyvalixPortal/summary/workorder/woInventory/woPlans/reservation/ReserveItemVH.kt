/*
 * Binds one reservation row: the item name, a status badge chosen from the error type, the store
 * room, and the reserved and available quantities passed through CyvalixListUtil. map is the only
 * entry point, and it takes all text from resources via the row's context. When the store room is
 * empty, it writes a label back into the item, so later binds of the same ReserveItem show that
 * label directly.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class ReserveItemVH(view: View) : BaseModuleListViewHolder<PlannedItem>(view) {

    private val subjectTv: TextView = view.findViewById(R.id.primary_field_tv)
    private val statusTv: LinearLayout = view.findViewById(R.id.item_status_ll)
    private val statusIconIv: ImageView = view.findViewById(R.id.icon_iv)
    private val statusIconTv: TextView = view.findViewById(R.id.icon_tv)
    private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
    private val qtyReservedTv: TextView = view.findViewById(R.id.qtyReserved_tv)
    private val qtyAvailableTv: TextView = view.findViewById(R.id.qtyAvailable_tv)

    fun map(item: ReserveItem) {
        subjectTv.setContent(item.subject)
        // An empty errorType hides the whole status layout, so a row that was bound earlier with a
        // badge does not keep it.
        if (TextUtils.isEmpty(item.errorType)) {
            statusTv.hide()
        } else {
            // Only the exact, case-sensitive strings "Non-reservable" (error icon) and
            // "Reservable" (warning icon) set the icon and label.
            if (item.errorType == "Non-reservable") {
                statusIconIv.background = itemView.context.getDrawable(R.drawable.ic_error)
                statusIconTv.text = itemView.context.getString(R.string.non_reservable)
            } else if (item.errorType == "Reservable") {
                statusIconIv.background = itemView.context.getDrawable(R.drawable.ic_warning)
                statusIconTv.text = itemView.context.getString(R.string.reservable)
            }
            // The badge is shown for any non-empty errorType, after the icon and label are set.
            statusTv.show()
        }
        // This changes the item itself (storeRoom is a var), so any later parcel of the item
        // carries the label text instead of an empty string.
        if (TextUtils.isEmpty(item.storeRoom)) {
            item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
        }
        // Each line is a formatted resource string; qtyReserved 3.0, for example, goes through
        // twoDecimalPrecision before it is inserted into reserved_qty.
        storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
        qtyReservedTv.setContent(itemView.context.resources.getString(R.string.reserved_qty, CyvalixListUtil.twoDecimalPrecision(item.qtyReserved)))
        qtyAvailableTv.setContent(itemView.context.resources.getString(R.string.available_qty, CyvalixListUtil.twoDecimalPrecision(item.qtyAvailable)))
    }
}
