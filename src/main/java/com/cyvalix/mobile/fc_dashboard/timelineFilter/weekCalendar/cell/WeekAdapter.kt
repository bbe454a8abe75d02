/*
 * Feeds a list of FcWeek values to an AdapterView, handing each row's view off to the supplied
 * getWeekCell factory and returning that cell's view.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class WeekAdapter(
    private var weeks: List<FcWeek>,
    private val getWeekCell: (position: Int, month: FcWeek) -> WeekCell
) : BaseAdapter() {

    override fun getCount(): Int {
        return weeks.size
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return weeks[position]
    }

    /**
     * Ignores convertView, so every call asks the factory for a fresh cell for that position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getWeekCell(position, weeks[position]).view
    }

    fun updateList(weekList: List<FcWeek>) {
        weeks = weekList
    }
}
