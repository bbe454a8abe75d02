/*
 * Shows the quarter tab of an asset readings date filter, which offers two options: this quarter
 * and last quarter. Each option has a label with its date range and a start/end range in
 * milliseconds, computed in the organisation time zone. onCreateView inflates the layout and
 * registers the fragment as the listener of AssetDateFilterView. onViewCreated rebuilds the option
 * lists and restores any earlier choice from the activity-scoped DateFilterViewModel.
 * onDateSelected writes the chosen range back to that shared view model, and choosing aggregation
 * opens AssetAnalyticsAggregationActivity through the injected observer.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutQuarterTabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFilterConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetDateFilterView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class QuarterTabFragment : Hilt_QuarterTabFragment(), AssetDateFilterView.DateSelectListener {

    companion object {
        @JvmStatic
        fun getInstance() = QuarterTabFragment()
    }

    lateinit var quarterTabBinding: LayoutQuarterTabFragmentBinding
    /**
     * Filled only as a side effect of getFormattedString, with this quarter at index 0 and last
     * quarter at index 1. It must stay in the same order as tabValues and the labels so one option
     * index picks matching entries.
     */
    private var rangeInMillis = ArrayList<DateRange>()
    private lateinit var assetDateFilterView: AssetDateFilterView
    private val dateFilterViewModel: DateFilterViewModel by activityViewModels()
    private val tabValues = ArrayList<Int>()
    /**
     * Stays -1 until onViewCreated copies the position from the view model.
     */
    var selectedOption = -1

    @Inject
    lateinit var observer: LifeCycleResultObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        quarterTabBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_quarter_tab_fragment,
            container,
            false
        )
        assetDateFilterView = quarterTabBinding.assetDateFilterV
        assetDateFilterView.registerListener(this)
        return quarterTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedOption = dateFilterViewModel.selectedOptionPosition
        // Both lists are cleared because onViewCreated runs again whenever the view is recreated
        // on the same fragment instance. Without clearing, a second pair would be appended, and
        // indexes 0 and 1 would keep pointing at the older ranges.
        tabValues.clear()
        rangeInMillis.clear()
        // Predefined range values for this quarter and last quarter
        tabValues.add(DateFilterConstants.THIS_QUARTER)
        tabValues.add(DateFilterConstants.LAST_QUARTER)

        // The list elements are evaluated in order, so getFormattedString(0) appends this
        // quarter's range before getFormattedString(-1) appends last quarter's.
        val itemList = arrayListOf(
            "This quarter\n" + getFormattedString(0),
            "Last quarter\n" + getFormattedString(-1)
        )

        assetDateFilterView.setAsQuarterly(itemList)
        // selectedOptionPosition is shared by all date filter tabs, so it is restored only when
        // the last choice was made on the quarter tab.
        if (dateFilterViewModel.tabValue == DateFilterConstants.QUARTER_TAB) {
            assetDateFilterView.setSelectedOption(selectedOption)
        }
        assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)
    }

    private fun getFormattedString(quarter: Int): String{
       // Any value other than 0 yields last quarter, not only -1.
       return if (quarter==0) {
            val currentQuarterMillis = getCurrentQuarterStartAndEndMillis()
            rangeInMillis.add(DateRange(currentQuarterMillis[0],currentQuarterMillis[1]))
            // The label text comes from DateFilterUtil's stored strings, not from the millis
            // computed just above.
            DateFilterUtil.thisQuarterStartDate + " - " + DateFilterUtil.thisQuarterEndDate
        } else {
           val lastQuarterMillis = getLastQuarterStartAndEndMillis()
           rangeInMillis.add(DateRange(lastQuarterMillis[0],lastQuarterMillis[1]))
           DateFilterUtil.lastQuarterStartDate + " - " + DateFilterUtil.lastQuarterEndDate
        }
    }

    override fun onDateSelected(option: Int) {
        // option indexes rangeInMillis and tabValues directly. An index other than 0 or 1 throws
        // IndexOutOfBoundsException.
        dateFilterViewModel.fromMillis = rangeInMillis[option].startMillis
        dateFilterViewModel.toMillis = rangeInMillis[option].endMillis
        dateFilterViewModel.selectedOptionValue = tabValues[option]
        dateFilterViewModel.tabValue = DateFilterConstants.QUARTER_TAB;
        dateFilterViewModel.selectedOptionPosition = option
    }


    override fun updateAnalyticsTracker() {
    }

    override fun onDataAggrSelected() {
        val intent= Intent(requireContext(),AssetAnalyticsAggregationActivity::class.java)
         intent.apply {
          putExtra("id",33)
          // Passes the period and aggregate positions currently held in the shared view model.
          putExtra("periodTabPosition",dateFilterViewModel.periodOptionPosition)
          putExtra("aggrTabPosition",dateFilterViewModel.aggregateOptionPosition)
         }
        observer.startActivity(intent)
    }


    /**
     * Returns millis of last quarter start and end time.
     */

    fun getLastQuarterStartAndEndMillis(): LongArray{

        // Year and month are read in the device's default time zone, while the millis below are
        // computed in the organisation time zone.
        val year = Year.now().value

        val currentMonth = LocalDate.now().month

        // Get the first month of the last quarter
        val lastQuarterStartMonth = when {
            // For a current month from January to March, last quarter starts in October, and the
            // year below drops by one. So a February call gives October 1 to December 31 of the
            // previous year.
            currentMonth <= Month.MARCH -> Month.OCTOBER
            currentMonth <= Month.JUNE -> Month.JANUARY
            currentMonth <= Month.SEPTEMBER -> Month.APRIL
            else -> Month.JULY
        }

        // Create a LocalDate representing the first day of the last quarter
        val lastQuarterStartDate = YearMonth.of(
            if (lastQuarterStartMonth == Month.OCTOBER) year - 1 else year,
            lastQuarterStartMonth
        ).atDay(1)

        // Calculate the last day of the last quarter
        val lastQuarterEndDate = lastQuarterStartDate.plusMonths(3)
            .minusDays(1)

        // The start is 00:00:00 on the quarter's first day, in the organisation zone.
        val lastQuarterStartMillis =  lastQuarterStartDate
            .atStartOfDay(DateFilterUtil.getOrgTimeZone().toZoneId())
            .toInstant()
            .toEpochMilli()

        // The end is 23:59:59.000 on the quarter's last day. The range therefore covers up to the
        // start of that final second, not its last millisecond.
        val lastQuarterEndMillis = lastQuarterEndDate
            .atTime(23, 59, 59)
            .atZone(DateFilterUtil.getOrgTimeZone().toZoneId())
            .toInstant()
            .toEpochMilli()

        return longArrayOf(lastQuarterStartMillis, lastQuarterEndMillis)

    }


    /**
     * Return start and end millis of current quarter
     *
     */


    fun getCurrentQuarterStartAndEndMillis(): LongArray {
        val year = Year.now().value
        val currentMonth = LocalDate.now().month

        // Get the first month of the current quarter
        val quarterStartMonth = when {
            // May gives APRIL, so the start is April 1. The end is July 1 minus one day, which is
            // June 30.
            currentMonth <= Month.MARCH -> Month.JANUARY
            currentMonth <= Month.JUNE -> Month.APRIL
            currentMonth <= Month.SEPTEMBER -> Month.JULY
            else -> Month.OCTOBER
        }

        // Create a LocalDate representing the first day of the current quarter
        val quarterStart = YearMonth.of(year, quarterStartMonth).atDay(1)

        // Calculate the end of the current quarter by adding 3 months to the start of the quarter
        val quarterEnd =   quarterStart.plusMonths(3).withDayOfMonth(1).minusDays(1)


        // Use the start of the day for the start date
        // and the end of the day for the end date

        val quarterStartMillis = quarterStart
            .atStartOfDay(DateFilterUtil.getOrgTimeZone().toZoneId()).toInstant().toEpochMilli()

        // Uses the same 23:59:59 end-of-day convention as getLastQuarterStartAndEndMillis, so both
        // options span whole days.
        val quarterEndMillis = quarterEnd
            .atTime(23, 59, 59)
            .atZone(DateFilterUtil.getOrgTimeZone().toZoneId())
            .toInstant().toEpochMilli()

        return longArrayOf(quarterStartMillis,quarterEndMillis)
    }

}
