/*
 * Shows the summary screen for one task. It reads the task id, work-order created time and update
 * permission from the launching intent, then loads the task through WOTaskVM. On the single value
 * the view model emits, it rebuilds the header, the status button and five content widgets in a
 * fixed order. Widgets call back through executeParentAction, which can mark the task open, finish
 * the screen or reload it. On stop, if the two attachment lists hold a different count from the
 * task's stored count, the task is written back as Gson JSON. One injected BaseLifecycleObserver
 * is handed to every widget and to the activity's lifecycle and component callbacks.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityTaskSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskSummaryHeaderView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskActionsNotesWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskAttachmentsWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskInputsWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskRemarksWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskStatusButtonWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskSummaryFieldWidget
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

@AndroidEntryPoint(BaseActivity::class)
class TaskSummaryActivity : Hilt_TaskSummaryActivity(), ActionHandler, CacheDataHandler {

    /**
     * Reports the fixed screen name "TaskSummary" to the tracker.
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("TaskSummary");
    }

    /**
     * Its taskData flow feeds updateUIWithData, and its updateDb persists the task from onStop.
     */
    @Inject
    lateinit var woTaskVM: WOTaskVM
    private val moduleName = "task"
    private lateinit var parentLayout: LinearLayout
    private lateinit var statusLayout: LinearLayout
    private lateinit var appBarLayout: LinearLayout
    private lateinit var activityTaskSummaryBinding: ActivityTaskSummaryBinding
    /**
     * Stays -1 when the intent has no TASK_ID, and that value still reaches the view model and
     * every WidgetModifier.
     */
    private var taskId: Long = -1
    private var woCreatedTime: Long = -1
    /**
     * Stays null until the first emission, so callbacks that arrive earlier see no task.
     */
    private var tasks: Tasks? = null
    private var isUpdatePermissionEnabled:Boolean = false

    @Inject
    lateinit var observer: BaseLifecycleObserver
    private lateinit var taskSummaryFieldWidget: TaskSummaryFieldWidget
    private lateinit var taskAttachmentWidget: TaskAttachmentsWidget
    private lateinit var actionsNotesWidget: TaskActionsNotesWidget
    private lateinit var taskInputsWidget: TaskInputsWidget
    private lateinit var taskRemarksWidget: TaskRemarksWidget

    /**
     * The "TASK_OPENED" branch assumes updateUIWithData has already run, because the widget fields
     * are lateinit. It updates the status in place without reloading. Any other event string only
     * reaches the superclass.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        when (event) {
            "TASK_OPENED" -> {
                taskAttachmentWidget.setStatus(AppConstants.TaskTypes.OPEN.type)
                taskRemarksWidget.setStatus(AppConstants.TaskTypes.OPEN.type)
                tasks?.statusNew = AppConstants.TaskTypes.OPEN.type
                taskInputsWidget.refresh()
            }
            "TASK_CLOSED" -> {
                finish()
            }
            "refresh" -> {
                // Reloads from the database, so every widget is rebuilt from a new emission.
                getTaskFromDb()
            }
        }
    }

    override fun onStop() {
        // Before the first emission no widgets exist, so the attachment check is skipped.
        if (!::taskAttachmentWidget.isInitialized) {
            super.onStop()
            return
        }
        // Persist the task when its stored attachment count no longer matches the widgets
        val noOfAttachments = taskAttachmentWidget.beforeAttachmentWidget.listCount + taskAttachmentWidget.afterAttachmentWidget.listCount
        var isEqualCount = false
        // With a stored count of 3 and 3 counted, nothing is written. With a stored 2, the task is
        // saved with 3. A null stored count also leads to a write.
        tasks?.noOfAttachments?.let { attachmentCount ->
            if (attachmentCount == noOfAttachments)
                isEqualCount = true
        }
        if (!isEqualCount) {
            tasks?.noOfAttachments = noOfAttachments
            val sampleTasks = Gson().toJson(
                tasks,
                object : TypeToken<Tasks>() {}.type
            )
            // Requires a loaded task with a non-null id.
            woTaskVM.updateDb(sampleTasks, tasks?.id!!)
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Pairs with registerComponentCallbacks in setObserver.
        unregisterComponentCallbacks(observer)
        super.onDestroy()
    }

    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // The header's back control acts like the system back action.
            onBackPressed()
        }
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    @LayoutRes
    private fun getLayout(): Int = R.layout.activity_task_summary

    /**
     * Order matters here. Intent values must be read before widgets use taskId. The observer must
     * be attached before widgets receive it. The layouts must be taken from the binding before
     * initView fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentValues()
        setObserver()
        activityTaskSummaryBinding = DataBindingUtil.setContentView(this, getLayout())
        appBarLayout = activityTaskSummaryBinding.layoutAppBar
        parentLayout = activityTaskSummaryBinding.mainLayout
        statusLayout = activityTaskSummaryBinding.layoutStatusBtn
        setContentView(activityTaskSummaryBinding.root)
        initView()
    }

    private fun getIntentValues() {
        // Missing extras fall back to -1, -1 and false.
        taskId = intent.getLongExtra(TASK_ID, -1)
        woCreatedTime = intent.getLongExtra(TASK_WO_CREATED_TIME, -1)
        isUpdatePermissionEnabled = intent.getBooleanExtra(TASK_UPDATE_PERMISSION, false)
    }

    private fun initView() {
        getTaskFromDb()
    }

    /**
     * The collector subscribes on the main thread before the load is requested (the flow keeps no
     * value for a late one), and first() ends it after one value,
     * so each call, including the "refresh" event, rebuilds every widget exactly once from a
     * single emission.
     */
    private fun getTaskFromDb() {
        lifecycleScope.launch {
            updateUIWithData(woTaskVM.taskData.first())
        }
        woTaskVM.getTaskFromDb(taskId)
    }

    /**
     * Each call creates new widget instances and replaces the fields. The header and status button
     * go into their own layouts, and the other five go into parentLayout, which is why addWidgets
     * must run last.
     */
    private fun updateUIWithData(tasks: Tasks?) {
        this.tasks = tasks
        setHeaderWidget()
        setGeneralInfoWidget()
        setAttachmentWidget()
        setInputWidget()
        setActionsNotesWidget()
        setRemarksWidget()
        setTaskStatusWidget()
        addWidgets()
    }

    private fun addWidgets() {
        // Clearing first stops a "refresh" from stacking a second copy of every widget.
        parentLayout.removeAllViews()
        parentLayout.addView(taskSummaryFieldWidget.view)
        parentLayout.addView(taskAttachmentWidget.view)
        parentLayout.addView(actionsNotesWidget.view)
        parentLayout.addView(taskInputsWidget.view)
        parentLayout.addView(taskRemarksWidget.view)
    }

    private fun setInputWidget() {
        // Receives the cached task, the work-order created time and the update permission, so
        // inputs can reflect them.
        taskInputsWidget = TaskInputsWidget(this, Intent(), observer,this,this,tasks,woCreatedTime,isUpdatePermissionEnabled)
        taskInputsWidget.initialize(WidgetModifier(null, null, taskId, moduleName))
    }

    private fun setActionsNotesWidget() {
        actionsNotesWidget = TaskActionsNotesWidget(this, Intent(), observer, this, this,tasks)
        actionsNotesWidget.initialize(WidgetModifier(null, null, taskId, moduleName))
    }

    private fun setHeaderWidget() {
        val taskSummaryHeaderView = TaskSummaryHeaderView(this)
        taskSummaryHeaderView.setListener(clickListener)
        taskSummaryHeaderView.setToolbarTitle(tasks?.subject)
        taskSummaryHeaderView.setSiteName(tasks?.resource?.name)
        appBarLayout.removeAllViews()
        appBarLayout.addView(taskSummaryHeaderView)
    }

    private fun setGeneralInfoWidget() {
        val intent = Intent()
        // The field widget is pointed at the "task" module with this task id.
        intent.putExtra("NAVIGATOR", Navigator(moduleName, taskId))
        taskSummaryFieldWidget = TaskSummaryFieldWidget(this, intent, observer, this, this)
        taskSummaryFieldWidget.initialize()
    }

    private fun setTaskStatusWidget() {
        val statusWidget =
            TaskStatusButtonWidget(this, Intent(), observer, this, this, tasks)
        statusWidget.initialize(WidgetModifier(null, null, taskId, moduleName))
        // The status button gets its own layout, which is cleared and refilled on each rebuild.
        statusLayout.removeAllViews()
        statusLayout.addView(statusWidget.view)
    }

    private fun setRemarksWidget() {
        taskRemarksWidget =
            TaskRemarksWidget(this, Intent(), observer, null, null, tasks)
        // Like the other widgets, it is keyed by taskId and the "task" module through
        // WidgetModifier.
        taskRemarksWidget.initialize(WidgetModifier(null, null, taskId, moduleName))
    }

    private fun setAttachmentWidget() {
        val intent = getNavigatorIntent()
        // Requires a non-null emission, and it receives the update permission along with the task.
        taskAttachmentWidget = TaskAttachmentsWidget(this, intent, observer, this, null,isUpdatePermissionEnabled,tasks!!)
        taskAttachmentWidget.initialize(WidgetModifier(null, null, taskId, moduleName))

    }

    private fun getNavigatorIntent(): Intent {
        val intent = Intent()
        // Attachments use the "taskattachments" module instead of "task", with the same id.
        val navigator = Navigator("taskattachments", taskId)
        intent.putExtra("NAVIGATOR", navigator)
        return intent
    }

    /**
     * These are the intent extra keys that callers use to start this screen.
     */
    companion object {
        const val TASK_ID = "task-id"
        const val TASK_WO_CREATED_TIME = "wo-created-time"
        const val TASK_UPDATE_PERMISSION = "task-update-permission"
        const val IS_RECORD_LOCKED = "is-record-locked"
    }

}
