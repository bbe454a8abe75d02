package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReservationSummaryAdapter : RecyclerView.Adapter<ReserveItemVH>() {
    private var reserveItemsList: List<ReserveItem> = emptyList()

    /**
     * Throws ClassCastException if getViewHolder returns any other holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReserveItemVH =
        ReservationList().getViewHolder(parent) as ReserveItemVH


    override fun onBindViewHolder(holder: ReserveItemVH, position: Int) {
        holder.map(reserveItemsList[position])
    }

    override fun getItemCount() = reserveItemsList.size

    fun addItems(list: List<ReserveItem>) {
        // Keeps the given list without copying it, then rebinds every row.
        this.reserveItemsList = list
        notifyDataSetChanged()
    }
}
