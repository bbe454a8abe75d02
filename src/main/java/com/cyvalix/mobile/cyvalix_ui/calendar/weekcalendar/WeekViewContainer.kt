/*
 * Holds one day cell of the week calendar, and mapWeek fills it with the day number and shows a
 * dot when the flag is true.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer

class WeekViewContainer(view: View) : ViewContainer(view) {

    var tvDate: TextView = view.findViewById(R.id.tvCalendarDayText)
    val imgDot: ImageView = view.findViewById(R.id.imgDot)

    fun mapWeek(data: WeekDay, item: Boolean) {
        tvDate.text = data.date.dayOfMonth.toString()
        // INVISIBLE rather than GONE keeps the dot's space, so the date text stays in place
        // whether or not a dot shows.
        if(item)imgDot.visibility=View.VISIBLE else   imgDot.visibility=View.INVISIBLE
    }
}
