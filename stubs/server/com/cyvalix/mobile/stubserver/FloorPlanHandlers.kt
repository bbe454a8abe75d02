package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the floor plan's own calls. The employee's floor is the
 * floor of the desk (module "desks") whose employee is the signed-in user's people record; the facilities of spaces
 * are the "facility" records whose space is one of them, with their slots in the asked time.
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
                .map { facility ->
                    val slots = facility.optJSONArray("slots") ?: JSONArray()
                    val inTime = (0 until slots.length()).map { slots.getJSONObject(it) }
                        .filter { it.optLong("slotStartTime") < end && it.optLong("slotEndTime") > start }
                    JSONObject(facility.toString()).put("slots", JSONArray(inTime))
                }
            data(JSONObject().put("facilities", JSONArray(facilities)))
        }
    }
}
