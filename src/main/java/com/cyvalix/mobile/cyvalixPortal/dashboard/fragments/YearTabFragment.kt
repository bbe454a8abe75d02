/*
 * Shows a "this year" / "last year" choice for filtering a graph, plus a card with the data
 * aggregation text that opens GraphFilterActivity when tapped. Setters from DateFilterInterface
 * may run before the view exists: setOptionSelected only stores the choice in rdSelected, and
 * onViewCreated applies it to the radio buttons. The start and end dates and the option code are
 * read from whichever radio button is checked, so they need the view to exist. The period and aggr
 * values come from the host activity's intent extras, go into the aggregation text, and are sent
 * back out when the filter screen is opened.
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

import java.text.SimpleDateFormat

/**
 * Implements DateFilterInterface as tab id 3, with year ranges that DateFilterUtil supplies.
 */
class YearTabFragment : Fragment(), DateFilterInterface {

    private var rdBtnThisYr: RadioButton? = null
    private var rdBtnLastYr: RadioButton? = null
    private lateinit var simpleDateFormat: SimpleDateFormat
    private var dataAggView: TextView? = null
    // 44 = this year, 45 = last year
    private var rdSelected = 44
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_year_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rdBtnThisYr = view.findViewById<View>(R.id.rdbtn_this_yr) as RadioButton
        rdBtnLastYr = view.findViewById<View>(R.id.rdbtn_last_yr) as RadioButton

        val stringThisYear = getString(R.string.graph_this_year) + "\n"
        val thisYearText = stringThisYear + DateFilterUtil.currentYear!!

        // The start and end indexes mark the year part, which follows the label and newline.
        rdBtnThisYr!!.text = DateFilterUtil.getStringWithDiffSize(thisYearText, stringThisYear.length, thisYearText.length)!!

        val stringLastYear = getString(R.string.graph_last_year) + "\n"
        val lastYearText = stringLastYear + DateFilterUtil.previousYear.toString()

        rdBtnLastYr!!.text = DateFilterUtil.getStringWithDiffSize(lastYearText, stringLastYear.length, lastYearText.length)!!

        // Only 45 changes the checked button here, so a call to setOptionSelected made before the
        // view is created takes effect.
        if (rdSelected == 45){
            rdBtnLastYr!!.isChecked = true
        }

        // Both extras must be present; otherwise period and aggr keep their current values, which
        // start at -1.
        if(requireActivity().intent.hasExtra("assetReading_graph_period") &&
            requireActivity().intent.hasExtra("assetReading_graph_aggr")) {
            period = requireActivity().intent.getIntExtra("assetReading_graph_period", 0)
            aggr = requireActivity().intent.getIntExtra("assetReading_graph_aggr", 3)
            showAggr = requireActivity().intent.getBooleanExtra("hide_data_aggregation", false)
        }
        // With no extras, period is -1 and becomes 10 here, while aggr stays -1; 0 and 20 are also
        // mapped to 10.
        if(period == -1 || period == 0 || period == 20){
            period = 10
        }
        var dAText = GraphFilterUtil.getDataAggrText(requireContext(),period,aggr)
        dataAggView = view.findViewById<View>(R.id.data_agg) as TextView
        view.findViewById<View>(R.id.card_view_2).setOnClickListener {
            invokeGraphFilterActivity()
        }
        setDataAggregation(dAText,period,aggr)
    }


    private fun invokeGraphFilterActivity() {
        val i = Intent(activity, GraphFilterActivity::class.java)
        i.putExtra("assetReading_graph_period", period)
        i.putExtra("assetReading_graph_aggr", aggr)
        i.putExtra("YearDA", true)
        i.putExtra("hide_data_aggregation", showAggr)
        // The host activity starts the filter screen, so the result comes back to the activity and
        // not to this fragment.
        requireActivity().startActivityForResult(i, CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        fun newInstance(): YearTabFragment {
            return YearTabFragment()
        }
    }

    override fun getFromDate(): String {
        // Reads the checked state of the view, so this and the two getters below may only be
        // called after onViewCreated.
        return if (rdBtnThisYr!!.isChecked)
            DateFilterUtil.thisYearStartDate
        else
            DateFilterUtil.lastYearStartDate
    }

    override fun getToDate(): String {
        return if (rdBtnThisYr!!.isChecked)
            DateFilterUtil.thisYearEndDate
        else
            DateFilterUtil.lastYearEndDate
    }

    override fun getOptionSelected(): Int {
        return if (rdBtnThisYr!!.isChecked)
            44
        else
            45
    }

    override fun setOptionSelected(option: Int,dateValue: Int) {
        this.dateValue = dateValue
        rdSelected = option
    }
    override fun setDate(fromDate: String, toDate: String) {
    }

    /**
     * Filled from the "hide_data_aggregation" extra and sent back under the same key when the
     * filter is opened.
     */
    private var showAggr:Boolean = false
    /**
     * Needs dataAggView, so it must run after onViewCreated; it also stores period and aggr for
     * the next filter launch.
     */
    override fun setDataAggregation(txt: String,period: Int,aggr: Int) {

        // trimIndent drops the blank first and last lines and the shared 13-space indent, giving
        // "title\n\ntxt", so the title, a blank line and then the aggregation text.
        val dataAgg: String = ("\n             " +
                requireActivity().resources.getString(R.string.title_activity_graph_filter) +
                "\n             \n             " +
                txt +
                "\n             ").trimIndent()

        dataAggView!!.text = dataAgg
        this.period = period
        this.aggr = aggr

    }
    var period = -1
    var aggr = -1

    private var dateValue = -1

    /**
     * Always returns -1 and clears the value saved by setOptionSelected.
     */
    override fun getDateValue(): Int {
        dateValue = -1
        return -1
    }
    override fun getTabId(): Int {
        return 3
    }


}
