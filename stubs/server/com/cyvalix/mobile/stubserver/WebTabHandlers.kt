package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the connected apps' widgets a web tab
 * (type 9) names by its config's widgetId. The seed's "connectedAppWidgets" hold each widget's id,
 * its app's link name (caLinkName) and its own (widgetLinkName), from which the app builds the page
 * it loads.
 */
class WebTabHandlers(private val store: Store) {

    private val widgets: List<JSONObject> = (store.seedValue("connectedAppWidgets") as? JSONArray).objects()

    fun register(router: Router) {
        router.get("/api/v3/connectedApps/widget/{id}") { request ->
            val widget = widgets.firstOrNull { it.optString("id") == request["id"] }
                ?: return@get StubResponse.error(404, "No connected app widget ${request["id"]}")
            data(JSONObject().put("widget", widget))
        }
    }
}
