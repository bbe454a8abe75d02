/*
 * Shows service entries in a RecyclerView as selectable rows with a name, a buying price formatted
 * with the currency, and a selection icon. It reuses the labor row layout, so the lbrName_tv view
 * holds the service name and phone_tv holds the price. Selected rows are tracked by id in
 * selectedServiceIds, and onBindViewHolder reads that list to choose the icon. A tap on the icon
 * flips the holder's flag and calls the Listener with the service and its row position.
 * selectedServiceIds changes only through addToSelectedServicesList and
 * removeSelectedServicesFromList, which rebind the given row.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Services
import com.cyvalix.mobile.cyvalixPortal.R

class AddWorkorderServiceAdapter(
    var context: Context,
    var servicesList: MutableList<Services>,
    var mListener: Listener,
    var currency: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onServiceSelected(selected: Boolean, services: Services, listPosition: Int)
    }

    /**
     * Ids are kept apart from the services list, so updateServiceList leaves the selection
     * unchanged.
     */
    var selectedServiceIds = mutableListOf<Long>()
    var selectedIcon: Drawable
    var circleIcon: Drawable

    init {
        selectedIcon =
            context.resources.getDrawable(R.drawable.ic_checked)
        // Tints the circle icon with the not-selected color once, so every unselected row shares
        // the same drawable.
        val colorFilter: ColorFilter = PorterDuffColorFilter(
            context.resources.getColor(R.color.labourNotSelectedIconColor),
            PorterDuff.Mode.SRC_ATOP
        )
        circleIcon = context.resources.getDrawable(R.drawable.ic_oval)
        circleIcon.colorFilter = colorFilter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(
                R.layout.wo_labour_list_item,
                parent,
                false
            )
        return ServiceViewHolder(v, mListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val services = servicesList[position]
        if (holder is ServiceViewHolder) {
            // Throws if the service has no name.
            holder.serviceName.text = services.name!!

            // Prices that are null, zero or negative show as 0.0; for example, -5.0 shows as 0.0
            // and 12.5 shows as 12.5.
            val price = services.buyingPrice?.let {
                if (it > 0) {
                    services.buyingPrice
                } else 0.0
            } ?: 0.0
            // The cost_value string resource receives the currency and the price text as its two
            // format arguments.
            holder.price.text =
                context.getString(R.string.cost_value, currency, price.toString())

            // Both the flag and the icon are set on every bind, so a recycled holder picks up this
            // row's selection and not the one it showed before.
            if (selectedServiceIds.contains(services.id!!)) {
                holder.selected = true
                holder.selBtn.setImageDrawable(selectedIcon)
            } else {
                holder.selected = false
                holder.selBtn.setImageDrawable(circleIcon)
            }
        }
    }

    override fun getItemCount(): Int {
        return servicesList.size
    }

    /**
     * Clears and refills the adapter's own list in place; a null argument leaves it empty.
     */
    fun updateServiceList(servicesList: List<Services>?) {
        this.servicesList.clear()
        servicesList?.let {
            this.servicesList.addAll(it)
        }
        notifyDataSetChanged()
    }


    fun addToSelectedServicesList(l: Long, listPos: Int) {
        // The contains check keeps duplicates out, so one remove call clears a selection.
        if (!selectedServiceIds.contains(l)) {
            selectedServiceIds.add(l)
        }
        // The row is rebound even when the id was already present.
        notifyItemChanged(listPos)
    }

    fun removeSelectedServicesFromList(l: Long, listPos: Int) {
        selectedServiceIds.remove(l)
        notifyItemChanged(listPos)
    }

    inner class ServiceViewHolder(itemView: View, listener: Listener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var serviceName: TextView = itemView.findViewById(R.id.lbrName_tv)
        var price: TextView = itemView.findViewById(R.id.phone_tv)
        var selBtn: ImageView = itemView.findViewById(R.id.lbrSelBtn)
        var selected: Boolean = false

        init {
            selBtn.setOnClickListener(this)
        }

        /**
         * Only this holder's flag is flipped here; the next bind resets it from
         * selectedServiceIds.
         */
        override fun onClick(v: View) {
            val id: Int = v.getId()
            val services = servicesList[adapterPosition]
            if (id == R.id.lbrSelBtn) {
                selected = !selected
                mListener.onServiceSelected(selected, services, adapterPosition)
            }
        }
    }
}
