/*
 * Feeds a LinkedList of FcDay to an AdapterView, building each row through the getDays factory.
 * The factory gets the position and the day, and convertView is never reused.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import java.util.LinkedList

class DayAdapter(
    private var days: LinkedList<FcDay>,
    private val getDays: (Int, FcDay) -> DayCell
) : BaseAdapter() {

    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Any {
        return days[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val day = days[position]

        return getDays(position, day).view
    }

    /**
     * The list is only replaced here. The caller has to call notifyDataSetChanged for the view to
     * show the new days.
     */
    fun updateList(days: LinkedList<FcDay>) {
        this.days = days
    }
}
