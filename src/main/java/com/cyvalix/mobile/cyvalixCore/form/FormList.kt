package com.cyvalix.mobile.cyvalixCore.form

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ApiSource
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase.ErrorHandler
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.model.TimeSlotData
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.summary.SummarySourceRemote
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.LinkedList

/**
 * The form engine's remote calls: forms, their rules, pick lists and lookups, records created and
 * patched through forms, time slots and uploads. Forms answer {"result": {...}}, the v3 calls
 * {"data": {...}}; a call made offline answers NO_NETWORK.
 */
class FormList {

    private val gson = Gson()

    // region Forms

    /**
     * The module's forms; formType 3 asks for those shown on mobile.
     */
    suspend fun getForms(moduleName: String, formType: Int = MOBILE_FORMS): ResponseWrapper<List<Form>, Error> = json(
        { it.get(path("v2", "forms", query = mapOf("moduleName" to moduleName, "formType" to formType))) }
    ) { it.at("result", "forms").parse<List<Form>>() }

    suspend fun getForm(moduleName: String, formId: Long): ResponseWrapper<Form, Error> = json(
        { it.get(path("v2", "forms", formId.toString(), query = mapOf("moduleName" to moduleName))) }
    ) { it.at("result", "form").parse<Form>() }

    /**
     * The module's form of that name, or NO_DATA when it has none.
     */
    suspend fun getFormWithName(moduleName: String, formName: String): ResponseWrapper<Form, Error> =
        when (val forms = getForms(moduleName)) {
            is ResponseWrapper.Success -> forms.body.firstOrNull { it.name == formName }?.let { ResponseWrapper.Success(it) }
                ?: ResponseWrapper.Error(Error(Type.NO_DATA, ErrorHandler.getErrorMessage(Type.NO_DATA)))
            is ResponseWrapper.Error -> forms
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    /**
     * Runs the form's rules on its data; the answer lists what each field or section must do. A
     * failed call answers no actions.
     */
    suspend fun executeFormActionRules(requestPayload: JsonObject): List<FormAction> =
        (json({ it.post(path("v2", "form", "rules", "execute"), requestPayload.toString().toRequestBody(JSON)) }) {
            it.at("result", "formActions").parse<List<FormAction>>()
        } as? ResponseWrapper.Success)?.body.orEmpty()

    suspend fun getSummaryFields(moduleName: String, id: Long, formId: Long) = V3DataSourceRemote().getSummaryFields(moduleName, id, formId)

    suspend fun getSummary(moduleName: String, recordId: Long) = SummarySourceRemote.getData(moduleName, recordId)

    /**
     * A line item field's records under the parent record, as the JSON text of "data".
     */
    suspend fun getLineItemData(parentModuleName: String, parentRecordId: Long, lineItemModuleName: String, lineItemFieldName: String) = json(
        { it.get(UrlBuilder.getV3RelatedListUrl(V3RelatedList(parentModuleName, parentRecordId, lineItemModuleName, fieldName = lineItemFieldName), V3SupportData())) }
    ) { (it.at("data") ?: JsonObject()).toString() }

    // endregion Forms

    // region Records

    /**
     * Creates the record described by the payload ("moduleName" and its "data").
     */
    suspend fun postRecord(requestPayload: JSONObject) =
        raw { it.post(UrlBuilder.postRequestUrl(requestPayload.optString("moduleName")), requestPayload.toString().toRequestBody(JSON)) }

    /**
     * Patches the record the payload names ("moduleName", "id"): a plain update for "default",
     * otherwise through that action (a state transition, an approval...).
     */
    suspend fun patchStateTransition(requestPayload: JSONObject, moduleName: String = "default") = raw {
        it.patch(
            UrlBuilder.patchUrl(requestPayload.optString("moduleName"), requestPayload.optLong("id"), moduleName),
            requestPayload.toString().toRequestBody(JSON)
        )
    }

    suspend fun uploadAttachment(request: RequestBody, fileName: String): ResponseWrapper<FormAttachment, Error> =
        json({ it.post(UrlBuilder.postFileUrl(), request) }) {
            FormAttachment(fileName, it.at("data", "attachments", fileName)?.asLong ?: -1, System.currentTimeMillis())
        }

    // endregion Records

    // region Pick lists and lookups

    /**
     * The options of a lookup ({value, label}), a page at a time; id asks for one option, params
     * and preFilters are the field's client criteria.
     */
    suspend fun getPickList(
        moduleName: String,
        siteId: Long = -1,
        search: String? = null,
        id: Long = -1,
        params: String? = null,
        page: Int = 0,
        preFilters: String? = null,
        filterFields: List<MetaFields>? = null,
        isSpecial: Boolean = false
    ): JsonArray {
        val query = hashMapOf<String, String>()
        if (siteId > 0) query["siteId"] = siteId.toString()
        if (id > 0) query["filters"] = "{\"id\":{\"operatorId\":9,\"value\":[\"$id\"]}}"
        params?.takeIf { it.isNotEmpty() }?.let { query["clientCriteria"] = it }
        preFilters?.takeIf { it.isNotEmpty() }?.let { query["preFilters"] = it }
        if (isSpecial) query["isSpecial"] = "true"
        val supportData = V3SupportData(page = if (page > 0) page else 1, searchQuery = search.orEmpty(), filterFields = filterFields.orEmpty(), queryParams = query)
        return (json({ it.get(UrlBuilder.getPickListUrl(moduleName, supportData)) }) { it.at("data", "pickList")?.asJsonArray ?: JsonArray() }
            as? ResponseWrapper.Success)?.body ?: JsonArray()
    }

    suspend fun getPickList(moduleName: String, id: Long): JsonArray = getPickList(moduleName, id = id, siteId = -1)

    suspend fun getPickList(moduleName: String, siteId: Long, query: String): JsonArray = getPickList(moduleName, siteId, params = query)

    suspend fun getPickList(moduleName: String, v3SupportData: V3SupportData): ResponseWrapper<List<PickList>, Error> =
        getPickListResponse(raw { it.get(UrlBuilder.getPickListUrl(moduleName, v3SupportData)) })

    fun getPickListResponse(response: ResponseWrapper<ResponseBody, Error>): ResponseWrapper<List<PickList>, Error> = when (response) {
        is ResponseWrapper.Success -> parse { pickList(JsonParser.parseString(response.body.string())) }
        is ResponseWrapper.Error -> response
        is ResponseWrapper.Loading -> ResponseWrapper.Loading()
    }

    /**
     * The options of a lookup that match the field's filters.
     */
    suspend fun getSelectedLookup(moduleName: String, filters: List<MetaFields>, params: String): ResponseWrapper<List<PickList>, Error> =
        getPickList(moduleName, V3SupportData(filterFields = filters, queryParams = hashMapOf("clientCriteria" to params)))

    suspend fun getTeamStaff(moduleName: String, pageNo: Int, groupId: Long = -1, search: String = "", selectedSiteId: Long = -1) =
        getPickList(moduleName, V3SupportData(page = pageNo, searchQuery = search, queryParams = hashMapOf<String, String>().apply {
            if (groupId > 0) put("groupId", groupId.toString())
            if (selectedSiteId > 0) put("siteId", selectedSiteId.toString())
        }))

    /**
     * The teams, as the JSON text of their array ([] when the call fails).
     */
    suspend fun getGroups(): String =
        (json({ it.get(path("v2", "groups", "list")) }) { (it.at("result", "groups") ?: JsonArray()).toString() } as? ResponseWrapper.Success)?.body ?: "[]"

    /**
     * A page of the site's spaces, as a JSON array (empty when the call fails).
     */
    suspend fun getSpace(siteId: Long, search: String, params: String, pageNo: Int, filterMap: Constants.FILTER_MAP): JsonArray =
        (json({ it.get(path("v3", "space", "list", query = mapOf("siteId" to siteId.takeIf { id -> id > 0 }, "search" to search,
            "clientCriteria" to params, "page" to pageNo, "filterMap" to filterMap.name))) }) { it.at("data", "spaces")?.asJsonArray ?: JsonArray() }
            as? ResponseWrapper.Success)?.body ?: JsonArray()

    /**
     * A page of the site's assets, their lookups cached as sub-module data (see [emitAssets]), off the main thread.
     */
    fun getAssets(siteId: Long, search: String, params: String, setPage: Int): Flow<JsonArray> = flow { emitAssets(setPage, siteId, search, params) }.flowOn(Dispatchers.IO)

    // endregion Pick lists and lookups

    /**
     * The bookable slots of a facility between the two times, with its price per slot and the most
     * slots one booking may take.
     */
    suspend fun getFacilityTimeSlots(moduleName: String, startTime: Long, endTime: Long, id: Long): ResponseWrapper<TimeSlotData, Error> =
        when (val response = getTimeSlots(moduleName, startTime, endTime, id)) {
            is ResponseWrapper.Success -> parse {
                val data = JsonParser.parseString(response.body.string()).at("data")
                val price = data.at("pricePerSlot")?.asDouble ?: 0.0
                val slots = LinkedList<FacilityTimeSlot>()
                data.at("slots")?.asJsonArray?.forEach { slots.add(FacilityTimeSlot().fromJson(it.asJsonObject, price)) }
                TimeSlotData(slots, data.at("maxSlotBooking")?.asInt ?: 1)
            }
            is ResponseWrapper.Error -> response
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    private fun pickList(root: JsonElement): List<PickList> = root.at("data", "pickList")?.asJsonArray
        ?.map { PickList(it.at("value")?.asLong, it.at("label")?.asString) }.orEmpty()

    private fun JsonElement?.at(vararg keys: String): JsonElement? =
        keys.fold(this) { element, key -> if (element != null && element.isJsonObject) element.asJsonObject.get(key) else null }

    private inline fun <reified T> JsonElement?.parse(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)

    private suspend fun <T> json(call: suspend (ApiSource) -> ResponseWrapper<ResponseBody, Error>, read: (JsonElement) -> T): ResponseWrapper<T, Error> =
        when (val response = raw(call)) {
            is ResponseWrapper.Success -> parse { read(JsonParser.parseString(response.body.string())) }
            is ResponseWrapper.Error -> response
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    companion object {
        /** The form type of the forms shown on mobile. */
        private const val MOBILE_FORMS = 3
        private val JSON = "application/json; charset=utf-8".toMediaType()

        private fun path(vararg segments: String, query: Map<String, Any?> = emptyMap()): String {
            val builder = Uri.Builder().appendPath(FcNetworkManager.getInstance()?.appType).appendPath("api")
            segments.forEach { builder.appendPath(it) }
            query.forEach { (key, value) ->
                if (value != null && value.toString().isNotEmpty()) builder.appendQueryParameter(key, value.toString())
            }
            return builder.build().toString()
        }

        private suspend fun raw(call: suspend (ApiSource) -> ResponseWrapper<ResponseBody, Error>): ResponseWrapper<ResponseBody, Error> =
            if (!CyvalixUtil.getInstance().isOnline) {
                ResponseWrapper.Error(Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.getString(R.string.no_network)))
            } else {
                call(API.newApiSource())
            }

        /** A body that can't be read answers PARSING_ERROR. */
        private inline fun <T> parse(read: () -> T): ResponseWrapper<T, Error> = try {
            ResponseWrapper.Success(read())
        } catch (e: JsonParseException) {
            ResponseWrapper.Error(Error(Type.PARSING_ERROR, ErrorHandler.getErrorMessage(Type.PARSING_ERROR)))
        } catch (e: IllegalStateException) {
            ResponseWrapper.Error(Error(Type.PARSING_ERROR, ErrorHandler.getErrorMessage(Type.PARSING_ERROR)))
        }

        /**
         * The free slots of the facility between startTime and endTime, as answered.
         */
        suspend fun getTimeSlots(moduleName: String, startTime: Long, endTime: Long, id: Long) = raw {
            it.get(path("v3", moduleName, id.toString(), "slots", query = mapOf("startTime" to startTime, "endTime" to endTime)))
        }

        suspend fun postAttachment(requestBody: RequestBody) = raw { it.post(UrlBuilder.attachmentsUrl(), requestBody) }

        suspend fun postFile(requestBody: RequestBody) = raw { it.post(UrlBuilder.postFileUrl(), requestBody) }
    }
}
