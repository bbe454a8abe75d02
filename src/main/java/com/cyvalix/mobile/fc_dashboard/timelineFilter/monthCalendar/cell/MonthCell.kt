/*
 * Renders one month in the calendar and turns taps into a month-range selection. setValue binds a
 * FcMonth, wires the title click to MonthCellVM.setOnClickCell and starts a coroutine that
 * collects the view model's click stream. On each emission, every cell collecting it repaints its
 * background from the selection type the view model reports. Only the cell whose month equals the
 * emitted one computes the range and posts it to the parent through FcTimeLineVM. clearData
 * cancels that coroutine.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.ui.CalendarCellView
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MonthCell(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcWidget<FcYear>(
    contextFA,
    intent,
    observer,
    null,
    null
) {
    private val widgetType = "MONTH_WIDGET"
    private val key = getWidgetKey()
    /**
     * The store is requested by the NAVIGATOR key, so the click stream and the start and end
     * months live in that view model rather than in the cell.
     */
    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(key, 1, key)),
        MonthCellVM.BaseVMFactory()
    )[MonthCellVM::class.java]

    override val view = CalendarCellView(contextFA)
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Detach the cell view from any previous parent before Compose hosts it
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    private var fcMonth: FcMonth? = null

    /**
     * Resolved from the activity's ViewModelProvider on every access rather than cached in the
     * cell.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() {
            return ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]
        }

    private var clickObserverJob: Job? = null

    private fun attachObserver() {
        clickObserverJob?.cancel()
        // The collector runs in the activity's lifecycleScope, so it lives beyond this cell until
        // clearData cancels it or a later call replaces it.
        clickObserverJob = contextFA.lifecycleScope.launch {
            viewModel.onClickCell.collectLatest {
                // FcMonth is a data class, so this matches any month with equal id, title, year
                // and month, not only the same instance.
                if (it == fcMonth) {
                    setSelectedRange()
                }
                setCellBg()
            }
        }
    }

    private fun setCellBg() {
        // With no month bound yet, the when falls to else and the cell is cleared to transparent.
        when (fcMonth?.let { viewModel.getSelectedType(it) }) {
            SelectionType.START -> {
                view.highlightStartValue()
            }

            SelectionType.END -> {
                view.highlightEndValue()
            }

            SelectionType.INTERMEDIATE -> {
                view.selectedValue(R.color.selection_bg)
            }

            else -> view.transparentValue()
        }
    }

    private fun setSelectedRange() {
        val timeZone = fcTimeLineVM.timeZone
        val startMonth = viewModel.startMonth
        val endMonth = viewModel.endMonth
        // The Triple holds an optional Parcelable range plus the start and end date strings; the
        // range is forwarded only when present, but the dates always are.
        val fcSelectedRange =
            DashboardMonthUtil.getMonthSelectedRange(startMonth, endMonth, timeZone)

        if (fcSelectedRange.first != null) {
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_RANGE", fcSelectedRange.first)
            fcTimeLineVM.executeParentAction(Pair("SELECTED_RANGE", bundle))
        }
        setStartDateInSwitchWidget(fcSelectedRange.second, fcSelectedRange.third)
    }

    private fun setStartDateInSwitchWidget(startDate: String, endDate: String) {
        val bundle = Bundle()
        bundle.putString("START_DATE", startDate)
        bundle.putString("END_DATE", endDate)
        fcTimeLineVM.executeParentAction(Pair("START_DATE", bundle))
    }

    private fun getWidgetKey(): String {
        return intent.getStringExtra("NAVIGATOR") ?: ""
    }

    override fun refresh() {
    }

    override fun clearData() {
        // Stops the activity-scoped collector, which would otherwise outlive the cell.
        clickObserverJob?.cancel()
        super.clearData()
    }

    fun setValue(value: FcMonth) {
        // The month is stored before attachObserver so the new collector compares emissions
        // against this value; the final setCellBg paints the current selection without waiting for
        // a click.
        fcMonth = value
        attachObserver()
        view.titleTv.setOnClickListener {
            viewModel.setOnClickCell(value)
        }
        view.setValue(value.title)
        setCellBg()
    }
}
