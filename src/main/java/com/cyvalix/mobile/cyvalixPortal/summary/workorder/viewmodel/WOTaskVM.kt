/*
 * Bridges a work-order task screen to its local cache and to the V2ViewList update calls.
 * getTaskFromDb watches the cached "task" row and republishes each non-empty response, parsed with
 * Gson, on taskData. updateDb writes a task string back under that same module name and id.
 * updateTaskData and updateTaskStatus forward request bodies, built by createTaskUpdateJson or
 * updateTaskStatusJson, and publish each result on their own SharedFlow.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class WOTaskVM: BaseViewModel() {

    internal val moduleDataBase = ModuleDataBase.getInstance(CyvalixUtil.getInstance().appContext)
    /**
     * Both ids start at -1 and are set only by getStatusId, which never resets them. If no status
     * matches, -1 is the id sent.
     */
    private var CLOSE_STATUS_ID : Long = -1
    private var OPEN_STATUS_ID : Long = -1

    /**
     * Like the update flows below, this has no replay or buffer, so a value emitted while nothing
     * collects is dropped, and emit suspends until every current collector has taken it.
     */
    internal val _taskData = MutableSharedFlow<Tasks>()
    val taskData: SharedFlow<Tasks> = _taskData.asSharedFlow()


    private val _updateTask =
        MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()

    val updateTask: SharedFlow<ResponseWrapper<ResponseBody, Error>> = _updateTask.asSharedFlow()

    private val _updateTaskStatus =
        MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()

    val updateTaskStatus: SharedFlow<ResponseWrapper<ResponseBody, Error>> = _updateTaskStatus.asSharedFlow()


    /**
     * The result is published on updateTask whether the wrapper holds a success or an Error.
     */
    fun updateTaskData(payload: JSONObject, skipValidation: Boolean = true){
        viewModelScope.launch {
            _updateTask.emit(V2ViewList.updateTaskData(payload, skipValidation))
        }
    }

    /**
     * The status body is built on the caller's thread before the coroutine starts.
     */
    fun updateTaskStatus(task : Tasks, isOpen : Boolean) {
        viewModelScope.launch {
            _updateTaskStatus.emit(V2ViewList.updateTaskStatus(updateTaskStatusJson(task, isOpen)))
        }
    }

    /**
     * Each call launches its own collector in viewModelScope, which runs until the ViewModel is
     * cleared. collectLatest cancels a slower parse-and-emit when a newer row arrives.
     */
    fun getTaskFromDb(taskId: Long) {
        viewModelScope.launch {
            moduleDataBase.moduleResponseDao().getSummaryAsFlow("task", taskId).collectLatest {
                // A null row or an empty response string is skipped, so nothing is emitted for it.
                if(!it?.response.isNullOrEmpty()) {
                    val task = Gson().fromJson<Tasks>(
                        it?.response, object : TypeToken<Tasks>() {}.type
                    )
                    _taskData.emit(task)
                }
            }
        }
    }

    // An open task is moved to the closed status, any other task back to the submitted one
    private fun updateTaskStatusJson(task : Tasks, isOpen : Boolean): JSONObject {

        // Refreshes the status ids from preferences, so this body always uses the current status
        // map.
        getStatusId()

        val ids = mutableListOf<Long>()

        val workOrderData = JSONObject().apply {
            val status = JSONObject().apply {
                if (isOpen) {
                    put("id", CLOSE_STATUS_ID)
                    put("type", "CLOSED")
                } else {
                    put("id", OPEN_STATUS_ID)
                    put("type", "OPEN")
                }
            }
            put("status", status)
            put("id", task.id)
            put("parentTicketId", task.parentTicketId)
        }

        // For task 42 with isOpen true and "Closed" mapped to 5, this gives
        // {"id":[42],"task":{"status":{"id":5,"type":"CLOSED"},"id":42,"parentTicketId":…}}.
        return JSONObject().apply {
            ids.add(task.id)
            put("id", JSONArray(ids))
            put("task", workOrderData)
        }
    }

    /**
     * Optional fields are left out when at their defaults. For example, task 42 with input "7.5"
     * and no remark or time gives
     * {"taskContextList":[{"id":42,"inputValue":"7.5","inputValues":null,"readingFieldId":-1,…}]}
     * when the task has no reading field.
     */
    fun createTaskUpdateJson(
        task: Tasks,
        updatedTaskRemark : String = "",
        updatedTaskInput : String = "",
        updateTaskTimeOfReading : Long = -1
    ) : JSONObject {

        val updatedTaskList = mutableListOf<JSONObject>()
        val updateTaskObject = JSONObject().apply {
            put("id", task.id)
            if(updatedTaskInput.isNotEmpty()) {
                put("inputValue", updatedTaskInput)
            }
            // Zero and negative times, including the default -1, are treated as "no reading time".
            if(updateTaskTimeOfReading > 0) {
                put("inputTime", updateTaskTimeOfReading)
            }
            // inputValues is always sent, as an explicit JSON null.
            put("inputValues", JSONObject.NULL)
            if(updatedTaskRemark.isNotEmpty()) {
                put("remarks", updatedTaskRemark)
            }
            put("readingFieldId", if (task.readingField != null) task.readingField?.id!! else -1L)
            put("readingFieldUnit", task.readingFieldUnit)
        }
        updatedTaskList.add(updateTaskObject)
        return JSONObject().apply {
            put("taskContextList", JSONArray(
                updatedTaskList))
        }
    }

    // Looks up the ids of the "Closed" and "Submitted" ticket statuses
    fun getStatusId() {
        val globalStatus = CyvalixUtil.getInstance().preference.ticketStatusMap
        for (statusId in globalStatus.keys) {
            if (globalStatus[statusId] == "Closed") {
                CLOSE_STATUS_ID = statusId
            } else if (globalStatus[statusId] == "Submitted") {
                OPEN_STATUS_ID = statusId
            }

            // The loop stops early only once both ids are positive. Otherwise it scans every
            // entry, and a later duplicate name overwrites an earlier id.
            if (CLOSE_STATUS_ID > 0 && OPEN_STATUS_ID > 0) {
                break
            }
        }
    }

    /**
     * Returns a new WOTaskVM for any requested class, through an unchecked cast.
     */
    class BaseVMFactory  : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WOTaskVM() as T
        }
    }

    /**
     * The write runs on Dispatchers.IO and stamps lastSyncTime with the current epoch
     * milliseconds.
     */
    fun updateDb(taskStringObject: String, taskId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                moduleDataBase.moduleResponseDao().updateItem(ModuleResponse(
                    id = taskId,
                    moduleName = "task",
                    response = taskStringObject,
                    lastSyncTime = System.currentTimeMillis()
                ))
            }
        }
    }
}
