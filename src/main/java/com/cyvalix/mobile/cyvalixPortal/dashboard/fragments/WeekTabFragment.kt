/*
 * Shows week-based date ranges as radio buttons for a graph filter and answers DateFilterInterface
 * queries about the chosen range. onViewCreated finds the buttons, labels each with a range from
 * DateFilterUtil, and checks the button matching rdSelected. It then reads period and aggregation
 * from the host activity's intent and shows them in the aggregation card. The host can call
 * setOptionSelected before the view exists so the stored option is checked at creation. Later,
 * getOptionSelected, getDateValue, getFromDate and getToDate read whichever button is checked at
 * that moment.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.GraphFilterActivity
import com.cyvalix.mobile.cyvalixPortal.util.DateFilterInterface
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterUtil

open class WeekTabFragment : Fragment(), DateFilterInterface {

    var rdBtnGrp: RadioGroup? = null
    var rdBtn_This_Week: RadioButton? = null
    var rdBtn_Last_Week: RadioButton? = null
    var rdBtn_Last_2_Week: RadioButton? = null
    private var rdBtn_Last_4_Week: RadioButton? = null
    private var rdBtn_Last_8_Week: RadioButton? = null

    var thisWeekStartDate: String? = null
    private var thisWeekEndDate: String? = null
    private var lastWeekStartDate: String? = null
    var lastWeekEndDate: String? = null
    private var last2WeekStartDate: String? = null
    private var last4WeekStartDate: String? = null
    private var last8WeekStartDate: String? = null

    var dateSelected: String? = null
    private var endDate: String? = null

    /**
     * Option code for the button to check: 31 is this week, 30 is last week, and 2, 4 or 8 are the
     * last N weeks; the default 31 checks this week.
     */
    var rdSelected = 31

    /**
     * -1 means no period was given; onViewCreated replaces it with 12 if the intent does not
     * supply one.
     */
    var period: Int = -1

    var aggr: Int = -1

    private var dateValue: Int = -1

    var dataAggView: TextView? = null
    var showAggr: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_week_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get instance of radio group
        rdBtnGrp = view.findViewById<RadioGroup>(R.id.week_rdbtnGrp)
        rdBtn_This_Week = view.findViewById(R.id.rdbtn_this_week)
        rdBtn_Last_Week = view.findViewById(R.id.rdbtn_last_week)
        rdBtn_Last_2_Week = view.findViewById(R.id.rdbtn_last_2_week)
        rdBtn_Last_4_Week = view.findViewById(R.id.rdbtn_last_4_week)
        rdBtn_Last_8_Week = view.findViewById(R.id.rdbtn_last_8_week)


        // Initialize all the week dates which will be used for displaying date ranges in Radio Button text
        thisWeekStartDate = DateFilterUtil.weekStartDate
        thisWeekEndDate = DateFilterUtil.weekEndDate
        lastWeekStartDate = DateFilterUtil.lastWeekStartDate
        lastWeekEndDate = DateFilterUtil.lastWeekEndDate
        last2WeekStartDate = DateFilterUtil.getLastNthWeekStartDate(2)
        last4WeekStartDate = DateFilterUtil.getLastNthWeekStartDate(4)
        last8WeekStartDate = DateFilterUtil.getLastNthWeekStartDate(8)
        // End date shared by the last N weeks ranges
        endDate = DateFilterUtil.weekEndDate

        // The last 2, 4 and 8 week labels all end on the current week's end date held in endDate.
        // The !! throws if the formatter returns null.
        val lastWeekEndDateFormatted: String = DateFilterUtil.removeYearInFormat(endDate)!!

        // This Week Radio Button with date range
        val thisWeekBtnText: String = this.getString(R.string.graph_this_week)
        var thisWeekRangeText = DateFilterUtil.removeYearInFormat(thisWeekStartDate) + " - " + DateFilterUtil.removeYearInFormat(thisWeekEndDate)
        rdBtn_This_Week?.setText("$thisWeekBtnText\n$thisWeekRangeText")
        // Last Week Radio Button with date range
        val lastWeekBtnText: String = this.getString(R.string.graph_last_week)
        var lastWeekRangeText = DateFilterUtil.removeYearInFormat(lastWeekStartDate) + " - " + DateFilterUtil.removeYearInFormat(lastWeekEndDate)
        rdBtn_Last_Week?.setText("$lastWeekBtnText\n$lastWeekRangeText")
        // Last 2 Week Radio Button with date range
        val last_2_weekBtnText: String = this.getString(R.string.graph_last_2_week)
        // Each label is the button title, a newline, then "start - end" with the year removed from
        // both dates.
        var last_2_weekRangeText =  DateFilterUtil.removeYearInFormat(last2WeekStartDate) + " - " + lastWeekEndDateFormatted
        rdBtn_Last_2_Week?.setText("$last_2_weekBtnText\n$last_2_weekRangeText")
        // Last 4 Week Radio Button with date range
        val last_4_weekBtnText: String = this.getString(R.string.graph_last_4_week)
        var last_4_weekRangeText = DateFilterUtil.removeYearInFormat(last4WeekStartDate) + " - " + lastWeekEndDateFormatted
        rdBtn_Last_4_Week?.setText("$last_4_weekBtnText\n$last_4_weekRangeText")
        // Last 8 Week Radio Button with date range
        val last_8_weekBtnText: String = this.getString(R.string.graph_last_8_week)
        var last_8_weekRangeText = DateFilterUtil.removeYearInFormat(last8WeekStartDate) + " - " + lastWeekEndDateFormatted
        rdBtn_Last_8_Week?.setText("$last_8_weekBtnText\n$last_8_weekRangeText")

        // This must run after the findViewById calls above, because setSelectedOptionOnUI
        // dereferences the buttons with !!.
        setSelectedOptionOnUI()

        // period, aggr and showAggr are read only when both the period and aggr extras are
        // present; otherwise they keep -1, -1 and false.
        var extras =  activity?.intent?.hasExtra("assetReading_graph_period") == true
        if (extras) {
            extras = activity?.intent?.hasExtra("assetReading_graph_aggr") == true
            if (extras) {
                period = activity?.intent!!.getIntExtra("assetReading_graph_period", 0)
                aggr = activity?.intent!!.getIntExtra("assetReading_graph_aggr", 3)
                showAggr =
                    activity?.intent?.getBooleanExtra("hide_data_aggregation", false) == true
            }
        }

        // Default period when none was passed in
        if (period == -1){
            period = 12
        }
        val dataAggrStr = GraphFilterUtil.getDataAggrText(requireContext(), period, aggr)
        // dataAggView must be assigned before setDataAggregation below, which writes to it with
        // !!.
        dataAggView = view.findViewById<View>(R.id.data_agg) as TextView

        view.findViewById<View>(R.id.card_view_2)
            .setOnClickListener {
                invokeGraphFilterActivity()
            }

        (setDataAggregation(dataAggrStr, period, aggr))
    }

    /**
     * Maps rdSelected to a button; unknown codes fall back to this week, the same as 31.
     */
    open fun setSelectedOptionOnUI() {
        when (rdSelected) {
            2 -> {
                rdBtn_Last_2_Week!!.isChecked = true
            }
            4 -> {
                rdBtn_Last_4_Week?.isChecked = true
            }
            8 -> {
                rdBtn_Last_8_Week?.isChecked = true
            }
            30 -> {
                rdBtn_Last_Week!!.isChecked = true
            }
            31 -> {
                rdBtn_This_Week!!.isChecked = true
            }
            else -> {
                rdBtn_This_Week!!.isChecked = true
            }
        }
    }

    /**
     * Passes the current period, aggr and showAggr to the filter screen. The request is started on
     * the host activity, so the result reaches the activity rather than this fragment.
     */
    open fun invokeGraphFilterActivity() {
        val intent = Intent(activity, GraphFilterActivity::class.java)
        intent.putExtra("assetReading_graph_period", period)
        intent.putExtra("assetReading_graph_aggr", aggr)
        intent.putExtra("hide_data_aggregation", showAggr)
        activity?.startActivityForResult(intent, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun getTabId(): Int {
        return 1
    }

    /**
     * Option 50 means "last N weeks", with N carried in dateValue. For example,
     * setOptionSelected(50, 4) sets rdSelected to 4, so the last 4 weeks button is checked.
     */
    override fun setOptionSelected(option: Int, dateValue: Int) {
        this.rdSelected = option
        this.dateValue = dateValue
        if (option ==  50) rdSelected = dateValue
    }

    /**
     * This is the reverse of setOptionSelected: it returns 31 or 30 for the single-week buttons
     * and 50 for any last-N button, whose N comes from getDateValue.
     */
    override fun getOptionSelected(): Int {
        if (rdBtn_This_Week?.isChecked!!) return 31
        if (rdBtn_Last_Week?.isChecked!!) return 30
        return 50
    }

    /**
     * Returns 2, 4 or 8 for the last-N buttons and -1 for this week or last week. It also
     * overwrites the stored dateValue with that result.
     */
    override fun getDateValue(): Int {
        dateValue = -1
        when(rdBtnGrp!!.checkedRadioButtonId) {
            R.id.rdbtn_last_2_week-> {
                dateValue = 2
            }
            R.id.rdbtn_last_4_week-> {
                dateValue = 4
            }
            R.id.rdbtn_last_8_week-> {
                dateValue = 8
            }
        }
        return dateValue
    }

    /**
     * Only fromDate is kept, in dateSelected.
     */
    override fun setDate(fromDate: String?, toDate: String?) {
        this.dateSelected = fromDate
    }

    /**
     * Start dates are fetched fresh from DateFilterUtil on each call rather than from the fields
     * cached in onViewCreated. If neither last week nor a last-N button is checked, the current
     * week's start is returned.
     */
    override fun getFromDate(): String {
        val selectedOption = rdBtnGrp!!.checkedRadioButtonId
        var startDate = DateFilterUtil.weekStartDate!!
        if (selectedOption == R.id.rdbtn_last_week) {
            startDate = DateFilterUtil.lastWeekStartDate!!
        } else if (selectedOption == R.id.rdbtn_last_2_week) {
            startDate = DateFilterUtil.getLastNthWeekStartDate(2)
        } else if (selectedOption == R.id.rdbtn_last_4_week) {
            startDate = DateFilterUtil.getLastNthWeekStartDate(4)
        } else if (selectedOption == R.id.rdbtn_last_8_week) {
            startDate = DateFilterUtil.getLastNthWeekStartDate(8)
        }
        return startDate
    }

    /**
     * This week and last week return their cached end dates. Any last-N selection returns endDate,
     * the current week's end cached in onViewCreated, which matches the button labels.
     */
    override fun getToDate(): String? {
        var endDate = this.endDate
        if (rdBtn_This_Week?.isChecked!!) {
            endDate = thisWeekEndDate
        } else if (rdBtn_Last_Week?.isChecked!!) {
            endDate = lastWeekEndDate
        }
        return endDate
    }

    /**
     * trimIndent strips the shared indentation, giving the title, a blank line, then txt. Storing
     * period and aggr here means the next invokeGraphFilterActivity sends these values.
     */
    override fun setDataAggregation(txt: String?, period: Int, aggr: Int) {
        val titleText =  requireActivity().resources.getString(R.string.title_activity_graph_filter)
        val text = """
            $titleText

            $txt
            """.trimIndent()
        dataAggView!!.text = text
        this.period = period
        this.aggr = aggr
    }

    fun WeekTabFragment() {}

    companion object {
        /**
         * Returns an instance with no arguments; the selected option is supplied afterwards
         * through setOptionSelected.
         */
        fun newInstance(): WeekTabFragment {
            return WeekTabFragment()
        }
    }

}
