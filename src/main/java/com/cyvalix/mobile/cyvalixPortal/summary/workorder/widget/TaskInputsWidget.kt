/*
 * Shows a task's input fields in a widget, sends each entered value to the server through
 * WOTaskVM, and acts on the server's reply. When a field reports a value, inputValue stores it and
 * calls updateTaskData. attachObserver collects the replies from updateTask: it either saves the
 * task locally and shows a success toast, or opens TaskAlertActivity with the returned errors. The
 * alert screen's answer comes back through onActivityResult, which writes the new input into the
 * task, rebuilds the fields and submits again. The three private fields carry the last submitted
 * values from submission to reply handling.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskAlertActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskInputView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews.InputValueListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews.TaskFieldsBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TaskInputsWidget(
    var contextFA: FragmentActivity,
    var intent: Intent,
    var observer: BaseLifecycleObserver,
    var actionHandler: ActionHandler? = null,
    var cacheDataHandler: CacheDataHandler? = null,
    var tasks: Tasks? = null,
    var woCreatedTime: Long,
    var taskEditable: Boolean
) :
    FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActionHandler, InputValueListener,
    ActivityResultListener {

    /**
     * Container view whose content area is cleared and refilled by initialize and refresh.
     */
    override val view = TaskInputView(contextFA)
    /**
     * Zero means no reading time was captured; the reply handler copies it into the task only when
     * it is above zero.
     */
    private var inputTime: Long = 0L
    /**
     * Last submitted value, copied into the task only after the server reports no task errors.
     */
    private var inputValue: String = ""
    private var inputRemarks: String = ""

    init {
        // Collection starts at construction, so replies to any later submission are handled.
        attachObserver()
    }

    companion object {
        const val TASK_ALERT_REQ_CODE = 123
        const val REFRESH = "refresh"
    }

    fun getViewModel(): WOTaskVM {
        // The ViewModel comes from the widget's own viewModelStore, so each call returns the same
        // instance and the flow collected here matches the one the update calls feed.
        return ViewModelProvider(viewModelStore, WOTaskVM.BaseVMFactory())[WOTaskVM::class.java]
    }

    private fun attachObserver() {
        contextFA.lifecycleScope.launch {
            // Runs in the activity's lifecycleScope, and collectLatest cancels unfinished handling
            // of an older reply when a newer one arrives.
            getViewModel().updateTask.collectLatest {
                when (it) {
                    is ResponseWrapper.Success -> {
                        val jsonObject = JsonParser.parseString(it.body.string())
                        val responseCode = jsonObject.getInt("responseCode")
                        val taskErrors = mutableListOf<TaskError>()
                        // A responseCode of 1 turns the top-level message into a single mode 1
                        // error, and the alert opens without the meter flag.
                        if (responseCode == 1) {
                            val message = jsonObject.getString("message", "")
                            taskErrors.add(TaskError(message = message, mode = 1))
                            if (tasks != null) {
                                callTaskAlertActivity(taskErrors, tasks!!)
                            }

                        } else {
                            // Otherwise errors come from result.taskErrors; a JSON null or a
                            // non-array value leaves the list empty.
                            val resultJson = jsonObject.get("result")
                            val taskErrorsJson = resultJson.get("taskErrors")
                            if (!taskErrorsJson.isJsonNull) {
                                if (taskErrorsJson is JsonArray) {
                                    taskErrorsJson.forEach { taskError ->
                                        val taskErrorObj = Gson().fromJson(taskError, TaskError::class.java)
                                        taskErrors.add(taskErrorObj)
                                    }
                                }
                            }

                            // An empty error list means the server accepted the input, so the
                            // captured value and remarks are written into the task, which is then
                            // serialized and stored under its id.
                            if (taskErrors.size <= 0) {
                                tasks?.inputValue = inputValue
                                tasks?.remarks = inputRemarks
                                // Keeps the task's existing inputTime when no reading time was
                                // captured.
                                if (inputTime > 0) {
                                    tasks?.inputTime = inputTime
                                }
                                val json = Gson().toJson(tasks, object : TypeToken<Tasks>() {}.type)
                                getViewModel().updateDb(json, tasks?.id!!)
                                Toast.makeText(
                                    contextFA,
                                    contextFA.resources.getString(com.cyvalix.mobile.cyvalixPortal.R.string.data_update_success),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()

                            } else {
                                // Any error with mode 1 sets the flag; for example, errors with
                                // modes 2 and 1 become modes 2, 1 and 3 and are passed with
                                // hasMeterError true.
                                var hasMeterError = false
                                taskErrors.forEach { error ->
                                    if (error.mode != null && error.mode == 1) {
                                        hasMeterError = true
                                    }
                                }
                                // Meter errors get an extra mode 3 entry for the alert screen
                                if (hasMeterError) {
                                    val taskError = TaskError(mode = 3)
                                    taskErrors.add(taskError)
                                    if (tasks != null) {
                                        callTaskAlertActivity(taskErrors, tasks!!, true)
                                    }
                                } else {
                                    if (tasks != null) {
                                        callTaskAlertActivity(taskErrors, tasks!!)
                                    }
                                }

                            }

                        }
                    }

                    is ResponseWrapper.Error -> {
                        // Error replies show their message; any other wrapper state is ignored.
                        Toast.makeText(contextFA, it.error.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // Removes the view from its current parent before returning it from the factory, because
        // an Android view can have only one parent.
        AndroidView(
            factory = {
                val viewGroup = view.parent as? ViewGroup
                viewGroup?.removeView(view)
                view
            }
        )

        return composeView
    }

    /**
     * Sets the header, then builds the fields the same way refresh does.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setHeaderName(contextFA.getString(com.cyvalix.mobile.cyvalixPortal.R.string.inputs))
        // Clearing first stops repeated calls from stacking duplicate field views.
        view.getContentView().removeAllViews()
        // The widget is passed as the InputValueListener, so entered values reach inputValue; when
        // the builder returns null the content stays empty.
        val view = TaskFieldsBuilder(contextFA, this, woCreatedTime, taskEditable).getTaskFieldView(tasks)
        if (view != null) {
            this.view.getContentView().addView(view)
        }
    }

    override fun refresh() {
        view.getContentView().removeAllViews()
        val view = TaskFieldsBuilder(contextFA, this, woCreatedTime, taskEditable).getTaskFieldView(tasks)
        if (view != null) {
            this.view.getContentView().addView(view)
        }
    }

    /**
     * Remarks and time are taken from the given task only when they are non-null, so otherwise the
     * previous values stay in place.
     */
    override fun inputValue(value: String, tasks: Tasks) {
        if (tasks.inputTime != null) {
            inputTime = tasks.inputTime!!
        }
        if (tasks.remarks != null) {
            inputRemarks = tasks.remarks!!
        }
        inputValue = value
        // The reply to this request arrives through the updateTask flow handled in attachObserver.
        val json = getViewModel().createTaskUpdateJson(tasks, updatedTaskInput = inputValue, updateTaskTimeOfReading = inputTime)
        getViewModel().updateTaskData(json)


    }

    /**
     * Packs the errors, task and flag into one Bundle under the "bundle" extra, and passes this
     * widget as the result listener so the answer reaches onActivityResult.
     */
    private fun callTaskAlertActivity(taskErrors: MutableList<TaskError>, task: Tasks, hasMeterError: Boolean = false) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("taskErrors", ArrayList(taskErrors))
        bundle.putParcelable("currentTask", task)
        bundle.putBoolean("hasMeterError", hasMeterError)
        val intent = Intent(contextFA, TaskAlertActivity::class.java)
        intent.putExtra("bundle", bundle)
        observer.startActivity(intent, TASK_ALERT_REQ_CODE, this)
    }

    /**
     * Acts only on TASK_ALERT_REQ_CODE results that carry an "input" string. The value is written
     * into the task, the fields are rebuilt to show it, and it is resubmitted, which repeats the
     * server round trip.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == TASK_ALERT_REQ_CODE) {
            if (data != null) {
                if (data.getStringExtra("input") != null) {
                    tasks?.inputValue = data.getStringExtra("input")
                    refresh()
                    inputValue(tasks?.inputValue!!, tasks!!)
                }
            }
        }
    }
}
