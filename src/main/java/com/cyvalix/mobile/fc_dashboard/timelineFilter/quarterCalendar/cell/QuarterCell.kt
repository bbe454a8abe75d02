/*
 * Shows one quarter in the quarter calendar as a CalendarCellView and keeps its highlight in step
 * with a range selection held in QuarterCellVM. setValue binds a quarter, wires its tap to the
 * view model and starts a collector on the view model's click flow. Each emitted click repaints
 * the cell. Only the cell whose quarter equals the clicked one recomputes the range and passes it
 * up through FcTimeLineVM actions. clearData stops that collector.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell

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
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.ui.CalendarCellView
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardQuarterUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QuarterCell(private val contextFA: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver) :
    FcWidget<FcQuarter>(contextFA, intent, observer) {
    private val widgetType = "QUARTER_WIDGET"
    private val key = getWidgetKey()

    /**
     * The view model comes from a store looked up by the navigator key, so cells that resolve to
     * the same store share one QuarterCellVM and therefore one selection and one click flow.
     */
    private val viewModel: QuarterCellVM = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                key,
                1,
                key
            )
        ), with(QuarterCellVM.BaseVMFactory()) { this }).get(QuarterCellVM::class.java)

    private var clickObserverJob: Job? = null
    override val view = CalendarCellView(contextFA)
    internal var fcQuarter: FcQuarter? = null

    private val dashboardVM: DashboardVM
        get() = ViewModelProvider(contextFA, with(DashboardVM.BaseVMFactory()) { this }).get(
            DashboardVM::class.java)

    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(contextFA, with(FcTimeLineVM.BaseVMFactory()) { this }).get(FcTimeLineVM::class.java)

    /**
     * Falls back to an empty key when the intent has no navigator extra.
     */
    private fun getWidgetKey() = intent.getStringExtra("NAVIGATOR") ?: ""

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        AndroidView({
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return view
    }

    override fun refresh() {

    }

    private fun attachObserver() {
        // Runs on the activity's lifecycleScope, which outlives this widget, so clearData cancels
        // the job, as does a later call that replaces it.
        clickObserverJob?.cancel()
        clickObserverJob = contextFA.lifecycleScope.launch {
            viewModel.onClickCell.collectLatest {
                if (it == fcQuarter) {
                    setSelectedRange()
                }
                setCellBg()
            }
        }
    }

    internal fun setSelectedRange() {
        val timezone = fcTimeLineVM.timeZone
        val startQuarter = viewModel.startQuarter
        val endQuarter = viewModel.endQuarter
        // range.second and range.third are sent as start and end dates under the START_DATE action
        // even when null, while range.first is forwarded only when present.
        val range = DashboardQuarterUtil.getQuarterSelectedRange(startQuarter, endQuarter, timezone)
        setStartDateInSwitchWidget(range.second, range.third)
        range.first?.let {
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_RANGE", it)
            fcTimeLineVM.executeParentAction(Pair("SELECTED_RANGE",bundle))
        }
    }

    private fun setStartDateInSwitchWidget(startTime: String?, endTime: String?) {
        val bundle = Bundle()
        bundle.putString("START_DATE",startTime)
        bundle.putString("END_DATE",endTime)
        fcTimeLineVM.executeParentAction(Pair("START_DATE",bundle))
    }

    internal fun setCellBg() {
        // A cell with no quarter bound yet, and any DEFAULT type, falls through to transparent.
        when (fcQuarter?.let { viewModel.getSelectedType(it) }) {
            SelectionType.START -> view.highlightStartValue()
            SelectionType.END -> view.highlightEndValue()
            SelectionType.INTERMEDIATE -> view.selectedValue(R.color.selection_bg)
            else -> view.transparentValue()
        }
    }

    fun setValue(value: FcQuarter) {
        // The quarter is stored first because both the collector and setCellBg compare against it;
        // the collector is attached before setCellBg, which may emit a click when this is the
        // current quarter.
        fcQuarter = value
        attachObserver()
        view.titleTv.setOnClickListener {
            viewModel.setOnClickCell(value)
        }
        view.setValue(value.title)
        setCellBg()
    }

    override fun clearData() {
        // Cancelled before the base cleanup so that a cleared cell stops repainting on later
        // clicks.
        clickObserverJob?.cancel()
        super.clearData()
    }


}
