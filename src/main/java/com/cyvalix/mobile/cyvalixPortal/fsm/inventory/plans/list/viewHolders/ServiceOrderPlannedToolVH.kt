/*
 * Binds one planned-tool row to its list item, showing the tool type, the store room, an optional
 * duration with its divider, the quantity, an hourly rate and the total cost. Money values use the
 * organisation currency and two decimals. Tapping the more icon hides it, shows a progress bar and
 * sends the icon id and item to the listener. The next map call restores the icon. Binding can
 * change the item itself, because an empty store room is replaced in the model. onClick and
 * onLongPress do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedTool
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderPlannedToolVH (
  view: View,
  private val listener: InventoryListener<ServiceOrderPlannedTool>
) : FcBaseListVH<ServiceOrderPlannedTool>(view) {

  private val toolTypeTv: TextView = view.findViewById(R.id.toolType_tv)
  private val storeRoomTv: TextView = view.findViewById(R.id.store_room_tv)
  private val unitPriceTv: TextView = view.findViewById(R.id.rate_per_hr_tv)
  private val divider: View = view.findViewById(R.id.split_row2_iv1)
  private val qtyTv: TextView = view.findViewById(R.id.qty_tv)
  private val moreIv: ImageView = view.findViewById(R.id.more_iv)
  private val totalCostTv: TextView = view.findViewById(R.id.total_cost_tv)
  private val durationTv: TextView = view.findViewById(R.id.duration_tv)
  private val pb: ProgressBar = view.findViewById(R.id.progressBar)
  /**
   * Read once when the holder is created, then reused for every item bound to it.
   */
  private val currency = CyvalixUtil.getInstance().getOrgCurrency()

  override fun map(item: ServiceOrderPlannedTool) {
    // Resets the loading state from an earlier tap, because holders are reused across rows.
    pb.hide()
    moreIv.show()

    toolTypeTv.setContent(item.toolType)

    // An empty store room is overwritten in the item itself with the not-applicable text and shown
    // through the store-room format. A non-empty value is shown through the same format.
    if (item.storeRoom.isEmpty()) {
      // Changing the model means the listener sees the not-applicable text after a tap. A later
      // rebind of the same item takes the else branch.
      item.storeRoom = itemView.context.resources.getString(R.string.not_applicable)
      storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
    } else {
      storeRoomTv.setContent(itemView.context.resources.getString(R.string.store_room_value, item.storeRoom))
    }

    // Duration and divider are shown or hidden together in both branches, so recycled rows stay
    // consistent.
    if (item.duration.isNotNullOrEmpty()) {
      durationTv.setContent(item.duration)
      durationTv.show()
      divider.show()
    } else {
      durationTv.hide()
      divider.hide()
    }

    qtyTv.setContent(itemView.context.resources.getString(R.string.qty_value, CyvalixListUtil.twoDecimalPrecision(item.quantity)))

    // The rate always uses the per-hour format, with no check on payment type.
    unitPriceTv.setContent(itemView.context.resources.getString(R.string.cost_per_hr, currency, CyvalixListUtil.twoDecimalPrecision(item.rate)))

    totalCostTv.setContent(itemView.context.resources.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))

    // Replaced on each bind so the tap reports the item currently shown; the bar stays visible
    // until map runs again.
    moreIv.setOnClickListener {
      moreIv.hide()
      pb.show()
      listener.onViewClick(it.id, item)
    }
  }

  override fun onClick(item: ServiceOrderPlannedTool) {

  }

  override fun onLongPress(item: ServiceOrderPlannedTool) {

  }

}
