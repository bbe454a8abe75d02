/*
 * Shows a radio list of day ranges (today, yesterday, last 2, 7, 15 and 30 days) with their dates
 * and answers DateFilterInterface queries about the chosen range. onViewCreated builds the labels,
 * checks the button chosen by rdSelected and reads period and aggregation extras from the host
 * activity's intent. The getters read the RadioGroup's checked id on every call, so they need the
 * view to exist. setOptionSelected only stores a code, which takes effect when the view is next
 * created. The aggregation card launches GraphFilterActivity with the current period, aggr and
 * showAggr, which setDataAggregation can replace.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.content.Context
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

class DayTabFragment : Fragment(), DateFilterInterface {

    /**
     * These stay null until onViewCreated, and the getters dereference them with !!, so calling a
     * getter before the view exists throws.
     */
    private var rdBtnGrp: RadioGroup? = null
    private var rdBtnToday: RadioButton? = null
    private var rdBtnYesterday: RadioButton? = null
    private var rdBtnLast2Days: RadioButton? = null
    private var rdBtnLast7Days: RadioButton? = null
    private var rdBtnLast15Days: RadioButton? = null
    private var rdBtnLast30Days: RadioButton? = null
    /**
     * Filled once per view creation and used only for the labels; the getters ask DateFilterUtil
     * again.
     */
    private var endDate: String? = null
    private var last2DaysStartDate: String? = null
    private var last7DaysStartDate: String? = null
    private var last15DaysStartDate: String? = null
    private var last30DaysStartDate: String? = null
    /**
     * Starts at -1; set by setOptionSelected and overwritten by each getDateValue call.
     */
    private var dateValue:Int = -1
    /**
     * Option code applied by setSelectedOptionOnUI: 22 or 25, or a day count 2, 7, 15 or 30 once
     * setOptionSelected has swapped 49 for its dateValue.
     */
    private var rdSelected = 22
    private var dataAggView: TextView? = null
    /**
     * Holds the hide_data_aggregation extra as read and is sent back under the same key.
     */
    private var showAggr: Boolean = false
    /**
     * Both stay -1 unless the intent carries both extras or setDataAggregation is called.
     */
    var period: Int = -1
    var aggr: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_day_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rdBtnGrp = view.findViewById(R.id.dayRdBtnGrp)
        rdBtnToday = view.findViewById(R.id.rdbtn_today)
        rdBtnYesterday = view.findViewById(R.id.rdbtn_yesterday)
        rdBtnLast2Days = view.findViewById(R.id.rdbtn_last2days)
        rdBtnLast7Days = view.findViewById(R.id.rdbtn_last7days)
        rdBtnLast15Days = view.findViewById(R.id.rdbtn_last15days)
        rdBtnLast30Days = view.findViewById(R.id.rdbtn_last30days)

        // Each start date comes from DateFilterUtil with N as the day count.
        last2DaysStartDate = DateFilterUtil.getLastNDayStartDate(2)
        last7DaysStartDate = DateFilterUtil.getLastNDayStartDate(7)
        last15DaysStartDate = DateFilterUtil.getLastNDayStartDate(15)
        last30DaysStartDate = DateFilterUtil.getLastNDayStartDate(30)
        endDate = DateFilterUtil.todaysDate

        // Today's date without the year, used as the right side of all four range labels.
        val endDateStrippedYear = DateFilterUtil.removeYearInFormat(endDate).toString()

        val todayLabelVal =
            "${getString(R.string.graph_today)}\n${DateFilterUtil.todaysDate}"
        // The span given to getStringWithDiffSize starts just after the label's newline and ends
        // at the string's end, so only the date part is affected; a five-character label gives
        // start 6.
        val todayLabelValFinal =
            DateFilterUtil.getStringWithDiffSize(
                todayLabelVal, "${getString(R.string.graph_today)}\n".length,
                todayLabelVal.length
            ).toString()
        rdBtnToday?.text = todayLabelValFinal

        val yesterdayLabelVal =
            "${getString(R.string.graph_yesterday)}\n${DateFilterUtil.yesterdaysDate}"
        val yesterdayLabelValFinal =
            DateFilterUtil.getStringWithDiffSize(
                yesterdayLabelVal, "${getString(R.string.graph_yesterday)}\n".length,
                yesterdayLabelVal.length
            ).toString()
        rdBtnYesterday?.text = yesterdayLabelValFinal

        // Range labels are plain text, "label\nstart - end", with no call to
        // getStringWithDiffSize.
        val last2DaysLabelVal = getString(R.string.graph_last_2days)
        val startDateStrippedYear =
            DateFilterUtil.removeYearInFormat(last2DaysStartDate)
        val last2DaysDates = "$startDateStrippedYear - $endDateStrippedYear"
        val last2DaysLabelFinal = "$last2DaysLabelVal\n$last2DaysDates"
        rdBtnLast2Days?.text = last2DaysLabelFinal

        val last7DaysLabelVal = getString(R.string.graph_last_7days)
        val startDateStrippedYear1 =
            DateFilterUtil.removeYearInFormat(last7DaysStartDate)
        val last7DaysDates = "$startDateStrippedYear1 - $endDateStrippedYear"
        val last7DaysLabelFinal = "$last7DaysLabelVal\n$last7DaysDates"
        rdBtnLast7Days?.text = last7DaysLabelFinal

        val last15DaysLabelVal = getString(R.string.graph_last_15days)
        val startDateStrippedYear2 =
            DateFilterUtil.removeYearInFormat(last15DaysStartDate)
        val last15DaysDates = "$startDateStrippedYear2 - $endDateStrippedYear"
        val last15DaysLabelFinal = "$last15DaysLabelVal\n$last15DaysDates"
        rdBtnLast15Days?.text = last15DaysLabelFinal

        val last30DaysLabelVal = getString(R.string.graph_last_30days)
        val startDateStrippedYear3 =
            DateFilterUtil.removeYearInFormat(last30DaysStartDate)
        val last30DaysDates = "$startDateStrippedYear3 - $endDateStrippedYear"
        val last30DaysLabelFinal = "$last30DaysLabelVal\n$last30DaysDates"
        rdBtnLast30Days?.text = last30DaysLabelFinal

        // Runs after the buttons are found above; its !! dereferences depend on that.
        setSelectedOptionOnUI()

        // Both extras must be present, or none is read and period and aggr keep their earlier
        // values.
        if (requireActivity().intent.hasExtra("assetReading_graph_period") &&
            requireActivity().intent.hasExtra("assetReading_graph_aggr")) {
            this.period = requireActivity().intent.getIntExtra("assetReading_graph_period", 0)
            this.aggr = requireActivity().intent.getIntExtra("assetReading_graph_aggr", 3)
            this.showAggr = requireActivity().intent.getBooleanExtra("hide_data_aggregation", false)
        }
        // Text is built from whatever period and aggr hold at this point, -1 included.
        val dataAggrTxt = GraphFilterUtil.getDataAggrText(requireContext(), period, aggr)

        /*Data aggregation*/
        dataAggView = view.findViewById<View>(R.id.data_agg) as TextView

        // The whole card, not only the text, opens the filter screen.
        view.findViewById<View>(R.id.card_view_2).setOnClickListener {
            invokeGraphFilterActivity()
        }

        // Also stores period and aggr again, the same values as read above.
        setDataAggregation(dataAggrTxt, period, aggr)

    }

    // 25 = yesterday, 2/7/15/30 = last N days, anything else = today
    private fun setSelectedOptionOnUI() {
        // Any unmatched code checks Today; setOptionSelected(49, -1) leaves rdSelected at -1,
        // which lands here.
        if (rdSelected == 22)
            rdBtnToday!!.isChecked = true
        else if (rdSelected == 25)
            rdBtnYesterday!!.isChecked = true
        else if (rdSelected == 2)
            rdBtnLast2Days!!.isChecked = true
        else if (rdSelected == 7)
            rdBtnLast7Days!!.isChecked = true
        else if(rdSelected == 15)
            rdBtnLast15Days!!.isChecked = true
        else if(rdSelected == 30)
            rdBtnLast30Days!!.isChecked = true
        else
            rdBtnToday!!.isChecked = true

    }

    /**
     * Started through the host activity, so Android delivers the result to the activity's
     * onActivityResult, not to this fragment's.
     */
    private fun invokeGraphFilterActivity() {
        val intent = Intent(activity, GraphFilterActivity::class.java)
        intent.putExtra("assetReading_graph_period", this.period)
        intent.putExtra("assetReading_graph_aggr", this.aggr)
        intent.putExtra("hide_data_aggregation", this.showAggr);
        requireActivity().startActivityForResult(intent, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }

    /**
     * This tab builds its range from the radio buttons, so explicit dates are ignored.
     */
    override fun setDate(fromDate: String?, toDate: String?) {
        //Not required for this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        fun newInstance(): DayTabFragment {
            return DayTabFragment()
        }
    }

    /**
     * Fixed id 0 for the day tab.
     */
    override fun getTabId(): Int {
        return 0
    }

    /**
     * With nothing checked the id is -1, no branch matches and today is returned.
     */
    override fun getFromDate(): String? {
        var sdate = DateFilterUtil.todaysDate
        val rdBtnSelectedId = rdBtnGrp!!.checkedRadioButtonId

        if (rdBtnSelectedId == R.id.rdbtn_yesterday) {
            sdate = DateFilterUtil.yesterdaysDate
        } else if (rdBtnSelectedId == R.id.rdbtn_last2days) {
            sdate = DateFilterUtil.getLastNDayStartDate(2)
        } else if (rdBtnSelectedId == R.id.rdbtn_last7days) {
            sdate = DateFilterUtil.getLastNDayStartDate(7)
        } else if (rdBtnSelectedId == R.id.rdbtn_last15days) {
            sdate = DateFilterUtil.getLastNDayStartDate(15)
        } else if (rdBtnSelectedId == R.id.rdbtn_last30days) {
            sdate = DateFilterUtil.getLastNDayStartDate(30)
        }
        return sdate
    }

    /**
     * The end date is today except for yesterday. Like getFromDate, this recomputes today on each
     * call.
     */
    override fun getToDate(): String? {
        var edate: String? = DateFilterUtil.todaysDate
        // Checks the button directly rather than the group id; every other choice, or none, gives
        // today.
        if (rdBtnYesterday!!.isChecked) {
            edate = DateFilterUtil.yesterdaysDate
        }
        return edate
    }

    // 22 = today, 25 = yesterday, 49 = one of the last N days options
    override fun getOptionSelected(): Int {
        // Starts at 22, so no checked button reports the same as Today.
        var optionSelected = 22
        val rdBtnSelectedId = rdBtnGrp!!.checkedRadioButtonId
        if (rdBtnSelectedId == R.id.rdbtn_yesterday) {
            optionSelected = 25
        } else if (rdBtnSelectedId == R.id.rdbtn_last2days || rdBtnSelectedId == R.id.rdbtn_last7days ||
            rdBtnSelectedId == R.id.rdbtn_last15days || rdBtnSelectedId == R.id.rdbtn_last30days) {
            optionSelected = 49
        }
        return optionSelected
    }

    /**
     * setOptionSelected(49, 7) stores 7, so the next view creation checks Last 7 days;
     * setOptionSelected(25, x) stores 25. dateValue is stored whatever the option is.
     */
    override fun setOptionSelected(option: Int, dateValue: Int) {
        var selectedOption = option
        if (selectedOption == 49) {
            selectedOption = dateValue
        }
        this.rdSelected = selectedOption
        this.dateValue = dateValue
    }

    /**
     * trimIndent drops the blank first and last lines and the shared indentation, so a one-line
     * title and text give "title\n\ntxt".
     */
    override fun setDataAggregation(txt: String, period: Int, aggr: Int) {
        var ds: String = requireActivity().resources
            .getString(R.string.title_activity_graph_filter)
        ds = "\n             $ds\n             \n             $txt\n             "
        ds = ds.trimIndent()
        // Needs dataAggView from onViewCreated, or the !! throws.
        dataAggView!!.text = ds
        // Kept so the next launch of the filter screen sends these values.
        this.period = period
        this.aggr = aggr
    }

    /**
     * With no checked button no branch matches, so the stored dateValue is returned unchanged.
     */
    override fun getDateValue(): Int {
        var value: Int = dateValue

        val rdBtnSelectedId = rdBtnGrp!!.checkedRadioButtonId
        if (rdBtnSelectedId == R.id.rdbtn_today)
            value = -1
        else if (rdBtnSelectedId == R.id.rdbtn_yesterday)
            value = -1
        else if (rdBtnSelectedId == R.id.rdbtn_last2days)
            value = 2
        else if(rdBtnSelectedId == R.id.rdbtn_last7days)
            value = 7
        else if(rdBtnSelectedId == R.id.rdbtn_last15days)
            value = 15
        else if(rdBtnSelectedId == R.id.rdbtn_last30days)
            value = 30

        // Written back, so a later setOptionSelected(49, dateValue) caller sees the count last
        // reported.
        dateValue = value

        return value
    }
}
