package com.cyvalix.mobile.cyvalixCore

/**
 * Constants shared by the core, the UI engines and the app.
 *
 * Enums whose names come from the server (DataTypeEnum, FORM_DISPLAYTYPE, QA_DATATYPE, ApproverTypes,
 * RelationshipType, ResourceTypeEnum, ServicePaymentType, NotificationStatus) are read by name: the server
 * sends the constant's name as is (for example "dataTypeEnum": {"_name": "LOOKUP"}). Values the server
 * sends as codes are listed with their code: TriggerType.value (form rule trigger, an int),
 * FormRuleEvents.value (a rule action's actionName, the event's own name), FormExecutionType.value,
 * NotificatonAction.actionInt (a notification's actionType), SourceType.type (a work order's sourceType),
 * CHILD_LOOKUP_MODULE_NAME.filterValue (a lookup field config's filterValue) and InspectionScope (the
 * display names of an inspection template's creationType).
 */
object Constants {

    const val VERBOSE_NOTIFICATION_CHANNEL_NAME = "Notifications"

    /** When true, lists and summaries of child records use the V3 related/unrelated list calls of the parent. */
    private const val LOCAL_V3 = false

    fun localV3Check(): Boolean = LOCAL_V3

    enum class DataTypeEnum {
        STRING, LARGE_TEXT, NUMBER, DECIMAL, BOOLEAN, DATE, DATE_TIME, ID, LOOKUP, MULTI_LOOKUP, ENUM, MULTI_ENUM,
        SYSTEM_ENUM, STRING_SYSTEM_ENUM, FILE, SIGNATURE, URL_FIELD, CURRENCY_FIELD, MULTI_CURRENCY_FIELD
    }

    enum class FORM_DISPLAYTYPE {
        TEXTBOX, TEXTAREA, LARGE_TEXT, NUMBER, DECIMAL, CURRENCY, MULTI_CURRENCY, DATE, DATETIME, DURATION,
        DECISION_BOX, RADIO, SELECTBOX, LOOKUP_SIMPLE, MULTI_LOOKUP_SIMPLE, URGENCY, SPACECHOOSER,
        WOASSETSPACECHOOSER, TEAMSTAFFASSIGNMENT, TICKETNOTES, NOTES, ATTACHMENT, FILE, IMAGE, PHOTO, SIGNATURE,
        URL_FIELD, INVREQUEST_LINE_ITEMS, FACILITY_BOOKING_SLOTS, LINEITEM, UNKNOWN
    }

    enum class LOOKUP_MODULE {
        NONE, PRIORITY, CATEGORY, URGENCY, SITE, ASSETTYPE, ASSETDEPARTMENT, TICKETTYPE, CUSTOM
    }

    /** Child module a lookup field with filters on lists, by the config's filterValue. */
    enum class CHILD_LOOKUP_MODULE_NAME(val filterValue: Int, val moduleName: String) {
        RESOURCE(1, "resource"), SPACE(2, "space"), ASSET(3, "asset");

        companion object {
            fun getModuleName(filterValue: Int): String =
                values().firstOrNull { it.filterValue == filterValue }?.moduleName ?: RESOURCE.moduleName
        }
    }

    enum class QA_DATATYPE {
        SHORT_ANSWER, LONG_ANSWER, NUMBER, DECIMAL, BOOLEAN, DATE_TIME, HEADING, MULTIPLE_CHOICE_ONE,
        MULTIPLE_CHOICE_MANY, FILE_UPLOAD, MULTI_FILE_UPLOAD, STAR_RATING, SMILEY_RATING, MATRIX, MULTI_QUESTION,
        UNKNOWN
    }

    enum class QAPageTypeEnum { QA_TEMPLATE, QA_RESPONSE }

    /** Sent as "triggerType" when the server runs a form's rules, and handed back with the result. */
    enum class TriggerType(val value: Int) {
        OnLoad(1), OnField(2), SubFormAdd(3), SubFormDelete(4), SetLookupSite(5), SetLookupSiteRemove(6),
        SetFacility(7), SetStoreRoom(8);

        /** The line item row and sub-form a SubFormAdd/SubFormDelete trigger is about. */
        var index: Int = -1
        var subFormId: Long = -1
    }

    /** A form rule action's actionName: the event's name. */
    enum class FormRuleEvents(val value: String) {
        Filter("Filter"), Set("Set"), Show("Show"), Hide("Hide"), Enable("Enable"), Disable("Disable"),
        SetMandatory("SetMandatory"), RemoveMandatory("RemoveMandatory"), ShowSection("ShowSection"),
        HideSection("HideSection"), SetLookupSite("SetLookupSite"), SetLookupSiteRemove("SetLookupSiteRemove"),
        SetFacility("SetFacility"), SetStoreRoom("SetStoreRoom")
    }

    /** Sent as "executeType" with a form rule request. */
    enum class FormExecutionType(val value: Int) { CREATE(1), EDIT(2) }

    enum class ApiType { DEFAULT, RELATED_LIST, UNRELATED_LIST, UNRELATED_SUMMARY, RELATIONSHIP_LIST }

    enum class ItemAction { DEFAULT, CREATE, VIEW, SELECT, EDIT, DELETE, SYNC_ACTION, VIEW_OFFLINE_RECORDS }

    enum class SELECT_INVENTORY_TYPE {
        DEFAULT, ITEM, TOOL, ITEM_TYPE, TOOL_TYPE, RESERVED_ITEM, ISSUED_ITEM, RESERVED_TOOL, ISSUED_TOOL, LABOUR,
        PLANNED_LABOUR, SCOPED_LABOUR, CRAFT, SERVICE
    }

    enum class ApproverTypes { USER, ROLE, GROUP, VENDOR, TENANT, FIELD }

    enum class RelationshipType { ONE_TO_ONE, ONE_TO_MANY, MANY_TO_ONE, MANY_TO_MANY }

    enum class ResourceTypeEnum { SPACE, ASSET }

    enum class ServicePaymentType { FIXED, DURATION_BASED }

    enum class NotificationStatus { SEEN, UNSEEN }

    enum class NotificatonAction(val actionInt: Int) { SUMMARY(1) }

    enum class SubFormSheetTypes { ADD_LINE_ITEM_SHEET, EDIT_LINE_ITEM_SHEET }

    enum class SearchTypes { SORT, FILTER }

    enum class LoadTypes { REFRESH }

    enum class MenuWidgetType { OFFLINE_LIST, CUSTOM_BUTTON }

    enum class FILTER_MAP { Default }

    /** Action titles of the file action sheet, also the action performFileAction runs. */
    object FileDownloadType {
        const val OPEN = "Open"
        const val SHARE = "Share"
        const val DOWNLOAD = "Download"
        const val DELETE = "Delete"
    }

    object UrlActionType {
        const val OPEN_LINK = "Open Link"
        const val SHARE = "Share"
        const val COPY_LINK = "Copy Link"
    }

    /** Display names of an inspection template's creationType values. */
    object InspectionScope {
        const val SINGLE = "Single"
        const val MULTIPLE = "Multiple"
    }

    object AppTypes {
        /** Link names of the portal apps (the others are the maintenance and fsm apps). */
        val portalApps = listOf("service", "tenant", "vendor", "client")
    }

    object WebViewUrl {
        var CONFIG__URL = ""
    }

    object TeamStaffTabs {
        val teamStaffTabs = listOf("Team", "Staff")
    }

    object RelatedTabs {
        val relatedTabs = mutableListOf<String>()
    }

    object InventoryTabs {
        val inventoryList = mutableListOf<String>()
    }

    object WorkRequestTabs {
        fun getWorkRequestTabsList() = mutableListOf("Summary", "History")
    }

    enum class TaskTypeEnum(val key: String, val displayName: String) {
        OPEN_TASKS("open", "Open Tasks"), ALL_TASKS("all", "All Tasks");

        companion object {
            fun getTaskTypeKey(displayName: String) = values().firstOrNull { it.displayName == displayName }?.key
        }
    }

    /** A work order's sourceType, with the colour and icon of its badge. */
    enum class SourceType(val type: Int, val colorCode: Int, val icon: Int) {
        WEB_REQUEST(1, R.color.source_web_request, R.drawable.ic_source_web_request),
        EMAIL_REQUEST(2, R.color.source_email_request, R.drawable.ic_source_email_request),
        ALARM(3, R.color.source_alarm, R.drawable.ic_source_alarm),
        MOBILE_REQUEST(4, R.color.source_mobile_request, R.drawable.ic_source_mobile_request),
        PREVENTIVE_MAINTENANCE(5, R.color.source_preventive_maintenance, R.drawable.ic_source_preventive_maintenance);

        companion object {
            fun getSourceType(type: Int): SourceType? = values().firstOrNull { it.type == type }
        }
    }

    object ModuleDisplayNames {
        private val displayNames = mapOf(
            "workorder" to "Work Order", "asset" to "Asset", "serviceRequest" to "Service Request",
            "inspectionTemplate" to "Inspection", "inspectionResponse" to "Inspection",
            "inductionTemplate" to "Induction", "inductionResponse" to "Induction",
            "serviceAppointment" to "Service Appointment", "serviceOrder" to "Service Order", "trip" to "Trip",
            "timeSheet" to "Time Sheet", "timeOff" to "Time Off", "quote" to "Quote", "invoice" to "Invoice",
            "workpermit" to "Work Permit", "tenant" to "Tenant", "vendor" to "Vendor"
        )

        /** The module's display name; a module not listed shows its own name. */
        fun getDisplayNames(moduleName: String?): String = displayNames[moduleName] ?: moduleName.orEmpty()
    }
}
