/*
 * Offers month-based date ranges (this month, this month until yesterday, last month, last 2
 * months, last 4 months) as radio buttons and reports the chosen range through
 * DateFilterInterface. onViewCreated gets the boundary dates from DateFilterUtil, labels each
 * button and checks the one matching rdSelected. It then reads period and aggr from the host
 * activity's intent and shows the aggregation text. The getters read the checked button each time
 * they are called. setOptionSelected only affects the initial check if it runs before
 * onViewCreated, because rdSelected is read only there.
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

class MonthTabFragment : Fragment(), DateFilterInterface {

    private var rdBtnGrp: RadioGroup? = null
    private var thisMonthStartDate: String? = null
    private var thisMonthEndDate: String? = null
    private var lastMonthStartDate: String? = null
    private var lastMonthEndDate: String? = null
    private var last2MonthsStartDate: String? = null
    private var last4MonthsStartDate: String? = null
    private var endDate: String? = null
    private var yesterday: String? = null
    private var rdBtn_This_Month: RadioButton? = null
    private var rdbtn_This_Month_Till_Yest: RadioButton? = null
    private var rdBtn_Last_Month: RadioButton? = null
    private var rdBtn_Last_2_Months: RadioButton? = null
    private var rdBtn_Last_4_Months: RadioButton? = null
    private var showAggr: Boolean = false

    private var dataAggView: TextView? = null
    /**
     * -1 means no period was given; onViewCreated replaces it with 12 if the intent lacks the
     * extras, while aggr stays -1 in that case.
     */
    var period: Int = -1
    var aggr: Int = -1

    private var dateValue: Int = -1
    /**
     * Option codes: 28 is this month, 27 last month, 66 this month until yesterday, and 2 or 4 for
     * the last N months; 28 is the default when nothing is set.
     */
    private var rdSelected = 28

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_month_tab, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rdBtnGrp = view.findViewById(R.id.month_rdBtnGrp);

        rdBtn_This_Month = view.findViewById(R.id.rdbtn_this_month);
        rdbtn_This_Month_Till_Yest = view.findViewById(R.id.rdbtn_this_month_till_yest);
        rdBtn_Last_Month = view.findViewById(R.id.rdbtn_last_month);
        rdBtn_Last_2_Months = view.findViewById(R.id.rdbtn_last_2_month);
        rdBtn_Last_4_Months = view.findViewById(R.id.rdbtn_last_4_month);

        thisMonthStartDate = DateFilterUtil.thisMonthStartDate
        thisMonthEndDate = DateFilterUtil.thisMonthEndDate
        lastMonthStartDate = DateFilterUtil.lastMonthStartDate
        lastMonthEndDate = DateFilterUtil.lastMonthEndDate
        last2MonthsStartDate = DateFilterUtil.getLastNthMonthStartDate(2)
        last4MonthsStartDate = DateFilterUtil.getLastNthMonthStartDate(4)
        // endDate is this month's end and serves as the end for both multi-month options and as
        // getToDate's fallback.
        endDate = DateFilterUtil.thisMonthEndDate
        DateFilterUtil.removeYearInFormat(endDate)!!
        yesterday = DateFilterUtil.yesterdaysDate


        var thisMonth: String = getString(R.string.graph_this_Month)
        // Each label is the resource title, a newline, then the month name derived from the parsed
        // start date.
        val thisMonDateString =
            DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(thisMonthStartDate!!))
        thisMonth = "" + thisMonth + "\n" + thisMonDateString
        rdBtn_This_Month!!.text = thisMonth

        var thisMonthTillYest: String = getString(R.string.graph_this_Month_till_yest)
        // This label shows a day range from the month start to yesterday, with the year removed
        // from both dates.
        val thisMonTillYestDateString =
            DateFilterUtil.removeYearInFormat(thisMonthStartDate) + " - " + DateFilterUtil.removeYearInFormat(
                yesterday
            )
        thisMonthTillYest = "" + thisMonthTillYest + "\n" + thisMonTillYestDateString
        rdbtn_This_Month_Till_Yest!!.text = thisMonthTillYest

        var lastMonth: String = getString(R.string.graph_last_Month)
        val lastMonthString =
            DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(lastMonthStartDate!!))
        lastMonth = "" + lastMonth + "\n" + lastMonthString
        rdBtn_Last_Month!!.text = lastMonth

        var last2Month: String = getString(R.string.graph_last_2_Months)
        // The multi-month label spans from the month of the N-th previous month start to the month
        // of endDate, the current month.
        last2Month =
            "" + last2Month + "\n" + DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(
                last2MonthsStartDate!!
            )) + " - " + DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(endDate!!))
        rdBtn_Last_2_Months!!.text = last2Month

        var last4Month: String = getString(R.string.graph_last_4_Months)
        last4Month =
            "" + last4Month + "\n" + DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(
                last4MonthsStartDate!!
            )) + " - " + DateFilterUtil.getMonthName(DateFilterUtil.getDateFromString(
                endDate!!
            ))
        rdBtn_Last_4_Months!!.text = last4Month

        // Runs after the buttons are bound, because it dereferences them with !! and would throw
        // on null.
        setSelectedOptionOnUI()

        // Both extras must be present; if only one exists, none of the three values is read.
        if (requireActivity().intent.hasExtra("assetReading_graph_period")
            && requireActivity().intent.hasExtra("assetReading_graph_aggr")
        ) {
            period = requireActivity().intent.getIntExtra("assetReading_graph_period", 0)
            aggr = requireActivity().intent.getIntExtra("assetReading_graph_aggr", 3)
            // showAggr is only carried through and passed back unchanged when GraphFilterActivity
            // is launched.
            showAggr =
                requireActivity().intent.getBooleanExtra("hide_data_aggregation", false)
        }

        if (period == -1) {
            period = 12
        }

        val dataAggrText = GraphFilterUtil.getDataAggrText(requireContext(),period, aggr)
        dataAggView = view.findViewById(R.id.data_agg)

        view.findViewById<View>(R.id.card_view_2).setOnClickListener { invokeGraphFilterActivity() }

        // setDataAggregation also writes period and aggr back to the fields; here it receives the
        // same values.
        setDataAggregation(dataAggrText, period, aggr)

    }

    private fun setSelectedOptionOnUI() {
        when (rdSelected) {
            28 -> rdBtn_This_Month!!.setChecked(true)
            27 -> rdBtn_Last_Month!!.setChecked(true)
            66 -> rdbtn_This_Month_Till_Yest!!.setChecked(true)
            2 -> rdBtn_Last_2_Months!!.setChecked(true)
            4 -> rdBtn_Last_4_Months!!.setChecked(true)
            else -> rdBtn_This_Month!!.setChecked(true)
        }
    }


    private fun invokeGraphFilterActivity() {
        val intent = Intent(activity, GraphFilterActivity::class.java)
        intent.putExtra("assetReading_graph_period", period)
        intent.putExtra("assetReading_graph_aggr", aggr)
        intent.putExtra("hide_data_aggregation", showAggr)
        // Started on the host activity rather than the fragment, so the result arrives in the
        // activity's onActivityResult under CommonDateFilterFragment's request code.
        requireActivity().startActivityForResult(intent, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The start date is taken from DateFilterUtil at call time, not from the cached fields; both
     * "this month" options share the month start, and an empty selection (-1) also falls back to
     * it.
     */
    override fun getFromDate(): String? {
        // get selected radio button from radioGroup
        val selectedId: Int = rdBtnGrp!!.checkedRadioButtonId
        var selectedString: String? = DateFilterUtil.thisMonthStartDate
        if (selectedId == R.id.rdbtn_last_month) {
            selectedString = DateFilterUtil.lastMonthStartDate;
        } else if (selectedId == R.id.rdbtn_last_2_month) {
            selectedString = DateFilterUtil.getLastNthMonthStartDate(2);
        } else if (selectedId == R.id.rdbtn_last_4_month) {
            selectedString = DateFilterUtil.getLastNthMonthStartDate(4);
        } else if (selectedId == R.id.rdbtn_this_month_till_yest) {
            selectedString = DateFilterUtil.thisMonthStartDate;
        }
        return selectedString;
    }

    /**
     * The last 2 and last 4 months options, and no selection, all end at endDate; for example,
     * last 2 months gives getLastNthMonthStartDate(2) through this month's end.
     */
    override fun getToDate(): String? {

        var selectedString: String? = endDate
        if (rdBtn_This_Month!!.isChecked()) {
            selectedString = thisMonthEndDate
        } else if (rdBtn_Last_Month!!.isChecked()) {
            selectedString = lastMonthEndDate
        } else if (rdbtn_This_Month_Till_Yest!!.isChecked()) {
            selectedString = yesterday
        }
        return selectedString;
    }

    /**
     * Both multi-month options report 51; callers use getDateValue to tell 2 from 4.
     */
    override fun getOptionSelected(): Int {

        var selectedOption: Int = 51;
        if (rdBtn_This_Month!!.isChecked()) {
            selectedOption = 28;
        } else if (rdBtn_Last_Month!!.isChecked()) {
            selectedOption = 27;
        } else if (rdbtn_This_Month_Till_Yest!!.isChecked()) {
            selectedOption = 66;
        }
        return selectedOption;
    }

    /**
     * For option 51, dateValue becomes the stored selection, so setOptionSelected(51, 4) sets
     * rdSelected to 4 and the last-4-months button is checked on the next onViewCreated.
     */
    override fun setOptionSelected(option: Int, dateValue: Int) {
        rdSelected = option;
        this.dateValue = dateValue;
        if (option == 51) {
            rdSelected = dateValue;
        }
    }

    /**
     * Does nothing; this fragment derives its dates from DateFilterUtil and the checked button.
     */
    override fun setDate(fromDate: String?, toDate: String?) {
    }

    override fun setDataAggregation(txt: String?, period: Int, aggr: Int) {
        var dataAggregtionStr = requireActivity().resources.getString(R.string.title_activity_graph_filter)
        // After trimIndent, the text is the title, a blank line, then txt.
        dataAggregtionStr = """
             $dataAggregtionStr
             
             $txt
             """.trimIndent()
        dataAggView!!.setText(dataAggregtionStr)
        this.period = period
        this.aggr = aggr
    }

    /**
     * Returns 2 or 4 for the multi-month buttons and -1 otherwise, and stores the result in
     * dateValue.
     */
    override fun getDateValue(): Int {
        val selectedId: Int = rdBtnGrp!!.checkedRadioButtonId
        val optionSelected = -1;
        dateValue = optionSelected
        if (selectedId == R.id.rdbtn_last_2_month) {
            dateValue = 2;
        } else if (selectedId == R.id.rdbtn_last_4_month) {
            dateValue = 4;
        }
        return dateValue;
    }

    override fun getTabId(): Int {
        // Fixed identifier that callers use to recognise this month tab.
        return 2;
    }

    companion object {
        /**
         * Takes no arguments; the initial selection is set afterwards through setOptionSelected.
         */
        fun newInstance(): MonthTabFragment {
            return MonthTabFragment()
        }
    }
}
