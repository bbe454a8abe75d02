/*
 * Drives a task item that takes a numeric input and keeps its NumberTaskView in step with the
 * task's stored input value. The observer registered at construction fills the field when a
 * successful taskItem result for this widgetId arrives. The status setup overrides enable or
 * disable the field, and updateInputValue rolls back edits made while the task is not open to
 * edit.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.NumberTaskView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

class NumberTaskItemWidget(
    private val context: FragmentActivity,
    private val data: TaskItemNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseTaskItemWidget(context, data, observer, isOffline) {

    private val _view = NumberTaskView(this@NumberTaskItemWidget, context)

    override fun getView(): NumberTaskView = _view
    override val baseTaskView: BaseTaskItemView
        get() = getView().getBaseLayout()

    init {
        attachObservers()
    }

    private fun attachObservers() {
        // Results for every widget arrive on the shared taskItem LiveData, so the widgetId check
        // drops those meant for other items. An empty inputValue leaves the field as it is.
        viewModel.taskItem.observe(context as LifecycleOwner) {
            if (it.widgetId == widgetId && it.data is ResponseWrapper.Success) {
                val data = it.data.body
                if (data.inputValue.isNotEmpty())
                    getView().setInputValue(data.inputValue)
            }
        }
    }

    override fun updateTaskStatus() {
        // An OPEN task with no input shows a short toast and skips the base status update. A
        // non-empty value or any other task type goes through.
        if (taskItem.inputValue.isEmpty() && currentTaskType == AppConstants.TaskTypes.OPEN) {
            Toast.makeText(
                context,
                context.getString(R.string.task_enter_input),
                Toast.LENGTH_SHORT
            ).show()
        } else
            super.updateTaskStatus()
    }

    override fun setupOpenStatus() {
        super.setupOpenStatus()
        getView().enableInput()
    }

    override fun setupClosedStatus() {
        super.setupClosedStatus()
        getView().disableInput()
    }

    override fun initialize() {
        super.initialize()
    }

    override fun updateInputValue(value: String) {
        if (isTaskOpenToEdit())
            super.updateInputValue(value)
        else
            getView().setInputValue(taskItem.inputValue)
    }
}
