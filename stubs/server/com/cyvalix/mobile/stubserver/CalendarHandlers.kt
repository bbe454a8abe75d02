package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): a view's calendar, the records of the
 * view whose dates (the view's calendarViewContext start and end fields) meet the asked time range,
 * by day for the month (a count and the first records of each day) and as a paged list for one day.
 */
class CalendarHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v3/calendar/list") { request ->
            val moduleName = request["moduleName"] ?: ""
            val days = inRange(request).groupBy { Math.floorDiv(start(request, it), DAY) * DAY }
            val perCell = request.int("maxResultPerCell", 1)
            data(JSONObject().put(moduleName, JSONObject().apply {
                days.forEach { (day, records) ->
                    put(day.toString(), JSONObject().put("count", records.size)
                        .put("list", JSONArray(records.take(perCell).map { JSONObject().put("data", it) })))
                }
            }))
        }
        router.get("/api/v3/calendar/day") { request ->
            val perPage = request.int("perPage", 20)
            val records = inRange(request).drop((request.int("page", 1).coerceAtLeast(1) - 1) * perPage).take(perPage)
            data(JSONObject().put(request["moduleName"] ?: "", JSONArray(records.map { JSONObject().put("data", it) })),
                JSONObject().put("supplements", JSONObject()))
        }
    }

    private fun field(request: StubRequest, end: Boolean): String? = store.module(request["moduleName"] ?: "")
        ?.view(request["viewName"])?.optJSONObject("calendarViewContext")
        ?.optJSONObject(if (end) "endDateField" else "startDateField")?.optString("name")

    private fun start(request: StubRequest, record: JSONObject) = record.optLong(field(request, false) ?: "", -1)

    private fun end(request: StubRequest, record: JSONObject) =
        record.optLong(field(request, true) ?: "", -1).takeIf { it >= 0 } ?: start(request, record)

    /** The view's records (filters and site as in its list) that start by the range's end and end from its start. */
    private fun inRange(request: StubRequest): List<JSONObject> {
        val from = request["startTime"]?.toLongOrNull() ?: Long.MIN_VALUE
        val to = request["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
        val query = Store.Query(
            view = request["viewName"], perPage = Int.MAX_VALUE,
            filters = request["filters"]?.takeIf { it.isNotBlank() }?.let { JSONObject(it) },
            siteId = request.header("x-current-site")?.toLongOrNull() ?: -1,
        )
        return store.list(request["moduleName"] ?: "", query).records
            .filter { start(request, it) in 0..to && end(request, it) >= from }
            .sortedBy { start(request, it) }
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}
