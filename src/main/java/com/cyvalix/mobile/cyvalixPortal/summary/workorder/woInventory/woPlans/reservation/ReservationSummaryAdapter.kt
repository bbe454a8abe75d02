/*
 * Lists ReserveItem rows in a RecyclerView. A single row type is used, built by ReservationList,
 * and addItems replaces the whole list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedItem

class ReservationSummaryAdapter : RecyclerView.Adapter<ReserveItemVH>() {
    private var reserveItemsList: List<ReserveItem> = emptyList()

    /**
     * viewType is ignored, and each holder comes from a new ReservationList.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReserveItemVH =
        ReservationList().getViewHolder<PlannedItem, ReserveItemVH>(parent)


    override fun onBindViewHolder(holder: ReserveItemVH, position: Int) {
        holder.map(reserveItemsList[position])
    }

    override fun getItemCount() = reserveItemsList.size

    /**
     * The list reference is stored rather than copied, and every row is redrawn because there is
     * no diffing.
     */
    fun addItems(list: List<ReserveItem>) {
        this.reserveItemsList = list
        notifyDataSetChanged()
    }
}
