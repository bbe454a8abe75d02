package com.cyvalix.mobile.cyvalixPortal

/**
 * Constants of the app shell and its features.
 *
 * Codes the server sends: TaskTypes.type (a task's statusNew), TaskItemTypes.type (a task's inputType),
 * TaskAttachmentType.type (a task attachment's attachmentType), TripStatus.value (a trip status' typeCode).
 * OfflineWidgetTypes.value names an offline widget in the offline logs and work data.
 * The URLs are relative to the base URL the sign-in hands over.
 */
object AppConstants {

    const val accountURL = "api/v2/account/currentAccount"
    const val licenseURL = "api/v2/license/features"
    const val readingFieldsURL = "api/v2/readings/fieldUnits"

    enum class LoginStatus { NO_USER_LOGGED_IN, USER_LOGGED_IN_ALREADY, USER_LOGGED_IN_NOW }

    enum class TaskTypes(val type: Int) { ALL_TASKS(0), OPEN(1), CLOSED(2) }

    object TaskTypeHelper {
        /** Any code other than OPEN or CLOSED is ALL_TASKS. */
        fun getTaskType(type: Int): TaskTypes = TaskTypes.values().firstOrNull { it.type == type } ?: TaskTypes.ALL_TASKS
    }

    enum class TaskItemTypes(val type: Int) { NONE(1), TEXT(3), NUMBER(4) }

    enum class TaskAttachmentType(val type: Int) { BEFORE(1), AFTER(2) }

    enum class TripStatus(val value: Int) { IN_PROGRESS(2) }

    enum class OfflineWidgetTypes(val value: String) {
        SUMMARY_WIDGET("summaryWidget"),
        ATTACHMENT_WIDGET("attachmentWidget"),
        TASK_WIDGET("taskWidget"),
        STATEFLOW_WIDGET("stateflowWidget"),
        MODULES_WIDGET("modulesWidget")
    }

    object WidgetTypeHelper {
        fun getWidgetType(value: String): OfflineWidgetTypes? = OfflineWidgetTypes.values().firstOrNull { it.value == value }
    }

    /** The attachment module of a module's records: the modules with their own, else the custom modules' one. */
    enum class AttachmentsName(val moduleName: String, val attachmentModuleName: String) {
        WORKORDER("workorder", "ticketattachments"),
        VISITOR_LOGGING("visitorlogging", "visitorloggingattachments"),
        WORK_PERMIT("workpermit", "workpermitattachments"),
        NEIGHBOURHOOD("neighbourhood", "neighbourhoodattachments"),
        NEWS_AND_INFORMATION("newsandinformation", "newsandinformationattachments");

        companion object {
            fun getAttachmentModuleName(moduleName: String): String =
                values().firstOrNull { it.moduleName == moduleName }?.attachmentModuleName ?: "cmdattachments"
        }
    }

    /** System modules whose activity history is fetched by POST with the parent id, as custom modules' is. */
    private val activitySupportedModules = listOf("serviceRequest", "quote", "inventoryrequest", "workpermit")

    fun getActivitySupportedModules(moduleName: String): Boolean = moduleName in activitySupportedModules
}
