/*
 * Shows a button that toggles a work-order task between open and closed. A click passes the task
 * and whether it is currently open to WOTaskVM.updateTaskStatus. The widget collects that view
 * model's updateTaskStatus flow. On success it flips statusNew locally, stores the task as JSON
 * through updateDb, relabels the button and notifies the parent with TASK_CLOSED or TASK_OPENED.
 * On error it toasts the error message. The tasks field is shared: the click reads it and the
 * collector mutates it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskStatusButtonView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class TaskStatusButtonWidget(
    var contextFA: FragmentActivity,
    var intent: Intent,
    var observer: BaseLifecycleObserver,
    var actionHandler: ActionHandler? = null,
    var cacheDataHandler: CacheDataHandler? = null,
    var tasks: Tasks? = null
) : FcWidget<Navigator>(
    contextFA = contextFA,
    intent = intent,
    observer = observer,
    actionHandler = actionHandler,
    cacheDataHandler = cacheDataHandler
),
    ActionHandler {

    override val view = TaskStatusButtonView(contextFA)

    init {
        attachObserver()
    }

    /**
     * ViewModelProvider returns the stored instance for this viewModelStore, so the collector and
     * the click listener work on the same WOTaskVM.
     */
    fun getViewModel(): WOTaskVM {
        return ViewModelProvider(viewModelStore, WOTaskVM.BaseVMFactory())[WOTaskVM::class.java]
    }

    private fun attachObserver() {

        // Collection runs in the activity's lifecycle scope, so it lasts as long as the activity
        // rather than this widget.
        contextFA.lifecycleScope.launch {

            val updateFlow = getViewModel().updateTaskStatus


            // collectLatest cancels handling of an earlier result if a newer one arrives first.
            updateFlow.collectLatest { result ->

                if (result is ResponseWrapper.Success) {
                    // The new status is derived locally instead of read from the response: OPEN
                    // becomes CLOSED, and any other value, including null, becomes OPEN.
                    val open = (tasks?.statusNew == AppConstants.TaskTypes.OPEN.type)
                    if (open) {
                        tasks?.statusNew = AppConstants.TaskTypes.CLOSED.type
                    } else {
                        tasks?.statusNew = AppConstants.TaskTypes.OPEN.type
                    }
                    val data = Gson().toJson(tasks, object : TypeToken<Tasks>() {}.type)
                    // Without an id, the status still flips in memory. Nothing is stored, no toast
                    // appears, the label stays unchanged and the parent is not told.
                    if (tasks?.id != null) {
                        getViewModel().updateDb(data!!, tasks?.id!!)
                        Toast.makeText(
                            contextFA,
                            contextFA.resources.getString(R.string.data_update_success),
                            Toast.LENGTH_SHORT
                        ).show()

                        updateButtonText()
                        val bundle = Bundle()
                        // This reads the status after the flip, so a task that was OPEN reports
                        // TASK_CLOSED.
                        val taskClosed = (tasks?.statusNew == AppConstants.TaskTypes.CLOSED.type)
                        if (taskClosed) {
                            actionHandler?.executeParentAction(TASK_CLOSED, bundle)
                        } else {
                            actionHandler?.executeParentAction(TASK_OPENED, bundle)
                        }
                    }
                } else if (result is ResponseWrapper.Error) {
                    Toast.makeText(
                        contextFA,
                        result.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun refresh() {}
    private fun updateButtonText() {
        tasks?.statusNew?.let { view.updateButtonText(it) }
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // A View can have only one parent, so the factory detaches it from any earlier container
        // before handing it over.
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The listener is set only here, so clicks before initialize do nothing.
        view.setListener(clickListener)
        tasks?.statusNew?.let { view.updateButtonText(it) }
    }

    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // This requires tasks and statusNew to be non-null. The flag tells the view model the
            // current state, not the target state.
            val open = (tasks?.statusNew!! == AppConstants.TaskTypes.OPEN.type)
            getViewModel().updateTaskStatus(tasks!!, open)
        }
    }

    /**
     * These keys go to the parent's executeParentAction with an empty Bundle.
     */
    companion object {
        const val TASK_CLOSED: String = "TASK_CLOSED"
        const val TASK_OPENED: String = "TASK_OPENED"
    }
}
