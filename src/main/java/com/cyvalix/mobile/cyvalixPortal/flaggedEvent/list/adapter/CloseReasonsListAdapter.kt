package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.CloseReasonListData

class CloseReasonsListAdapter: RecyclerView.Adapter<CloseReasonsListAdapter.CloseReasonViewHolder>() {

    private var itemList: ArrayList<CloseReasonListData> = ArrayList()
    /**
     * When null, checkbox changes are ignored.
     */
    var onItemClick: ((CloseReasonListData) -> Unit)? = null
    /**
     * The reasons chosen so far; each bind checks the box from it, as a recycled row still holds
     * the box of the reason it showed before.
     */
    var selectedItems: List<CloseReasonListData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_close_list_item, parent, false)
        return CloseReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: CloseReasonViewHolder, position: Int) {
        val data = itemList[position]
        holder.textView.text = data.name
        // The earlier listener is dropped first, so setting the box fires no callback.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = selectedItems.contains(data)
        // Fires on both check and uncheck; the callback receives the row's item, not the new
        // checked state.
        holder.checkBox.setOnCheckedChangeListener { _, _ ->
            onItemClick?.invoke(data)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Keeps the caller's list object rather than a copy, and does not notify the adapter, so rows
     * change on screen only after a refresh.
     */
    fun refreshItems(list: ArrayList<CloseReasonListData>) {
        this.itemList = list
    }

    class CloseReasonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.reason_name)
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
    }

}
