/*
 * Feeds a RecyclerView with one row per year string. Each row has a year header between two
 * divider lines and twelve month cells. The host passes the year list at construction, then calls
 * loadItems with a year and a three-letter month abbreviation; this highlights that month and
 * rebinds every row. Binding reads and sets the shared isShown flag to decide which header to
 * hide, and today() clears that flag. Tapping a month cell sends its month number and the row's
 * year, parsed as an integer, to the optional MonthOnClickListener.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.view.MonthOnClickListener

import java.util.ArrayList
import java.util.Calendar

public class YearListAdapter(
    private val context: Context,
    private val numberList: List<String> = ArrayList(),
    monthOnClickListener: MonthOnClickListener
) : RecyclerView.Adapter<YearListAdapter.ViewHolder>() {
    /**
     * Nullable and public, so the host can swap the listener or set it to null; sendValue then
     * drops clicks silently.
     */
    var monthOnClickListener: MonthOnClickListener? = monthOnClickListener
    /**
     * Shared across all rows and binding passes: once any bind hides a header it stays true until
     * today() clears it.
     */
    private var isShown = false
    /**
     * Set only by loadItems and compared with each row's year string to decide whether that row
     * gets a highlighted month.
     */
    private var currentYear: String = ""
    /**
     * Matched in onBindViewHolder against the exact abbreviations "Jan" to "Dec"; any other value,
     * such as "June", highlights no cell.
     */
    private var currentMonth: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        val v: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.layout_year_list_view, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return numberList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The year header is hidden for the first row and for the first bound row of the current year
        if (numberList[position].equals(
                Calendar.getInstance().get(Calendar.YEAR).toString()
            ) && isShown == false || position == 0
        ) {
            // Set on every hidden header, including position 0, so a later current-year row binds
            // with its header visible until today() resets the flag.
            isShown = true
            holder.year.visibility = View.GONE
            holder.topDividerLine.visibility = View.GONE
            holder.bottomDividerLine.visibility = View.GONE
        } else {
            holder.year.visibility = View.VISIBLE
            holder.topDividerLine.visibility = View.VISIBLE
            holder.bottomDividerLine.visibility = View.VISIBLE
            // The year text is written only when the header is visible; a hidden header keeps
            // whatever text the recycled holder had.
            holder.year.text = numberList[position]
        }
        // Example: after loadItems(y, "Mar"), the row whose string equals y shows only its March
        // cell in current_month_bg, and every other row stays all white.
        if (currentYear == numberList[position]) {
            // All twelve cells are reset first because holders are recycled: a cell highlighted
            // for an earlier month or row would otherwise stay highlighted.
            listOf(
                holder.janMonth, holder.febMonth, holder.marMonth, holder.aprMonth,
                holder.mayMonth, holder.juneMonth, holder.julyMonth, holder.augMonth,
                holder.septMonth, holder.octMonth, holder.novMonth, holder.decMonth
            ).forEach { it.setBackgroundResource(R.color.white) }
            when (currentMonth) {
                "Jan" -> holder.janMonth.setBackgroundResource(R.color.current_month_bg)
                "Feb" -> holder.febMonth.setBackgroundResource(R.color.current_month_bg)
                "Mar" -> holder.marMonth.setBackgroundResource(R.color.current_month_bg)
                "Apr" -> holder.aprMonth.setBackgroundResource(R.color.current_month_bg)
                "May" -> holder.mayMonth.setBackgroundResource(R.color.current_month_bg)
                "Jun" -> holder.juneMonth.setBackgroundResource(R.color.current_month_bg)
                "Jul" -> holder.julyMonth.setBackgroundResource(R.color.current_month_bg)
                "Aug" -> holder.augMonth.setBackgroundResource(R.color.current_month_bg)
                "Sep" -> holder.septMonth.setBackgroundResource(R.color.current_month_bg)
                "Oct" -> holder.octMonth.setBackgroundResource(R.color.current_month_bg)
                "Nov" -> holder.novMonth.setBackgroundResource(R.color.current_month_bg)
                "Dec" -> holder.decMonth.setBackgroundResource(R.color.current_month_bg)
                else -> {

                }
            }
        } else {
            // Rows for other years are reset explicitly for the same recycling reason, so a reused
            // holder drops a highlight left from the highlighted year's row.
            holder.janMonth.setBackgroundResource(R.color.white)
            holder.febMonth.setBackgroundResource(R.color.white)
            holder.marMonth.setBackgroundResource(R.color.white)
            holder.aprMonth.setBackgroundResource(R.color.white)
            holder.mayMonth.setBackgroundResource(R.color.white)
            holder.juneMonth.setBackgroundResource(R.color.white)
            holder.julyMonth.setBackgroundResource(R.color.white)
            holder.augMonth.setBackgroundResource(R.color.white)
            holder.septMonth.setBackgroundResource(R.color.white)
            holder.octMonth.setBackgroundResource(R.color.white)
            holder.novMonth.setBackgroundResource(R.color.white)
            holder.decMonth.setBackgroundResource(R.color.white)
        }
        // Months are reported 1-based (January = 1)
        holder.janMonth.setOnClickListener(View.OnClickListener { sendValue(1, numberList[position].toInt()) })
        // numberList[position].toInt() runs at tap time, not at bind time, so a non-numeric year
        // string throws NumberFormatException only when a cell is tapped.
        holder.febMonth.setOnClickListener(View.OnClickListener { sendValue(2, numberList[position].toInt()) })
        holder.marMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                3,
                numberList[position].toInt()
            )
        })
        holder.aprMonth.setOnClickListener(View.OnClickListener { sendValue(4, numberList[position].toInt()) })
        holder.mayMonth.setOnClickListener(View.OnClickListener { sendValue(5, numberList[position].toInt()) })
        holder.juneMonth.setOnClickListener(View.OnClickListener { sendValue(6, numberList[position].toInt()) })
        holder.julyMonth.setOnClickListener(View.OnClickListener { sendValue(7, numberList[position].toInt()) })
        holder.augMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                8,
                numberList[position].toInt()
            )
        })
        holder.septMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                9,
                numberList[position].toInt()
            )
        })
        holder.octMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                10,
                numberList[position].toInt()
            )
        })
        holder.novMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                11,
                numberList[position].toInt()
            )
        })
        holder.decMonth.setOnClickListener(View.OnClickListener {
            sendValue(
                12,
                numberList[position].toInt()
            )
        })
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the header and highlight logic re-runs
     * with the new year and month.
     */
    fun loadItems(currentYear: String, month: String) {
        this.currentYear = currentYear
        currentMonth = month
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; the cleared flag only takes effect on the next bind. Calling it
     * before loadItems makes that bind pass use it.
     */
    fun today() {
        isShown = false
    }

    /**
     * The second argument carries the row's parsed year, despite the parameter name, and is passed
     * to onMonthClicked unchanged.
     */
    private fun sendValue(selectedMonth: Int, position: Int) {
        monthOnClickListener?.onMonthClicked(selectedMonth, position)
    }

    /**
     * Looks up every header and month view once per inflated row, so onBindViewHolder avoids
     * repeated findViewById calls.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val year: TextView = view.findViewById(R.id.recyclerTvYear)
        val topDividerLine: View = view.findViewById(R.id.dividerAboveYear)
        val bottomDividerLine: View = view.findViewById(R.id.dividerBelowYear)
        val janMonth: TextView = view.findViewById(R.id.jan)
        val febMonth: TextView = view.findViewById(R.id.feb)
        val marMonth: TextView = view.findViewById(R.id.mar)
        val aprMonth: TextView = view.findViewById(R.id.apr)
        val mayMonth: TextView = view.findViewById(R.id.may)
        val juneMonth: TextView = view.findViewById(R.id.june)
        val julyMonth: TextView = view.findViewById(R.id.july)
        val augMonth: TextView = view.findViewById(R.id.aug)
        val septMonth: TextView = view.findViewById(R.id.sep)
        val octMonth: TextView = view.findViewById(R.id.oct)
        val novMonth: TextView = view.findViewById(R.id.nov)
        val decMonth: TextView = view.findViewById(R.id.dec)

    }
}
