/*
 * Shows inhibit reasons as a single-choice list, each with its maximum duration and a radio icon.
 * A row click stores the choice, reports it through onItemClick and redraws all rows, so the
 * checked icon follows the stored item. refreshItems swaps the rows but keeps the choice.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.InhibitReasonListData

class InhibitReasonsListAdapter : RecyclerView.Adapter<InhibitReasonsListAdapter.InhibitReasonViewHolder>() {

    /**
     * Matched to rows by id rather than by reference, so the choice survives refreshItems when the
     * new list holds a reason with the same id. Null means no row is checked.
     */
    private var selectedItem: InhibitReasonListData? = null
    var onItemClick: ((InhibitReasonListData) -> Unit)? = null
    private var itemList = ArrayList<InhibitReasonListData>()

    class InhibitReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ConstraintLayout = itemView.findViewById(R.id.reason_layout)
        val nameTv: TextView = itemView.findViewById(R.id.reason_name)
        val timeTv: TextView = itemView.findViewById(R.id.time_tv)
        val radioBtn: ImageView = itemView.findViewById(R.id.radio_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InhibitReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_inhibit_list_item, parent, false)
        return InhibitReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: InhibitReasonViewHolder, position: Int) {
        val data = itemList[position]
        holder.nameTv.text = data.inhibitReason

        // maxInhibitTime is in milliseconds
        val inhibitHrs = data.maxInhibitTime/3600000L

        // Remaining minutes, with leftover seconds dropped. 5,400,000 ms gives 30 and shows "1 Hrs
        // 30 Mins"; 1,800,000 ms gives 0 hours, so only "30 Mins" is shown.
        val inhibitMins = (data.maxInhibitTime %3600000L) / 60000L

        if (inhibitHrs == 0L) {
            holder.timeTv.text = "$inhibitMins Mins"
        } else {
            holder.timeTv.text = "$inhibitHrs Hrs $inhibitMins Mins"
        }

        if (selectedItem != null && selectedItem!!.id == data.id) {
            holder.radioBtn.background = ResourcesCompat.getDrawable(holder.itemView.resources,com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked,null)
        } else {
            holder.radioBtn.background = ResourcesCompat.getDrawable(holder.itemView.resources,com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked,null)
        }

        holder.itemView.setOnClickListener {
            selectedItem = data
            onItemClick?.invoke(data)
            // Redraws every row so the previously checked row turns unchecked.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * Keeps the given list itself as the backing data and redraws all rows.
     */
    fun refreshItems(list: ArrayList<InhibitReasonListData>) {
        itemList = list
        notifyDataSetChanged()
    }
}
