package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the fields a record's default summary lists, in the
 * order of its module's fields (the seed's modules keep one field list, which serves every form of the module).
 */
class SummaryHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v3/modules/{moduleName}/{id}/summaryFields") { request ->
            val module = store.module(request["moduleName"] ?: "")
                ?: return@get StubResponse.error(404, "No module ${request["moduleName"]}")
            if (store.get(module.name, request["id"]?.toLongOrNull() ?: -1) == null) return@get StubResponse.error(404, "No record ${request["id"]}")
            data(JSONObject().put("fields", JSONArray(module.fields.objects().map { field ->
                JSONObject().put("name", field.getString("name")).put("displayName", field.optString("displayName"))
                    .put("dataTypeEnum", field.optString("dataType", "STRING"))
                    .put("displayTypeEnum", field.optString("displayType", "TEXTBOX"))
                    .apply { field.optString("lookupModule").takeIf { it.isNotEmpty() }?.let { put("lookupModuleName", it) } }
            })))
        }
    }
}
