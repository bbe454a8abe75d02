package com.cyvalix.mobile.stubserver

import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the signed-in user's profile as the
 * settings show and change it — its details, and an update of name, phone and language, kept in
 * the store's user (which the account call hands out too).
 */
class ProfileHandlers(private val store: Store) {

    fun register(router: Router) {
        router.post("/api/v2/user/details") { StartHandlers.result(JSONObject().put("user", profile())) }
        router.post("/api/v2/user/update") { request ->
            val changes = request.bodyJson().optJSONObject("user") ?: JSONObject()
            synchronized(store.user) {
                listOf("name", "phone", "language").filter { changes.has(it) }.forEach { store.user.put(it, changes.getString(it)) }
            }
            StartHandlers.result(JSONObject().put("user", profile()))
        }
    }

    private fun profile(): JSONObject = synchronized(store.user) { Store.copy(store.user) }.apply {
        put("timezone", optString("timezone", store.org.optString("timezone")))
        put("country", optString("country"))
    }
}
