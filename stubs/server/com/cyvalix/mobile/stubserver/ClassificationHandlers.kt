package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.idOf
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): classifications (module "classification", each naming
 * its parent "parentClassification" and holding its "attributes": id, name, fieldType). The lookup lists the children
 * of "parentClassificationId", else the top level, or with a search every level, each with "hasChild" and, asked for
 * ("classificationResolvePath"), its path from the top. A record patched with {"classification": {"id", "attributes":
 * [{"id", "value"}]}} keeps the classification's name and attributes with the values sent.
 */
class ClassificationHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v3/modules/{parentModuleName}/unRelatedList/classification") { request ->
            val all = store.list("classification", Store.Query(perPage = Int.MAX_VALUE)).records
            val parent = request["parentClassificationId"]
            val searched = !request["search"].isNullOrBlank() && parent == null
            val found = store.list("classification", Store.Query(perPage = Int.MAX_VALUE, search = request["search"])).records
                .filter { searched || idOf(it.opt("parentClassification")) == parent }
            val perPage = request.int("perPage", 50)
            val records = found.drop((request.int("page", 1) - 1) * perPage).take(perPage).map { record ->
                record.put("hasChild", all.any { idOf(it.opt("parentClassification")) == record.getLong("id").toString() })
                if (request["classificationResolvePath"] == "true") record.put("classificationPath", path(all, record))
                record
            }
            data(
                JSONObject().put("classification", JSONArray(records)),
                JSONObject().put("pagination", JSONObject().put("totalCount", found.size)).put("supplements", JSONObject())
            )
        }
    }

    private fun path(all: List<JSONObject>, record: JSONObject): String =
        generateSequence(record) { child -> all.firstOrNull { it.getLong("id").toString() == idOf(child.opt("parentClassification")) } }
            .toList().reversed().joinToString(" / ") { it.optString("name") }

    companion object {
        fun resolve(store: Store, data: JSONObject): JSONObject {
            val sent = data.optJSONObject("classification") ?: return data
            val classification = store.get("classification", sent.optLong("id")) ?: return data
            val values = sent.optJSONArray("attributes").objects().associate { it.optLong("id") to it.opt("value") }
            val attributes = classification.optJSONArray("attributes").objects().map { attribute ->
                values[attribute.getLong("id")]?.takeIf { it != JSONObject.NULL }?.let { attribute.put("value", it.toString()) } ?: attribute
            }
            return data.put("classification", JSONObject().put("id", classification.getLong("id"))
                .put("name", classification.optString("name")).put("attributes", JSONArray(attributes)))
        }
    }
}
