package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.idOf
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): failure classes ("failureclass") and a record's failure
 * reports, the records of "<module>FailureClassRelationship" that name it as "parent". A report names its problem,
 * cause and remedy (records of failurecodeproblems, failurecodecauses, failurecoderemedies, each with its
 * "failureCode" from module failurecode); the answer gives each by id, and the records themselves, with their codes,
 * in the supplements, by field and id. A problem, cause or remedy that names no record is left out.
 */
class FailureReportHandlers(private val store: Store) {

    private val codes = linkedMapOf("failureProblem" to "failurecodeproblems", "failureCause" to "failurecodecauses", "failureRemedy" to "failurecoderemedies")

    fun register(router: Router) {
        router.get("/api/v3/failureClass/{id}") { request ->
            store.get("failureclass", request["id"]?.toLongOrNull() ?: -1)?.let { data(JSONObject().put("failureclass", it)) }
                ?: StubResponse.error(404, "No failure class ${request["id"]}")
        }
        router.get("/api/v3/failureReport/{moduleName}/{id}") { request ->
            val relation = request["moduleName"] + "FailureClassRelationship"
            val supplements = JSONObject()
            val reports = store.list(relation, Store.Query(perPage = Int.MAX_VALUE)).records.filter { idOf(it.opt("parent")) == request["id"] }
            reports.forEach { report ->
                codes.forEach { (field, module) ->
                    val record = store.get(module, idOf(report.opt(field))?.toLongOrNull() ?: -1)
                    if (record == null) report.remove(field) else {
                        val id = record.getLong("id")
                        report.put(field, JSONObject().put("id", id))
                        record.put("failureCode", store.get("failurecode", idOf(record.opt("failureCode"))?.toLongOrNull() ?: -1) ?: JSONObject())
                        supplements.put(field, (supplements.optJSONObject(field) ?: JSONObject()).put(id.toString(), record))
                    }
                }
            }
            data(JSONObject().put(relation, JSONArray(reports)), JSONObject().put("supplements", JSONObject().put(relation, supplements)))
        }
    }
}
