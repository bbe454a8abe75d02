package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the portal's booking summary. A record's
 * current state is the state it is in (its moduleState); a record with none has an empty one.
 */
class PortalHandlers(private val store: Store) {

    fun register(router: Router) {
        router.post("/api/v3/stateflow/currentState") { request ->
            val body = request.bodyJson()
            val record = store.get(body.optString("moduleName"), body.optLong("id"))
                ?: return@post StubResponse.error(404, "No record ${body.optLong("id")}")
            data(JSONObject().put("currentState", record.optJSONObject("moduleState") ?: JSONObject()))
        }
    }
}
