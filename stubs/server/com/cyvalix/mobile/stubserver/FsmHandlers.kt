package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.result
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import com.cyvalix.mobile.stubserver.WorkOrdersHandlers.Companion.cents
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.pow

/*
 * Stand-in for the app's backend (part of the stub server): field service and attendance. The FSM
 * home page is the seed's "fsmHomePage", a page builder layout of the home widgets. A
 * person's attendance is the records of the seed's "attendanceTransaction" module (created through
 * the generic module call, as the app posts them): the actions offered next, a day's log and the
 * days of a range are worked out from them. A service appointment's page is the seed's "serviceAppointmentPage", the
 * layout the org has configured for appointments. An alarm's occurrence, the space of its asset
 * and the alarm severities are the seed's "alarmoccurrence", "basespace" and "alarmseverity" records. An
 * appointment's trip starts as a new "trip" record of the appointment, from where the person is, and ends, where
 * they are then, as that open trip's end; the points of the way arrive as "tripLocationHistory" records. A flagged
 * alarm taken into custody is under the signed-in person's custody from then on. A time sheet's task list is the
 * service tasks of its appointment. A service order has no page of the org's (the app lays it out); its plan and
 * actual lines ("serviceOrderPlannedItems", "serviceOrderItems", ...) are costed as they are added.
 */
class FsmHandlers(private val store: Store) {

    /** A service order's planned and used inventory: each line costs its quantity at its unit price, its lookups named. */
    private val SERVICE_ORDER_LINES = listOf("serviceOrderPlannedItems", "serviceOrderPlannedTools", "serviceOrderPlannedServices", "serviceOrderItems", "serviceOrderTools", "serviceOrderServices")

    fun register(router: Router) {
        router.get("/api/v3/fsm/homePage/mobile") {
            StubResponse.json(JSONObject().put("code", 0).put("data", JSONObject().put("homePage", homePage())))
        }
        router.get("/api/v3/page/serviceAppointment/{id}") { result(JSONObject().put("customPage", appointmentPage())) }
        router.get("/api/v3/page/serviceAppointment/tab/{pageId}") { request ->
            appointmentPage().getJSONObject("layouts").getJSONArray("MOBILE").objects().firstOrNull { it.optString("id") == request["pageId"] }
                ?.let { result(JSONObject().put("tab", it)) } ?: StubResponse.error(404, "No tab ${request["pageId"]}")
        }
        router.post("/api/v3/module/serviceAppointment/{id}/systemButton/startTrip") { request ->
            val appointment = store.get("serviceAppointment", request.long("id")) ?: return@post StubResponse.error(404, "No appointment ${request["id"]}")
            if (openTrip(appointment.getLong("id")) != null) return@post StubResponse.error(400, "A trip of the appointment is on")
            val trip = store.create("trip", JSONObject().put("name", "Trip to ${appointment.optString("name")}")
                .put("serviceAppointment", JSONObject().put("id", appointment.getLong("id")))
                .put("status", JSONObject().put("id", 1).put("displayName", "In Progress").put("color", "#FB8C00"))
                .put("people", person())
                .put("startTime", System.currentTimeMillis()).put("startLocation", request.bodyJson().optJSONObject("startLocation")))
                ?.let { store.update("trip", it.getLong("id"), JSONObject().put("code", "TR-${it.getLong("id")}")) }
            data(JSONObject().put("trip", trip))
        }
        // The trip ends: its time and its distance along its start, its way's fixes as they came and its end.
        router.post("/api/v3/module/serviceAppointment/{id}/systemButton/endTrip") { request ->
            val trip = openTrip(request.long("id")) ?: return@post StubResponse.error(400, "No trip of the appointment is on")
            val end = request.bodyJson().optJSONObject("endLocation")
            val way = synchronized(store) {
                store.module("tripLocationHistory")?.records.orEmpty().filter { it.optJSONObject("trip")?.optLong("id") == trip.getLong("id") }.map { JSONObject(it.getString("location")) }
            }
            val endTime = System.currentTimeMillis()
            val ended = store.update("trip", trip.getLong("id"), JSONObject().put("endTime", endTime).put("endLocation", end)
                .put("status", JSONObject().put("id", 2).put("displayName", "Completed").put("color", "#43A047"))
                .put("tripDuration", (endTime - trip.getLong("startTime")) / 1000).put("tripDistance", distance(listOfNotNull(trip.optJSONObject("startLocation")) + way + listOfNotNull(end))))
            data(JSONObject().put("trip", JSONArray().put(ended)))
        }
        router.get("/api/v3/serviceAppointment/fetchTaskList") { request ->
            val sheet = store.get("timeSheet", request.long("timeSheetId")) ?: return@get StubResponse.error(404, "No time sheet ${request["timeSheetId"]}")
            val appointmentId = sheet.optJSONObject("serviceAppointment")?.optLong("id")
            val perPage = request.int("perPage", 50)
            val tasks = synchronized(store) {
                store.module("serviceTask")?.records.orEmpty().filter { it.optJSONObject("serviceAppointment")?.optLong("id") == appointmentId }
                    .drop((request.int("page", 1) - 1) * perPage).take(perPage).map { Store.copy(it) }
            }
            data(JSONObject().put("serviceTask", JSONArray(tasks)))
        }
        // An appointment's trips in sum: how many, how far (their distances) and how long the ended ones took (seconds).
        router.get("/api/v3/serviceAppointment/tripDetails") { request ->
            val trips = trips(request.long("appointmentId"))
            data(JSONObject().put("count", trips.size).put("totalDistance", trips.sumOf { it.optDouble("tripDistance", 0.0) })
                .put("totalDuration", trips.filter { it.has("startTime") && it.has("endTime") }.sumOf { (it.getLong("endTime") - it.getLong("startTime")) / 1000 }))
        }
        // The org has laid out no service order page: the app lays it out itself.
        router.get("/api/v3/page/serviceOrder/{id}") { result(JSONObject().put("customPage", JSONObject().put("layouts", JSONObject().put("MOBILE", JSONArray())))) }
        SERVICE_ORDER_LINES.forEach { lineModule ->
            router.post("/api/v3/modules/$lineModule") { request ->
                val body = request.bodyJson().let { it.optJSONObject("data") ?: it }
                val line = Store.copy(body.optJSONObject(lineModule) ?: body).apply { remove("moduleName") }
                val created = store.create(lineModule, line) ?: return@post StubResponse.error(404, "No module $lineModule")
                synchronized(store) {
                    store.module(lineModule)!!.records.first { it.getLong("id") == created.getLong("id") }.apply {
                        put("totalCost", cents(optDouble("quantity", 0.0) * optDouble("unitPrice", 0.0)))
                    }
                }
                data(JSONObject().put(lineModule, store.get(lineModule, created.getLong("id"))))
            }
        }
        router.get("/api/v3/fault/{id}/occurrence") { request ->
            store.get("alarmoccurrence", request.long("id"))?.let { StubResponse.json(JSONObject().put("code", 0).put("data", JSONObject().put("alarmoccurrence", it))) }
                ?: StubResponse.error(404, "No occurrence ${request["id"]}")
        }
        router.get("/api/v3/fault/{id}/spaceAsset") { request ->
            store.get("basespace", request.long("id"))?.let { StubResponse.json(JSONObject().put("code", 0).put("result", JSONObject().put("basespace", it))) }
                ?: StubResponse.error(404, "No space ${request["id"]}")
        }
        router.get("/api/v3/flaggedEvent/{id}/takecustody") { request ->
            val alarm = store.get("flaggedEvent", request.long("id")) ?: return@get StubResponse.error(404, "No flagged alarm ${request["id"]}")
            if (alarm.optString("status") == "UNDER_CUSTODY") return@get StubResponse.error(400, "The alarm is under custody")
            data(JSONObject().put("flaggedEvent", store.update("flaggedEvent", alarm.getLong("id"), JSONObject().put("status", "UNDER_CUSTODY")
                .put("assignedPeople", person()).put("takeCustodyTimestamp", System.currentTimeMillis()))))
        }
        router.get("/api/v3/alarm/severity/list") {
            val severities = JSONArray(store.module("alarmseverity")?.records.orEmpty().map { Store.copy(it) })
            StubResponse.json(JSONObject().put("code", 0).put("result", JSONObject().put("moduleDatas", severities)))
        }
        router.get("/api/v3/attendance/actions") { request ->
            val transitions = JSONObject().put("attendanceTransitions", JSONArray(nextActions(request.long("peopleId"))))
            StubResponse.json(JSONObject().put("code", 0).put("data", transitions))
        }
        router.get("/api/v3/attendance/log") { request ->
            val from = request.long("date")
            val log = transactions(request.long("peopleId")).filter { it.getLong("transactionTime") in from until from + DAY }
            StubResponse.json(JSONObject().put("code", 0).put("data", JSONObject().put("attendanceTransaction", JSONArray(log))))
        }
        router.get("/api/v3/attendance/status") { request ->
            StubResponse.json(JSONObject().put("code", 0).put("data", status(request.long("peopleId"), request.long("rangeFrom"), request.long("rangeTo"))))
        }
    }

    private fun trips(appointmentId: Long): List<JSONObject> = synchronized(store) {
        store.module("trip")?.records.orEmpty().filter { it.optJSONObject("serviceAppointment")?.optLong("id") == appointmentId }.map { Store.copy(it) }
    }

    private fun openTrip(appointmentId: Long): JSONObject? = trips(appointmentId).firstOrNull { it.has("startTime") && !it.has("endTime") }

    /** How far (km) along these points ("lat", "lng"), in great circles between each and the next. */
    private fun distance(points: List<JSONObject>): Double = points.zipWithNext { from, to ->
        val dLat = Math.toRadians(to.getDouble("lat") - from.getDouble("lat"))
        val dLng = Math.toRadians(to.getDouble("lng") - from.getDouble("lng"))
        val a = Math.sin(dLat / 2).pow(2) + Math.cos(Math.toRadians(from.getDouble("lat"))) * Math.cos(Math.toRadians(to.getDouble("lat"))) * Math.sin(dLng / 2).pow(2)
        2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a))
    }.sum()

    /** The signed-in person, as a record's lookup. */
    private fun person() = JSONObject().put("id", store.user.optLong("peopleId")).put("name", store.user.optString("name"))

    private fun appointmentPage() = Store.copy(store.seedValue("serviceAppointmentPage") as JSONObject)

    private fun StubRequest.long(name: String): Long = this[name]?.toLongOrNull() ?: -1

    /**
     * The seed's home page, its people status widget carrying the signed-in person and where their attendance stands, its
     * ongoing trip and work widgets the trips and time sheets going on.
     */
    private fun homePage(): JSONObject {
        val page = (store.seedValue("fsmHomePage") as? JSONObject)?.let { Store.copy(it) } ?: return JSONObject()
        val peopleId = store.user.optLong("peopleId")
        val all = transactions(peopleId)
        val people = person()
            .put("checkedIn", all.lastOrNull()?.optString("transactionType").let { it != null && it != "CHECK_OUT" })
            .put("lastCheckedInTime", all.lastOrNull { it.optString("transactionType") == "CHECK_IN" }?.getLong("transactionTime") ?: -1)
            .put("lastCheckedOutTime", all.lastOrNull { it.optString("transactionType") == "CHECK_OUT" }?.getLong("transactionTime") ?: -1)
        val layouts = page.optJSONObject("layouts")
        layouts?.keys()?.forEach { device ->
            layouts.getJSONArray(device).objects().flatMap { it.optJSONArray("columns").objects() }
                .flatMap { it.optJSONArray("sections").objects() }.flatMap { it.optJSONArray("widgets").objects() }
                .forEach {
                    when (it.optString("widgetType")) {
                        "PEOPLE_STATUS_WIDGET" -> it.put("widgetDetail", (it.optJSONObject("widgetDetail") ?: JSONObject()).put("people", people))
                        "ONGOING_TRIP_WIDGET" -> it.put("widgetDetail", ongoing("trip") { trip -> trip.has("startTime") && !trip.has("endTime") })
                        "ONGOING_WORK_WIDGET" -> it.put("widgetDetail", ongoing("timeSheet") { sheet -> sheet.has("startTime") && sheet.optLong("endTime", -1) == -1L })
                    }
                }
        }
        return page
    }

    /** The records of a module still going on, each with its appointment, and the appointment tab they show on. */
    private fun ongoing(moduleName: String, going: (JSONObject) -> Boolean): JSONObject = synchronized(store) {
        val records = store.module(moduleName)?.records.orEmpty().filter(going).map { record ->
            Store.copy(record).apply {
                optJSONObject("serviceAppointment")?.optLong("id")?.let { id -> store.get("serviceAppointment", id) }
                    ?.let { put("serviceAppointment", JSONObject().put("id", it.getLong("id")).put("code", it.optString("code")).put("name", it.optString("name"))) }
            }
        }
        JSONObject().put("tabName", moduleName).put(moduleName, JSONArray(records))
    }

    /** A person's transactions, oldest first. */
    private fun transactions(peopleId: Long): List<JSONObject> = synchronized(store) {
        store.module(TRANSACTIONS)?.records.orEmpty()
            .filter { it.optJSONObject("people")?.optLong("id") == peopleId }
            .map { Store.copy(it) }
    }.sortedBy { it.getLong("transactionTime") }

    /** What the person may do next: check in when out, break or check out when at work, resume when on a break. */
    private fun nextActions(peopleId: Long): List<String> = when (transactions(peopleId).lastOrNull()?.optString("transactionType")) {
        "CHECK_IN", "RESUME_WORK" -> listOf("BREAK", "CHECK_OUT")
        "BREAK" -> listOf("RESUME_WORK")
        else -> listOf("CHECK_IN")
    }

    /** Each day of the range: present with its check-in, check-out, working and break time, else absent. */
    private fun status(peopleId: Long, rangeFrom: Long, rangeTo: Long): JSONObject {
        val all = transactions(peopleId)
        val days = JSONArray()
        var day = rangeFrom
        while (day in 0..rangeTo) {
            val today = all.filter { it.getLong("transactionTime") in day until day + DAY }
            val entry = JSONObject().put("day", day).put("shift", JSONObject().put("id", SHIFT_ID))
            if (today.isEmpty()) {
                entry.put("status", "ABSENT")
            } else {
                var working = 0L
                var onBreak = 0L
                var since = -1L
                var state = ""
                for (transaction in today) {
                    val time = transaction.getLong("transactionTime")
                    when (state) {
                        "CHECK_IN", "RESUME_WORK" -> working += time - since
                        "BREAK" -> onBreak += time - since
                    }
                    state = transaction.getString("transactionType")
                    since = time
                }
                entry.put("status", "PRESENT")
                    .put("checkInTime", today.firstOrNull { it.getString("transactionType") == "CHECK_IN" }?.getLong("transactionTime") ?: -1)
                    .put("checkOutTime", today.lastOrNull { it.getString("transactionType") == "CHECK_OUT" }?.getLong("transactionTime") ?: -1)
                    .put("workingHours", working)
                    .put("totalPaidBreakHrs", 0)
                    .put("totalUnpaidBreakHrs", onBreak)
            }
            days.put(entry)
            day += DAY
        }
        val shift = JSONObject().put("id", SHIFT_ID).put("name", "General")
        return JSONObject().put("shifts", JSONObject().put(SHIFT_ID.toString(), shift)).put("attendance", days)
    }

    companion object {
        const val TRANSACTIONS = "attendanceTransaction"
        const val DAY = 24 * 60 * 60 * 1000L
        const val SHIFT_ID = 1
        const val EARTH_RADIUS_KM = 6371.0
    }
}
