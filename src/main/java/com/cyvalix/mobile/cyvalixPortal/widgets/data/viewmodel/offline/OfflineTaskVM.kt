/*
 * Serves the task widget from the local offline database instead of the network. Reads are handed
 * to small callable helper objects, and writes log the change on the IO dispatcher. Results go
 * back through the base class's shared flows, tagged with the widget id so each widget can pick
 * out its own result. DAOs come from the single OfflineUtil database and are public so top-level
 * helpers can use them.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskDataUpdateStatus
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskStatusUpdate
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskWidgetVM
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each override launches in viewModelScope, so the work is cancelled when the view model is
 * cleared.
 */
class OfflineTaskVM : TaskWidgetVM() {

    /**
     * This is the same singleton that helpers such as addAttachmentLog fetch through
     * OfflineUtil.getInstance().
     */
    val offlineUtil = OfflineUtil.getInstance()
    private val offlineSupportDb = offlineUtil.offlineSupportDb

    val taskItemDao = offlineSupportDb.taskItemDao()
    val summaryDao = offlineSupportDb.summaryDao()
    val attachmentDao = offlineSupportDb.attachmentDao()
    private val autoResolveStateDao = offlineSupportDb.autoResolveStateDao()

    /**
     * The helper is built with this view model and then invoked with the launch scope, so it runs
     * inside that coroutine.
     */
    override fun getTaskSections(widgetId: Int, moduleName: String, recordId: Long) {
        viewModelScope.launch {
            OfflineTaskVMGetTaskSections(moduleName, recordId, this@OfflineTaskVM, widgetId)(this)
        }
    }

    override fun getTaskSection(widgetId: Int, sectionId: Long, recordId: Long) {
        viewModelScope.launch {
            OfflineTaskVMGetTaskSection(sectionId, recordId, this@OfflineTaskVM, widgetId)(this)
        }
    }

    /**
     * The log is written off the main thread. The status event is emitted only after it returns,
     * with success hard-coded to true. If logging throws, the coroutine fails and nothing is
     * emitted.
     */
    override fun updateTaskStatus(widgetId: Int, taskItemData: TaskItemNavigator, task: TaskItem, type: AppConstants.TaskTypes) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                updateTaskStatusLog(taskItemData, type, task, widgetId)
            }
            _taskStatusUpdate.emit(TaskStatusUpdate(widgetId, type, true))
        }
    }

    /**
     * This is the same pattern as status updates, but it echoes the entered input value back
     * through the data-update flow.
     */
    override fun updateTaskInput(widgetId: Int, taskItemData: TaskItemNavigator, task: TaskItem, inputValue: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                logTaskInputUpdate(taskItemData, inputValue, task)
            }
            _taskDataUpdate.emit(TaskDataUpdateStatus(widgetId, inputValue, true))
        }
    }

    /**
     * The remarks text is echoed back in the data-update event once the log call finishes.
     */
    override fun updateTaskRemarks(widgetId: Int, taskItemData: TaskItemNavigator, task: TaskItem, remarks: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                logTaskRemarksUpdate(taskItemData, remarks, task)
            }
            _taskDataUpdate.emit(TaskDataUpdateStatus(widgetId, remarks, true))
        }
    }

    /**
     * The item lookup is delegated the same way as the section loaders: the helper is built and
     * then invoked with the launch scope.
     */
    override fun getTaskItem(widgetId: Int, taskId: Long) {
        viewModelScope.launch {
            OfflineTaskVMGetTaskItem(taskId, this@OfflineTaskVM, widgetId)(this)
        }
    }

    /**
     * The launch scope is passed through so that loadAttachment can start its own work in it.
     */
    override fun getTaskAttachment(
        widgetId: Int,
        attachmentRecordId: Long,
        attachmentModuleName: String,
        attachmentType: AppConstants.TaskAttachmentType
    ) {
        viewModelScope.launch {
            loadAttachment(
                attachmentRecordId,
                attachmentModuleName,
                attachmentType,
                widgetId,
                this
            )
        }
    }

    /**
     * The InputStream is handed on unread. Reading and closing it is left to addTaskAttachment.
     */
    override fun addAttachment(
        widgetId: Int,
        recordId: Long,
        moduleName: String,
        offlineAttachment: OfflineAttachment,
        body: InputStream,
        attachmentType: AppConstants.TaskAttachmentType
    ) {
        viewModelScope.launch {
            addTaskAttachment(
                offlineAttachment,
                widgetId,
                attachmentType,
                body,
                moduleName,
                recordId
            )
        }
    }

    /**
     * The passed object is mutated and returned. When the module has no stored state, it comes
     * back unchanged.
     */
    override suspend fun updateAutoResolveState(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        responseObject: JsonObject
    ): JsonObject {
        // toState is serialized by Gson and parsed back into a JsonElement, so it can be nested
        // under "moduleState".
        autoResolveStateDao.getAutoResolveState(moduleName)?.let { state ->
            val stateJson = JsonParser.parseString(Gson().toJson(state.toState, object : TypeToken<Any>() {}.type) ?: "{}")
            responseObject.add("moduleState", stateJson)
        }
        return responseObject
    }
}
