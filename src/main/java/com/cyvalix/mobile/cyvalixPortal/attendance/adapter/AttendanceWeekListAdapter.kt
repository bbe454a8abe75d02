/*
 * Draws one cell per day of a week strip, each with weekday, date and an optional status block
 * colored by attendance state. loadItems copies the days and also records today's date, month and
 * year, which binding compares with each item to highlight the current day. Binding first fills
 * the status texts, then picks a color scheme from dayStatus (absent, present, holiday) or from a
 * weekly-off dayDesc, with setColors making the block and its texts visible and tinting them. Each
 * cell's tap forwards its date, month, year and position to the listener given at construction.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.AttendanceConstants
import com.cyvalix.mobile.cyvalixPortal.attendance.WeekItemClickListener
import com.cyvalix.mobile.cyvalixPortal.attendance.model.WeekListDetails
import java.util.Locale

class AttendanceWeekListAdapter(onWeekItemClickListener: WeekItemClickListener) :
    RecyclerView.Adapter<AttendanceWeekListAdapter.ViewHolder>() {

    private var list = ArrayList<WeekListDetails>()
    /**
     * Set only by loadItems; today is parsed with toInt during binding, so it must be a numeric
     * day string whenever an item has a date.
     */
    private var today = ""
    private var currentMonth = ""
    private var currentYear = ""
    /**
     * Public and nullable, so it can be swapped or cleared after construction; taps do nothing
     * while it is null.
     */
    var onWeekItemClickListener: WeekItemClickListener? = null

    init {
        this.onWeekItemClickListener = onWeekItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_week_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Holders are recycled, so the block is made visible first and the branches below hide it
        // again where needed.
        holder.descLayout.visibility = View.VISIBLE
        holder.dayDesc.text = item.dayDesc?.let { capitalizeFirstLetter(it) }
        holder.status.text = item.dayStatus?.let { capitalizeFirstLetter(it) }
        holder.date.text = item.date
        holder.day.text = item.day?.uppercase()
        // The day matches numerically but month and year must match as exact strings; date "05"
        // matches today "5" since both parse to 5, yet month "03" would not match "3".
        if (item.date?.let { it.toInt() == today.toInt() } == true && currentMonth == item.month && currentYear == item.year) {
            holder.day.setTextColor(
                holder.day.resources.getColor(
                    R.color.current_day_color,
                    null
                )
            )
            holder.date.setTextColor(
                holder.day.resources.getColor(
                    R.color.current_day_color,
                    null
                )
            )
        } else {
            holder.day.setTextColor(
                holder.day.resources.getColor(
                    R.color.black,
                    null
                )
            )
            holder.date.setTextColor(
                holder.day.resources.getColor(
                    R.color.black,
                    null
                )
            )
        }

        // Only both texts equal to the empty string hide everything; null fields skip this branch
        // and fall through the checks below.
        if(item.dayDesc == "" && item.dayStatus == ""){
            holder.descLayout.visibility = View.INVISIBLE
            holder.status.visibility = View.INVISIBLE
            holder.dayDesc.visibility = View.INVISIBLE
        }
        else if (item.dayStatus == AttendanceConstants.ABSENT) {

            // dayStatus checks are exact and case-sensitive, so "absent" in lowercase passes all
            // three and reaches the weekly-off check.
            holder.dayDesc.text = item.dayDesc?.let { capitalizeFirstLetter(it) }
            holder.status.text = item.dayStatus?.let { capitalizeFirstLetter(it) }
            setColors(
                holder,
                R.color.absent_text_color,
                R.drawable.week_days_absent_background
            )

        } else if (item.dayStatus == AttendanceConstants.PRESENT) {

            // Present days keep the texts set at the top of binding and only change the tint and
            // background.
            setColors(
                holder,
                R.color.working_hrs_text_color,
                R.drawable.week_days_working_hrs_background
            )

        } else if (item.dayStatus == AttendanceConstants.HOLIDAY) {

            holder.dayDesc.text = item.dayDesc?.let { capitalizeFirstLetter(it) }
            holder.status.text = item.dayStatus?.let { capitalizeFirstLetter(it) }
            setColors(
                holder,
                R.color.holiday_text_color,
                R.drawable.week_days_holiday_background
            )

        } else if (item.dayDesc.equals(AttendanceConstants.WEEK_OFF, true)) {

            // Weekly off is found from dayDesc ignoring case, and both lines show the localized
            // week-off string in place of the raw values.
            holder.dayDesc.text = holder.dayDesc.resources.getText(R.string.week_off)
            holder.status.text = holder.dayDesc.resources.getText(R.string.week_off)
            setColors(
                holder,
                R.color.calendar_blue_clr,
                R.drawable.week_days_weekoff_background
            )
        } else {
            // Unrecognized states hide only the block container; status and description visibility
            // is left as it was.
            holder.descLayout.visibility = View.INVISIBLE
        }

        // The listener is read at tap time, so replacing it later affects existing rows; a null
        // date is passed as the string "null".
        holder.itemView.setOnClickListener {
            onWeekItemClickListener?.onDayClicked(
                item.date.toString(),
                item.month.toString(),
                item.year.toString(),
                position
            )
        }
    }

    /**
     * Replaces the days and the reference date together, then rebinds every row so the current-day
     * highlight follows the new date.
     */
    fun loadItems(list: ArrayList<WeekListDetails>, date: String, currentMonth: String, currentYear: String) {
        this.list.clear()
        this.list.addAll(list)
        today = date
        this.currentMonth = currentMonth
        this.currentYear = currentYear
        notifyDataSetChanged()
    }


    /**
     * Restores visibility of the block and both texts because the empty-state branch may have
     * hidden them on this recycled holder.
     */
    private fun setColors(holder: ViewHolder, colorInt: Int, drawable: Int) {
        holder.descLayout.visibility = View.VISIBLE
        holder.status.visibility = View.VISIBLE
        holder.dayDesc.visibility = View.VISIBLE
        holder.descLayout.setBackgroundResource(drawable)
        holder.status.setTextColor(
            holder.status.resources.getColor(
                colorInt,
                null
            )
        )
        holder.dayDesc.setTextColor(
            holder.dayDesc.resources.getColor(
                colorInt,
                null
            )
        )
    }

    /**
     * Lowercases the whole string, then titlecases only its first character in the default locale,
     * so "WEEKLY_OFF" becomes "Weekly_off" and an empty string stays empty.
     */
    fun capitalizeFirstLetter(str: String): String {
        val lowerStr = str.lowercase()
        return if (lowerStr.isNotEmpty()) {
            lowerStr[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + lowerStr.substring(
                1
            )
        } else {
            lowerStr
        }
    }

    /**
     * Caches the five cell views looked up once at inflation.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.findViewById(R.id.tvDay)
        val date: TextView = view.findViewById(R.id.tvDate)
        val descLayout: ConstraintLayout = view.findViewById(R.id.descLayout)
        val dayDesc: TextView = view.findViewById(R.id.tvDayDescription)
        val status: TextView = view.findViewById(R.id.tvStatus)
    }
}
