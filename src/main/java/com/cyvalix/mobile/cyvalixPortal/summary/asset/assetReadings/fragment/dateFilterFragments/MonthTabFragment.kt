/*
 * Shows five month-based date range choices and stores the chosen range in a view model shared
 * across the activity. onViewCreated builds each label and, through getFormattedString and
 * getStringTillYesterday, appends the matching DateRange to rangeInMillis. It also fills tabValues
 * in the same order. Because the three lists line up, the index that the view reports to
 * onDateSelected picks the right range, filter constant and interval. Choosing aggregation instead
 * opens AssetAnalyticsAggregationActivity through the injected observer.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutMonthTabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFilterConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetDateFilterView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MonthTabFragment : Hilt_MonthTabFragment(), AssetDateFilterView.DateSelectListener {

    /**
     * Captured once, when the fragment is constructed; getStringTillYesterday reads
     * LocalDate.now() again rather than using this field.
     */
    private val currentDate: LocalDate = LocalDate.now()

    /**
     * First day of the month of currentDate; past ranges end one second before this date's start.
     */
    private val currentMonth = LocalDate.of(currentDate.year, currentDate.month, 1)

    /**
     * Holds one range per label, in label order, so that list position equals option index.
     */
    private var rangeInMillis  = ArrayList<DateRange>()

    /**
     * activityViewModels scopes this to the host activity, so the selection outlives the fragment
     * and is shared with other fragments there.
     */
    private val dateFilterViewModel: DateFilterViewModel by activityViewModels()

    private val tabValues = ArrayList<Int>()

    lateinit var dayTabBinding: LayoutMonthTabFragmentBinding

    private lateinit var assetDateFilterView: AssetDateFilterView

    /**
     * Stays -1 until onViewCreated copies the stored position from the view model.
     */
    var selectedOption=-1

    @Inject
    lateinit var  observer: LifeCycleResultObserver


    companion object {
        @JvmStatic
        fun getInstance() = MonthTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dayTabBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_month_tab_fragment,
            container,
            false
        )

        assetDateFilterView = dayTabBinding.assetDateFilterV
        // Selection and aggregation callbacks come back to this fragment through the listener
        // interface.
        assetDateFilterView.registerListener(this)
        return dayTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedOption = dateFilterViewModel.selectedOptionPosition
        // onViewCreated can run again when the view is recreated; without clearing, both lists
        // would grow and indices would stop matching the labels.
        tabValues.clear()
        rangeInMillis.clear()
        tabValues.add(DateFilterConstants.THIS_MONTH)
        tabValues.add(DateFilterConstants.THIS_MONTH_TILL_YESTERDAY)
        tabValues.add(DateFilterConstants.LAST_MONTH)
        // Both "last 2" and "last 4" share LAST_N_MONTHS; only getIntervals tells them apart.
        tabValues.add(DateFilterConstants.LAST_N_MONTHS)
        tabValues.add(DateFilterConstants.LAST_N_MONTHS)
        val dayStringList = ArrayList<String>()
        // Each label call appends to rangeInMillis as a side effect, so the order of these lines
        // fixes the index-to-range mapping.
        dayStringList.add("This Month\n" + (getFormattedString(0)))
        dayStringList.add("This month till yesterday\n" + (getStringTillYesterday()))
        dayStringList.add("Last month\n" + (getFormattedString(1)))
        dayStringList.add("Last 2 months\n" + (getFormattedString(2)))
        dayStringList.add("Last 4 months\n" + (getFormattedString(4)))
        assetDateFilterView.setAsMonth(dayStringList)
        // The stored position is only restored when the last selection was made on this month tab.
        if(dateFilterViewModel.tabValue==DateFilterConstants.MONTH_TAB){
            assetDateFilterView.setSelectedOption(selectedOption)
        }
        assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)



    }

    private fun getFormattedString(months: Int): String {
        // For months = 2 with current month M, the start is the first day of M-2. The range then
        // runs to just before M, covering two whole past months.
        val startDate = LocalDateUtil.getCurrentMonthStartLocalDate().minusMonths(months.toLong())
        val endDate = LocalDateUtil.getStartMsFromLocalDate(currentMonth) - 1000
        // Past months end one second before the current month starts; months == 0 covers the whole current month
        if (months != 0) {
            rangeInMillis.add(
                DateRange(
                    LocalDateUtil.getStartMsFromLocalDate(startDate),
                    endDate
                )
            )
            return "${startDate.atStartOfDay().format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)} - ${
                LocalDateUtil.getLocalDateFromMs(endDate)
                    .format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)
            }"
        }
        // months == 0 spans from the current month's start to its end, including days still to
        // come.
        rangeInMillis.add(
            DateRange(
                LocalDateUtil.getStartMsFromLocalDate(currentMonth),
                LocalDateUtil.getCurrentMonthEndMs()
            )
        )
        return "${currentMonth.format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)} - ${
            LocalDateUtil.getCurrentMonthEndLocalDate()
                .format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)
        }"
    }

    private fun getStringTillYesterday(): String {
        val currentDate = LocalDate.now()
        val endDate = LocalDateUtil.getStartMsFromLocalDate(currentDate) - 1000
        // Going back a day before taking day 1 matters on the first of a month. There, yesterday
        // falls in the previous month, so the range covers all of last month. On any other day, it
        // runs from this month's first day to the end of yesterday.
        val startDate = currentDate.minusDays(1).withDayOfMonth(1)
        rangeInMillis.add(
            DateRange(
                LocalDateUtil.getStartMsFromLocalDate(startDate),
                endDate
            )
        )
        return "${startDate.format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)} - ${
            LocalDateUtil.getLocalDateFromMs(endDate)
                .format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)
        }"
    }

    /**
     * option must lie within 0..4, the positions of the labels; any other value makes the list
     * lookups throw.
     */
    override fun onDateSelected(option: Int) {
        dateFilterViewModel.fromMillis  = rangeInMillis.get(option).startMillis
        dateFilterViewModel.toMillis = rangeInMillis.get(option).endMillis
        dateFilterViewModel.interval = getIntervals(option)
        dateFilterViewModel.selectedOptionValue = tabValues.get(option)
        dateFilterViewModel.tabValue=DateFilterConstants.MONTH_TAB
        dateFilterViewModel.selectedOptionPosition = option

    }

    override fun updateAnalyticsTracker() {

    }

    override fun onDataAggrSelected() {
        // Only the stored period and aggregation tab positions are passed; the selected range is
        // not put in the intent.
        val intent = Intent(requireContext(), AssetAnalyticsAggregationActivity::class.java)
        intent.putExtra("periodTabPosition", dateFilterViewModel.periodOptionPosition)
        intent.putExtra("aggrTabPosition", dateFilterViewModel.aggregateOptionPosition)
        intent.putExtra(
            "id",
            33
        );
        observer.startActivity(intent)

    }

    /**
     * Positions 3 and 4 map to the 2 and 4 month spans in their labels; every other option maps to
     * 1.
     */
    private fun getIntervals(interval_position:Int): Int {
        return when (interval_position) {
            3 -> 2
            4 -> 4
            else -> 1
        }
    }
}
