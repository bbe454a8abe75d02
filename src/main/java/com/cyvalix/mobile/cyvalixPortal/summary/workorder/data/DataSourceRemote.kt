package com.cyvalix.mobile.cyvalixPortal.summary.workorder.data

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.model.WOTaskListApiResult
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.model.WOTaskListResult
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The work order summary's own calls: its tasks, its cost and inventory lists, its plans' costs
 * and reservations. Paths are "/<appType>/api/...", as UrlBuilder's, resolved by the API source
 * against the base URL.
 */
object DataSourceRemote {

    private val jsonType = "application/json; charset=utf-8".toMediaType()

    private fun path(vararg segments: String, query: Map<String, Any?> = emptyMap()): String =
        Uri.Builder().apply {
            appendPath(FcNetworkManager.getInstance()?.appType)
            appendPath("api")
            segments.forEach { appendPath(it) }
            query.forEach { (key, value) -> if (value != null) appendQueryParameter(key, value.toString()) }
        }.build().toString()

    private fun noNetwork() = ResponseWrapper.Error(Error(Type.NO_NETWORK, "Network Unavailable"))

    /**
     * Reads a successful body as JSON and maps it; other results pass through.
     */
    private suspend fun <T> json(
        call: suspend () -> ResponseWrapper<ResponseBody, Error>,
        map: (JsonElement) -> T
    ): ResponseWrapper<T, Error> {
        if (!CyvalixUtil.getInstance().isOnline) return noNetwork()
        return when (val response = call()) {
            is ResponseWrapper.Success -> try {
                ResponseWrapper.Success(map(JsonParser.parseString(response.body.string())))
            } catch (e: Exception) {
                ResponseWrapper.Error(Error(Type.PARSING_ERROR, e.message ?: "Unreadable response"))
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    private suspend fun raw(call: suspend () -> ResponseWrapper<ResponseBody, Error>): ResponseWrapper<ResponseBody, Error> =
        if (!CyvalixUtil.getInstance().isOnline) noNetwork() else call()

    /** The work order's task sections and tasks, as the server sends them. */
    suspend fun getTaskList(moduleName: String, id: Long) =
        raw { API.newApiSource().get(UrlBuilder.woTaskListURL(moduleName, id)) }

    /**
     * The work order's task sections. Its tasks are kept in the module database under "task"
     * (only this work order's), where the task list reads them.
     */
    suspend fun getTaskNewList(moduleName: String, id: Long, moduleDataBase: ModuleDataBase): ResponseWrapper<List<TaskSection>, Error> {
        val response = json({ API.newApiSource().get(UrlBuilder.woTaskListURL(moduleName, id)) }) {
            Gson().fromJson(it, WOTaskListApiResult::class.java)?.result ?: WOTaskListResult()
        }
        return when (response) {
            is ResponseWrapper.Success -> {
                val tasks = response.body.tasks.values.flatten()
                val now = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    val dao = moduleDataBase.moduleResponseDao()
                    dao.insertAll(tasks.map { ModuleResponse(it.id, 0L, 0L, 0L, "task", Gson().toJson(it), now) })
                    dao.deleteList("task", tasks.map { it.id })
                }
                ResponseWrapper.Success(response.body.sections.values.toList())
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /** One work order, read as its module's record. */
    suspend fun getWOVendorSummary(moduleName: String, id: Long): ResponseWrapper<BaseModule, Error> {
        return when (val response = json({ API.newApiSource().get(UrlBuilder.getV3Summary(moduleName, id)) }) { it }) {
            is ResponseWrapper.Success -> {
                val body = response.body
                if (body.isNotEmptyOrNull("data") && body["data"].isNotEmptyOrNull(moduleName)) {
                    ResponseWrapper.Success(BaseModuleUtil.getModuleData(body["data"][moduleName].toString(), moduleName) as BaseModule)
                } else {
                    ResponseWrapper.Error(Error(Type.NO_DATA, "No data"))
                }
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * A list of the work order's costs, items, services, labour or tools (subModule
     * "workorderCostsList", "workorderItemsList"...), under "result".
     */
    suspend fun getItemsLabourList(moduleName: String, id: Long, subModule: String) =
        raw { API.newApiSource().get(path("v2", moduleName, id.toString(), subModule)) }

    private suspend fun costs(id: Long, type: String): ResponseWrapper<List<WOCost>, Error> =
        json({ API.newApiSource().get(path("v3", "modules", "workorder", id.toString(), "cost", query = mapOf("type" to type))) }) {
            Gson().fromJson(it["data"]["workorderCosts"], object : TypeToken<List<WOCost>>() {}.type) ?: emptyList()
        }

    /** The cost of the work order's plans, one entry a cost type. */
    suspend fun getPlannedCost(id: Long) = costs(id, "planned")

    /** The cost of what the work order used, one entry a cost type. */
    suspend fun getActualsCost(id: Long) = costs(id, "actual")

    /** A cost record added to a work order: {"moduleName": "workorderCost", "data": {...}}. */
    suspend fun addCost(payload: JSONObject) = raw { FormList().postRecord(payload) }

    /** The custom buttons of a module at a position ({"moduleName", "positionType"}). */
    suspend fun getLabourAvailableButtons(bodyParam: JSONObject) =
        raw { API.newApiSource().post(path("v3", "custombutton", "available"), bodyParam.toString().toRequestBody(jsonType)) }

    /**
     * How much of each planned item or tool (moduleName "PlannedItem" or "PlannedTool") can be
     * reserved from its storeroom.
     */
    suspend fun getReservationSummary(idList: List<Long>, moduleName: String, params: JSONObject): ResponseWrapper<List<BaseModule>, Error> {
        val payload = JSONObject().put("moduleName", moduleName).put("recordIds", JSONArray(idList)).put("params", params)
        return json({ API.newApiSource().post(path("v3", "reservation", "summary"), payload.toString().toRequestBody(jsonType)) }) { body ->
            val records = body["data"]["records"]
            if (records.isJsonArray) records.asJsonArray.map { BaseModule(response = it.toString(), moduleName = moduleName) } else emptyList()
        }
    }

    /** Reserves planned items or tools: {"moduleName", "params": {"reserve": true}, "data": {<module>: [{"id"}]}}. */
    suspend fun postReservation(payload: JSONObject) =
        raw { API.newApiSource().patch(UrlBuilder.bulkPatch(payload.optString("moduleName")), payload.toString().toRequestBody(jsonType)) }
}
