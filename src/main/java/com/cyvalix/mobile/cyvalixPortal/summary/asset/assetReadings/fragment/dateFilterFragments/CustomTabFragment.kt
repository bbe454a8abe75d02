/*
 * Shows a custom start-to-end date range for asset readings and lets the user change either end
 * with a date picker, storing the result in a DateFilterViewModel shared with the host activity.
 * The inflated DateFilterCustomView reports taps back through the DateSelectListener methods, so a
 * tap on a date label opens a picker whose callback writes the view model and redraws both labels.
 * When the view is created, the labels start from the millisecond range already held in the view
 * model. The aggregation control hands off to a separate activity, started through the injected
 * result observer.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomTabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants.DateFilterConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.DateFilterCustomView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CustomTabFragment : Hilt_CustomTabFragment(), DateFilterCustomView.DateSelectListener {

    @Inject
    lateinit var observer: LifeCycleResultObserver

    /**
     * Scoped to the activity, so the range and tab choices written here stay visible to the other
     * date filter tabs and to the host after this fragment goes away.
     */
    private val dateFilterViewModel: DateFilterViewModel by activityViewModels()
    private lateinit var assetDateFilterView: DateFilterCustomView
    private lateinit var customTabBinding: LayoutCustomTabFragmentBinding

    companion object {

        @JvmStatic
        fun getInstance(): CustomTabFragment {
            return CustomTabFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        customTabBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_custom_tab_fragment,
                container,
                false
            )
        assetDateFilterView = customTabBinding.assetDateFilterV
        // Must run before the view is shown, or taps on the date labels would reach no listener.
        assetDateFilterView.registerListener(this)
        return customTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the custom labels to an empty list before they are filled below.
        assetDateFilterView.setAsCustom(arrayListOf())
        // Show the range currently held by the view model
        val startDate = LocalDateUtil.getLocalDateFromMs(dateFilterViewModel.fromMillisValue)
        val endDate = LocalDateUtil.getLocalDateFromMs(dateFilterViewModel.toMillisValue)

        dateFilterViewModel.startDate = startDate.format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)
        dateFilterViewModel.endDate = endDate.format(AssetReadingsConstants.DateFormatter.DATE_FORMAT)

        assetDateFilterView.setAsCustom(
            arrayListOf(
                "Start Date\n${dateFilterViewModel.startDate}",
                "End Date\n${dateFilterViewModel.endDate}"
            )
        )
        // Restores the aggregation choice last saved in the shared view model.
        assetDateFilterView.setDataAggrValue(dateFilterViewModel.aggrValueSelected)
    }

    override fun onDateSelected(option: Int) {
        // Option 0 opens the start-date picker and 1 opens the end-date picker; any other value
        // opens nothing, but the tab and option fields below are still set.
        when (option) {
            0 -> {
                showDatePickerDialog(true)
            }

            1 -> {
                showDatePickerDialog(false)
            }
        }
        dateFilterViewModel.tabValue = DateFilterConstants.CUSTOM_TAB
        dateFilterViewModel.selectedOptionValue = DateFilterConstants.RANGE
    }

    override fun onDataAggrSelected() {
        val intent = Intent(requireContext(), AssetAnalyticsAggregationActivity::class.java)
        // Sends the current period and aggregate tab positions so the next screen can open on the
        // same choices.
        intent.putExtra("id", 33)
        intent.putExtra(
            "periodTabPosition",
            dateFilterViewModel.periodOptionPosition
        )
        intent.putExtra(
            "aggrTabPosition",
            dateFilterViewModel.aggregateOptionPosition
        )
        observer.startActivity(intent)
    }

    private fun showDatePickerDialog(isStartDate: Boolean) {
        // The picker opens on today's date, not on the date that is already selected.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The callback runs only if the user confirms a date, so cancelling leaves the view model
        // unchanged.
        val datePickerDialog = DatePickerDialog(requireContext(), { _, selectedYear, selectedMonth, selectedDay ->
            // Create a new calendar instance to hold the selected date
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(Calendar.YEAR, selectedYear)
            // DatePickerDialog and Calendar both count months from zero, so the month is passed on
            // unchanged.
            selectedCalendar.set(Calendar.MONTH, selectedMonth)
            selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedDay)

            // Set the time to the start or end of day based on whether it's start or end date
            if (isStartDate) {
                // A start date is pinned to 00:00:00.000 local time so the range includes that
                // whole day.
                selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
                selectedCalendar.set(Calendar.MINUTE, 0)
                selectedCalendar.set(Calendar.SECOND, 0)
                selectedCalendar.set(Calendar.MILLISECOND, 0)
            } else {
                // An end date is pinned to 23:59:59 local time so readings late on that day fall
                // inside the range.
                selectedCalendar.set(Calendar.HOUR_OF_DAY, 23)
                selectedCalendar.set(Calendar.MINUTE, 59)
                selectedCalendar.set(Calendar.SECOND, 59)
                selectedCalendar.set(Calendar.MILLISECOND, 0)
            }

            // Format for display
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
            val millis = selectedCalendar.timeInMillis
            val formattedDate = dateFormat.format(selectedCalendar.time)

            // Update the appropriate field and display
            if (isStartDate) {
                // Only the chosen end is updated, and the other label keeps its earlier view model
                // value.
                dateFilterViewModel.startDate = formattedDate
                dateFilterViewModel.fromMillis = millis
            } else {
                dateFilterViewModel.endDate = formattedDate
                dateFilterViewModel.toMillis = millis
            }

            // Update the view with the new dates
            assetDateFilterView.setAsCustom(
                arrayListOf(
                    "Start Date\n${dateFilterViewModel.startDate}",
                    "End Date\n${dateFilterViewModel.endDate}"
                )
            )

        }, year, month, day)

        datePickerDialog.show()
    }

    override fun updateAnalyticsTracker() {
    }

}
