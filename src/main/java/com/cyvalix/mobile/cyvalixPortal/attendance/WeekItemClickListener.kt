/*
 * Callback the week list adapter fires when a day cell is tapped, passing that day's date parts
 * and position.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance

interface WeekItemClickListener {
    fun onDayClicked(day: String,month:String,year:String,position:Int)
}
