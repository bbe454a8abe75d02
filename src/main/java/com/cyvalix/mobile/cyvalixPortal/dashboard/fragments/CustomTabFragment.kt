/*
 * Lets the user pick a start and an end date through one shared DatePickerDialog and shows a
 * summary of the chosen period and aggregation. setDate must supply both date strings before the
 * view is created, because setDateOnCalendar forces the parsed date non-null. Tapping a date label
 * points activeDateCal and tv_active at that label's calendar and label, bounds the dialog, and
 * the shared listener writes the picked date back into that calendar and label. Period and
 * aggregation come from the activity's intent extras, are forwarded to GraphFilterActivity, and
 * return through setDataAggregation, while getFromDate and getToDate format the two calendars.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.GraphFilterActivity
import com.cyvalix.mobile.cyvalixPortal.util.DateFilterInterface
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class CustomTabFragment : Fragment(), DateFilterInterface {
    private var dataAggView: TextView? = null
    private var tv_From: TextView? = null
    private var tv_To: TextView? = null

    /**
     * Set only by setDate and parsed into the calendars in onViewCreated; a null value there ends
     * in an exception.
     */
    private var fromDateStr: String? = null
    private var toDateStr: String? = null

    private var startDateCal: Calendar? = null
    private var endDateCal: Calendar? = null

    var datePickerDialog: DatePickerDialog? = null

    // variable that will hold the currently selected date
    private var activeDateCal: Calendar? = null
    /**
     * Label the date listener rewrites; assigned by showCalendar just before the dialog opens.
     */
    private var tv_active: TextView? = null // to populate in text view
    var prefix = ""

    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    // used while showing calendar to check for min selectable date
    var endCalSelected = false
    /**
     * The picker's own lower bound captured once when the dialog is built, restored whenever the
     * start date is being edited.
     */
    var defaultMinDate: Long = 0

    private var dateValue = -1
    private var showAggr = false
    /**
     * -1 means no period has been chosen yet; onViewCreated then derives one from the date range.
     */
    var period: Int = -1
    var aggr: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_From = view.findViewById<View>(R.id.tv_from) as TextView
        tv_To = view.findViewById<View>(R.id.tv_to) as TextView

        val startDateText = getString(R.string.graph_start_date)
        updateTextView(tv_From, startDateText, fromDateStr)
        val endDateText = getString(R.string.graph_end_date)
        updateTextView(tv_To, endDateText, toDateStr)

        // setting the date in calendar instance
        startDateCal = Calendar.getInstance()
        endDateCal = Calendar.getInstance()

        setDateOnCalendar(fromDateStr, startDateCal!!)
        // The dialog built below takes its first year, month and day from activeDateCal, so it
        // opens on the start date.
        activeDateCal = startDateCal
        tv_From!!.setOnClickListener {
            activeDateCal = startDateCal
            prefix = getString(R.string.graph_start_date)
            endCalSelected = false
            showCalendar(tv_From, startDateCal)
        }

        setDateOnCalendar(toDateStr, endDateCal!!)
        tv_To!!.setOnClickListener {
            activeDateCal = endDateCal
            prefix = getString(R.string.graph_end_date)
            endCalSelected = true
            showCalendar(tv_To, endDateCal)
        }


        // The listener writes into whichever Calendar activeDateCal refers to, which is the same
        // object as startDateCal or endDateCal, so getFromDate and getToDate see the new date
        // without copying; it is cleared afterwards and each tap sets it again.
        dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            activeDateCal!![Calendar.YEAR] = year
            activeDateCal!![Calendar.MONTH] = monthOfYear
            activeDateCal!![Calendar.DAY_OF_MONTH] = dayOfMonth
            val dateTobeSet = DateFilterUtil.getStringDate(activeDateCal!!.time)

            updateTextView(tv_active, prefix, dateTobeSet)
            activeDateCal = null
            prefix = ""
        }

        datePickerDialog = DatePickerDialog(requireContext(), dateSetListener, activeDateCal!![Calendar.YEAR], activeDateCal!![Calendar.MONTH], activeDateCal!![Calendar.DAY_OF_MONTH])
        // Read before any bound is changed, so the picker's original minimum can be put back
        // later.
        defaultMinDate = datePickerDialog!!.datePicker.minDate
        val minimDateCal = Calendar.getInstance()
        // We can select only up to today's date
        datePickerDialog!!.datePicker.maxDate = minimDateCal.timeInMillis

        // Both extras must be present; otherwise period and aggr stay -1 and the period is derived
        // from the range below.
        if (requireActivity().intent.hasExtra("assetReading_graph_period") && requireActivity().intent.hasExtra("assetReading_graph_aggr")) {
            period = requireActivity().intent.getIntExtra("assetReading_graph_period", 0)
            aggr = requireActivity().intent.getIntExtra("assetReading_graph_aggr", 3)
            showAggr = requireActivity().intent.getBooleanExtra("hide_data_aggregation", false)
        }

        val diffDays = DateFilterUtil.getDifferenceDays(startDateCal!!.time, endDateCal!!.time)

        // A period of 0 or 20 is replaced when the range is longer than 90 days; for example a
        // 120-day range gets the period GraphFilterUtil picks for 120 days.
        if ((period == 0 || period == 20) && diffDays > 90) {
            period = GraphFilterUtil.getPeriodBasedOnRange(diffDays)
        }

        if (period == -1) {
            period = GraphFilterUtil.getPeriodBasedOnRange(diffDays)
        }

        val dataAggText = GraphFilterUtil.getDataAggrText(requireContext(), period, aggr)

        dataAggView = view.findViewById<View>(R.id.data_agg) as TextView

        view.findViewById<View>(R.id.card_view_2).setOnClickListener { invokeGraphFilterActivity() }

        setDataAggregation(dataAggText, period, aggr)
    }

    private fun invokeGraphFilterActivity() {
        val intent = Intent(activity, GraphFilterActivity::class.java)
        intent.putExtra("assetReading_graph_period", period)
        intent.putExtra("assetReading_graph_aggr", aggr)
        intent.putExtra("hide_data_aggregation", showAggr)
        // Recomputed from the current calendars, so a range widened past 90 days by the user adds
        // the YearDA extra.
        if (DateFilterUtil.getDifferenceDays(startDateCal!!.time, endDateCal!!.time) > 90) {
            intent.putExtra("YearDA", aggr)
        }
        // Started on the activity, so the result goes to the activity's onActivityResult rather
        // than this fragment's.
        requireActivity().startActivityForResult(intent, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }

    private fun setDateOnCalendar(dateStr: String?, cal: Calendar) {
        // A null dateStr gives a null date and the !! throws, so both strings must be set first.
        val date = if (dateStr != null) DateFilterUtil.getDateFromString(dateStr) else null
        cal.time = date!!
    }

    private fun updateTextView(tv_Date: TextView?, prefix: String, dateTobeSet: String?) {
        // The label is prefix, newline, then date; the span range starts after the newline, so for
        // a prefix of "From" it covers index 5 to the end, only the date part.
        val text_for_tv = prefix + "\n" + dateTobeSet
        val spannedString = DateFilterUtil.getStringWithDiffSize(text_for_tv, (prefix + "\n").length, text_for_tv.length)
        tv_Date!!.text = spannedString
    }

    private fun showCalendar(tv: TextView?, cal: Calendar?) {
        // These two fields decide which calendar and label the shared listener updates when the
        // user confirms.
        tv_active = tv // populates the text field
        activeDateCal = cal
        updateDateInCalendar()
        datePickerDialog!!.show()
    }

    // Method to show current date in Calendar
    private fun updateDateInCalendar() {
        val year = activeDateCal!![Calendar.YEAR]
        val month = activeDateCal!![Calendar.MONTH]
        val day = activeDateCal!![Calendar.DAY_OF_MONTH]
        // sets the current cal date as selected in the dialog
        datePickerDialog!!.updateDate(year, month, day)
        // updating min date for end cal
        if (endCalSelected) {
            // end dates can go up to today
            datePickerDialog!!.datePicker.maxDate = Calendar.getInstance().timeInMillis
            // setting minDate as 0 before setting min date to cal date
            datePickerDialog!!.datePicker.minDate = 0
            // can choose end dates between start date and today
            datePickerDialog!!.datePicker.minDate = startDateCal!!.timeInMillis
        }
        // for start date, set min date to default value
        if (!endCalSelected) {
            // Drops the start-date lower bound left by an earlier end-date pick by going back to
            // the minimum captured at creation.
            datePickerDialog!!.datePicker.minDate = 0
            datePickerDialog!!.datePicker.minDate = defaultMinDate
            // start dates can go up to the current end date
            datePickerDialog!!.datePicker.maxDate = endDateCal!!.timeInMillis
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun setDate(fromDate: String?, toDate: String?) {
        fromDateStr = fromDate
        toDateStr = toDate
    }


    override fun getFromDate(): String {
        // A new formatter per call, using DateFilterUtil.datePattern, so the result reflects any
        // date picked since the view was created.
        val format = SimpleDateFormat(DateFilterUtil.datePattern)
        return format.format(startDateCal!!.time)
    }

    override fun getToDate(): String {
        val format = SimpleDateFormat(DateFilterUtil.datePattern)
        return format.format(endDateCal!!.time)
    }

    override fun setDataAggregation(txt: String?, period: Int, aggr: Int) {

        // After trimIndent the text is the dialog title, a blank line, then txt; the stored period
        // and aggr are what invokeGraphFilterActivity later forwards.
        val text_for_tv = """
             ${requireActivity().resources.getString(R.string.title_activity_graph_filter)}
             
             $txt
             """.trimIndent()
        dataAggView!!.text = text_for_tv
        this.period = period
        this.aggr = aggr
    }

    override fun getDateValue(): Int {
        // The field is reset on every call, so this always returns -1.
        dateValue = -1 // to set the default
        return dateValue
    }

    override fun getOptionSelected(): Int {
        // Always 20; onViewCreated treats period 20 like 0 when the range exceeds 90 days.
        return 20
    }

    override fun getTabId(): Int {
        return 5
    }

    /**
     * Does nothing here; this tab takes its dates through setDate instead.
     */
    override fun setOptionSelected(option: Int, dateValue: Int) {}

    companion object {

        const val DATE_DIALOG_ID = 0

        fun newInstance(): CustomTabFragment {
            return CustomTabFragment()
        }
    }

}
