/*
 * Builds the day-based choices of a date filter (today, yesterday, and the last 2, 7, 15 or 30
 * days) and writes the chosen one into a DateFilterViewModel shared with the host activity.
 * onCreateView inflates the layout and registers this fragment as the AssetDateFilterView's
 * listener. onViewCreated then fills three parallel lists (labels, filter constants and
 * millisecond ranges) in one order, so a selected option index picks matching entries from each.
 * onDateSelected copies that option's values into the view model, and onDataAggrSelected opens the
 * aggregation activity with the view model's stored tab positions.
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
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil.getLocalDateFromMs
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil.getStartMsFromLocalDate
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutDayTabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFormatter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFilterConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetDateFilterView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DayTabFragment : Hilt_DayTabFragment(), AssetDateFilterView.DateSelectListener {

	lateinit var dayTabBinding: LayoutDayTabFragmentBinding
	private lateinit var assetDateFilterView: AssetDateFilterView
	/**
	 * Filled by getFormattedString with one entry per option, indexed the same as radioNames and
	 * tabValues.
	 */
	private var rangeInMillis = ArrayList<DateRange>()
	/**
	 * The day every range is measured against; onViewCreated resets it so a recreated view uses
	 * the current date.
	 */
	private var currentDay: LocalDate = LocalDate.now()
	private val dateFilterViewModel: DateFilterViewModel by activityViewModels()
	private val radioNames = ArrayList<String>()
	private val tabValues = ArrayList<Int>()

	@Inject
	lateinit var observer: LifeCycleResultObserver

	/**
	 * Restored from the view model in onViewCreated; stays -1 until then.
	 */
	var selectedOption = -1

	companion object {

		@JvmStatic
		fun getInstance(): DayTabFragment {
			return DayTabFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		dayTabBinding =
			DataBindingUtil.inflate(inflater, R.layout.layout_day_tab_fragment, container, false)
		assetDateFilterView = dayTabBinding.assetDateFilterV
		assetDateFilterView.registerListener(this)
		return dayTabBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		selectedOption = dateFilterViewModel.selectedOptionPosition
		currentDay = LocalDate.now()
		// Cleared before refilling because the fragment can outlive its view, and a repeated
		// onViewCreated would otherwise append a second set of six entries.
		tabValues.clear()
		radioNames.clear()
		rangeInMillis.clear()
		tabValues.add(DateFilterConstants.TODAY)
		tabValues.add(DateFilterConstants.YESTERDAY)
		tabValues.add(DateFilterConstants.LAST_N_DAYS)
		tabValues.add(DateFilterConstants.LAST_N_DAYS)
		tabValues.add(DateFilterConstants.LAST_N_DAYS)
		tabValues.add(DateFilterConstants.LAST_N_DAYS)
		// Each call appends to rangeInMillis, so these six lines must stay in the same order as
		// the tabValues entries above.
		radioNames.add("Today\n" + getFormattedString(0))
		radioNames.add("Yesterday\n" + getFormattedString(1))
		radioNames.add("Last 2 days\n" + getFormattedString(2))
		radioNames.add("Last 7 days\n" + getFormattedString(7))
		radioNames.add("Last 15 days\n" + getFormattedString(15))
		radioNames.add("Last 30 days\n" + getFormattedString(30))
		assetDateFilterView.setAsDay(radioNames)
		// The stored position is reapplied only when the day tab was the last one chosen, since
		// otherwise it belongs to another tab.
		if (dateFilterViewModel.tabValue == DateFilterConstants.DAY_TAB) {
			assetDateFilterView.setSelectedOption(selectedOption)
		}
		assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)
	}

	// Records the millisecond range for the option and returns its date label
	private fun getFormattedString(days: Int): String {
		val dateInPast = LocalDate.now().minusDays(days.toLong())
		// One second before the start of currentDay, so every past range ends at the close of
		// yesterday. With today the 10th and days 7, the range runs from the start of the 3rd to
		// 23:59:59 on the 9th, labelled from the 3rd to the 9th.
		val endTime = getStartMsFromLocalDate(currentDay) - 1000
		return if (dateInPast != currentDay) {
			val startTime = getStartMsFromLocalDate(dateInPast)
			rangeInMillis.add(DateRange(startTime, endTime))
			"${dateInPast.format(DateFormatter.DATE_FORMAT)} - ${getLocalDateFromMs(endTime).format(DateFormatter.DATE_FORMAT)}"
		} else {
			// Reached with days 0: the range covers all of today, from its start to one second
			// before tomorrow starts.
			val startTime = getStartMsFromLocalDate(currentDay)
			val tomorrow = currentDay.plusDays(1)
			val endTimeForTomorrow = getStartMsFromLocalDate(tomorrow) - 1000
			rangeInMillis.add(DateRange(startTime, endTimeForTomorrow))
			"${currentDay.format(DateFormatter.DATE_FORMAT)}"
		}
	}

	override fun onDateSelected(option: Int) {
		// option indexes rangeInMillis and tabValues, so it must be 0 to 5 and onViewCreated must
		// already have filled both lists.
		dateFilterViewModel.fromMillis = rangeInMillis[option].startMillis
		dateFilterViewModel.toMillis = rangeInMillis[option].endMillis
		dateFilterViewModel.selectedOptionValue = tabValues[option]
		dateFilterViewModel.interval = getIntervals(option)
		dateFilterViewModel.tabValue = DateFilterConstants.DAY_TAB
		dateFilterViewModel.selectedOptionPosition = option
	}

	override fun onDataAggrSelected() {
		// The extras carry the period and aggregation tab positions the view model holds, and the
		// activity is started through the injected observer.
		val intent = Intent(requireContext(), AssetAnalyticsAggregationActivity::class.java)
		intent.putExtra("id", 33)
		intent.putExtra("periodTabPosition", dateFilterViewModel.periodOptionPosition)
		intent.putExtra("aggrTabPosition", dateFilterViewModel.aggregateOptionPosition)
		observer.startActivity(intent)
	}

	/**
	 * Maps option positions 2 to 5 to the day counts shown in their labels; today, yesterday and
	 * any other position give 1.
	 */
	private fun getIntervals(value: Int): Int {
		when (value) {
			2 -> {
				return 2
			}
			3 -> {
				return 7
			}
			4 -> {
				return 15
			}
			5 -> {
				return 30
			}
			else -> {
				return 1
			}
		}
	}

	override fun updateAnalyticsTracker() {
	}
}
