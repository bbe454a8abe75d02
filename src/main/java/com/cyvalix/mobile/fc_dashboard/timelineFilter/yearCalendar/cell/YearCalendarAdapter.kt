/*
 * Feeds a list of year ranges to an AdapterView. It builds each row by passing the position and
 * its item to the supplied factory, then returns that cell's view.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class YearCalendarAdapter(private var years: List<FcYearCalendar>, private val getYears: (position: Int, years: FcYearCalendar) -> YearCell) : BaseAdapter(){
    override fun getCount(): Int {
       return years.size
    }

    override fun getItem(position: Int): Any {
       return  years[position]
    }

    override fun getItemId(position: Int): Long {
      return position.toLong()
    }

    /**
     * Replaces the list but does not call notifyDataSetChanged.
     */
    fun updateList(value: List<FcYearCalendar>) {
        years = value
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      val data = years[position]
      val newView = getYears(position, data)
      return newView.view
    }


}
