/*
 * Fetches and sends data for view lists, sites, notes, attachments, state transitions, tasks,
 * inventory, catalogs and several other screens through the API source. Every API source call here
 * goes through request. raw hands back the response body unread, while json parses it into a Gson
 * tree and lets a lambda pick out and convert the wanted part. Addresses come either from
 * UrlBuilder or from path, which follows the same scheme. Some methods also touch local storage:
 * getData saves view groups and views and answers from DataSourceLocal, getSites stores every
 * site, selectedSiteResult can answer from stored sites, and getFailureReport passes supplements
 * to insertSubModuleSupplements. Several list methods turn any failure into an empty list.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import android.content.Context
import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ApiSource
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase.ErrorHandler
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.CatalogView
import com.cyvalix.mobile.cyvalixCore.model.Config
import com.cyvalix.mobile.cyvalixCore.model.ConnectedAppWidgetData
import com.cyvalix.mobile.cyvalixCore.model.CurrentState
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.model.DashboardFolder
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Operators
import com.cyvalix.mobile.cyvalixCore.model.ResourceResult
import com.cyvalix.mobile.cyvalixCore.model.ServiceCatalog
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.model.VisitorType
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException

/**
 * The remote calls behind V2ViewList and the sites, comments, attachments, transitions and
 * inventory screens. Like the other remote sources each call answers NO_NETWORK while offline and
 * passes the API's errors through; v2 calls answer {"result": {...}}, v3 calls {"data": {...}}.
 * Addresses not built by UrlBuilder follow its scheme, "/<appType>/api/...".
 */
object DataSourceRemote : IDataSource {

    /**
     * A single Gson instance serves every parse here.
     */
    private val gson = Gson()
    /**
     * Every JSON request body is sent with this UTF-8 JSON media type.
     */
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    /**
     * Same layout as UrlBuilder's api: app type, "api", then the segments. Query entries follow in
     * map order, which mapOf keeps as written, and null or empty values are skipped. Example:
     * path("v3", "resource", "12", query = mapOf("type" to 2)) gives
     * "/<appType>/api/v3/resource/12?type=2".
     */
    private fun path(vararg segments: String, query: Map<String, Any?> = emptyMap()): String {
        val builder = Uri.Builder().appendPath(FcNetworkManager.getInstance()?.appType).appendPath("api")
        segments.forEach { builder.appendPath(it) }
        query.forEach { (key, value) ->
            if (value != null && value.toString().isNotEmpty()) builder.appendQueryParameter(key, value.toString())
        }
        return builder.build().toString()
    }

    /**
     * There are two overloads because payloads arrive as both org.json and Gson objects; each is
     * serialised to its JSON text.
     */
    private fun JSONObject.body(): RequestBody = toString().toRequestBody(jsonType)

    private fun JsonObject.body(): RequestBody = toString().toRequestBody(jsonType)

    /**
     * Walks down the keys one object at a time; a missing key, or a step that isn't an object,
     * gives null instead of throwing. Example: on {"result": {"views": []}}, at("result", "views")
     * gives the array, and at("result", "views", "x") gives null because the array is not an
     * object.
     */
    private fun JsonElement?.at(vararg keys: String): JsonElement? =
        keys.fold(this) { element, key -> if (element != null && element.isJsonObject) element.asJsonObject.get(key) else null }

    /**
     * Reified so that the TypeToken keeps the full generic type, such as List<MetaFields>, for
     * Gson; a null element is handed over as JsonNull.
     */
    private inline fun <reified T> JsonElement?.parse(): T = gson.fromJson(this ?: JsonNull.INSTANCE, object : TypeToken<T>() {}.type)

    /**
     * Runs one call and parses its body; a body that can't be read answers PARSING_ERROR.
     */
    private suspend fun <T> request(
        call: suspend (ApiSource) -> ResponseWrapper<ResponseBody, Error>,
        parse: (ResponseBody) -> T
    ): ResponseWrapper<T, Error> {
        // Checked before an ApiSource is created, so no request is sent while offline.
        if (!CyvalixUtil.getInstance().isOnline) {
            return ResponseWrapper.Error(Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.getString(R.string.no_network)))
        }
        // A new API source is created for each call.
        return when (val response = call(API.newApiSource())) {
            is ResponseWrapper.Success -> try {
                // parse runs inside the try, so both reading and converting the body are covered
                // by the catches below.
                ResponseWrapper.Success(parse(response.body))
            } catch (e: JsonParseException) {
                // Gson's syntax errors are JsonParseException subclasses, which
                // JsonParser.parseString throws for malformed text.
                ResponseWrapper.Error(Error(Type.PARSING_ERROR, ErrorHandler.getErrorMessage(Type.PARSING_ERROR)))
            } catch (e: IllegalStateException) {
                // Gson accessors such as asJsonArray throw IllegalStateException for the wrong
                // kind of element. Exceptions other than these two are not caught here.
                ResponseWrapper.Error(Error(Type.PARSING_ERROR, ErrorHandler.getErrorMessage(Type.PARSING_ERROR)))
            }
            is ResponseWrapper.Error -> response
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * The body is returned unread, so the caller reads it and is responsible for closing it.
     */
    private suspend fun raw(call: suspend (ApiSource) -> ResponseWrapper<ResponseBody, Error>) = request(call) { it }

    /**
     * Reads the whole body as text, parses it into a JsonElement and passes that to the picker.
     */
    private suspend fun <T> json(
        call: suspend (ApiSource) -> ResponseWrapper<ResponseBody, Error>,
        parse: (JsonElement) -> T
    ) = request(call) { parse(JsonParser.parseString(it.string())) }

    // region Views

    /**
     * The module's view groups ({"result": {"views": [group with its "views"]}}), stored under the
     * module's tables, then read back as stored.
     */
    override suspend fun getData(module: String, moduleMapper: ModuleMapper?): ResponseWrapper<List<ViewWithViewGroup>, Error?> {
        // Only result.views is kept. The picker runs inside request, so a malformed body ends as
        // PARSING_ERROR before anything is saved.
        val response = json({ it.get(path("v2", "viewGroups", query = mapOf("moduleName" to module))) }) { it.at("result", "views") }
        // Errors pass through, and nothing is stored.
        if (response is ResponseWrapper.Error) return response
        // Anything other than success or error reports Loading.
        if (response !is ResponseWrapper.Success) return ResponseWrapper.Loading()
        // The mapper's id picks the module's own tables: id 3 gives "ViewGroup3" and "View3".
        val tableNo = moduleMapper?.id
        val groups = arrayListOf<ViewGroup?>()
        val views = arrayListOf<View?>()
        // A body that isn't an array yields no groups or views, yet the empty lists are still
        // saved below.
        response.body?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { group ->
            val groupId = group.at("id")?.asLong ?: return@forEach
            val groupName = group.at("name")?.asString.orEmpty()
            val groupDisplayName = group.at("displayName")?.asString.orEmpty()
            // A missing sequence number counts as 0, and missing names become empty text.
            groups += BaseModuleUtil.getViewGroupData(groupId, group.at("sequenceNumber")?.asLong ?: 0L, module, groupName, groupDisplayName, "ViewGroup$tableNo") as ViewGroup
            group.at("views")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { view ->
                val viewName = view.at("name")?.asString.orEmpty()
                val viewDisplayName = view.at("displayName")?.asString.orEmpty()
                // The first view of the first group is the one shown until another is picked.
                views += BaseModuleUtil.getView(view.at("id")?.asLong ?: 0L, groupId, viewName, viewDisplayName, if (views.isEmpty()) 1 else 0, "View$tableNo") as View
            }
        }
        // Groups are saved before their views. The answer is read back from DataSourceLocal rather
        // than built from the parsed lists, so it matches what is stored.
        DataSourceLocal.saveGroupViewData(groups, moduleMapper)
        DataSourceLocal.saveViewData(views, moduleMapper)
        return DataSourceLocal.getData(module, moduleMapper)
    }

    /**
     * The same view group call as getData, with the body unread and nothing stored.
     */
    suspend fun getViewsData(module: String) = raw { it.get(path("v2", "viewGroups", query = mapOf("moduleName" to module))) }

    /**
     * The fields are read from result.fields; getFilterFields below reads the same key from its
     * own address.
     */
    suspend fun getSortFields(moduleName: String) =
        json({ it.get(path("v2", "fields", "sort", query = mapOf("moduleName" to moduleName))) }) { it.at("result", "fields").parse<List<MetaFields>>() }

    suspend fun getFilterFields(moduleName: String) =
        json({ it.get(path("v2", "fields", "filter", query = mapOf("moduleName" to moduleName))) }) { it.at("result", "fields").parse<List<MetaFields>>() }

    /**
     * The whole result object becomes the Operators.
     */
    suspend fun getAdvancedOperators() =
        json({ it.get(path("v2", "filter", "advancedOperators")) }) { it.at("result").parse<Operators>() }

    // endregion Views

    // region Sites

    private fun sites(body: JsonElement): List<Site> = body.at("data", "pickList")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.map { Site(it.at("value")?.asLong ?: -1, it.at("label")?.asString, it.at("avatarUrl")?.takeIf { url -> !url.isJsonNull }?.asString) }
        .orEmpty()

    /**
     * Every site is stored for the offline reads of DataSourceLocal.getSites; like those reads the
     * answer leaves out the selected site.
     */
    suspend fun getSites(context: Context?, selectedSiteId: Long? = -1): ResponseWrapper<List<Site>, Error> {
        // The empty search, the empty filter list and the empty client criteria are all dropped
        // from the query, so the site list is requested without narrowing.
        val response = json({ it.get(UrlBuilder.v3SiteListUrl("", emptyList(), "")) }) { sites(it) }
        if (response is ResponseWrapper.Success) {
            // Sites are stored only when a context is given, and then every site is stored, the
            // selected one included.
            if (context != null) DBInteraction<Site>(context).insertSiteData(response.body)
            // With the default -1, a site parsed without a value, which sites gives the id -1, is
            // also left out.
            return ResponseWrapper.Success(response.body.filter { it.siteId != selectedSiteId })
        }
        // Errors and Loading go back as they came, and nothing is stored.
        return response
    }

    /**
     * The typed text is sent as the search parameter and the answer is parsed as in getSites, but
     * nothing is stored and no site is filtered out.
     */
    @Throws(IOException::class)
    suspend fun searchSiteResults(text: String) = json({ it.get(UrlBuilder.v3SiteListUrl(text, emptyList(), "")) }) { sites(it) }

    /**
     * The same call as searchSiteResults.
     */
    suspend fun siteSwitchSearch(text: String) = searchSiteResults(text)

    /**
     * The site with this id, as a list of at most one. filter is the caller's client criteria;
     * forceRefresh false lets a site already stored answer without a call.
     */
    suspend fun selectedSiteResult(id: Long, filter: String = "", forceRefresh: Boolean = true): ResponseWrapper<List<Site>, Error> {
        // Stored sites are consulted only when forceRefresh is false; if no such site is stored,
        // the call below still runs.
        if (!forceRefresh) {
            DBInteraction<Site>(CyvalixUtil.getInstance().appContext).getSelectedSite(id)?.let { return ResponseWrapper.Success(listOf(it)) }
        }
        // The id filter is passed as ready JSON text among the extra parameters, and an empty
        // client criteria is dropped.
        val supportData = V3SupportData(queryParams = hashMapOf("filters" to "{\"id\":{\"operatorId\":9,\"value\":[\"$id\"]}}", "clientCriteria" to filter))
        // Sites fetched here are not stored.
        return json({ it.get(UrlBuilder.getPickListUrl("site", supportData)) }) { sites(it) }
    }

    // endregion Sites

    // region Users and activities

    suspend fun getUsersData() = json({ it.get(path("v2", "users", "list")) }) { it.at("result", "users")?.asJsonArray ?: JsonArray() }

    /**
     * A missing message gives empty text.
     */
    suspend fun getSessionInActiveMsg() =
        json({ it.get(path("v2", "session", "inactiveMessage")) }) { it.at("result", "message")?.asString.orEmpty() }

    /**
     * A failure, Loading, or a body that isn't an array all become an empty array, so callers
     * can't tell an error from having no activity.
     */
    private fun activities(response: ResponseWrapper<JsonElement?, Error>): JsonArray =
        ((response as? ResponseWrapper.Success)?.body?.takeIf { it.isJsonArray })?.asJsonArray ?: JsonArray()

    /**
     * An empty list when the call fails.
     */
    suspend fun getActivityData(moduleName: String, id: Long): JsonArray =
        activities(json({ it.get(UrlBuilder.getActivityUrl(moduleName, id)) }) { it.at("result", "activity") })

    /**
     * Posts the payload to the module's activity list, and reads result.activity as
     * getActivityData does.
     */
    @Throws(IOException::class)
    suspend fun getInspectionActivityData(requestPayload: JSONObject, moduleName: String): JsonArray =
        activities(json({ it.post(path("v3", "modules", moduleName, "activity", "list"), requestPayload.body()) }) { it.at("result", "activity") })

    // endregion Users and activities

    // region Comments and attachments

    /**
     * The notes of a record, as a JSON array.
     */
    suspend fun getNotes(notesName: String, id: String, parentModuleName: String, parentNoteId: Long = -1) = raw {
        // parentNoteId is sent only when it is above zero, so the default -1 leaves it out; empty
        // names and ids are dropped as well.
        it.get(path("v3", "notes", "list", query = mapOf("moduleName" to notesName, "parentId" to id, "parentModuleName" to parentModuleName,
            "parentNoteId" to parentNoteId.takeIf { note -> note > 0 })))
    }

    /**
     * The arguments move: attachmentId becomes the notes module, modifier the parent id, and
     * moduleName the parent module.
     */
    suspend fun getComments(moduleName: String, modifier: String, attachmentId: String) = getNotes(attachmentId, modifier, moduleName)

    /**
     * The same notes list, narrowed by parentNoteId, which is dropped unless it is above zero.
     */
    suspend fun getChildComments(attachmentModuleName: String, id: String, moduleName: String, parentNoteId: Long) =
        getNotes(attachmentModuleName, id, moduleName, parentNoteId)

    /**
     * The notes module, parent id and parent module go in the query, and the note itself is the
     * body.
     */
    suspend fun postCommentData(jsonObject: JSONObject, notesName: String, id: String, parentModuleName: String) =
        raw { it.post(UrlBuilder.addCommentUrl(notesName, id, parentModuleName), jsonObject.body()) }

    suspend fun updateCommentSharing(jsonObject: JSONObject) = raw { it.post(UrlBuilder.commentSharingOption, jsonObject.body()) }

    /**
     * recordId reaches the query only when it is above zero.
     */
    suspend fun getAttachmentData(attachmentModuleName: String, id: Long, parentModuleName: String) =
        raw { it.getAttachments(UrlBuilder.attachmentsUrl(attachmentModuleName, id, parentModuleName)) }

    /**
     * The parent module is fixed to "task".
     */
    suspend fun getTaskAttachmentData(module: String, id: Long) = raw { it.getAttachments(UrlBuilder.attachmentsUrl(module, id, "task")) }

    /**
     * With every argument left at its default, attachmentsUrl adds no query, so this posts to the
     * bare v3 attachments address.
     */
    suspend fun postAttachmentData(requestBody: RequestBody) = raw { it.post(UrlBuilder.attachmentsUrl(), requestBody) }

    /**
     * A DELETE with a JSON body, sent to the same address that getAttachmentData reads.
     */
    suspend fun deleteAttachment(jsonObject: JSONObject, module: String, moduleName: String, recordId: Long) =
        raw { it.delete(UrlBuilder.attachmentsUrl(module, recordId, moduleName), jsonObject.body()) }

    suspend fun deleteTaskAttachment(jsonObject: JSONObject) = raw { it.delete(path("v3", "tasks", "attachments"), jsonObject.body()) }

    /**
     * The url is used as given, not built here.
     */
    suspend fun getFile(url: String) = raw { it.get(url) }

    // endregion Comments and attachments

    // region States and transitions

    suspend fun getAvailableStates(jsonObject: JSONObject) =
        json({ it.post(path("v3", "stateflow", "availableStates"), jsonObject.body()) }) { it.at("data", "states").parse<List<States>>() }

    /**
     * Only data.currentState is converted.
     */
    suspend fun getCurrentState(jsonObject: JSONObject) =
        json({ it.post(path("v3", "stateflow", "currentState"), jsonObject.body()) }) { it.at("data", "currentState").parse<CurrentState>() }

    /**
     * The body comes back unread, for the caller to read the dialog from.
     */
    suspend fun getConfirmationDialog(jsonObject: JSONObject) = raw { it.post(path("v3", "stateflow", "confirmationDialog"), jsonObject.body()) }

    /**
     * The whole data object is converted.
     */
    suspend fun getAvailableTransitions(jsonObject: JSONObject) =
        json({ it.post(path("v3", "approval", "transitions"), jsonObject.body()) }) { it.at("data").parse<ApprovalWOStates>() }

    /**
     * The payload names the record ("moduleName", "id") and is sent whole.
     */
    private suspend fun patchAction(requestPayload: JSONObject, actionType: String) = raw {
        // A missing moduleName reads as empty text and a missing id as 0, because optString and
        // optLong don't throw.
        it.patch(UrlBuilder.patchUrl(requestPayload.optString("moduleName"), requestPayload.optLong("id"), actionType), requestPayload.body())
    }

    /**
     * Example: {"moduleName": "workorder", "id": 5} is sent as a PATCH to
     * "/<appType>/api/v3/action/workorder/5/approval".
     */
    suspend fun updateApprovalTransition(jsonObject: JSONObject) = patchAction(jsonObject, "approval")

    /**
     * The same as updateApprovalTransition, with "transition" as the last segment;
     * closeWOTransition uses "close".
     */
    suspend fun updateWOTransition(requestPayload: JSONObject) = patchAction(requestPayload, "transition")

    suspend fun closeWOTransition(requestPayload: JSONObject) = patchAction(requestPayload, "close")

    /**
     * The Int id is widened to Long. The two-argument patchUrl gives the record address, so this
     * sends a DELETE there with a JSON body.
     */
    suspend fun deleteRecord(moduleName: String, id: Int, payload: JSONObject) =
        raw { it.delete(UrlBuilder.patchUrl(moduleName, id.toLong()), payload.body()) }

    // endregion States and transitions

    // region Tasks, costs and inventory

    suspend fun updateTaskData(jsonObject: JSONObject, skipValidation: Boolean = true) =
        raw { it.post(UrlBuilder.updateTaskInputUrl(), jsonObject.put("skipValidation", skipValidation).body()) }

    /**
     * The caller's payload is sent as it is, unlike updateTaskData, which adds skipValidation.
     */
    suspend fun updateTaskStatus(payload: JSONObject) = raw { it.post(UrlBuilder.updateTaskStatusUrl(), payload.body()) }

    suspend fun addTaskData(payload: JSONObject) = raw { it.post(path("v3", "tasks", "add"), payload.body()) }

    suspend fun closeAllTask(payload: JSONObject) = raw { it.post(path("v3", "tasks", "closeAll"), payload.body()) }

    /**
     * The caller builds the whole cost payload.
     */
    suspend fun updateCostData(requestPayload: JSONObject) = raw { it.post(path("v3", "workorder", "cost", "update"), requestPayload.body()) }

    /**
     * module is a path segment between "inventory" and "addOrUpdate"; removeInventory sends a
     * DELETE to the module address without that last segment.
     */
    suspend fun addUpdateInventory(inventoryReq: JSONObject, module: String) =
        raw { it.post(path("v3", "inventory", module, "addOrUpdate"), inventoryReq.body()) }

    suspend fun removeInventory(inventoryReq: JSONObject, module: String) = raw { it.delete(path("v3", "inventory", module), inventoryReq.body()) }

    /**
     * resourceType always goes in the query, as a number, and data becomes the ResourceResult.
     */
    suspend fun getResources(assetId: Long, resourceType: Int) =
        json({ it.get(path("v3", "resource", assetId.toString(), query = mapOf("type" to resourceType))) }) { it.at("data").parse<ResourceResult>() }

    /**
     * siteId is always sent, even as -1.
     */
    suspend fun getStores(siteId: Long) = raw { it.get(path("v3", "storeroom", "list", query = mapOf("siteId" to siteId))) }

    /**
     * filterParams is ready-made filter text; empty text drops it.
     */
    suspend fun getInventory(filterParams: String) = raw { it.get(path("v3", "inventory", "list", query = mapOf("filters" to filterParams))) }

    /**
     * Delegates to a new V3DataSourceRemote; a null support data becomes a default one.
     */
    suspend fun getInventoryData(defaultListAndSummary: DefaultListAndSummary, v3SupportData: V3SupportData?) =
        V3DataSourceRemote().getDefaultList(defaultListAndSummary, v3SupportData ?: V3SupportData())

    /**
     * The paged tool pick list, with filters and search built from these arguments; an empty
     * search is dropped.
     */
    suspend fun getInventoryTool(filterFields: List<MetaFields>, searchQuery: String = "", pageNo: Int) =
        raw { it.get(UrlBuilder.getPickListUrl("tool", V3SupportData(page = pageNo, filterFields = filterFields, searchQuery = searchQuery))) }

    suspend fun getInventoryLabor() = raw { it.get(path("v3", "labour", "list")) }

    suspend fun getInventoryService() = raw { it.get(path("v3", "service", "list")) }

    // endregion Tasks, costs and inventory

    // region Service catalog and dashboards

    suspend fun getServicecatalogGroup(): List<CatalogView> =
        (json({ it.get(path("v2", "servicecatalog", "groups")) }) { it.at("result", "groups").parse<List<CatalogView>>() } as? ResponseWrapper.Success)?.body.orEmpty()

    /**
     * groupId and page always go in the query, and any failure gives an empty list.
     */
    suspend fun getServicecatalogList(page: Int, groupId: Long): List<ServiceCatalog> =
        (json({ it.get(path("v2", "servicecatalog", "list", query = mapOf("groupId" to groupId, "page" to page))) }) {
            it.at("result", "serviceCatalogs").parse<List<ServiceCatalog>>()
        } as? ResponseWrapper.Success)?.body.orEmpty()

    suspend fun getServicecatalogSummary(id: Long) = raw { it.get(path("v2", "servicecatalog", id.toString())) }

    /**
     * Any failure, offline included, gives an empty list.
     */
    @Throws(IOException::class)
    suspend fun getDashboardFolders(): List<DashboardFolder> =
        (json({ it.get(path("v2", "dashboard", "folders")) }) { it.at("result", "dashboardFolders").parse<List<DashboardFolder>>() } as? ResponseWrapper.Success)
            ?.body.orEmpty()

    // endregion Service catalog and dashboards

    // region Forms, buttons and apps

    /**
     * The records of the type module (the visitor types of a visitor log).
     */
    suspend fun getFormTypes(parentModuleName: String, moduleName: String): List<VisitorType> =
        (json({ it.get(UrlBuilder.getFormTypesUrl(moduleName)) }) { it.at("data", moduleName).parse<List<VisitorType>>() } as? ResponseWrapper.Success)
            ?.body.orEmpty()

    suspend fun getVisitorTypeForm(requestPayload: JSONObject) = raw { it.post(path("v3", "visitortype", "form"), requestPayload.body()) }

    /**
     * Only data.customButtons is converted.
     */
    suspend fun getAvailableButtons(jsonObject: JSONObject) =
        json({ it.post(path("v3", "custombutton", "available"), jsonObject.body()) }) { it.at("data", "customButtons").parse<List<CustomButton>>() }

    /**
     * The config comes back with its placeholders filled, as the JSON text of "formattedString".
     */
    suspend fun replacePlaceHolders(config: JSONObject) =
        json({ it.post(path("v3", "custombutton", "replacePlaceholders"), config.body()) }) {
            // formattedString holds JSON text, which is parsed a second time into Config. When it
            // is missing, Gson returns null for the null text and an empty Config is used.
            gson.fromJson(it.at("data", "formattedString")?.asString, Config::class.java) ?: Config()
        }

    /**
     * widgetId is a path segment.
     */
    suspend fun getConnectedAppWidgetData(widgetId: String) =
        json({ it.get(path("v3", "connectedApps", "widget", widgetId)) }) { it.at("data", "widget").parse<ConnectedAppWidgetData>() }

    /**
     * An empty moduleName is left out of the query, as is the filter text when the list is empty;
     * qrValue is sent unless it is empty.
     */
    suspend fun getResourceScanResults(qrValue: String, moduleName: String = "", filters: List<MetaFields> = emptyList()) = raw {
        it.get(path("v3", "resource", "scan", query = mapOf("qrValue" to qrValue, "moduleName" to moduleName,
            "filters" to filters.takeIf { list -> list.isNotEmpty() }?.let { list -> FilterFieldUtil.constructFilterParams(list) })))
    }

    // endregion Forms, buttons and apps

    // region Failure reports, readings and quotes

    /** The whole answer ({"data": {...}}, as the failure report screen reads it); its problems, causes and remedies go to the sub-module table. */
    suspend fun getFailureReport(id: Long, moduleName: String) =
        json({ it.get(path("v3", "failureReport", moduleName, id.toString())) }) { it }.also { response ->
            (response as? ResponseWrapper.Success)?.body?.takeIf { it.at("meta", "supplements")?.isJsonObject == true }
                ?.let { insertSubModuleSupplements(it, moduleName) }
        }

    /**
     * The whole parsed answer is returned, with nothing picked out.
     */
    suspend fun getFailureClass(id: Int) = json({ it.get(path("v3", "failureClass", id.toString())) }) { it }

    /**
     * A POST to the asset's readings, with a JSON body built by the caller.
     */
    suspend fun getReadingsData(jsonObject: JSONObject, assetId: Long) =
        raw { it.post(path("v3", "asset", assetId.toString(), "readings"), jsonObject.body()) }

    /**
     * readingType goes in the query and is dropped if empty.
     */
    suspend fun getAssetReadingsCommandsLists(assetId: Long, readingType: String) =
        raw { it.get(path("v3", "asset", assetId.toString(), "commands", query = mapOf("readingType" to readingType))) }

    suspend fun postAssetCommandsData(jsonObject: JSONObject) = raw { it.post(path("v3", "asset", "commands"), jsonObject.body()) }

    /**
     * Takes a Gson object, so the second body overload builds the request, and returns the whole
     * parsed answer.
     */
    suspend fun createQuoteDownload(jsonObject: JsonObject) =
        json({ it.post(path("v3", "quote", "download"), jsonObject.body()) }) { it }

    // endregion Failure reports, readings and quotes
}
