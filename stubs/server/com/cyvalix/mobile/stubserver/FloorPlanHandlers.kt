package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the floor plan's own calls. The employee's floor is the
 * floor of the desk (module "desks") whose employee is the signed-in user's people record; the facilities of spaces
 * are the "facility" records whose space is one of them, with their slots in the asked time. A booking
 * ("facilitybooking") keeps the slots it names ({"slot": {"id"}}) as the booked facility's, with their times; a facility's
 * maxSlotBooking is the most slots one booking may take.
 */
class FloorPlanHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v3/floorplan/employee") {
            val peopleId = store.user.optLong("peopleId")
            val desk = store.module("desks")?.records.orEmpty()
                .firstOrNull { it.optJSONObject("employee")?.optLong("id") == peopleId }
            val floor = desk?.let { store.get("floor", it.optLong("floorId")) }
            data(JSONObject().apply { floor?.let { put("floor", it) } })
        }
        router.post("/api/v3/floorplan/facilities") { request ->
            val body = request.bodyJson()
            val spaceIds = body.optJSONArray("spaceIds")?.let { ids -> (0 until ids.length()).map { ids.getLong(it) } }.orEmpty()
            val start = body.optLong("startTime")
            val end = body.optLong("endTime")
            val facilities = store.module("facility")?.records.orEmpty()
                .filter { it.optJSONObject("space")?.optLong("id") in spaceIds }
                .map { facility -> JSONObject(facility.toString()).put("slots", JSONArray(slots(facility, start, end))) }
            data(JSONObject().put("facilities", JSONArray(facilities)))
        }
        // A facility's slots in the asked time, as the booking form's slot field asks them.
        router.get("/api/v3/facility/{id}/slots") { request ->
            val facility = store.get("facility", request["id"]?.toLongOrNull() ?: -1) ?: return@get StubResponse.error(404, "No facility ${request["id"]}")
            val (start, end) = listOf("startTime", "endTime").map { request[it]?.toLongOrNull() ?: -1 }
            data(JSONObject().put("slots", JSONArray(slots(facility, start, end))).putOpt("maxSlotBooking", facility.opt("maxSlotBooking")))
        }
        router.post("/api/v3/modules/facilitybooking") { request ->
            val body = request.bodyJson().let { it.optJSONObject("data") ?: it }
            val booking = Store.copy(body.optJSONObject("facilitybooking") ?: body).apply { remove("moduleName") }
            val slots = store.get("facility", Store.idOf(booking.opt("facility"))?.toLongOrNull() ?: -1)?.optJSONArray("slots").objects()
            booking.optJSONArray("slotList").objects().forEach { entry ->
                slots.firstOrNull { it.optLong("id") == entry.optJSONObject("slot")?.optLong("id") }?.let { entry.put("id", it.getLong("id")).put("slot", it) }
            }
            data(JSONObject().put("facilitybooking", store.create("facilitybooking", booking)))
        }
    }

    private fun slots(facility: JSONObject, start: Long, end: Long) = facility.optJSONArray("slots").objects()
        .filter { it.optLong("slotStartTime") < end && it.optLong("slotEndTime") > start }
}
