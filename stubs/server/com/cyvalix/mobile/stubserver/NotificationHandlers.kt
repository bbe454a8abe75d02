package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the user's notifications (the
 * "usernotification" module of the seed) — the list, newest first and paged, the count not yet
 * seen, and marking them all seen. Reading one is the module's own record update.
 */
class NotificationHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v3/notifications/list") { request ->
            val page = store.list(MODULE, Store.Query(page = request.int("page", 1), perPage = request.int("perPage", 50)))
            data(JSONObject().put(MODULE, JSONArray(page.records)), pagination(page.totalCount))
        }
        router.get("/api/v3/notifications/unseenCount") {
            data(JSONObject(), pagination(unseen().size))
        }
        router.get("/api/v3/notifications/markSeen") {
            unseen().forEach { store.update(MODULE, it.getLong("id"), JSONObject().put("notificationStatus", SEEN).put("notificationStatusEnum", "SEEN")) }
            data(JSONObject())
        }
    }

    private fun unseen() = store.list(MODULE, Store.Query(perPage = Int.MAX_VALUE)).records
        .filter { it.optString("notificationStatusEnum") == "UNSEEN" }

    private fun pagination(totalCount: Int) = JSONObject().put("pagination", JSONObject().put("totalCount", totalCount))

    companion object {
        const val MODULE = "usernotification"
        const val SEEN = 2
    }
}
