/*
 * One day in the dashboard day picker, shown through DayCellView. For days of type CURRENT, it
 * sends clicks to a DayCellVM fetched from a store keyed by the intent's "NAVIGATOR" extra. Every
 * cell collecting that view model's onClickCell repaints its background on each click. The cell
 * whose FcDay equals the clicked one also builds the selected range from the view model's start
 * and end days. It then sends that range and the date labels to the activity-scoped FcTimeLineVM.
 * setValue attaches the collector, and clearData cancels it.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.DashboardDayUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DayCell(private val contextFA: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver) :
    FcWidget<FcYear>(contextFA, intent, observer) {

    /**
     * The key is an empty string when the intent has no "NAVIGATOR" extra.
     */
    private val key = getWidgetKey()
    override val view = DayCellView(contextFA)
    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                key, 1, key
            )
        ), DayCellVM.BaseVMFactory()
    )[DayCellVM::class.java]

    private var clickObserverJob: Job? = null
    var fcDay: FcDay? = null

    /**
     * Scoped to the activity, so this cell reaches the same FcTimeLineVM instance as the
     * activity's other users and reads the time zone from it.
     */
    private fun getFcTimeLineVM() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    private fun getWidgetKey(): String {
        return intent.getStringExtra("NAVIGATOR") ?: ""
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach the cell view from any previous parent before reusing it
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    private fun attachObserver() {
        val lifecycleScope = (contextFA as LifecycleOwner).lifecycleScope
        // Cancelling first keeps repeated setValue calls from stacking collectors on the same
        // flow.
        clickObserverJob?.cancel()
        clickObserverJob = lifecycleScope.launch {
            viewModel.onClickCell.collectLatest {
                // Only the clicked cell publishes the range. Every other cell still repaints
                // below, because the click may have moved the start, the end or the span in
                // between.
                if (fcDay == it) {
                    setSelectedRange()
                }
                setCellBg()
            }
        }
    }

    private fun setSelectedRange() {
        val timeZone = getFcTimeLineVM().timeZone
        val triple = DashboardDayUtil.getDaySelectedRange(viewModel.startDay, viewModel.endDay, timeZone)
        // When there is no start day the range is null and the parent gets no range, but the date
        // labels are still sent.
        triple.first?.let { range ->
            val bundles = Bundle().apply {
                putParcelable("SELECTED_RANGE", range)
            }
            getFcTimeLineVM().executeParentAction(Pair("SELECTED_RANGE", bundles))
        }
        setStartDateInSwitchWidget(triple.second, triple.third)
    }

    private fun setStartDateInSwitchWidget(startDate: String?, endDate: String?) {
        val bundles = Bundle().apply {
            putString("START_DATE", startDate)
            putString("END_DATE", endDate)
        }
        getFcTimeLineVM().executeParentAction(Pair("START_DATE", bundles))
    }

    private fun setCellBg() {
        // A cell with no day yet, or a type not listed here, is drawn transparent.
        when (fcDay?.let { viewModel.getSelectedType(it) }) {
            DaySelectionType.START -> view.highlightStartValue()
            DaySelectionType.END -> view.highlightEndValue()
            DaySelectionType.INTERMEDIATE -> view.selectedValue(R.color.selection_bg)
            DaySelectionType.LABEL -> view.highlightAsLabel()
            DaySelectionType.DISABLED -> view.highlightAsDisabled()
            else -> view.transparentValue()
        }
    }

    fun setValue(value: FcDay) {
        fcDay = value
        // Only CURRENT days get a click listener and a collector. Days of any other type are
        // display-only and do not repaint when another cell is clicked.
        if (value.type == FcDayType.CURRENT) {
            attachObserver()
            view.titleTv.setOnClickListener {
                fcDay?.let {
                    viewModel.setOnClickCell(it)
                }
            }
        }
        view.setValue(value.title)
        // The cell is painted right away, so a rebound cell shows the current selection before any
        // new click.
        setCellBg()
    }

    override fun refresh() {
    }

    override fun clearData() {
        // The collector runs in the activity's lifecycleScope, so it has to be cancelled here or
        // it would outlive this widget.
        clickObserverJob?.cancel()
        super.clearData()
    }
}
