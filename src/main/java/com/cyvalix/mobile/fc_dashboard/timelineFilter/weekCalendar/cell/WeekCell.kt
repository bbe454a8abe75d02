/*
 * Renders one week cell and keeps its highlight in step with a shared range selection. setValue
 * binds a week, starts a collector on the shared WeekCellVM click flow and makes a title tap push
 * this week into that flow. Each emission repaints every collecting cell, and the tapped cell also
 * sends its start and end dates and range to FcTimeLineVM as parent actions. clearData stops the
 * collector.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class WeekCell(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
) : FcWidget<FcWeek>(contextFA, intent, observer) {

    private var clickObserverJob: Job? = null

    internal var fcWeek: FcWeek? = null

    private val widgetType: String = "WEEK_WIDGET"

    private val key = getWidgetKey()

    /**
     * ViewModelProvider.get returns the instance already held in the store, so cells given the
     * same store share one WeekCellVM, its click flow and its startWeek and endWeek.
     */
    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(key, 1L, key)),
        WeekCellVM.BaseVMFactory()
    ).get(WeekCellVM::class.java)

    private fun getWidgetKey(): String {
        return intent.getStringExtra("NAVIGATOR") ?: ""
    }

    override val view = CalendarCellView(contextFA)

    /**
     * Each read builds a new provider, but the activity's store keeps one FcTimeLineVM, so every
     * read returns the same instance.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach the cell view from any previous parent before embedding it
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    private fun attachObserver() {
        // Runs in the activity's lifecycle scope, so it keeps collecting until clearData cancels
        // it or a later call replaces it.
        clickObserverJob?.cancel()
        clickObserverJob = contextFA.lifecycleScope.launch {
            viewModel.onClickCell.collectLatest {
                // Only the cell holding the tapped week publishes the range, so one tap reports
                // once even though every cell collects the flow.
                if (it == fcWeek) {
                    setSelectedRange()
                }
                // Runs for every cell, since a tap can change the start, end or intermediate state
                // of weeks other than the tapped one.
                setCellBg()
            }
        }
    }

    /**
     * Converts the shared startWeek and endWeek in the timeline's time zone and reports the second
     * and third parts as START_DATE and END_DATE. It then sends the first part as SELECTED_RANGE,
     * but only when that part is non-null.
     */
    internal fun setSelectedRange() {
        val timeZone = fcTimeLineVM.timeZone
        val startWeek = viewModel.startWeek
        val endWeek = viewModel.endWeek
        val weekSelectedRange =
            DashboardWeekUtil.getWeekSelectedRange(startWeek, endWeek, timeZone)
        setStartDateInSwitchWidget(
            weekSelectedRange.second,
            weekSelectedRange.third
        )
        weekSelectedRange.first?.let {
            fcTimeLineVM.executeParentAction(
                Pair(
                    "SELECTED_RANGE",
                    Bundle().apply {
                        putParcelable("SELECTED_RANGE", it)
                    })
            )
        }
    }

    private fun setStartDateInSwitchWidget(startDate: String?, endDate: String?) {
        fcTimeLineVM.executeParentAction(Pair("START_DATE", Bundle().apply {
            putString("START_DATE", startDate)
            putString("END_DATE", endDate)
        }))
    }

    internal fun setCellBg() {
        // A cell with no week bound yet, or a type other than these three, is drawn transparent.
        when (fcWeek?.let { viewModel.getSelectedType(it) }) {
            SelectionType.START -> {
                view.highlightStartValue()
            }

            SelectionType.END -> {
                view.highlightEndValue()
            }

            SelectionType.INTERMEDIATE -> {
                view.selectedValue(R.color.selection_bg)
            }

            else -> {
                view.transparentValue()
            }
        }
    }

    /**
     * Must run before taps have any effect: it sets fcWeek, which the collector and setCellBg
     * compare against, and restarts the collector so a rebound cell keeps only one.
     */
    fun setValue(value: FcWeek) {
        fcWeek = value
        attachObserver()
        view.titleTv.setOnClickListener {
            viewModel.setOnClickCell(value)
        }
        view.setValue(value.title)
        setCellBg()
    }

    override fun clearData() {
        // Stops the click collector first, otherwise it would keep running in the activity scope
        // after the base data is cleared.
        clickObserverJob?.cancel()
        super.clearData()
    }

    override fun refresh() {
    }
}
