/*
 * Base view model for task widgets: it declares the load and update operations that subclasses
 * implement, and holds the LiveData holders and shared flows through which sections, items,
 * attachments and update events are exposed. On construction it scans the stored ticket-status map
 * for the entries labelled "Closed" and "Submitted" and keeps their ids. createTaskStatusJson
 * later writes those ids into the status object of a close or open request. createTaskUpdateJson
 * builds the body for input and remark edits. Events pass through SharedFlows without replay, so
 * only collectors active at emit time receive them.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.google.gson.JsonObject

import java.io.InputStream

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

abstract class TaskWidgetVM : BaseViewModel() {
    var taskSections = MediatorLiveData<TaskSectionsVMData>()

    var taskSection = MediatorLiveData<TaskSectionItemVMData>()

    var taskItem = MediatorLiveData<TaskItemVMData>()

    var taskAttachment = MediatorLiveData<TaskAttachmentData>()

    private var _isRecordLocked: Boolean = false

    /**
     * Both stay -1 when no map value matches its label, and createTaskStatusJson then sends -1 as
     * the status id.
     */
    private var CLOSE_STATUS_ID = -1L
    private var OPEN_STATUS_ID = -1L

    init {
        val ticketStatusMap = CyvalixUtil.getInstance().preference.ticketStatusMap

        // Ids are the map keys, and the loop stops once both are positive; for example {3 to
        // "Submitted", 7 to "Closed"} yields OPEN_STATUS_ID 3 and CLOSE_STATUS_ID 7.
        for (taskstatus in ticketStatusMap.keys){
            if (ticketStatusMap[taskstatus]=="Closed"){
                CLOSE_STATUS_ID = taskstatus
            }else if(ticketStatusMap[taskstatus]=="Submitted"){
                OPEN_STATUS_ID = taskstatus
            }
            if (CLOSE_STATUS_ID > 0 && OPEN_STATUS_ID > 0){
                break
            }
        }
    }

    val isRecordLocked: Boolean
        get() = _isRecordLocked

    fun setIsRecordLocked(value: Boolean) {
        _isRecordLocked = value
    }

    abstract fun getTaskSections(
        widgetId: Int,
        moduleName: String,
        recordId: Long
    )

    abstract fun getTaskSection(
        widgetId: Int,
        sectionId: Long,
        recordId: Long
    )

    abstract fun getTaskItem(widgetId: Int, taskId: Long)

    abstract fun updateTaskInput(
        widgetId: Int,
        taskItemData: TaskItemNavigator,
        task: TaskItem,
        inputValue: String = ""
    )

    abstract fun updateTaskRemarks(
        widgetId: Int,
        taskItemData: TaskItemNavigator,
        task: TaskItem,
        remarks: String = ""
    )

    abstract fun updateTaskStatus(
        widgetId: Int,
        taskItemData: TaskItemNavigator,
        task: TaskItem,
        type: AppConstants.TaskTypes
    )

    abstract fun addAttachment(
        widgetId: Int,
        recordId: Long,
        moduleName: String,
        offlineAttachment: OfflineAttachment,
        body: InputStream,
        attachmentType: AppConstants.TaskAttachmentType
    )

    /**
     * It takes widget Id and attachment Id number as an argument and gives task attachment.
     * @param widgetId
     * @param attachmentRecordId
     */
    abstract fun getTaskAttachment(
        widgetId: Int,
        attachmentRecordId: Long,
        attachmentModuleName: String,
        attachmentType: AppConstants.TaskAttachmentType
    )

    /**
     * Returns the auto resolve state.
     * @param moduleName
     * @param recordId
     * @param responseObject
     */
    abstract suspend fun updateAutoResolveState(widgetId: Int, moduleName: String, recordId: Long, responseObject: JsonObject) : JsonObject

    private val _selectedTaskType = MutableSharedFlow<TaskStatusType>()
    val selectedTaskType = _selectedTaskType.asSharedFlow()

    fun updateSelectedType(value: TaskStatusType) {
        // emit is a suspend call, so it runs in viewModelScope; with no replay or buffer, a value
        // emitted while nothing collects is dropped.
        viewModelScope.launch {
            _selectedTaskType.emit(value)
        }
    }

    fun getTaskAttachment_2() { }

    /**
     * Protected so that only subclasses can emit; outside code sees only the read-only
     * taskStatusUpdate.
     */
    protected var _taskStatusUpdate = MutableSharedFlow<TaskStatusUpdate>()
    val taskStatusUpdate = _taskStatusUpdate.asSharedFlow()

    fun createTaskStatusJson(task : TaskItem, updatedTaskType: AppConstants.TaskTypes = AppConstants.TaskTypes.ALL_TASKS) : JSONObject {
        val taskIdList = arrayListOf<Long>()
        val filAttributesFinal = JSONObject()
        val taskObject = JSONObject()
        val statusObject = JSONObject()
        // Only OPEN and CLOSED fill the status object; any other type, including the default
        // ALL_TASKS, leaves it as an empty object.
        when (updatedTaskType) {
            AppConstants.TaskTypes.OPEN -> {
                statusObject.put("id", OPEN_STATUS_ID)
                statusObject.put("type", updatedTaskType.name)
            }
            AppConstants.TaskTypes.CLOSED -> {
                statusObject.put("id", CLOSE_STATUS_ID)
                statusObject.put("type", updatedTaskType.name)
            }
            else -> {}
        }

        // Wall-clock milliseconds at the moment the JSON is built, not when the change was made.
        taskObject.put("offlineModifiedTime", System.currentTimeMillis())
        taskObject.put("status",statusObject)
        taskObject.put("id", task.id)
        taskObject.put("parentTicketId", task.parentTicketId)

        taskIdList.add(task.id)
        // Result shape for task 42:
        // {"id":[42],"task":{"offlineModifiedTime":…,"status":{…},"id":42,"parentTicketId":…}}.
        filAttributesFinal.put("id",JSONArray(taskIdList))
        filAttributesFinal.put("task", taskObject)

        return filAttributesFinal
    }

    /**
     * Defaults act as "not given": an empty remark or input and a non-positive reading time leave
     * their keys out of the payload.
     */
    fun createTaskUpdateJson(task: TaskItem, updatedTaskRemark: String = "", updatedTaskInput: String = "", updateTaskTimeOfReading: Long = -1L) : JSONObject {
        val filAttributesFinal = JSONObject()
        val taskList = arrayListOf<JSONObject>()
        val taskObject = JSONObject()

        taskObject.put("id", task.id)
        if (updatedTaskInput.isNotEmpty()) taskObject.put("inputValue", updatedTaskInput)
        if (updateTaskTimeOfReading > 0)   taskObject.put("inputTime", updateTaskTimeOfReading)
        taskObject.put("offlineModifiedTime", System.currentTimeMillis())
        // Unlike the optional keys, inputValues is always present, as an explicit JSON null.
        taskObject.put("inputValues", JSONObject.NULL)
        if (updatedTaskRemark.isNotEmpty()) taskObject.put("remarks", updatedTaskRemark)

        taskList.add(taskObject)
        filAttributesFinal.put("taskContextList", JSONArray(taskList))

        // The task context is wrapped twice, as {"taskId":id,"payload":{"taskContextList":[{…}]}},
        // with the id repeated both outside and inside the list.
        val attributesFinal = JSONObject()
        attributesFinal.put("taskId", task.id)
        attributesFinal.put("payload", filAttributesFinal)

        return attributesFinal
    }

    /**
     * Protected like _taskStatusUpdate; collectors subscribe through taskDataUpdate.
     */
    protected var _taskDataUpdate = MutableSharedFlow<TaskDataUpdateStatus>()
    val taskDataUpdate = _taskDataUpdate.asSharedFlow()
}
