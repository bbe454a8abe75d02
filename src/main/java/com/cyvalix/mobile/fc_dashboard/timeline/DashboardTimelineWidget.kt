/*
 * Handles a dashboard timeline. It either shifts the current range by an offset or accepts a range
 * pushed down from the parent, and then re-runs the dashboard filter for the new range. For each
 * new range it updates the date label and asks the parent to show progress. Inside the activity's
 * lifecycle scope it builds a JSON of the range fields, turns that into a payload through the view
 * model, and calls the repository. On success the response is stored in the view model and the
 * filtered results are forwarded to sibling widgets. On an error or any other result, progress is
 * turned off. The inherited selectedRange is the state that updateTimeLine reads and extractRange
 * writes.
 */
package com.cyvalix.mobile.fc_dashboard.timeline

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.facilioutil.utilities.isNullOrEmptyJSONObject
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_dashboard.data.DashboardRepo
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.data.ExecuteFilter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch
import org.json.JSONObject

class DashboardTimelineWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcTimeLineWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler) {
    /**
     * The getter calls ViewModelProvider on every access, but because the activity is the owner it
     * gets back the same stored DashboardVM each time. That is why getTimeLinePayload and
     * setExecuteResponse work on shared state.
     */
    private val viewModel: DashboardVM
        get() = ViewModelProvider(
            contextFA,
            DashboardVM.BaseVMFactory()
        )[DashboardVM::class.java]

    /**
     * Chooses the range helper by the type string and passes it the offset along with the current
     * bounds. If the type is not one of the five handled here, updatedRange stays null, so the
     * label is not changed and nothing is fetched.
     */
    override fun updateTimeLine(offset: Int) {
        if (selectedRange != null) {
            var updatedRange: SelectedRange? = null
            // Once selectedRange is non-null, both times are expected to be set; a null time
            // throws at these `!!` calls.
            val startTime = selectedRange?.startTime!!
            val endTime = selectedRange?.endTime!!
            when (selectedRange?.type) {
                "YEAR_WIDGET" -> {
                    updatedRange = getYearRange(offset, startTime, endTime)
                }

                "MONTH_WIDGET" -> {
                    updatedRange = getMonthRange(offset, startTime, endTime)
                }

                "DAY_WIDGET" -> {
                    updatedRange = getDayRange(offset, startTime, endTime)
                }

                "QUARTER_WIDGET" -> {
                    updatedRange = getQuarterRange(offset, startTime, endTime)
                }

                "WEEK_WIDGET" -> {
                    updatedRange = getWeekRange(offset, startTime, endTime)
                }
            }
            updatedRange?.let {
                view.setDate(it.label)
                getUpdatedWidget(it)
            }
        } else {
            Toast.makeText(contextFA, "Empty Range", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called from both updateTimeLine and extractRange, so each way of changing the range goes
     * through the same fetch-and-forward path.
     */
    private fun getUpdatedWidget(it: SelectedRange) {
        showParentProgressbar(true)
        contextFA.lifecycleScope.launch {
            val data = JSONObject()
            data.put("startTime", it.startTime)
            data.put("endTime", it.endTime)
            data.put("dateOperator", it.dateOperator)
            data.put("dateValueString", it.dateValueString)
            data.put("dateLabel", it.dateLabel)
            val payload = viewModel.getTimeLinePayload(data)
            when (val result = DashboardRepo.executeFilter(payload)) {
                is ResultWrapper.Success -> {
                    viewModel.setExecuteResponse(result.body)
                    val filters = arrayListOf<ExecuteFilter>()
                    val widgetsId = arrayListOf<String>()
                    // Only widgets with at least one active filter are forwarded
                    result.body.forEach {
                        if (it.actionMeta.TIMELINE_FILTER.isNullOrEmptyJSONObject.not()
                            || it.actionMeta.USER_FILTER.isNullOrEmptyJSONObject.not()
                            || it.actionMeta.READING_FILTER.isNullOrEmptyJSONObject.not()
                        ) {
                            // Widget types are deduplicated, but every matching entry is kept. For
                            // example, three matching entries that share two types give two ids
                            // and three filters.
                            if (widgetsId.contains(it.widgetType).not()) {
                                widgetsId.add(it.widgetType)
                            }
                            filters.add(it)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "EXECUTE_FILTER", filters
                    )
                    // With no actionHandler, the response is still stored in the view model but no
                    // sibling is told.
                    actionHandler?.executeSiblingAction(
                        "EXECUTE_FILTER",
                        widgetsId,
                        bundle
                    )
                }

                is ResultWrapper.Error -> {
                    // A null error message shows a toast with empty text.
                    Toast.makeText(
                        contextFA,
                        result.error.message ?: "",
                        Toast.LENGTH_SHORT
                    ).show()
                    showParentProgressbar(false)
                }

                else -> showParentProgressbar(false)
            }
        }
    }

    /**
     * Progress is drawn by the parent, which is reached only through actionHandler; when it is
     * null, this does nothing.
     */
    private fun showParentProgressbar(show: Boolean) {
        actionHandler?.executeParentAction(
            "SHOW_PROGRESS",
            Bundle().apply { putBoolean("SHOW_PROGRESS", show) })
    }

    /**
     * Has no body; data reloads only when the range changes.
     */
    override fun refresh() {
    }

    override fun executeParentAction(event: String, params: Bundle) {
        when (event) {
            "EXECUTE_FILTER" -> {
                // An EXECUTE_FILTER event without a SELECTED_RANGE entry is ignored.
                if (params.containsKey("SELECTED_RANGE")) {
                    extractRange(params)
                }
            }

            "IS_TIME_LINE_ENABLE" -> {
                // A missing flag counts as false and hides the layout, yet the range is still
                // extracted and fetched either way.
                val enable = params.getBoolean("IS_TIME_LINE_ENABLE", false)
                view.showParentLayout(enable)
                extractRange(params)
            }

            "DASHBOARD_SWITCH" -> {
                view.showParentLayout(false)
                setDefaultDate()
            }

            else -> {
                super.executeParentAction(event, params)
            }
        }
    }

    /**
     * A bundle without a SelectedRange under SELECTED_RANGE leaves the current selection and label
     * unchanged.
     */
    override fun extractRange(params: Bundle) {
        (params.getParcelable<SelectedRange>("SELECTED_RANGE"))?.let {
            selectedRange = it
            view.setDate(it.label)
            getUpdatedWidget(it)
        }
    }
}
