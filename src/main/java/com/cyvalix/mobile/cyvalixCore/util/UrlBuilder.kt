/*
 * Builds the relative addresses of the backend calls as strings, for the request code to send.
 * Most addresses start from api, which puts the current app type and "api" ahead of the version
 * and resource segments. The param, filters, supportData and query helpers then add query
 * parameters in the order they are called, skipping empty ones. No builder is reused, so calls
 * share no state beyond the network manager's app type read while they run. The connected app
 * addresses and the geo: address are the ones built without api.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.net.Uri

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelationshipList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedSummary
import com.google.gson.JsonObject
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

/**
 * Addresses of the backend calls of the core and the app. Like the other URL builders, each one is
 * a path and query with no scheme or host, "/<appType>/api/...", resolved against the base URL by
 * the API source. Records of a module live under api/v3/modules: lists at modules/data/list,
 * one record at modules/<module>/<id> (GET summary, PATCH update, DELETE), new records at
 * modules/<module>.
 */
object UrlBuilder {

    /**
     * Looked up on each call: the app type is set once the application details are known.
     */
    private val fcNetworkManager get() = FcNetworkManager.getInstance()

    /**
     * Puts the app type first and "api" second, then each segment in order. Each segment is
     * encoded as a single path segment, so a "/" inside a module name or id can't add a level. The
     * default appType is read on every call, not once, and getV3TrailingUrl passes its own.
     * Example: api("v3", "modules", "asset", "12") gives "/<appType>/api/v3/modules/asset/12".
     */
    private fun api(vararg segments: String, appType: String? = fcNetworkManager?.appType): Uri.Builder =
        Uri.Builder().apply {
            appendPath(appType)
            appendPath("api")
            segments.forEach { appendPath(it) }
        }

    /**
     * Converts the value with toString, so numbers and booleans always go out: page 0 gives
     * "page=0" and withCount false gives "withCount=false". appendQueryParameter encodes the key
     * and value, and adds a further entry even when the key is already in the query.
     */
    private fun Uri.Builder.param(key: String, value: Any?): Uri.Builder {
        // Empty values are left out, so a missing view or order adds nothing to the query.
        if (value != null && value.toString().isNotEmpty()) appendQueryParameter(key, value.toString())
        return this
    }

    /**
     * A null or empty list sends no filters at all. Otherwise the text from FilterFieldUtil is
     * sent as one parameter, and it too is dropped if it comes back empty.
     */
    private fun Uri.Builder.filters(filterFields: List<MetaFields>?): Uri.Builder =
        param("filters", if (filterFields.isNullOrEmpty()) null else FilterFieldUtil.constructFilterParams(filterFields))

    /**
     * Paging, order, filters, search and the extra query parameters of a v3 list call.
     */
    private fun Uri.Builder.supportData(data: V3SupportData): Uri.Builder {
        // Parameters land in the query in the order of these calls.
        param("viewName", data.viewName)
        param("page", data.page)
        param("perPage", data.perPage)
        param("withCount", data.withCount)
        param("orderBy", data.orderBy)
        param("orderType", data.orderType)
        param("tabType", data.tabType)
        filters(data.filterFields)
        param("search", data.searchQuery)
        // Extra parameters come last and are appended, not merged: a key already written above,
        // such as "filters", ends up twice in the query.
        data.queryParams.forEach { (key, value) -> param(key, value) }
        return this
    }

    /**
     * Renders the builder; with no scheme or authority the result is only the path and query.
     */
    private fun Uri.Builder.string() = build().toString()

    // Module records

    fun getV3TrailingUrl(
        appType: String?,
        viewName: String?,
        moduleName: String,
        page: Int,
        perPage: Int,
        withCount: Boolean,
        orderBy: String? = "",
        orderType: String? = "",
        tabType: String? = "",
        filterFields: List<MetaFields>? = listOf(),
        queryParams: Map<String, String>? = mapOf()
    ): String = api("v3", "modules", "data", "list", appType = appType)
        .param("moduleName", moduleName)
        .param("viewName", viewName)
        .param("page", page)
        .param("perPage", perPage)
        .param("withCount", withCount)
        .param("orderBy", orderBy)
        .param("orderType", orderType)
        .param("tabType", tabType)
        .filters(filterFields)
        .apply { queryParams?.forEach { (key, value) -> param(key, value) } }
        .string()

    /**
     * The count of a view's records, in meta.pagination.totalCount. Always carries a query, so
     * callers append "&filters=...".
     */
    fun getRecordsCount(viewName: String?, moduleName: String, orderBy: String?, orderType: String?): String =
        api("v3", "modules", "data", "count")
            .param("moduleName", moduleName)
            .param("viewName", viewName)
            .param("orderBy", orderBy)
            .param("orderType", orderType)
            .string()

    /**
     * The count of the records awaiting the user's approval.
     */
    fun getApprovalRecordsCount(viewName: String?, moduleName: String, orderBy: String?, orderType: String?): String =
        api("v3", "modules", "data", "count")
            .param("moduleName", moduleName)
            .param("viewName", viewName)
            .param("orderBy", orderBy)
            .param("orderType", orderType)
            .param("tabType", "APPROVAL")
            .string()

    /**
     * A page of the records awaiting the user's approval; callers append "&filters=...".
     */
    fun approvalListUrl(pageNo: Int, moduleName: String, orderType: String, orderBy: String): String =
        api("v3", "modules", "data", "list")
            .param("moduleName", moduleName)
            .param("page", pageNo)
            .param("orderBy", orderBy)
            .param("orderType", orderType)
            .param("tabType", "APPROVAL")
            .string()

    /** POST {id, moduleName}: the record's approval details (fields and approvers). */
    fun approvalDetails(): String = api("v3", "approval", "details").string()

    /** POST {id, moduleName}: the approve and reject transitions open to the user. */
    fun approvalTransitions(): String = api("v3", "approval", "transitions").string()

    /**
     * Records of a module, first page of perPage, answered as {"result": {"moduleDatas": [...]}}; callers append
     * "&filters=...".
     */
    fun getModuleListURL(moduleName: String, perPage: Int): String =
        api("v2", "module", "data", "list").param("moduleName", moduleName).param("perPage", perPage).string()

    /**
     * Only the module name is sent, so paging and view are not set here; getFormTypes reads the
     * answer under data.<moduleName>.
     */
    fun getFormTypesUrl(moduleName: String): String =
        api("v3", "modules", "data", "list").param("moduleName", moduleName).string()

    /**
     * The v2 list, with the module fixed to "floor".
     */
    fun getFloorsInBuildingURL(): String =
        api("v2", "module", "data", "list").param("moduleName", "floor").string()

    /**
     * The view name is the last path segment, not a query parameter.
     */
    fun getWOListUrl(viewName: String): String = api("v2", "workorders", viewName).string()

    /**
     * Example: getV3Summary("asset", 12) gives "/<appType>/api/v3/modules/asset/12", the same
     * address patchUrl builds for the default action and deleteRecord sends DELETE to.
     */
    fun getV3Summary(moduleName: String, id: Long): String =
        api("v3", "modules", moduleName, id.toString()).string()

    /**
     * parentId is always sent, even as 0 or -1, because a Long never prints empty.
     */
    fun getChildSummary(moduleName: String, id: Long, parentId: Long): String =
        api("v3", "modules", moduleName, id.toString()).param("parentId", parentId).string()

    /**
     * The default action updates the record; any other patches it through that action, as
     * "approval" or "transition" (an empty one ends at action/<module>/<id>).
     */
    fun patchUrl(moduleName: String, id: Long, actionType: String = "default"): String =
        if (actionType == "default") {
            // The default action reuses the record address, so only the HTTP method tells an
            // update from a summary read.
            api("v3", "modules", moduleName, id.toString()).string()
        } else {
            // Example: patchUrl("workorder", 7, "close") gives
            // "/<appType>/api/v3/action/workorder/7/close".
            api("v3", "action", moduleName, id.toString()).apply {
                if (actionType.isNotEmpty()) appendPath(actionType)
            }.string()
        }

    /**
     * The named arguments match only the three-parameter form, so this delegates with the
     * "default" action rather than calling itself. A positional patchUrl(module, id) call resolves
     * to this overload.
     */
    fun patchUrl(module: String, moduleId: Long): String = patchUrl(moduleName = module, id = moduleId)

    /**
     * The module address without an id, which takes new records.
     */
    fun postRequestUrl(moduleName: String): String = api("v3", "modules", moduleName).string()

    /**
     * Without a module the records to create name their module in the body.
     */
    fun bulkCreate(moduleName: String = ""): String =
        api("v3", "modules", "data", "bulkCreate").param("moduleName", moduleName).string()

    /**
     * Unlike bulkCreate the module name is required, though an empty one is still dropped from the
     * query.
     */
    fun bulkPatch(moduleName: String): String =
        api("v3", "modules", "data", "bulkPatch").param("moduleName", moduleName).string()

    /**
     * The parent record is in the path and the child module comes last. fieldName precedes the
     * support data's parameters in the query.
     */
    fun getV3RelatedListUrl(v3RelatedList: V3RelatedList, v3SupportData: V3SupportData): String =
        api(
            "v3", "modules", v3RelatedList.parentModuleName, v3RelatedList.parentId.toString(),
            "relatedList", v3RelatedList.moduleName
        ).param("fieldName", v3RelatedList.fieldName).supportData(v3SupportData).string()

    /**
     * Unlike the related list, there is no parent id in the path.
     */
    fun getV3UnRelatedListUrl(v3UnrelatedList: V3UnrelatedList, v3SupportData: V3SupportData): String =
        api("v3", "modules", v3UnrelatedList.parentModuleName, "unRelatedList", v3UnrelatedList.moduleName)
            .supportData(v3SupportData).string()

    /**
     * Only the extra query parameters of the support data are used; its paging, order, filters and
     * search are not sent.
     */
    fun getV3UnRelatedSummaryUrl(v3UnrelatedSummary: V3UnrelatedSummary, v3SupportData: V3SupportData): String =
        api(
            "v3", "modules", v3UnrelatedSummary.parentModuleName, "unRelatedSummary",
            v3UnrelatedSummary.moduleName, v3UnrelatedSummary.id.toString()
        ).apply { v3SupportData.queryParams.forEach { (key, value) -> param(key, value) } }.string()

    /**
     * The relationship link name is the last segment, after the record's module and id.
     */
    fun getV3RelationshipListUrl(v3RelationshipList: V3RelationshipList, v3SupportData: V3SupportData): String =
        api(
            "v3", "modules", v3RelationshipList.moduleName, v3RelationshipList.id.toString(),
            "relationship", v3RelationshipList.relationshipLinkName
        ).supportData(v3SupportData).string()

    /**
     * The module whose entries are listed is a path segment; the support data adds paging, search
     * and filters.
     */
    fun getPickListUrl(moduleName: String, v3SupportData: V3SupportData): String =
        api("v3", "picklist", moduleName).supportData(v3SupportData).string()

    /**
     * Sites as pick list entries; params is the client criteria of the caller.
     */
    fun v3SiteListUrl(searchQuery: String, filters: List<MetaFields>, params: String): String =
        api("v3", "picklist", "site").param("search", searchQuery).filters(filters)
            .param("clientCriteria", params).string()

    /**
     * A null type, filter list or client criteria is each left out of the query.
     */
    fun getBreakListUrl(type: String?, filters: List<MetaFields>?, params: String?): String =
        api("v3", "picklist", "break").param("type", type).filters(filters).param("clientCriteria", params).string()

    /**
     * A page number above zero opens the query, which callers then extend with "&".
     */
    fun assetsList(pageNo: Int): String =
        api("v3", "asset", "list").apply { if (pageNo > 0) param("page", pageNo) }.string()

    fun getLookupRelatedList(moduleName: String): String =
        api("v3", "modules", moduleName, "lookupRelatedList").string()

    fun getRelatedTabDetails(moduleName: String, id: Long): String =
        api("v3", "modules", moduleName, id.toString(), "relatedTabs").string()

    /**
     * linkName comes before "link" in the path, while forwardRelationName goes in the query.
     */
    fun getLinkUrl(moduleName: String, recordId: Long, forwardRelationName: String, linkName: String): String =
        api("v3", "modules", moduleName, recordId.toString(), "relationship", linkName, "link")
            .param("forwardRelationName", forwardRelationName).string()

    // Module meta, views and layouts

    fun metaUrl(moduleName: String): String = api("module", "meta").param("moduleName", moduleName).string()

    fun getViewDetailUrl(moduleName: String, viewName: String): String =
        api("v2", "views", viewName).param("moduleName", moduleName).string()

    fun summaryFieldsUrl(moduleName: String, id: Long, formId: Long): String =
        api("v3", "modules", moduleName, id.toString(), "summaryFields").param("formId", formId).string()

    /**
     * summaryId is a path segment and appId a query parameter; getTabLayout below follows the same
     * split.
     */
    fun getPageLayout(appId: String, moduleName: String, summaryId: String): String =
        api("v3", "page", moduleName, summaryId).param("appId", appId).string()

    fun getTabLayout(moduleName: String, pageId: String, appId: String): String =
        api("v3", "page", moduleName, "tab", pageId).param("appId", appId).string()

    /**
     * id is the record's and widgetId the widget's; both are path segments, while the app id and
     * widget types are query parameters.
     */
    fun getWidgetDetails(
        id: Long,
        moduleName: String,
        appId: Int,
        widgetType: String,
        widgetWrapperType: String,
        widgetId: Long
    ): String = api("v3", "page", moduleName, id.toString(), "widget", widgetId.toString())
        .param("appId", appId).param("widgetType", widgetType).param("widgetWrapperType", widgetWrapperType)
        .string()

    /**
     * The portal id goes out as appId.
     */
    fun getSummaryWidgetUrl(moduleName: String, portalId: Int, summaryId: Long, fieldName: String): String =
        api("v3", "page", moduleName, summaryId.toString(), "summaryWidget")
            .param("appId", portalId).param("fieldName", fieldName).string()

    /**
     * The JSON parameters follow moduleName and viewName. A key that is already set is added again
     * rather than replaced.
     */
    fun getCalendarList(queryPs: JsonObject, moduleName: String, viewName: String): String =
        api("v3", "calendar", "list").param("moduleName", moduleName).param("viewName", viewName)
            .query(queryPs).string()

    /**
     * The page goes in before the JSON parameters, so a "page" in queryPs makes a second entry.
     */
    fun getCalendarDayListUrl(queryPs: JsonObject, moduleName: String, viewName: String, pageNo: Int): String =
        api("v3", "calendar", "day").param("moduleName", moduleName).param("viewName", viewName)
            .param("page", pageNo).query(queryPs).string()

    /**
     * Primitive values are sent as their plain text, so a string arrives without quotes, while
     * objects and arrays are sent as JSON text. Example: {"status": "open", "range": {"from": 1,
     * "to": 5}} adds status=open and range={"from":1,"to":5}, both encoded.
     */
    private fun Uri.Builder.query(params: JsonObject): Uri.Builder {
        // Entries are taken in the object's member order.
        params.entrySet().forEach { (key, value) ->
            param(key, if (value.isJsonPrimitive) value.asString else value.toString())
        }
        return this
    }

    // States, tasks, activity

    fun getOfflineStates(module: String, recordId: Long): String =
        api("v3", "stateflow", "states").param("moduleName", module).param("recordId", recordId).string()

    /**
     * The same address as getOfflineStates, without the record id.
     */
    fun getModuleStates(module: String): String = api("v3", "stateflow", "states").param("moduleName", module).string()

    fun getWOModuleSetting(): String = api("v3", "modules", "workorder", "setting").string()

    /**
     * The work order id sits between the module and "features".
     */
    fun getWoFeaturesUrl(recordId: Long): String = api("v3", "modules", "workorder", recordId.toString(), "features").string()

    fun woTaskListURL(moduleName: String, recordId: Long): String =
        api("v3", "modules", moduleName, recordId.toString(), "tasks").string()

    /**
     * Always the v3 address, unlike updateTaskInputUrl.
     */
    fun updateTaskStatusUrl(): String = api("v3", "tasks", "updateStatus").string()

    /**
     * The new address takes the inputs of several tasks at once.
     */
    fun updateTaskInputUrl(isNewUrl: Boolean = false): String =
        api(if (isNewUrl) "v3" else "v2", "tasks", "updateInput").string()

    fun getActivityUrl(moduleName: String, summaryId: Long): String =
        api("v3", "modules", moduleName, summaryId.toString(), "activity").string()

    /**
     * The module and record id follow "execute", so one address serves any module.
     */
    fun executeQaTemplateUrl(moduleName: String, recordId: Long): String =
        api("v3", "qanda", "execute", moduleName, recordId.toString()).string()

    fun executeQaMultiResourseUrl(): String = api("v3", "qanda", "execute", "multiResource").string()

    /**
     * force is always sent, as true or false. moduleName and module are separate parameters, and
     * each is passed through as given.
     */
    fun getSurveyList(woId: Long, moduleName: String, force: Boolean, module: String): String =
        api("v3", "survey", "list").param("recordId", woId).param("moduleName", moduleName)
            .param("module", module).param("force", force).string()

    // Comments and attachments

    fun addCommentUrl(attachmentModuleName: String, id: String, moduleName: String): String =
        api("v3", "notes", "add").param("moduleName", attachmentModuleName).param("parentId", id)
            .param("parentModuleName", moduleName).string()

    /**
     * A getter, not a stored value, so the address is rebuilt with the current app type on each
     * read; the same holds for the other properties below.
     */
    val commentUpdateUrl: String get() = api("v3", "notes", "update").string()

    val deleteComment: String get() = api("v3", "notes", "delete").string()

    val commentSharingOption: String get() = api("v3", "notes", "sharingOptions").string()

    /**
     * The people id is a path segment under the client contact module.
     */
    fun getClientContactUrl(peopleId: String): String = api("v3", "modules", "clientcontact", peopleId).string()

    fun getRecordPeopleUrl(id: String, moduleName: String, isRevive: Boolean): String =
        if (isRevive) api("v3", moduleName, id, "recordPeople").string()
        else api("v2", "people", "recordPeople").param("moduleName", moduleName).param("recordId", id).string()

    /**
     * With a record, lists its attachments; without, the address that takes a new one.
     */
    fun attachmentsUrl(attachmentModuleName: String = "", recordId: Long = -1, moduleName: String = ""): String =
        api("v3", "attachments").param("moduleName", attachmentModuleName)
            .param("recordId", if (recordId > 0) recordId else null).param("parentModuleName", moduleName).string()

    /**
     * A v2 address, unlike the v3 attachment addresses above.
     */
    fun postFileUrl(): String = api("v2", "files", "add").string()

    /**
     * Absolute: image loaders fetch it directly, with the session headers.
     */
    fun getAvatarPreviewUrl(photoId: Long): String =
        CyvalixUtil.getInstance().preference.baseUrl.trimEnd('/') + api("v2", "files", "preview", photoId.toString()).string()

    fun postOCRScan(): String = api("v3", "ocr", "scan").string()

    // Start, account and profile

    val licensedPortalsApps: String get() = api("v2", "application", "licensedPortals").string()

    val addMobileSetting: String get() = api("v2", "mobileSetting", "add").string()

    fun updateFcmToken(): String = api("v2", "mobileSetting", "updateToken").string()

    /**
     * forceFetch is always sent, as true or false.
     */
    fun getGlobalModuleSwitchUrl(forceFetch: Boolean): String =
        api("v3", "globalScope", "switchVariable").param("forceFetch", forceFetch).string()

    val multiCurrencyUrl: String get() = api("v3", "currency", "list").string()

    /**
     * The user account addresses from here to postChangePassword are all v2, under "user".
     */
    fun getOrgsUrl(): String = api("v2", "user", "orgs").string()

    fun getUserDetails(): String = api("v2", "user", "details").string()

    fun postUpdateUrl(): String = api("v2", "user", "update").string()

    fun postProfilePic(): String = api("v2", "user", "avatar", "upload").string()

    fun postRemoveProfilePic(): String = api("v2", "user", "avatar", "remove").string()

    fun postChangePassword(): String = api("v2", "user", "changePassword").string()

    // Notifications and offline records

    fun getNotificationList(pageNo: Int): String = api("v3", "notifications", "list").param("page", pageNo).string()

    fun getUnseenCount(): String = api("v3", "notifications", "unseenCount").string()

    fun updateSeenUrl(): String = api("v3", "notifications", "markSeen").string()

    /**
     * Registering and unregistering share the v3 offline path and differ only in the last segment.
     */
    fun registerOfflineRecord(): String = api("v3", "offline", "register").string()

    fun unRegisterOfflineRecord(): String = api("v3", "offline", "unregister").string()

    // Dashboards and connected apps

    fun dashboardListUrl(appId: Int): String = api("v3", "dashboard", "mobile", "list").param("appId", appId).string()

    /**
     * The dashboard's link name is a path segment.
     */
    fun getDashboardTabList(linkName: String): String = api("v3", "dashboard", linkName, "tabs").string()

    /**
     * Built without api, so neither the app type nor "api" is in the path: the result is
     * "/connectedapp/<caLinkName>/<widgetLinkName>".
     */
    fun getWebTabConnectedAppUrl(caLinkName: String?, widgetLinkName: String?): String =
        Uri.Builder().appendPath("connectedapp").appendPath(caLinkName).appendPath(widgetLinkName).string()

    /**
     * The same connected app address, with the record's module and id added as query parameters.
     */
    fun customBtnConnectedAppUrl(caLinkName: String?, widgetLinkName: String?, moduleName: String, recordId: Long): String =
        Uri.Builder().appendPath("connectedapp").appendPath(caLinkName).appendPath(widgetLinkName)
            .param("moduleName", moduleName).param("recordId", recordId).string()

    /**
     * A geo: address, which any map app opens.
     */
    fun redirectToMapUrl(latLng: String): String = "geo:0,0?q=" + Uri.encode(latLng)

    // Features

    fun getAttendanceStatusButtons(peopleId: Long): String =
        api("v3", "attendance", "actions").param("peopleId", peopleId).string()

    /**
     * Both range bounds are always sent as given; nothing checks that rangeFrom precedes rangeTo.
     */
    fun getAttendanceStatus(peopleId: Long, rangeFrom: Long, rangeTo: Long): String =
        api("v3", "attendance", "status").param("peopleId", peopleId).param("rangeFrom", rangeFrom)
            .param("rangeTo", rangeTo).string()

    fun getLogDetails(peopleId: Long, date: Long): String =
        api("v3", "attendance", "log").param("peopleId", peopleId).param("date", date).string()

    fun getFacilityDetailsURL(): String = api("v3", "floorplan", "facilities").string()

    fun getFloorPlanForEmployeeURL(): String = api("v3", "floorplan", "employee").string()

    fun getFaultAlarmSeverity(): String = api("v3", "alarm", "severity", "list").string()

    /**
     * The fault id is a String path segment here, while getFaultAlarmOccurrenceUrl takes a Long.
     */
    fun getFaultSpaceAssetUrl(id: String): String = api("v3", "fault", id, "spaceAsset").string()

    fun getFaultAlarmOccurrenceUrl(id: Long): String = api("v3", "fault", id.toString(), "occurrence").string()

    /**
     * isV2 picks the version segment. The enum constant's name, lower-cased without regard to
     * locale, becomes the inventory type segment. The work order id always goes in the query.
     */
    fun getInventoryDataUrl(id: Long, woId: Long, type: Constants.SELECT_INVENTORY_TYPE, isV2: Boolean): String =
        api(if (isV2) "v2" else "v3", "inventory", type.name.lowercase(), id.toString()).param("workOrderId", woId).string()

    fun getIssuedToolsCount(): String = api("v3", "inventory", "tool", "issuedCount").string()

    fun getInvReqLineItems(sourceModule: String): String =
        api("v3", "inventoryrequest", "lineItems").param("sourceModule", sourceModule).string()

    /**
     * filters is ready-made text here, not built from MetaFields: an empty string is dropped,
     * while page is always sent.
     */
    fun getScopedLabour(woId: Long, filters: String, pageNo: Int): String =
        api("v3", "modules", "workorder", woId.toString(), "scopedLabour").param("filters", filters)
            .param("page", pageNo).string()

    fun getQuoteSettings(): String = api("v3", "quote", "settings").string()

    /**
     * Every segment is fixed and nothing goes in the query.
     */
    fun postRotatingAssetUsage(): String = api("v3", "asset", "rotating", "usage").string()
}
