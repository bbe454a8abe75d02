/*
 * Handles a task item whose answer is free text. On construction it builds a TextTaskView and
 * observes viewModel.taskItem, copying a stored non-empty input value into the view for this
 * widget's id only. Changing status is refused with a toast while the task is open and has no
 * text. The open and closed setups enable or disable the input after the base setup runs. Edits
 * made when the task is not open for editing are undone by writing the stored value back into the
 * view.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.TextTaskView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem

class TextTaskItemWidget constructor(
    private val context: FragmentActivity,
    data: TaskItemNavigator,
    observer: LifeCycleResultObserver,
    isOffline: Boolean
) : BaseTaskItemWidget(
    context,
    data,
    observer,
    isOffline
) {

    private val _view = TextTaskView(this, context)
    public override fun getView(): TextTaskView = _view
    /**
     * Gives the base class the shared layout inside the text view, so the base can drive the
     * common task-item controls.
     */
    public override val baseTaskView: BaseTaskItemView
        get() = getView().getBaseLayout()

    init {
        attachObservers()
    }

    private fun attachObservers() {
        // Updates for other widget ids are skipped, and so are non-success results.
        viewModel.taskItem.observe(context) {
            //Updating Task Text
            if (it.widgetId == widgetId &&
                it.data is ResponseWrapper.Success<*>) {
                val taskItem = (it.data as ResponseWrapper.Success<TaskItem>).body
                // An empty stored value leaves whatever text is already in the view.
                if (taskItem.inputValue.isNotEmpty()) {
                    getView().setInputValue(taskItem.inputValue)
                }
            }
        }
    }

    override fun updateTaskStatus() {
        // Example: an OPEN task with inputValue "" only shows the toast and never reaches the base
        // status update, while a task that is not OPEN passes through even with empty text.
        if (taskItem.inputValue.isEmpty() && currentTaskType == AppConstants.TaskTypes.OPEN) {
            Toast.makeText(
                context,
                context.getString(R.string.task_enter_input),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            super.updateTaskStatus()
        }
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
        // If editing is allowed the base class stores the value; otherwise the view is reset to
        // the stored taskItem.inputValue, so typed text is discarded.
        if (isTaskOpenToEdit()) {
            super.updateInputValue(value)
        } else {
            getView().setInputValue(taskItem.inputValue)
        }
    }
}
