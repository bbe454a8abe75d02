package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.ui.CalendarCellView
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.DashboardYearUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class YearCell(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcWidget<FcYearCalendar>(contextFA, intent, observer) {
    private val key = getWidgetKey()
    /**
     * The store is keyed by the NAVIGATOR extra, so every cell opened with the same extra shares
     * one YearCellVM. A click in any one of those cells reaches all of them.
     */
    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                key,
                1L,
                key
            )
        ), YearCellVM.BaseVMFactory()
    ).get(YearCellVM::class.java)

    override val view = CalendarCellView(contextFA)
    private var clickObserverJob: Job? = null
    private var fcYearCalendar: FcYearCalendar? = null

    private fun getWidgetKey(): String = intent.getStringExtra("NAVIGATOR") ?: ""

    @SuppressLint("ComposeModifierMissing")
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)

        // A View can have only one parent, so the view is detached from any earlier parent before
        // AndroidView adds it again.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })

        return composeView
    }

    override fun refresh() {
    }

    private fun attachObserver() {
        clickObserverJob?.cancel()
        clickObserverJob = contextFA.lifecycleScope.launch {
            // Every cell receives every click. Only the cell whose value equals the clicked one
            // (data class equality over id, years and title) pushes the range, but all cells
            // redraw their background.
            viewModel.onClickCell.collectLatest { fcMonth ->
                if (fcMonth == fcYearCalendar) {
                    setSelectedRange()
                }
                setCellBg()
            }
        }
    }

    /**
     * Sends the selected year range to the FcTimeLineVM ViewModel based on the current start and end years.
     *
     * ### Workflow:
     * 1. Retrieves the current start (`startYear`) and end (`endYear`) year from the `viewModel`.
     * 2. Parses their titles as years and uses `DashboardYearUtil.getYearSelectedRange()` to build the
     *    time zone-adjusted `SelectedRange`.
     * 3. If the range is built, a `Bundle` holding it under the `SELECTED_RANGE` key is passed to
     *    `getFcTimeLineVM().executeParentAction()`.
     * 4. The start and end titles are then passed on as the `START_DATE` action; without an end year,
     *    the start year's title is used for both.
     */
    internal fun setSelectedRange() {
        // Construct the SelectedRange object using the start and end years
        val timeZone = getFcTimeLineVM().timeZone
        val startYear = viewModel.startYear
        val endYear = viewModel.endYear
        // A title that is not a plain integer parses to null here, and that null is passed on to
        // getYearSelectedRange.
        val startYearInt = startYear?.title?.toIntOrNull()
        val endYearInt = endYear?.title?.toIntOrNull()
        // If no range is built, SELECTED_RANGE is skipped, but START_DATE below is still sent.
        DashboardYearUtil.getYearSelectedRange(startYearInt, endYearInt, timeZone)
            ?.let { dateRange ->
                // Create a Bundle to store the SelectedRange object
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_RANGE", dateRange)

                // Execute the parent action with the created Bundle,
                // which sets the selected range in the FcTimeLineVM ViewModel
                getFcTimeLineVM().executeParentAction(Pair("SELECTED_RANGE", bundle))
            }
        val startDate = startYear?.title ?: ""
        // With no end year, a single-year selection reports the start title for both dates, for
        // example "2023" and "2023". With no start either, both dates are empty strings.
        val endDate = endYear?.title ?: startYear?.title ?: ""
        setStartDateInSwitchWidget(startDate, endDate)
    }

    private fun setStartDateInSwitchWidget(startDate: String, endDate: String) {
        val bundle = Bundle()
        bundle.putString("START_DATE", startDate)
        bundle.putString("END_DATE", endDate)
        getFcTimeLineVM().executeParentAction(Pair("START_DATE", bundle))
    }

    /**
     * Updates the background appearance of the year cell based on its selection state.
     * The method determines the selection type of the cell's year using the viewModel and applies
     * an appropriate visual state to the cell view. If the year is not selected, the
     * view is cleared.
     *
     * ### Workflow:
     * 1. Retrieves the selection type of `fcYearCalendar` through `viewModel.getSelectedType()`.
     * 2. Depending on the selection type, the view's background is updated:
     *    - `START`: The view highlights the beginning of a selected range.
     *    - `END`: The view highlights the end of a selected range.
     *    - `INTERMEDIATE`: The view indicates that the year is in an intermediate position within a selected range.
     *    - Default: The view is cleared (reset to its default state).
     */
    @SuppressLint("CheckResult")
    internal fun setCellBg() {
        // A cell with no value yet falls into the else branch and is drawn transparent.
        when (fcYearCalendar?.let { viewModel.getSelectedType(it) }) {
            SelectionType.START -> {
                // If the year is at the start of a selected range, highlight it accordingly
                view.highlightStartValue()
            }

            SelectionType.END -> {
                // If the year is at the end of a selected range, highlight it accordingly
                view.highlightEndValue()
            }

            SelectionType.INTERMEDIATE -> {
                // If the year is in the middle of a selected range, mark it as intermediate
                view.selectedValue(R.color.tale_light_green)
            }

            else -> {
                // If the year is not selected, clear the view's visual state
                view.transparentValue()
            }
        }
    }

    fun setValue(value: FcYearCalendar) {
        fcYearCalendar = value
        attachObserver()
        view.titleTv.setOnClickListener {
            // The listener captures this call's value, so a later setValue installs a new listener
            // with the new value.
            viewModel.setOnClickCell(value)
        }
        view.setValue(value.title)
        // Draws the current selection immediately instead of waiting for the next click emission.
        setCellBg()
    }

    private fun getFcTimeLineVM(): FcTimeLineVM {
        // Scoped to the activity, so every cell reaches the same FcTimeLineVM instance.
        return ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory()).get(
            FcTimeLineVM::class.java
        )
    }

    override fun clearData() {
        // Stops collecting clicks before clearing, so a cleared cell no longer reacts to clicks or
        // redraws.
        clickObserverJob?.cancel()
        super.clearData()
    }
}
