/*
 * Shows how many of a record's tasks are closed out of the total, and passes the user's chosen
 * task type back to the view model. The widget builds its TaskStatusView with itself as the
 * listener, then observes the parent view model's summaryData. When a summary arrives, the widget
 * parses it and hands the two counts to the view. Any state other than a complete success resets
 * the view to 0 of 0. Type selections coming back from the view are wrapped with the parent widget
 * id before they reach the widget's own view model.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskStatusType
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.TaskStatusListener
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.TaskStatusView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.SummaryTaskNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.google.gson.JsonParser

class TaskStatusWidget constructor(
    private val context: FragmentActivity,
    data: SummaryTaskNavigator,
    observer: LifeCycleResultObserver,
    isOffline: Boolean
) : BaseTaskSummaryWidget(
    context,
    WidgetNavigator(data.moduleName, data.id),
    observer,
    isOffline
),
    TaskStatusListener {

    // Set before the view, whose construction already reports the selected type through data.
    private val data = data

    private val _view = TaskStatusView(this, context)
    public override fun getView(): TaskStatusView = _view

    /**
     * Initializers run in declaration order, so _view already exists here; an observer that fires
     * at once with a cached value can safely call getView().
     */
    init {
        attachObservers()
    }

    private fun attachObservers() {
        parentViewModel.summaryData.observe(context) {
            if (it is ResponseWrapper.Success<*>) {
                // Only a success carries a body; the body is read as a JSON string.
                val jsonObject = JsonParser.parseString((it as ResponseWrapper.Success<String>).body)

                // Both keys must be present, for example {"noOfClosedTasks":3,"noOfTasks":5} gives
                // updateTaskPercentage(3, 5), while a body missing either key shows 0 of 0.
                if (jsonObject.contains("noOfClosedTasks") && jsonObject.contains("noOfTasks")) {
                    val closedTasksNumber = jsonObject.getInt("noOfClosedTasks", 0)
                    val totalTasksNumber = jsonObject.getInt("noOfTasks", 0)
                    getView().updateTaskPercentage(closedTasksNumber, totalTasksNumber)
                } else {
                    getView().updateTaskPercentage(0, 0)
                }
            } else {
                // Loading or error states also show 0 of 0 instead of keeping the previous counts.
                getView().updateTaskPercentage(0, 0)
            }
        }
    }

    override fun updateSelectedType(value: AppConstants.TaskTypes) {
        // The selection is tagged with parentWidgetId so it is attributed to the parent summary
        // widget rather than to this one.
        viewModel.updateSelectedType(TaskStatusType(data.parentWidgetId, value))
    }

    override fun initialize() {
    }
}
