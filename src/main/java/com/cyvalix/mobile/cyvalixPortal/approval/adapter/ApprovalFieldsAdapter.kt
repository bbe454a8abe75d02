/*
 * Shows SummaryItem objects as key/value rows in a RecyclerView. addItems takes the caller's list
 * as the adapter's data and requests a full redraw, and onBindViewHolder copies each item's key
 * and value into its row's text views.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class ApprovalFieldsAdapter() : RecyclerView.Adapter<ApprovalFieldsAdapter.ViewHolder>() {
    /**
     * Replaced, not copied, by addItems, so later edits the caller makes to that list appear after
     * the next notify.
     */
    var list: ArrayList<SummaryItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_approval_fields_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.tvValue.text = item.value
        holder.tvKey.text = item.key
    }
    override fun getItemCount(): Int {
        return list.size
    }

    fun addItems(list: List<SummaryItem>) {
        // This empties the list passed in the previous call, unless the same list is passed again.
        if (this.list !== list) this.list.clear()
        // The argument must be an ArrayList at runtime, or this cast throws ClassCastException.
        this.list = list as ArrayList<SummaryItem>
        notifyDataSetChanged()
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvKey: TextView = view.findViewById(R.id.tvKey)
        var tvValue: TextView = view.findViewById(R.id.tvValue)
    }
}
