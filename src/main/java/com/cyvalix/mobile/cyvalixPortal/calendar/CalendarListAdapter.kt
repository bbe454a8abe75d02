/*
 * Shows calendar day events as rows with a title, a status and a "#" number, and reports row taps
 * through OnTaskClickListener. The adapter owns a mutable list that callers fill through
 * updateList, which appends, or addListItems, which replaces the contents, and each of these
 * redraws every row.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DayEvents

class CalendarListAdapter(var onTaskClickListener: OnTaskClickListener) :
    RecyclerView.Adapter<CalendarListAdapter.ViewHolder>() {
    var list = mutableListOf<DayEvents>()
    /**
     * Rewritten on every bind, so it holds the number shown by whichever row was bound last, not
     * any selection.
     */
    var id: Long = -1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.calendar_list_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = list[position]

        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = event.title
        holder.itemView.findViewById<TextView>(R.id.tvStatus).text = event.status
        // A localId of 0 or more wins over id; for example, localId 5 and id 42 shows "#5".
        id = if (event.localId > -1) {
            event.localId
        } else {
            event.id

        }
        holder.itemView.findViewById<TextView>(R.id.tvID).text = "#$id"
        // The click always sends event.id, even when the row shows localId; in the example above,
        // tapping the row sends 42.
        holder.itemView.setOnClickListener {
            onTaskClickListener.onClick(event.id)
        }
    }


    override fun getItemCount(): Int = list.size

    fun updateList(list: List<DayEvents>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addListItems(list: List<DayEvents>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    interface OnTaskClickListener {
        fun onClick(id: Long)
    }
}
