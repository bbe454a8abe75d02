/*
 * Builds the quarter date tab: two radio buttons, this quarter and last quarter, each labelled
 * with its date range without the year, plus a card showing the current data aggregation.
 * getFromDate and getToDate return the chosen quarter's bounds from DateFilterUtil. Period and
 * aggregation come from the host activity's intent and are refreshed by setDataAggregation.
 * Tapping the card forwards them to GraphFilterActivity, which is started for a result from the
 * host activity. The option code is 68 for this quarter and 69 for last quarter.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.GraphFilterActivity
import com.cyvalix.mobile.cyvalixPortal.util.DateFilterInterface
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterUtil

class QuarterTabFragment : Fragment(), DateFilterInterface {

    private var rdBtnThisQtr: RadioButton? = null
    private var rdBtnLastQtr: RadioButton? = null
    private var dataAggView: TextView? = null
    private var showAggr: Boolean = false
    /**
     * Starting choice, applied once in onViewCreated; 69 checks last quarter, and any other value
     * leaves the layout's default check.
     */
    private var rdSelected = 68
    /**
     * Both start at -1 and are replaced by intent extras or by setDataAggregation; they are sent
     * on to GraphFilterActivity.
     */
    var period: Int = -1
    var aggr: Int = -1
    /**
     * Stored by setOptionSelected but not returned, because getDateValue resets it first.
     */
    private var dateValue = -1;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_quarter_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rdBtnThisQtr = view.findViewById<View>(R.id.rdbtn_this_qtr) as RadioButton
        rdBtnLastQtr = view.findViewById<View>(R.id.rdbtn_last_qtr) as RadioButton

        // Each button shows its label, a line break, then "start - end" with the year removed from
        // both dates.
        val thisQTRLabel = getString(R.string.graph_this_quarter)
        val qtrStart =
            DateFilterUtil.removeYearInFormat(DateFilterUtil.thisQuarterStartDate)!!;
        val qtrEnd = DateFilterUtil.removeYearInFormat(DateFilterUtil.thisQuarterEndDate);
        val qtr = "$qtrStart - $qtrEnd"
        val thisQTR = "$thisQTRLabel\n$qtr"
        rdBtnThisQtr!!.text = thisQTR

        val lastQTRLabel = getString(R.string.graph_last_quarter)
        val lastQtrStart =
            DateFilterUtil.removeYearInFormat(DateFilterUtil.lastQuarterStartDate);
        val lastQtrEnd =
            DateFilterUtil.removeYearInFormat(DateFilterUtil.lastQuarterEndDate);
        val lastQtr = "$lastQtrStart - $lastQtrEnd"
        val lastQTR = "$lastQTRLabel\n$lastQtr"
        rdBtnLastQtr!!.text = lastQTR

        if (rdSelected == 69) {
            rdBtnLastQtr!!.isChecked = true
        }

        // Extras are read only when both period and aggregation are present; the hide flag then
        // comes along, defaulting to false.
        if (requireActivity().intent.hasExtra("assetReading_graph_period") && requireActivity().intent.hasExtra(
                "assetReading_graph_aggr"
            )
        ) {
            period = requireActivity().intent.getIntExtra("assetReading_graph_period", 0)
            aggr = requireActivity().intent.getIntExtra("assetReading_graph_aggr", 3)
            showAggr = requireActivity().intent.getBooleanExtra("hide_data_aggregation", false)

        }

        // Without a period from the intent, 12 is used for the aggregation text.
        if (period == -1) {
            period = 12
        }

        val text = GraphFilterUtil.getDataAggrText(requireContext(), period, aggr);
        dataAggView = view.findViewById<View>(R.id.data_agg) as TextView
        // The card click is the only path to the filter screen.
        view.findViewById<View>(R.id.card_view_2).setOnClickListener { v -> invokeGraphFilterActivity() }

        setDataAggregation(text, period, aggr)

    }

    private fun invokeGraphFilterActivity() {
        val graphFilterIntent = Intent(activity, GraphFilterActivity::class.java)
        graphFilterIntent.putExtra("assetReading_graph_period", period)
        graphFilterIntent.putExtra("assetReading_graph_aggr", aggr)
        graphFilterIntent.putExtra("YearDA", true)
        graphFilterIntent.putExtra("hide_data_aggregation", showAggr)
        // Started through the activity, so the result arrives in the activity's onActivityResult
        // rather than in this fragment.
        requireActivity().startActivityForResult(graphFilterIntent, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Last quarter is returned whenever this quarter is not checked, including when neither button
     * is.
     */
    override fun getFromDate(): String {
        return if (rdBtnThisQtr!!.isChecked) {
            DateFilterUtil.thisQuarterStartDate
        } else {
            DateFilterUtil.lastQuarterStartDate
        }
    }

    override fun getToDate(): String {
        return if (rdBtnThisQtr!!.isChecked) {
            DateFilterUtil.thisQuarterEndDate
        } else {
            DateFilterUtil.lastQuarterEndDate
        }
    }

    override fun getTabId(): Int {
        return 4
    }

    /**
     * Same rule as the dates: 68 only if this quarter is checked, otherwise 69.
     */
    override fun getOptionSelected(): Int {
        return if (rdBtnThisQtr!!.isChecked) {
            68
        } else {
            69
        }
    }

    /**
     * Affects the buttons only if called before onViewCreated, the sole reader of rdSelected.
     */
    override fun setOptionSelected(option: Int, dateValue: Int) {
        rdSelected = option
        this.dateValue = dateValue
    }

    override fun setDate(fromDate: String, toDate: String) {
        //Nothing to do here
    }

    /**
     * Caches period and aggregation as well as showing the text, so the next card tap forwards the
     * latest values.
     */
    override fun setDataAggregation(txt: String, period: Int, aggr: Int) {
        var label: String;
        val data_Agr: String = requireActivity().resources.getString(R.string.title_activity_graph_filter)
        // After trimIndent the label reads the filter title, a blank line, then the aggregation
        // text.
        label = """
             $data_Agr
             
             $txt
             """.trimIndent()
        dataAggView!!.text = label
        this.period = period
        this.aggr = aggr
    }

    /**
     * Always returns -1, discarding any value stored by setOptionSelected.
     */
    override fun getDateValue(): Int {
        dateValue = -1
        return dateValue
    }

    companion object {
        fun newInstance(): QuarterTabFragment {
            return QuarterTabFragment()
        }
    }

}
