package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.result
import com.cyvalix.mobile.stubserver.Store.Companion.idOf
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): an asset's (or meter's) readings and the work orders of
 * an asset. The seed's "readingField" records are the reading fields of a resource ("resourceId"), each of a reading
 * type (nonformula, formula, writable, logged, connected); its "reading" records the values ("fieldId", "resourceId",
 * "ttime", "value"). A resource's readings of a type are each field's latest value; a command sets a writable field's
 * value (a new reading, now). The analytics page (/webview/newanalytics/generate, which /api/integ/loadWebView serves)
 * lists a field's values in its date filter's range, one a period (0 each reading, 20 an hour, 12 a day, 10 a month,
 * in the page's time zone), aggregated (2 average, 3 sum, 4 minimum, 5 maximum). The v2 work order views: a view of
 * the seed, "planned" (open, source 5) and "unplanned" (open, any other source), with filters, order and paging, or
 * their count.
 */
class AssetHandlers(private val store: Store) {

    fun register(router: Router) {
        router.post("/api/v3/asset/{id}/readings") { request ->
            readings(request["id"]!!.toLong(), request.bodyJson().optString("readingType"))
        }
        router.get("/api/v3/asset/{id}/commands") { request -> readings(request["id"]!!.toLong(), request["readingType"] ?: "writable") }
        router.post("/api/v3/asset/commands") { request ->
            val body = request.bodyJson()
            val field = store.get("readingField", body.optLong("fieldId"))?.takeIf { it.optString("readingType") == "writable" }
                ?: return@post StubResponse.error(400, "No writable field ${body.optLong("fieldId")}")
            store.create("reading", JSONObject().put("fieldId", field.getLong("id")).put("resourceId", body.optLong("resourceId"))
                .put("ttime", System.currentTimeMillis()).put("value", body.optString("value")))
            result(JSONObject())
        }
        router.get("/api/v2/workorders/{viewName}") { request ->
            val (view, source) = when (request["viewName"]) {
                "planned" -> "open" to JSONObject().put("operatorId", 9).put("value", JSONArray().put("5"))
                "unplanned" -> "open" to JSONObject().put("operatorId", 10).put("value", JSONArray().put("5"))
                else -> request["viewName"] to null
            }
            val filters = request["filters"]?.takeIf { it.isNotBlank() }?.let { JSONObject(it) } ?: JSONObject()
            source?.let { if (!filters.has("sourceType")) filters.put("sourceType", it) }
            val records = store.list("workorder", Store.Query(view = view, filters = filters, perPage = Int.MAX_VALUE,
                orderBy = request["orderBy"], orderType = request["orderType"])).records
            if (request["count"] == "true") return@get result(JSONObject().put("workorderscount", records.size))
            val perPage = request.int("perPage", 50)
            val from = ((request.int("page", 1) - 1) * perPage).coerceIn(0, records.size)
            result(JSONObject().put("workorders", JSONArray(records.subList(from, (from + perPage).coerceAtMost(records.size)))))
        }
    }

    /** Each field's latest value, for the resource's fields of that reading type. */
    private fun readings(resourceId: Long, readingType: String): StubResponse {
        val fields = all("readingField").filter { it.optLong("resourceId") == resourceId && it.optString("readingType") == readingType }
        val values = fields.mapNotNull { field ->
            val latest = values(field.getLong("id"), resourceId).maxByOrNull { it.optLong("ttime") } ?: return@mapNotNull null
            JSONObject().put("id", latest.getLong("id")).put("resourceId", resourceId).put("ttime", latest.optLong("ttime"))
                .put("value", latest.optString("value")).put("actualValue", latest.optString("value"))
                .put("field", Store.copy(field).apply { remove("id"); remove("resourceId"); remove("readingType") }.put("fieldId", field.getLong("id")))
        }
        return result(JSONObject().put("readingValues", JSONArray(values)))
    }

    /**
     * The analytics page of a service URL (<base>/webview/newanalytics/generate?dataPoints=[{parentId, yAxis: {fieldId,
     * aggr}}]&period=..&timezone=".."&dateFilter={operatorId, value: [start, end]}): the field's name and a row a
     * period, "<start of period> <value>". Null for another page.
     */
    fun analytics(serviceUrl: String?): StubResponse? {
        val address = serviceUrl?.takeIf { it.contains("/webview/newanalytics/generate") } ?: return null
        val query = StubServer.parseQuery(address.substringAfter('?', ""))
        val point = JSONArray(query["dataPoints"] ?: "[]").optJSONObject(0) ?: return StubResponse.error(400, "No data point")
        val axis = point.optJSONObject("yAxis") ?: JSONObject()
        val field = store.get("readingField", axis.optLong("fieldId")) ?: return StubResponse.error(404, "No reading field ${axis.optLong("fieldId")}")
        val range = JSONObject(query["dateFilter"] ?: "{}").opt("value")
        val start = (range as? JSONArray)?.optLong(0) ?: (range as? Number)?.toLong() ?: 0L
        val end = (range as? JSONArray)?.optLong(1) ?: Long.MAX_VALUE
        val zone = runCatching { ZoneId.of(query["timezone"].orEmpty().trim('"')) }.getOrDefault(ZoneId.of("UTC"))
        val unit = when (query["period"]) { "20" -> ChronoUnit.HOURS; "12" -> ChronoUnit.DAYS; "10" -> ChronoUnit.MONTHS; else -> null }
        val rows = values(field.getLong("id"), point.optLong("parentId")).filter { it.optLong("ttime") in start..end }
            .sortedBy { it.optLong("ttime") }
            .groupBy { reading ->
                val time = Instant.ofEpochMilli(reading.optLong("ttime")).atZone(zone)
                when (unit) {
                    null -> time
                    ChronoUnit.MONTHS -> time.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
                    else -> time.truncatedTo(unit)
                }
            }.map { (time, readings) ->
                val numbers = readings.map { it.optString("value").toDoubleOrNull() ?: 0.0 }
                val value = when (axis.optInt("aggr", 3)) { 2 -> numbers.average(); 4 -> numbers.min(); 5 -> numbers.max(); else -> numbers.sum() }
                "<tr><td>${time.toLocalDateTime()}</td><td>$value</td></tr>"
            }
        val page = "<html><body><h1>${field.optString("displayName")}</h1><table>${rows.joinToString("")}</table></body></html>"
        return StubResponse(200, page, "text/html; charset=utf-8")
    }

    private fun all(module: String) = store.list(module, Store.Query(perPage = Int.MAX_VALUE)).records

    private fun values(fieldId: Long, resourceId: Long) =
        all("reading").filter { it.optLong("fieldId") == fieldId && idOf(it.opt("resourceId")) == resourceId.toString() }
}
