package com.cyvalix.mobile.stubserver

/*
 * Stand-in for the app's backend (part of the stub server): what the start asks for — the
 * application and its tabs, the account, the licence, portal apps, the global switch, reading
 * units, the push token — and log-out.
 */

import com.cyvalix.mobile.stubserver.Store.Companion.objects

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

class StartHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/v2/application/fetchDetails") { request -> applicationDetails(request) }
        router.get("/api/v2/application/list") { result(JSONObject().put("application", JSONArray(store.applications.map { app(it, false) }))) }
        router.get("/api/v2/application/licensedPortals") {
            result(JSONObject().put("portals", JSONArray(store.applications.map { app(it, false) })))
        }
        router.get("/api/v2/account/currentAccount") { result(JSONObject().put("account", account())) }
        router.get("/api/v2/license/features") { result(JSONObject().put("features", store.features)) }
        router.get("/api/v2/readings/fieldUnits") {
            result(JSONObject().put("readingFieldUnits", store.seedValue("readingFieldUnits") ?: JSONObject()))
        }
        router.get("/api/v3/globalScope/switchVariable") {
            data(JSONObject().put("switchVariable", store.seedValue("switchVariables") ?: JSONArray()))
        }
        router.post("/api/v2/mobileSetting/add") { request ->
            val setting = request.bodyJson().optJSONObject("userMobileSetting") ?: JSONObject()
            instances(setting.optLong("userId")).add(setting.optString("mobileInstanceId"))
            data(JSONObject().put("userMobileSetting", setting))
        }
        router.post("/api/v2/mobileSetting/updateToken") { request ->
            val body = request.bodyJson()
            store.mobileInstances.values.forEach { tokens ->
                if (tokens.remove(body.optString("oldFcmToken"))) tokens.add(body.optString("newFcmToken"))
            }
            data(JSONObject())
        }
        router.post("/api/v2/integ/logout") { request ->
            val instance = request.bodyJson().optString("mobileInstanceId")
            store.mobileInstances.values.forEach { it.remove(instance) }
            store.endSession(StubServer.token(request))
            result(JSONObject())
        }
    }

    private fun instances(userId: Long) = store.mobileInstances.getOrPut(userId) { ConcurrentHashMap.newKeySet() }

    /**
     * The app named by the path's app type, else the default one, with its layouts and the
     * user's role.
     */
    private fun applicationDetails(request: StubRequest): StubResponse {
        val application = store.applications.firstOrNull { it.optString("linkName") == request.appType }
            ?: store.applications.firstOrNull { it.optBoolean("isDefault") }
            ?: return StubResponse.json(JSONObject().put("responseCode", 1).put("message", "No application"))
        val role = store.user.getJSONObject("role")
        return result(
            JSONObject()
                .put("application", app(application, true))
                .put("currentUserRole", JSONObject().put("id", role.getLong("roleId")).put("name", role.optString("name")))
                .put("isWebTabEnabled", true)
        )
    }

    private fun app(application: JSONObject, withLayouts: Boolean): JSONObject {
        val app = Store.copy(application)
        app.put("orgId", store.org.getLong("orgId"))
        if (!withLayouts) app.remove("layouts")
        return app
    }

    private fun account(): JSONObject {
        val user = Store.copy(store.user)
        val users = JSONArray(store.users.objects().map { Store.copy(it) })
        return JSONObject()
            .put("org", store.org)
            .put("user", user)
            .put("timezone", store.org.optString("timezone"))
            .put("people", JSONObject().put("id", user.optLong("peopleId")).put("trackGeoLocation", false))
            .put("userSettings", JSONObject())
            .put(
                "data", JSONObject()
                    .put("users", users)
                    .put("ticketStatus", store.seedValue("ticketStatus") ?: JSONArray())
                    .put("currencyInfo", store.seedValue("currencyInfo") ?: JSONObject())
                    .put("orgInfo", JSONObject())
            )
    }

    companion object {
        /** The envelope of the v2 calls. */
        fun result(result: JSONObject) =
            StubResponse.json(JSONObject().put("responseCode", 0).put("message", "").put("result", result))

        /** The envelope of the v3 calls. */
        fun data(data: JSONObject, meta: JSONObject? = null) =
            StubResponse.json(JSONObject().put("code", 0).put("message", "success").put("data", data).apply { meta?.let { put("meta", it) } })
    }
}
