/*
 * Feeds a list of FcMonth values to an Android AdapterView, handing each item's view off to a
 * function the caller supplies, which builds a MonthCell for a position and month.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class MonthAdapter(private var months: List<FcMonth>,
                   private val getMonthCells: (position: Int, value: FcMonth) -> MonthCell) : BaseAdapter() {
    override fun getCount(): Int {
        return months.size
    }

    override fun getItem(position: Int): Any {
        return months[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A fresh cell is requested on every call, and convertView is ignored.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getMonthCells(position, months[position]).view
    }

    fun updateList(months: List<FcMonth>) {
        this.months = months
    }
}
