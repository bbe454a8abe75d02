package com.cyvalix.mobile.stubserver

import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the signed-in user's profile as the
 * settings show and change it — its details, and an update of name, phone and language, kept in
 * the store's user (which the account call hands out too), and a change of password (the stub
 * knows none until one is set; after that a change must give it as the current one).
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
        router.post("/api/v2/user/changePassword") { request ->
            val body = request.bodyJson()
            val changed = synchronized(store.user) {
                (store.user.optString("password", body.optString("password")) == body.optString("password"))
                    .also { if (it) store.user.put("password", body.getString("rawPassword")) }
            }
            StubResponse.json(JSONObject().put("jsonresponse", JSONObject().put("status", if (changed) "success" else "failure")
                .put("message", if (changed) "Password changed" else "").put("messages", if (changed) "" else "The current password is wrong")))
        }
    }

    private fun profile(): JSONObject = synchronized(store.user) { Store.copy(store.user) }.apply {
        remove("password")
        put("timezone", optString("timezone", store.org.optString("timezone")))
        put("country", optString("country"))
    }
}
