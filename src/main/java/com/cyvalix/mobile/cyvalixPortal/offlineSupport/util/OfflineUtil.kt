/*
 * Process-wide singleton linking the app to the offline libraries. It holds the offline database,
 * helper, manager and preferences, builds the entity rows those stores keep, and schedules sync
 * work. Each factory stamps rows with the user, org and app ids (and the site id where the entity
 * takes one), read from the user preference on every call, plus the current time. The instance
 * must be created only after CoreDelegate.context is set, because the database, helper, manager
 * and preferences are all built from it at construction.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.util

import android.content.ContentValues
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.updateWorkers.TwoWaySyncWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.AttachmentWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.ModulesWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.StateflowWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.SummaryWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.TaskWidgetUseCase
import com.cyvalix.mobile.fc_module_android.data.model.Status
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.db.entities.AutoResolveState
import com.cyvalix.mobile.fc_offline_support_android.db.entities.FetchLog
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mobile.cyvalix.cyvalix_offline.BaseOfflineSupporter
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.OfflineManager
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import java.io.File
import java.io.InputStream

/**
 * The app's entry to offline support: the offline databases and helpers, the rows they store
 * (stamped with the signed-in user, org, app and site) and the sync jobs.
 */
class OfflineUtil private constructor() {

    /**
     * Reads CoreDelegate on every access, but the four fields below capture the context once, when
     * the singleton is built.
     */
    val appContext: Context get() = CoreDelegate.context
    val offlineSupportDb: OfflineSupportDataBase = OfflineSupportDataBase.getInstance(appContext)
    val offlineHelper = OfflineHelper(appContext)
    /**
     * The manager is given the per-module widget set defined below.
     */
    val offlineManager = OfflineManager(appContext, OfflineWidgets())
    val preference = OfflinePreferenceHelper(appContext)

    /**
     * The JVM names keep these functions from clashing with the getters the properties already
     * generate.
     */
    @JvmName("offlineSupportDbOf") fun getOfflineSupportDb() = offlineSupportDb
    @JvmName("offlineHelperOf") fun getOfflineHelper() = offlineHelper
    @JvmName("preferenceOf") fun getPreference() = preference
    @JvmName("appContextOf") fun getAppContext() = appContext

    private val userPreference get() = CyvalixUtil.getInstance().preference
    /**
     * These ids are read on every access, so rows built after a change of user carry the new ids
     * without a new instance.
     */
    private val userId get() = userPreference.uid.toLong()
    private val orgId get() = userPreference.ouId.toLong()
    private val appId get() = userPreference.appId.toLong()
    private val siteId get() = userPreference.siteId

    /** The widgets each module keeps offline; tasks belong to work orders. */
    private class OfflineWidgets : BaseOfflineSupporter() {
        /**
         * Every module keeps modules, summary, attachments and state flow; only "workorder" adds
         * tasks. Keys are each use case's widget name in insertion order, and a duplicate name
         * would keep its first position but take the later use case.
         */
        override fun getSupportedOfflineWidgets(moduleName: String): LinkedHashMap<String, BaseWidgetUseCase> {
            val useCases = mutableListOf(ModulesWidgetUseCase(), SummaryWidgetUseCase(), AttachmentWidgetUseCase(), StateflowWidgetUseCase())
            if (moduleName == "workorder") useCases.add(TaskWidgetUseCase())
            return useCases.associateByTo(LinkedHashMap()) { it.getWidgetName() }
        }
    }

    /** The name of a module's list of offline records among its views. */
    fun getOfflineViewName(moduleName: String) = "offline_$moduleName"

    /**
     * The lowercased type name, module and record id are joined by dots. A type named FOO, module
     * workorder and record 42 give "offline_foo.workorder.42".
     */
    fun getUniqueFetchWorkName(moduleName: String, recordId: Long, fetchType: OfflineSupportConstants.OfflineFetchType) =
        "offline_${fetchType.name.lowercase()}.$moduleName.$recordId"

    /** Syncs once a network is there: the queued changes first, then the records changed on the server. */
    fun executeOfflineSync() {
        // Waits for a connected network before running.
        val request = OneTimeWorkRequest.Builder(TwoWaySyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // REPLACE cancels any pending or running work under the same unique name and queues this
        // request, so only one network-triggered sync is ever queued.
        WorkManager.getInstance(appContext)
            .beginUniqueWork(OfflineSupportConstants.OFFLINE_SYNC_ON_NETWORK, ExistingWorkPolicy.REPLACE, request)
            .enqueue()
    }

    /** Pushes every queued change. */
    suspend fun executeOfflineJob() {
        offlineManager.syncAllActionLog()
    }

    suspend fun addOfflineLog(offlineActionLog: OfflineActionLog) {
        offlineHelper.addOfflineActionLog(offlineActionLog)
    }

    suspend fun createOfflineActionLog(
        moduleName: String,
        parentRecordId: Long,
        widgetType: String,
        action: OfflineSupportConstants.OfflineWidgetActions,
        description: String,
        actionStatus: OfflineDbConstants.ActionStatus,
        actionSyncPattern: OfflineDbConstants.ActionSyncPattern,
        objectJsonString: String
    ): OfflineActionLog {
        // The log time keys the log in the sync workers, and is its id too; the tab is the offline record's.
        val logTime = System.currentTimeMillis()
        // The tab id is -1 when the module has no offline record for the parent.
        return OfflineActionLog(
            logTime, userId, orgId, appId, siteId,
            offlineHelper.getModuleRecord(moduleName, parentRecordId)?.webTabId ?: -1,
            moduleName, parentRecordId, widgetType, action.name, actionStatus, description, objectJsonString,
            logTime, logTime, actionSyncPattern
        )
    }

    /**
     * Arguments go positionally into the entity's own order, which differs from this parameter
     * list, so any reordering must follow the entity. The current time fills the slot between
     * uploadedTime and id.
     */
    fun createOfflineAttachment(
        moduleName: String,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        fileName: String,
        fileId: Long,
        previewUrl: String,
        originalUrl: String,
        localFilePath: String,
        widgetType: String,
        attachmentType: Int,
        contentType: String,
        uploadedTime: Long,
        id: Long,
        uploadedBy: Long
    ) = OfflineAttachment(
        userId, orgId, appId, siteId, moduleName, attachmentModuleName, attachmentRecordId, localFilePath, fileName,
        fileId, originalUrl, previewUrl, contentType, widgetType, attachmentType, uploadedTime,
        System.currentTimeMillis(), id, uploadedBy
    )

    /** Copies the stream into the file and gives its path. */
    fun saveFileInternally(inputStream: InputStream, filePath: String?): String {
        // filePath must not be null; the !! throws otherwise. Both streams are closed by use, even
        // when the copy fails.
        val file = File(filePath!!)
        inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    /** Module records are kept under their record id. */
    fun createModuleRecord(moduleName: String, recordId: Long, webTabId: Long) = ModuleRecord(
        recordId, userId, orgId, appId, siteId, moduleName, recordId, webTabId, 0, System.currentTimeMillis()
    )

    /**
     * Unlike most rows here, module items carry no site id. Their first value is -1 as written.
     */
    fun createModuleItem(moduleName: String, displayName: String, recordCount: Int) = ModuleItem(
        -1, userId, orgId, appId, moduleName, displayName, recordCount, System.currentTimeMillis()
    )

    /**
     * A null widget type is stored as an empty string.
     */
    fun createFetchLog(moduleName: String, recordId: Long, widgetType: AppConstants.OfflineWidgetTypes?, uniqueValue: String) =
        FetchLog(recordId, userId, orgId, appId, moduleName, widgetType?.value.orEmpty(), uniqueValue, System.currentTimeMillis())

    /**
     * The record id is also the row's first value, and the row starts with an empty list.
     */
    fun createSummaryResponse(moduleName: String, recordId: Long, response: String) = SummaryResponse(
        recordId, userId, orgId, appId, moduleName, response, emptyList(), System.currentTimeMillis()
    )

    /**
     * The state JSON is mapped onto ModuleState with a new Gson on each call.
     */
    fun parseAutoResolveState(state: JsonElement, moduleName: String) = AutoResolveState(
        userId, orgId, appId, moduleName, Gson().fromJson(state, ModuleState::class.java), System.currentTimeMillis()
    )

    /**
     * A missing parent ticket or sequence becomes -1, a missing name becomes "", and a missing
     * preRequest becomes false.
     */
    fun createTaskSectionItem(moduleName: String, recordId: Long, taskSection: TaskSection, tasks: List<TaskItemDetails>) =
        TaskSectionItem(
            taskSection.id, userId, orgId, appId, recordId, moduleName, tasks, taskSection.parentTicketId ?: -1,
            taskSection.sequenceNumber ?: -1, taskSection.name.orEmpty(), taskSection.preRequest ?: false,
            taskSection.editable, System.currentTimeMillis()
        )

    /**
     * Missing numbers become -1 (the attachment count becomes 0), missing strings become "", and
     * the status keeps only its type.
     */
    fun createTaskItem(task: Tasks, recordId: Long, moduleName: String) = TaskItem(
        id = task.id, userId = userId, orgId = orgId, appId = appId, sectionId = task.sectionId ?: -1,
        parentRecordId = recordId, parentModuleName = moduleName, noOfAttachments = task.noOfAttachments ?: 0,
        parentTicketId = task.parentTicketId ?: -1, subject = task.subject.orEmpty(), inputType = task.inputType ?: -1,
        inputValue = task.inputValue.orEmpty(), resource = task.resource, options = task.options,
        readingField = task.readingField, status = task.status?.let { Status(it.type) }, statusNew = task.statusNew,
        sequence = task.sequence ?: -1, remarks = task.remarks.orEmpty(), inputTime = task.inputTime ?: -1,
        preRequest = task.preRequest.orEmpty(), readingFieldUnit = task.readingFieldUnit,
        description = task.description.orEmpty(), consumptionValue = task.consumptionValue.orEmpty(),
        lastSyncTime = System.currentTimeMillis()
    )

    /** A record changed on the server, as a push message tells it (module, record, what changed). */
    fun createUpdateOfflineRecord(values: ContentValues): UpdateOfflineRecord {
        // The record id fills both the row's first value and its record id. The org comes from the
        // pushed values, while the user, app and site are the signed-in ones.
        val recordId = values.getAsLong("recordId")
        return UpdateOfflineRecord(
            recordId, userId, values.getAsLong("orgId"), appId, siteId, values.getAsString("moduleName"), recordId,
            OfflineSupportConstants.OfflineUpdatedWidgets.getValue(values.getAsString("type")), System.currentTimeMillis()
        )
    }

    /** Drops the server's pending changes of a record no longer kept offline. */
    fun clearSavedOfflineNotification(recordId: Long, moduleName: String) {
        // Deletes every stored server change for that module and record.
        offlineSupportDb.updateOfflineRecordDao().deleteRecords(moduleName, recordId)
    }

    companion object {
        private var offlineUtil: OfflineUtil? = null

        /**
         * Synchronized, so concurrent first calls create a single instance. Later calls return
         * that same instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): OfflineUtil {
            if (offlineUtil == null) {
                offlineUtil = OfflineUtil()
            }
            return offlineUtil!!
        }

        // Callers use both the property and the getter-call form.
        val instance: OfflineUtil @JvmName("instance") get() = getInstance()
    }
}
