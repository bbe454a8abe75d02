/*
 * Shows a year date filter with two options, this year and last year, and writes the chosen
 * option's millisecond range into a view model shared with the host activity. onCreateView
 * inflates the layout and registers the fragment as the filter view's listener. onViewCreated
 * rebuilds the option labels and, in the same order, the matching ranges, then restores the
 * earlier selection only when the view model's tab is the year tab. onDateSelected looks up
 * tabValues and rangeInMillis by option position, so both lists must follow the header order.
 * onDataAggrSelected opens the aggregation activity through the injected observer.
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
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutYearTabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFilterConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetDateFilterView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class YearTabFragment : Hilt_YearTabFragment(), AssetDateFilterView.DateSelectListener {

    companion object {

        @JvmStatic
        fun getInstance() = YearTabFragment()
    }

    /**
     * activityViewModels scopes this view model to the host activity, so the selection written
     * here is kept there rather than in this fragment.
     */
    private val dateFilterViewModel: DateFilterViewModel by activityViewModels()
    lateinit var yearTabBinding: LayoutYearTabFragmentBinding
    private lateinit var assetDateFilterView: AssetDateFilterView
    private val tabValues = ArrayList<Int>()

    @Inject
    lateinit var observer: LifeCycleResultObserver

    var selectedOption = -1

    /**
     * Filled only as a side effect of getFormattedString; index 0 holds this year's range and
     * index 1 last year's.
     */
    private var rangeInMillis: ArrayList<DateRange> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        yearTabBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_year_tab_fragment,
                container,
                false,
            )
        assetDateFilterView = yearTabBinding.assetDateFilterV
        assetDateFilterView.registerListener(this)
        return yearTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedOption = dateFilterViewModel.selectedOptionPosition

        // Each view creation rebuilds both lists from scratch, so they hold exactly two entries
        // that line up with the headers.
        tabValues.clear()
        rangeInMillis.clear()
        // option values for "this year" and "last year"
        tabValues.add(DateFilterConstants.THIS_YEAR)
        tabValues.add(DateFilterConstants.LAST_YEAR)

        val header = ArrayList<String>()
        // Calling getFormattedString here also appends the range, so header order decides range
        // order.
        header.add("This year\n${getFormattedString(0)}")
        header.add("Last year\n${getFormattedString(-1)}")

        assetDateFilterView.setAsYear(header)
        // 3 is the year tab
        if (dateFilterViewModel.tabValue == DateFilterConstants.YEAR_TAB) {
            assetDateFilterView.setSelectedOption(selectedOption)
        }
        // The aggregation value is restored on every view creation, whichever tab was last active.
        assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)
    }

    override fun updateAnalyticsTracker() {
    }

    /**
     * Zero selects the current year and any other value selects the previous one. For current year
     * Y, zero gives a range from the start of 1 January Y to 1000 ms before the start of 1 January
     * Y+1, so the end is the last whole second of the year.
     */
    private fun getFormattedString(year: Int): String {
        val localYear: LocalDate = LocalDate.of(LocalDate.now().year, 1, 1)
        return if (year == 0) {
            rangeInMillis.add(DateRange(LocalDateUtil.getStartMsFromLocalDate(localYear),
                LocalDateUtil.getStartMsFromLocalDate(localYear.plusYears(1)) - 1000))
            DateFilterUtil.currentYear
        } else {
            rangeInMillis.add(DateRange(LocalDateUtil.getStartMsFromLocalDate(localYear.minusYears(1)),
                LocalDateUtil.getStartMsFromLocalDate(localYear) - 1000))
            DateFilterUtil.previousYear
        }
    }

    override fun onDateSelected(option: Int) {
        with(dateFilterViewModel) {
            // The option is used directly as an index, so only 0 and 1 are in range.
            fromMillis = rangeInMillis[option].startMillis
            toMillis = rangeInMillis[option].endMillis
            tabValue = DateFilterConstants.YEAR_TAB
            selectedOptionValue = tabValues[option]
            selectedOptionPosition = option
        }
    }

    override fun onDataAggrSelected() {
        val aggrIntent = Intent(requireContext(), AssetAnalyticsAggregationActivity::class.java)
        aggrIntent.putExtra("id", 33)
        // The aggregation screen gets the view model's current period and aggregate positions as
        // extras.
        aggrIntent.putExtra("periodTabPosition", dateFilterViewModel.periodOptionPosition)
        aggrIntent.putExtra("aggrTabPosition", dateFilterViewModel.aggregateOptionPosition)
        observer.startActivity(aggrIntent)
    }
}
