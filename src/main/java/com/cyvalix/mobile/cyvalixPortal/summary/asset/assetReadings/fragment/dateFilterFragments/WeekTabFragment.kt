/*
 * Shows the week choices of a date filter and writes the chosen range into a view model shared
 * with the host activity. When the view is created it builds five labels: this week, then the last
 * 1, 2, 4 and 8 weeks. Each label call also appends the matching millisecond range, so the labels,
 * rangeInMillis and tabValues line up by position. The AssetDateFilterView reports picks back
 * through DateSelectListener: onDateSelected copies range, interval and option into the view
 * model, and onDataAggrSelected opens the aggregation screen through the injected observer.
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
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutWeekTabFragmentBinding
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
class WeekTabFragment : Hilt_WeekTabFragment(), AssetDateFilterView.DateSelectListener {

    lateinit var weekTabBinding: LayoutWeekTabFragmentBinding

    private lateinit var assetDateFilterView: AssetDateFilterView
    private val currentDate = LocalDate.now()
    /**
     * One DateRange per option, in display order, filled only as a side effect of
     * getFormattedString; onDateSelected reads it by option position.
     */
    private var rangeInMillis: ArrayList<DateRange> = ArrayList()

    private val dateFilterViewModel: DateFilterViewModel by activityViewModels()
    /**
     * Filter constant per option position; the last three share LAST_N_WEEKS and are told apart
     * only by the interval from getIntervals.
     */
    private val tabValues = ArrayList<Int>()


    /**
     * Stays -1 until onViewCreated copies the position stored in the shared view model.
     */
    var selectedOption = -1;

    @Inject
    lateinit var observer : LifeCycleResultObserver

    companion object {
        @JvmStatic
        fun getInstance() = WeekTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        weekTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_week_tab_fragment, container, false)
        assetDateFilterView = weekTabBinding.assetDateFilterV
        assetDateFilterView.registerListener(this@WeekTabFragment)
        return weekTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedOption = dateFilterViewModel.selectedOptionPosition
        tabValues.clear()
        // Both lists are rebuilt from empty so that a re-created view holds exactly five entries,
        // fresh for today, at indices 0 to 4.
        rangeInMillis.clear()
        tabValues.add(DateFilterConstants.THIS_WEEK)
        tabValues.add(DateFilterConstants.LAST_WEEK)
        tabValues.add(DateFilterConstants.LAST_N_WEEKS)
        tabValues.add(DateFilterConstants.LAST_N_WEEKS)
        tabValues.add(DateFilterConstants.LAST_N_WEEKS)

        val weekOptions = ArrayList<String>()
        weekOptions.add("This Week" + "\n" + getFormattedString(0))
        weekOptions.add("Last Week" + "\n" + getFormattedString(1))
        weekOptions.add("Last 2 Weeks" + "\n" + getFormattedString(2))
        weekOptions.add("Last 4 Weeks" + "\n" + getFormattedString(4))
        weekOptions.add("Last 8 Weeks" + "\n" + getFormattedString(8))

        assetDateFilterView.setAsWeek(weekOptions)

        // The stored position is applied only if the view model last recorded the week tab, so a
        // position saved by another tab is not shown here.
        if (dateFilterViewModel.tabValue == DateFilterConstants.WEEK_TAB) {
            assetDateFilterView.setSelectedOption(selectedOption)
        }
        assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)
    }

    // Builds the label for the range going back the given number of weeks and records its millisecond range.
    private fun getFormattedString(weeks: Int): String {
        var dateStr: LocalDate
        var endDate: LocalDate
        var startDate: LocalDate
        val today = LocalDate.now()
        dateStr = today.minusWeeks(weeks.toLong())
        // ISO day value runs from Monday as 1 to Sunday as 7; mapping Sunday to 0 makes weeks
        // start on Sunday.
        var daysOfWeek = today.dayOfWeek.value.toLong()
        if (daysOfWeek == 7L) {
            daysOfWeek = 0
        }

        // Example: on a Wednesday (3) with weeks = 2, dateStr is the Wednesday two weeks back, and
        // startDate is the Sunday three days before it.
        startDate = dateStr.minusDays(daysOfWeek)

        // One second before the start of the date LocalDateUtil gives as the current week's start,
        // so past ranges end just before the current week.
        var endMills = LocalDateUtil.getStartMsFromLocalDate(LocalDateUtil.getCurrentWeekStartDate()) - 1000;
        endDate = LocalDateUtil.getLocalDateFromMs(endMills);

        // minusWeeks(0) gives a date equal to today, so only weeks = 0 takes the else branch.
        return if (dateStr != today) {
            rangeInMillis.add(
                DateRange(
                    LocalDateUtil.getStartMsFromLocalDate(startDate)
                    , endMills
                )
            )
            startDate.format(AssetReadingsConstants.DateFormatter.DATE_FORMAT) + " - " + endDate.format(
                AssetReadingsConstants.DateFormatter.DATE_FORMAT
            )
        } else {

            // For the current week the range runs from the week's start to one second before the
            // next week's start, so the label's end date is that week's last day.
            startDate = LocalDateUtil.getCurrentWeekStartDate().plusWeeks(1)
            endMills = LocalDateUtil.getStartMsFromLocalDate(startDate) - 1000;
            endDate = LocalDateUtil.getLocalDateFromMs(endMills);

            rangeInMillis.add(
                DateRange(
                    LocalDateUtil.getStartMsFromLocalDate(LocalDateUtil.getCurrentWeekStartDate())
                    , endMills
                )
            )

            LocalDateUtil.getCurrentWeekStartDate()
                .format(AssetReadingsConstants.DateFormatter.DATE_FORMAT) + " - " + endDate.format(
                AssetReadingsConstants.DateFormatter.DATE_FORMAT
            )
        }
    }

    override fun updateAnalyticsTracker() {

    }

    override fun onDateSelected(option: Int) {
        // option must be 0 to 4, matching the five entries added in onViewCreated, or these
        // lookups throw.
        dateFilterViewModel.fromMillis = rangeInMillis[option].startMillis
        dateFilterViewModel.toMillis = rangeInMillis[option].endMillis
        dateFilterViewModel.tabValue = DateFilterConstants.WEEK_TAB
        dateFilterViewModel.interval = getIntervals(option)
        dateFilterViewModel.selectedOptionValue = tabValues[option]
        dateFilterViewModel.selectedOptionPosition = option
    }

    override fun onDataAggrSelected() {
        val intent = Intent(requireContext(),AssetAnalyticsAggregationActivity::class.java)
        intent.putExtra(
            "id",
            33
        )
        intent.putExtra(
            "periodTabPosition",
            dateFilterViewModel.periodOptionPosition
        );
        intent.putExtra(
            "aggrTabPosition",
            dateFilterViewModel.aggregateOptionPosition
        );
        // The extras carry the period and aggregation positions held in the shared view model.
        observer.startActivity(intent);
    }

    /**
     * Maps position to week count: 2 gives 2, 3 gives 4, 4 gives 8; positions 0 and 1 both give 1.
     */
    private fun getIntervals(value: Int): Int {
        return when (value) {
            0 -> 1
            2 -> 2
            3 -> 4
            4 -> 8
            else -> {
                1
            }
        }
    }
}
