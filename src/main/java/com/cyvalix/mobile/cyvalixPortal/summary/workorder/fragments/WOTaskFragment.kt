/*
 * Shows one work order's tasks grouped into sections, with done/total counts, a close-all button,
 * filtering by asset or space (picked or QR-scanned), and task attachment dialogs. Summary data
 * sets the work order's id, name, site, created time and whether tasks may be added. Flows from
 * the activity-scoped WOViewModel set permissions, replace sections and deliver task lists. Each
 * task list goes through updateNoOfTaskUI, which filters, sorts and counts into tasksList and
 * currentList, and then into sectionTaskMap and TaskSectionListAdapter. Opening the filter screen
 * cancels the task-list collector, and onActivityResult starts it again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.ResAssets
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.TaskSectionListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskDefaultListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskStatusListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskStatusView
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryTaskFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.ShowTasksBasedOnAssetActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskAddActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskAttachmentUpdateDialogListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskAttachmentUpdateWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget.TaskAttachmentsWidget
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the listener for the status view, the task list view, the section adapter, the
 * attachment widgets and form intents, so most callbacks below come from those views. The counters
 * and lists are changed both by full recounts and by per-task status updates.
 */
@AndroidEntryPoint(PermissionBaseFragment::class)
open class WOTaskFragment : Hilt_WOTaskFragment(), CyvalixTaskStatusListener,
    TaskSectionListAdapter.OnTaskPictureUpdateListener, IntentListener,
    TaskAttachmentUpdateDialogListener, ActionHandler {
    /**
     * In this class only the summary observer sets this, and only to true, so a work order seen
     * once as open keeps allowing task addition.
     */
    var allowTaskAddition: Boolean = false

    @Inject
    lateinit var baseLifecycleObserver: BaseLifecycleObserver

    lateinit var closeAllTaskBtn: Button

    private lateinit var data: Navigator

    @Inject
    lateinit var fragmentActivity: FragmentActivity
    /**
     * Set from the arguments. In filter mode only tasks whose resource name equals resourceName
     * are counted and listed, and the filter, scan and close-all controls are hidden.
     */
    private var isTaskFilter: Boolean = false
    private lateinit var moduleName: String
    /**
     * Both counters are rebuilt by updateNoOfTaskUI and adjusted one at a time by
     * onUpdateTaskStatus. The close-all button shows only while they differ.
     */
    private var noOfCompletedTasks: Int = 0
    private var noOfTasks: Int = 0
    private lateinit var progressBar: ProgressBar
    lateinit var taskAttachmentDialog: AlertDialog
    /**
     * Holds the taskList collector so showTaskFilterActivity can cancel it and onActivityResult
     * can start a new one.
     */
    private var taskListJob: Job? = null
    private lateinit var taskWidget: TaskAttachmentUpdateWidget
    var woId: Long = 0

    // Bindings
    lateinit var woTaskViewBinding: SummaryTaskFragmentBinding

    /**
     * Scoped to the host activity, so sections, tasks and settings are shared with other fragments
     * of that activity.
     */
    internal val woModel: WOViewModel by activityViewModels()
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    lateinit var ftdlV: CyvalixTaskDefaultListView
    lateinit var ftsV: CyvalixTaskStatusView
    private val alertUtil = AlertUtil

    internal val moduleDataBase: ModuleDataBase =
        ModuleDataBase.getInstance(CyvalixUtil.getInstance().appContext)

    private val TAG: String = "WOTaskFragment"

    /**
     * Reused by formTaskList and setAdapter: cleared and refilled on every pass instead of being
     * replaced.
     */
    private val sectionTaskMap: HashMap<TaskSection, List<Tasks>> = HashMap()

    /**
     * Holds the sections in display order. In this class only the Default section is appended to
     * it, and the whole list is passed to TaskAddActivity.
     */
    internal val sectionList: MutableList<TaskSection> = mutableListOf()
    /**
     * tasksList is the full (filtered-by-resource) list; currentList is what is shown, either the
     * same list object or a status subset from onTaskTypeChanged.
     */
    private val tasksList: MutableList<Tasks> = mutableListOf()
    private var currentList: MutableList<Tasks> = mutableListOf()

    /**
     * Both permissions start from the build default and are overwritten on each taskSettingStatus
     * emission.
     */
    internal var executeTaskPermissionEnabled = BuildConfigUtil.defaultTaskPermissionValue

    private var status: String = ""
    /**
     * Defaults to 1; the summary maps zero or negative values to 1, and 5 blocks task addition.
     */
    private var sourceType = 1

    /**
     * Request codes told apart in onActivityResult; any other RESULT_OK result triggers a full
     * refresh.
     */
    private val ADD_TASK_REQ = 12312
    private val SPACE_ASSET_CHOOSER_REQ = 2100
    private val TASK_FILTER_REQUEST = 2101
    private val ASSET_SCAN_REQ = 2102

    private var resourceName = ""
    /**
     * -1 and empty strings mean no asset or space is selected; refresh resets the id and type to
     * these values.
     */
    private var resourceId: Long = -1
    private var resourceType = ""
    private var siteId: Long = -1
    var woName: String = ""
    /**
     * Stays -1 until the summary reports a positive createdTime. It is used to fill missing task
     * input times.
     */
    var woCreatedTime: Long = -1
    var manageTaskPermissionEnabled = BuildConfigUtil.defaultTaskPermissionValue

    /**
     * Generated per fragment instance; passed with section requests so that replies are matched to
     * this fragment.
     */
    internal val reqCode = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists so the camera permission request in
        // onOptionsItemSelected can go through it.
        lifecycle.addObserver(baseLifecycleObserver)
        val bundle = arguments
        bundle?.let {
            // Filter arguments are read only when the filter key is present. Otherwise the
            // fragment runs unfiltered, with resourceId -1 and siteId -1.
            if (it.containsKey(ISTASKFILTER)) {
                isTaskFilter = it.getBoolean(ISTASKFILTER, false)
                resourceName = it.getString(RESOURCE_NAME, "")
                // Bundle.getLong returns 0 when the key is missing, unlike the -1 used elsewhere
                // for no selection.
                resourceId = it.getLong(RESOURCE_ID)
                resourceType = it.getString(RESOURCE_TYPE, "")
                siteId = it.getLong("siteId", -1L)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // data and moduleName are lateinit and are set only here. If woModel.data is null, later
        // reads in setAdapter, showTaskFilterActivity or the attachment dialogs throw
        // UninitializedPropertyAccessException.
        if (woModel.data != null) {
            this.data = woModel.data!!
            moduleName = data.moduleName
        }
        // Inflated through getLayout(), so a subclass layout must still bind to
        // SummaryTaskFragmentBinding with the ftsv, ftdlv, btnCloseAllTask and progressBarWo
        // views.
        woTaskViewBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        ftsV = woTaskViewBinding.ftsv
        ftdlV = woTaskViewBinding.ftdlv
        closeAllTaskBtn = woTaskViewBinding.btnCloseAllTask
        progressBar = woTaskViewBinding.progressBarWo
        return woTaskViewBinding.root
    }

    /**
     * Called from onViewCreated. It starts the summary observer, the permission and section
     * collectors, and then the task-list collector, all tied to the view lifecycle.
     */
    private fun attachObservers() {
        summaryViewModel.summaryData.observe(
            viewLifecycleOwner
        ) { it ->
            when (it) {
                is ResponseWrapper.Success -> {
                    val summaryContainer = JsonParser.parseString(it.body.response)
                    woName = summaryContainer.getString("subject", "")
                    woId = summaryContainer.getLong("id")
                    ftsV.listener = this
                    status = summaryContainer["status"].getString("displayName")
                    sourceType = summaryContainer["sourceType"].asInt
                    // A missing or zero source type is treated as 1, e.g. 0 → 1, while 5 stays 5.
                    if (sourceType <= 0) {
                        sourceType = 1
                    }
                    // Addition is allowed for, e.g., status "Open" with sourceType 1. It is
                    // refused for "Closed", "Resolved" or sourceType 5, but only by not setting
                    // the flags; earlier true values are kept.
                    if (status != "Closed" && status != "Resolved" && sourceType != 5) {
                        ftdlV.allowTaskAddition = true
                        allowTaskAddition = true
                    }
                    if (summaryContainer.contains("siteId")) {
                        siteId = summaryContainer.getLong("siteId")
                    }
                    // Non-positive created times are ignored, so woCreatedTime keeps its last
                    // positive value or -1.
                    val createdTime = summaryContainer.getLong("createdTime")
                    if (createdTime > 0) {
                        woCreatedTime = createdTime
                    }
                }

                else -> {
                    // On any non-success result only the spinner is hidden; woId, woName and the
                    // permissions keep their previous values.
                    progressBar.visibility = View.GONE
                }
            }
        }

        // Permissions start from the build default. On each taskSettingStatus emission they are
        // re-read from woSettingsData, not from the emitted value, and the sections are reloaded.
        viewLifecycleOwner.lifecycleScope.launch {
            woModel.taskSettingStatus.collectLatest {
                executeTaskPermissionEnabled = woModel.woSettingsData.isExecuteTaskPermEnabled
                manageTaskPermissionEnabled = woModel.woSettingsData.isManageTaskPermEnabled
                TaskPermissionChangeHandler(this@WOTaskFragment)(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each reply for this fragment's request replaces the sections, then the tasks are fetched.
            woModel.taskSectionList.collectLatest { sections ->
                TaskSectionResultHandler(this@WOTaskFragment)(sections)
            }
        }
        // The task-list collector starts last and is kept in taskListJob, unlike the other
        // collectors, because the filter flow cancels and restarts it.
        setTaskListJob()
    }

    private fun setTaskListJob() {
        taskListJob = viewLifecycleOwner.lifecycleScope.launch {
            woModel.taskList.collectLatest { tasks ->
                // First emission builds the adapter, later ones refresh it
                if (taskSectionListAdapter == null) {
                    setList(tasks)
                } else {
                    updateList(tasks)
                }
            }
        }
    }

    /**
     * Open so subclasses can supply a different layout.
     */
    open fun getLayout() = R.layout.summary_task_fragment

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.task_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val addTaskItem = menu.findItem(R.id.wo_add_task)
        // The filter and scan items are shown by default and hidden in filter mode. The add item
        // needs both the manage permission and an open work order.
        val taskfilteritem = menu.findItem(R.id.wo_task_filter)
        val assetScanItem = menu.findItem(R.id.asset_scan)
        taskfilteritem?.isVisible = true
        assetScanItem?.isVisible = true
        if (isTaskFilter) {
            taskfilteritem?.isVisible = false
            assetScanItem?.isVisible = false
        }
        addTaskItem?.isVisible = manageTaskPermissionEnabled && allowTaskAddition
    }

    override fun onResume() {
        super.onResume()
        // The menu is contributed only if the fragment is visible when it resumes.
        setHasOptionsMenu(isVisible)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.wo_add_task) {
            callAddTaskActivity(woName, woId, sectionList)
            true
        } else if (item.itemId == R.id.wo_task_filter) {
            invokeSpaceAssetChooser()
            true
        } else if (item.itemId == R.id.asset_scan) {
            // The scanner opens only after the camera permission is granted; a denial does
            // nothing, and the item still counts as handled.
            baseLifecycleObserver.checkAndRequestPermissions(arrayOf(Manifest.permission.CAMERA)) { isGranted ->
                if (isGranted) {
                    invokeScannerActivity()
                }
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until setList/setAdapter finish or the summary returns a
        // non-success result.
        progressBar.visibility = View.VISIBLE

        attachObservers()

        if (isTaskFilter) {
            // In filter mode the close-all button and the status counter view are hidden, and the
            // list view gets the current addition flag.
            hide(closeAllTaskBtn)
            hide(ftsV)
            ftdlV.allowTaskAddition = allowTaskAddition
        }
    }

    /**
     * The parameter hides the field of the same name. The adapter is fed this.currentList, the
     * filtered and sorted list that updateNoOfTaskUI has just stored, not the raw emission.
     */
    internal fun updateList(currentList: List<Tasks>) {
        updateNoOfTaskUI(currentList)
        taskSectionListAdapter?.updateList(formTaskList(this.currentList))
    }

    /**
     * Groups tasks under sections by sectionId. E.g. sections A(id 1) and B(id 2) with tasks in
     * sections 1, 1 and -1 give {A: two tasks by sequence, Default: one task}; B is left out
     * because it has no tasks.
     */
    private fun formTaskList(currentList: List<Tasks>): HashMap<TaskSection, List<Tasks>> {
        sectionTaskMap.clear()
        val sectionsWithTasks: MutableList<TaskSection> = ArrayList()
        for (section in sectionList) {
            val taskList: MutableList<Tasks> = ArrayList()
            for (task in currentList) {
                if (task.sectionId == section.id) {
                    taskList.add(task)
                }
            }
            if (taskList.size > 1) {
                taskList.sortBy { it.sequence }
            }
            if (taskList.size != 0) {
                sectionTaskMap[section] = taskList
                sectionsWithTasks.add(section)
            }
        }

        // Handling Default Section manually
        val defaultSection = TaskSection(-1, null, null, "Default", null, true)
        // Tasks with section id -1 get a synthetic Default section when sectionList does not
        // already contain an equal one. Once appended, later passes match those tasks in the loop
        // above.
        if (!sectionList.contains(defaultSection)) {
            val taskList: MutableList<Tasks> = ArrayList()
            for (task in this.currentList) {
                if (task.sectionId?.toLong() == -1L) {
                    taskList.add(task)
                }
            }
            if (taskList.size != 0) {
                sectionTaskMap[defaultSection] = taskList
                // Appending to sectionList also makes the Default section available to
                // TaskAddActivity.
                sectionList.add(defaultSection)
                sectionsWithTasks.add(defaultSection)
            }
        }
        // Returns the shared field itself, the same map object that setAdapter hands to the
        // adapter.
        return sectionTaskMap
    }

    /**
     * Used for the first non-empty task list: counts and filters first, because setAdapter reads
     * currentList and the counters.
     */
    internal fun setList(tempList: List<Tasks>) {
        updateNoOfTaskUI(tempList)
        setAdapter()
        ftdlV.refreshListener = this
        // Also clears a progress dialog left open by a close-all request.
        this.alertUtil.hideProgressDialog()
        progressBar.visibility = View.GONE
    }

    private fun updateNoOfTaskUI(tempList: List<Tasks>) {
        noOfTasks = 0
        noOfCompletedTasks = 0
        tasksList.clear()
        // A task with no resource never matches the selected resource name, so it is dropped in
        // filter mode.
        if (isTaskFilter) {
            for (task in tempList) {
                if (task.resource?.name == resourceName) {
                    tasksList.add(task)
                }
            }
        } else {
            tasksList.addAll(tempList)
        }

        for (task in tasksList) {
            // A missing input time is filled from the work order's created time. With
            // woCreatedTime 1000, inputTime 0 becomes 1000, and a null inputTime becomes 1000 only
            // for inputType 2. Nothing changes while woCreatedTime is not positive.
            if ((task.inputTime != null && (task.inputTime!! <= 0) && woCreatedTime > 0) || (task.inputTime == null && woCreatedTime > 0 && task.inputType == 2)) {
                task.inputTime = woCreatedTime
            }
        }

        tasksList.sortBy { it.sequence }
        // currentList now points to the same list object as tasksList, so later changes to
        // tasksList also show in currentList until onTaskTypeChanged replaces it.
        currentList = tasksList

        for (task in currentList) {
            if (task.statusNew != null && task.statusNew == AppConstants.TaskTypes.CLOSED.type) {
                noOfCompletedTasks++
            }
        }

        ftsV.completedTasksCount = noOfCompletedTasks
        ftsV.totalNoOfTasksCount = tasksList.size

        // The counter was reset above, so this equals the list size.
        noOfTasks += currentList.size

        // E.g. 5 tasks with 2 closed shows the close-all button; 3 tasks all closed hides it; an
        // empty list marks the view as having no tasks.
        if (currentList.size == 0) {
            ftdlV.isNoTasks = true
        } else if (noOfCompletedTasks != noOfTasks) {
            showCloseAllTasks()
            ftdlV.isNoTasks = false
        } else {
            ftdlV.isNoTasks = false
            closeAllTaskBtn.visibility = View.GONE
        }
    }

    /**
     * Regroups currentList exactly as formTaskList does, then builds a new adapter each time it is
     * called. Both onTaskTypeChanged and the first list use it.
     */
    private fun setAdapter() {
        sectionTaskMap.clear()
        val sectionsWithTasks: MutableList<TaskSection> = ArrayList()

        for (section in sectionList) {
            val taskList: MutableList<Tasks> = ArrayList()
            for (task in this.currentList) {
                if (task.sectionId == section.id) {
                    taskList.add(task)
                }
            }
            if (taskList.size > 1) {
                taskList.sortBy { it.sequence }
            }
            if (taskList.size != 0) {
                sectionTaskMap[section] = taskList
                sectionsWithTasks.add(section)
            }
        }

        // Handling Default Section manually
        val defaultSection = TaskSection(-1, null, null, "Default", null, true)
        if (!sectionList.contains(defaultSection)) {
            val taskList: MutableList<Tasks> = ArrayList()
            for (task in this.currentList) {
                if (task.sectionId?.toLong() == -1L) {
                    taskList.add(task)
                }
            }
            if (taskList.size != 0) {
                sectionTaskMap[defaultSection] = taskList
                sectionList.add(defaultSection)
                sectionsWithTasks.add(defaultSection)
            }
        }

        if (this.currentList.size != 0) {
            ftdlV.isNoTasks = false
            // The counters cover the whole tasksList even when currentList is a status subset, so
            // the button follows the overall state.
            if (noOfCompletedTasks != noOfTasks) {
                showCloseAllTasks()
            }
            taskSectionListAdapter = TaskSectionListAdapter(
                fragmentActivity, woModel, sectionTaskMap, sectionsWithTasks,
                this, woName, data.id, allowTaskAddition,
                woModel.woSettingsData, woCreatedTime, this
            )
            ftdlV.expandableListAdapter = taskSectionListAdapter
        } else {
            closeAllTaskBtn.visibility = View.GONE
            ftdlV.isNoTasks = true
        }
        progressBar.visibility = View.GONE
    }

    /**
     * Reloads the summary and the tasks directly. It resets the selected resource id and type but
     * keeps resourceName.
     */
    open fun refresh() {
        summaryViewModel.getSummary()
        woModel.getTaskList()
        resourceId = -1
        resourceType = ""
    }

    /**
     * Reloads the summary and the sections. Per the section collector, the tasks are fetched again
     * after the section reply arrives.
     */
    override fun onTaskListRefresh() {
        summaryViewModel.getSummary()
        woModel.getTaskSectionList(reqCode)
    }

    /**
     * Stays null until setAdapter sees a non-empty list; setTaskListJob uses this to choose
     * between building and updating.
     */
    internal var taskSectionListAdapter: TaskSectionListAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The collector cancelled when the filter screen opened is restarted whatever the result.
        // A RESULT_OK from that screen also falls through to the final refresh.
        if (requestCode == TASK_FILTER_REQUEST) {
            setTaskListJob()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == SPACE_ASSET_CHOOSER_REQ && data != null) {
            invokeTaskFilterActivity(data)
        } else if (requestCode == ASSET_SCAN_REQ && resultCode == Activity.RESULT_OK && data != null) {
            val assetIdQR = data.getStringExtra("scannedText")
            if (assetIdQR != null) {
                lifecycleScope.launch {
                    fetchScanResults(assetIdQR)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_TASK_REQ) {
            onTaskListRefresh()
        } else if (resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    /**
     * The status tab is applied by filtering tasksList. Only OPEN and CLOSED use the subset; any
     * other type shows the full list again.
     */
    override fun onTaskTypeChanged(taskType: AppConstants.TaskTypes) {
        val tempList: MutableList<Tasks> = mutableListOf()
        for (task in tasksList) {
            if (task.statusNew != null && task.statusNew == taskType.type) {
                tempList.add(task)
            }
        }
        when (taskType) {
            AppConstants.TaskTypes.OPEN -> currentList = tempList
            AppConstants.TaskTypes.CLOSED -> currentList = tempList
            else -> {
                currentList = tasksList
            }
        }
        // Rebuilds the adapter without changing the counters.
        setAdapter()
    }

    override fun onTaskRefresh() {
        refresh()
    }

    override fun onAddTask() {
        callAddTaskActivity(woName, woId, sectionList)
    }


    /**
     * Adjusts counts one step at a time instead of recounting. E.g. 5 tasks with 4 closed, then
     * one set to CLOSED, gives 5 of 5 and the button is hidden. The status is then saved locally
     * and the summary tab is refreshed.
     */
    override fun onUpdateTaskStatus(
        taskType: AppConstants.TaskTypes,
        taskId: Long,
        task: Tasks,
        itemPosition: Int
    ) {
        if (taskType == AppConstants.TaskTypes.CLOSED) {
            noOfCompletedTasks++
            ftsV.completedTasksCount = noOfCompletedTasks
        } else {
            noOfCompletedTasks--
            ftsV.completedTasksCount = noOfCompletedTasks
        }
        // Only the first task with a matching id is updated.
        for (item in tasksList) {
            if (item.id == taskId) {
                item.statusNew = taskType.type
                break
            }
        }
        if (noOfTasks == noOfCompletedTasks) {
            closeAllTaskBtn.visibility = View.GONE
        } else {
            showCloseAllTasks()
        }
        ftsV.totalNoOfTasksCount = noOfTasks
        ftsV.checkAllTasksAndRefresh()
        updateLocalDb(task)
        summaryViewModel.refreshSummaryTab(true)
    }

    /**
     * Runs in the fragment's scope, not the view's, so the write is not tied to the view
     * lifecycle.
     */
    override fun updateLocalDb(task: Tasks) {
        lifecycleScope.launch {
            UpdateLocalDbTask(task, this@WOTaskFragment).run()
        }
    }

    /**
     * sectionId must not be null here; the !! throws otherwise.
     */
    override fun closeAllTask(isFromSection: Boolean, sectionId: Long?, sectionTaskList: List<Tasks>) {
        createTaskCloseAllObj(isFromSection, sectionId!!, sectionTaskList)
    }

    /**
     * Builds the close-all payload. E.g. tasks 11 and 12 with id 40 give
     * {"taskIdList":[11,12],"parentTicketId":40}.
     */
    private fun createTaskCloseAllObj(isFromSection: Boolean, woId: Long, sectionTaskList: List<Tasks>) {
        val reqObj = JSONObject()
        val taskIds: MutableList<Long> = ArrayList()
        for (task in sectionTaskList) {
            if (task.inputType!! >= 2) {
                TextUtils.isEmpty(task.inputValue)
            }
            taskIds.add(task.id)
        }

        reqObj.putOpt("taskIdList", JSONArray(taskIds))
        reqObj.put("parentTicketId", woId)
        executeCloseAllTasks(reqObj)
    }

    /**
     * Blocks the screen with a progress dialog while the request runs; every branch below hides
     * it.
     */
    private fun executeCloseAllTasks(payload: JSONObject) {
        lifecycleScope.launch {
            val message = context?.resources?.getString(R.string.update_data)
            alertUtil.showProgressDialog(
                requireActivity(),
                null,
                message
            )
            when (val response = V2ViewList.closeAllTask(payload)) {
                is ResponseWrapper.Success -> {
                    val jsonObject = JsonParser.parseString(response.body.string())
                    val responseCode = jsonObject.get("responseCode").asInt
                    // A responseCode of 1 only shows the server message and leaves the list as it
                    // is. Any other code hides the button and reloads the summary and sections.
                    if (responseCode == 1) {
                        alertUtil.hideProgressDialog()
                        Toast.makeText(context, jsonObject.getString("message", ""), Toast.LENGTH_SHORT).show()
                    } else {
                        closeAllTaskBtn.visibility = View.GONE
                        summaryViewModel.refreshSummaryTab(true)
                        woModel.getTaskSectionList(reqCode)
                        alertUtil.hideProgressDialog()
                    }
                }

                is ResponseWrapper.Error -> {
                    val msg = response.error.message
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    alertUtil.hideProgressDialog()
                }

                else -> alertUtil.hideProgressDialog()
            }
        }
    }

    /**
     * Passes the current resource selection so the new task can be tied to it. An OK result leads
     * to onTaskListRefresh.
     */
    override fun callAddTaskActivity(
        woName: String,
        woId: Long,
        sectionList: List<TaskSection>,
        isFromSection:Boolean
    ) {
        val intent = Intent(activity, TaskAddActivity::class.java)
        intent.putExtra("woName", woName)
        intent.putExtra("isFromSection", isFromSection)
        intent.putExtra("woId", woId)
        intent.putExtra("selectedResource", resourceName)
        intent.putExtra("selectedId", resourceId)
        intent.putExtra("selectedType", resourceType)
        // Copied into an ArrayList because the parcelable list extra takes that type.
        intent.putParcelableArrayListExtra("taskSection", ArrayList(sectionList))
        startActivityForResult(intent, ADD_TASK_REQ, null)
    }

    override fun onTaskItemClick(taskId: Long, taskStatus: Int?) {
        // Tasks open only with the execute permission; otherwise the error message from the work
        // order settings is shown.
        if (executeTaskPermissionEnabled) {
            val intent = Intent(requireActivity(), TaskSummaryActivity::class.java)
            intent.putExtra("task-id", taskId)
            intent.putExtra("wo-created-time", woCreatedTime)
            intent.putExtra("task-update-permission", executeTaskPermissionEnabled)
            startActivity(intent)
        } else {
            Toast.makeText(
                requireActivity(),
                woModel.woSettingsData.executeTaskErrorMsg,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun invokeSpaceAssetChooser() {
        // A temporary Intent is used only to build an extras Bundle (empty params plus siteId),
        // which is passed under "bundle".
        val args = Intent()
        args.putExtra("params", "")
        args.putExtra("siteId", siteId)
        val intent = Intent(activity, AssetSpaceActivity::class.java)
        intent.putExtra("bundle", args.extras)
        trackerUtil.postScreenName("workorder.Tasks.Filter")
        startActivityForResult(intent, SPACE_ASSET_CHOOSER_REQ)
    }


    private fun invokeTaskFilterActivity(data: Intent) {
        // The chooser result must carry extras; the !! throws on a result without them.
        val bundle = data.extras!!
        resourceId = bundle.getLong("selectedId", -1)
        resourceName = bundle.getString(RESOURCE_NAME, "")
        resourceType = bundle.getString(RESOURCE_TYPE, "")
        showTaskFilterActivity()
    }


    /**
     * Shared by the chooser and QR scan paths. It opens a filtered task screen for the selected
     * resource, with the filter flag set.
     */
    private fun showTaskFilterActivity() {
        val intent = Intent(activity, ShowTasksBasedOnAssetActivity::class.java)
        intent.putExtra("selectedId", resourceId)
        intent.putExtra("selectedResource", resourceName)
        intent.putExtra("selectedType", resourceType)
        intent.putExtra("moduleName", "workorder")
        intent.putExtra(ISTASKFILTER, true)
        intent.putExtra("data", data)
        intent.putExtra("siteId", siteId)
        // The task-list collector is cancelled so emissions are ignored until onActivityResult
        // restarts it.
        taskListJob?.cancel()
        startActivityForResult(intent, TASK_FILTER_REQUEST)
    }

    private fun invokeScannerActivity(): Boolean {
        val scannerIntent = Intent(requireActivity(), ScanQRCodeActivity::class.java)
        trackerUtil.postScreenName("asset.QRScan")
        startActivityForResult(scannerIntent, ASSET_SCAN_REQ)
        return true
    }

    /**
     * Looks up the scanned code. A resource of type ASSET or SPACE opens the filter screen; any
     * other type or a missing resource shows an alert; a failed request shows a toast.
     */
    private suspend fun fetchScanResults(assetIdQR: String) {
        when (val response = V2ViewList.getResourceScanResults(assetIdQR)) {
            is ResponseWrapper.Success -> {
                val json = JsonParser.parseString(response.body.string())
                if (json.isNotEmptyOrNull("data") && json["data"].isNotEmptyOrNull("resource")) {
                    val resource = json["data"]["resource"]
                    // Grouped as (present and ASSET) or SPACE, so a SPACE type passes through the
                    // second comparison alone.
                    if ((resource.isNotEmptyOrNull("resourceTypeEnum") && resource.getString("resourceTypeEnum") == Constants.ResourceTypeEnum.ASSET.name) || resource.getString(
                            "resourceTypeEnum"
                        ) == Constants.ResourceTypeEnum.SPACE.name
                    ) {
                        resource?.let { assetArr ->
                            if (!assetArr.isJsonNull) {
                                val asset = Gson().fromJson(assetArr, ResAssets::class.java)
                                // The parsed resource must have an id and a name; resourceType is
                                // replaced only when the type is present.
                                resourceId = asset.id!!
                                resourceName = asset.name!!
                                asset.resourceTypeEnum?.let { resourceType = it }
                                showTaskFilterActivity()
                            }
                        }
                    } else {
                        val titleMessage = resources.getString(
                            com.cyvalix.mobile.cyvalix_ui.R.string.invalid_qr,
                            resources.getString(R.string.space_asset)
                        )
                        showAlertDialog(titleMessage)
                    }
                } else {
                    val titleMessage =
                        resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.invalid_asset_error)
                    showAlertDialog(titleMessage)
                }
            }

            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
                Toast.makeText(
                    activity,
                    resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.scan_failure, "asset"),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
            }
        }
    }

    /**
     * The click listener is replaced on every call. It checks the execute permission at click time
     * and closes the tasks in currentList, the visible subset when a status tab is active.
     */
    private fun showCloseAllTasks() {
        closeAllTaskBtn.visibility = View.VISIBLE
        closeAllTaskBtn.setOnClickListener {
            if (executeTaskPermissionEnabled) {
                createTaskCloseAllObj(false, woId, currentList)
            } else {
                Toast.makeText(
                    requireActivity(),
                    woModel.woSettingsData.executeTaskErrorMsg,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * AppUtil.isRevive() selects between the newer attachments widget and the older update widget.
     */
    override fun onTaskPictureUpdateClick(task: Tasks, itemPosition: Int) {
        if (AppUtil.isRevive()) {
            showV2TaskPictureUpdateDialog(task, itemPosition)
        } else {
            showV1TaskPictureUpdateDialog(task)
        }
    }

    /**
     * The dialog is kept in taskAttachmentDialog so the widget can close it through
     * dismissAttachmentDialog.
     */
    private fun showV1TaskPictureUpdateDialog(task: Tasks) {
        val navigator = WidgetNavigator(data.moduleName, data.id)
        taskWidget = TaskAttachmentUpdateWidget(
            fragmentActivity, navigator, baseLifecycleObserver, task.id, "taskattachments"
        )
        taskWidget.taskAttachmentUpdateDialogListener = this
        taskWidget.showRemarkSection(false)
        taskWidget.setRemarks(task.remarks)
        taskWidget.taskUpdatePermission(executeTaskPermissionEnabled)
        taskWidget.taskUpdatePermissionMsg(woModel.woSettingsData.executeTaskErrorMsg)
        taskWidget.taskStatus(task.statusNew)

        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
        dialogBuilder.setView(taskWidget.view)
        // The widget is initialised after its view is placed in the builder and before the dialog
        // is created.
        taskWidget.initialize()
        taskAttachmentDialog = dialogBuilder.create()
        taskAttachmentDialog.show()
    }

    @SuppressLint("MissingInflatedId")
    private fun showV2TaskPictureUpdateDialog(task: Tasks, itemPosition: Int) {
        val intent = Intent()
        intent.putExtra("NAVIGATOR", Navigator("taskattachments", task.id))
        val attachmentWidget = TaskAttachmentsWidget(
            fragmentActivity,
            intent,
            baseLifecycleObserver,
            this,
            null,
            executeTaskPermissionEnabled,
            task
        )
        // The widget is initialised before its view is moved into the dialog layout.
        attachmentWidget.initialize(WidgetModifier(taskId = task.id, moduleName = moduleName))
        attachmentWidget.hideDivider()
        val builder = AlertDialog.Builder(fragmentActivity, R.style.customAlertTheme)
        val widgetAlertView = LayoutInflater.from(fragmentActivity)
            .inflate(R.layout.layout_task_attachment_dialog, null)
        val layout = widgetAlertView.findViewById<LinearLayout>(R.id.parentLayout)
        // Any views already in the dialog layout are removed so only the widget's view remains.
        layout.removeAllViews()
        layout.addView(attachmentWidget.view)
        builder.setView(widgetAlertView)
        taskAttachmentDialog = builder.create()
        // On close, the attachment count is the before and after lists combined. E.g. 2 + 1 = 3
        // against a stored 2, or null, stores 3 and saves the task locally; an equal count saves
        // nothing.
        taskAttachmentDialog.setOnDismissListener {
            val count = attachmentWidget.beforeAttachmentWidget.listCount+attachmentWidget.afterAttachmentWidget.listCount
            if(task.noOfAttachments == null || (task.noOfAttachments != count)){
                task.noOfAttachments = count
                updateLocalDb(task)
            }
        }
        taskAttachmentDialog.show()
    }

    override fun updateAnalyticsTracker() {
    }

    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(message)
    }

    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        // The request code is not used; only the permission is passed on.
        return checkAndRequestPermission(permission)
    }

    /**
     * Requires a dialog opened earlier by one of the attachment methods; otherwise the lateinit
     * field throws. A changed attachment reloads sections and tasks.
     */
    override fun dismissAttachmentDialog(isAttachmentUpdated: Boolean) {
        taskAttachmentDialog.dismiss()
        if(isAttachmentUpdated) {
            onTaskListRefresh()
        }
    }

    /**
     * Keys shared by the fragment arguments and the filter screen extras; onCreate and
     * invokeTaskFilterActivity read the same names.
     */
    companion object {
        const val ISTASKFILTER = "isTaskFilter"
        const val RESOURCE_NAME = "selectedResource"
        const val RESOURCE_ID = "selectedId"
        const val DATA = "data"
        const val RESOURCE_TYPE = "selectedType"

        @JvmStatic
        fun newInstance() = WOTaskFragment()
    }
}
