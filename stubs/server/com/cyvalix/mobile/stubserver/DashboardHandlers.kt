package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the dashboards tab. The seed's
 * "dashboardFolders" (each with its "dashboards", a dashboard with its "tabs") are the folders of
 * the mobile dashboard list; a dashboard's tabs are its tab groups; /api/integ/loadWebView answers
 * the web view with the page of the dashboard (and tab) its service URL names (an analytics page: AssetHandlers). The new dashboards
 * (org group "v2") read a dashboard by its link name with its "group"s of widgets, or a tab by id; a card widget's
 * data is the count of the records of its "cardParams" module's view, under the card's title.
 */
class DashboardHandlers(private val store: Store) {

    private val folders: List<JSONObject> = (store.seedValue("dashboardFolders") as? JSONArray).objects()

    fun register(router: Router) {
        router.get("/api/v3/dashboard/mobile/list") { request ->
            val shown = folders.filter { request["withEmptyFolders"] == "true" || dashboards(it).isNotEmpty() }
            data(JSONObject().put("dashboardFolders", JSONArray(shown)))
        }
        router.get("/api/v3/dashboard/{linkName}/tabs") { request ->
            val dashboard = dashboard(request["linkName"]) ?: return@get StubResponse.error(404, "No dashboard ${request["linkName"]}")
            data(JSONObject().put("DashboardTabs", dashboard.optJSONArray("tabs") ?: JSONArray()))
        }
        router.get("/api/v3/dashboard/tab/mobile/{id}") { request ->
            val tab = tabs().firstOrNull { it.optLong("tabId").toString() == request["id"] }
                ?: return@get StubResponse.error(404, "No tab ${request["id"]}")
            val asDashboard = JSONObject().put("id", tab.optLong("tabId")).put("linkName", tab.optString("name"))
                .put("label", tab.optString("name")).put("group", tab.optJSONArray("group") ?: JSONArray())
            data(JSONObject().put("dashboardTab", JSONArray().put(asDashboard)))
        }
        router.get("/api/v3/dashboard/mobile/{linkName}") { request ->
            val dashboard = dashboard(request["linkName"]) ?: return@get StubResponse.error(404, "No dashboard ${request["linkName"]}")
            data(JSONObject().put("dashboard", JSONArray().put(dashboard)))
        }
        router.add("PUT", "/api/v3/card/data/{id}") { request ->
            val card = (folders.flatMap { dashboards(it) } + tabs()).flatMap { it.optJSONArray("group").objects() }
                .flatMap { it.optJSONArray("widgets").objects() }.firstOrNull { it.optLong("id").toString() == request["id"] }
                ?: return@add StubResponse.error(404, "No card ${request["id"]}")
            val params = card.optJSONObject("cardParams") ?: JSONObject()
            val count = store.list(params.optString("moduleName"), Store.Query(view = params.optString("viewName"), perPage = Int.MAX_VALUE)).totalCount
            val value = JSONObject().put("title", card.optString("title")).put("actualValue", count.toString()).put("value", count)
            data(JSONObject().put("result", JSONArray().put(JSONObject().put("value", value))))
        }
        router.get("/api/integ/loadWebView") { request -> AssetHandlers(store).analytics(request["serviceurl"]) ?: page(request["serviceurl"]) }
    }

    private fun dashboards(folder: JSONObject) = folder.optJSONArray("dashboards").objects()

    private fun tabs() = folders.flatMap { dashboards(it) }.flatMap { it.optJSONArray("tabs").objects() }
        .flatMap { listOf(it) + it.optJSONArray("child_tabs").objects() }

    private fun dashboard(linkName: String?) = folders.flatMap { dashboards(it) }.firstOrNull { it.optString("linkName") == linkName }

    /** The page of /webview/mobiledashboard/{linkName}[?tab=id]: the dashboard's name and the tab's. */
    private fun page(serviceUrl: String?): StubResponse {
        val address = serviceUrl?.takeIf { it.contains("/webview/mobiledashboard/") } ?: return StubResponse.error(400, "No dashboard page in $serviceUrl")
        val linkName = address.substringAfter("/webview/mobiledashboard/").substringBefore('?')
        val dashboard = dashboard(linkName) ?: return StubResponse.error(404, "No dashboard $linkName")
        val tabId = StubServer.parseQuery(address.substringAfter('?', ""))["tab"]?.toLongOrNull()
        val tab = tabId?.let { id ->
            dashboard.optJSONArray("tabs").objects().flatMap { listOf(it) + it.optJSONArray("child_tabs").objects() }
                .firstOrNull { it.optLong("tabId") == id } ?: return StubResponse.error(404, "No tab $id")
        }
        val title = listOfNotNull(dashboard.optString("dashboardName"), tab?.optString("name")).joinToString(" / ")
        return StubResponse(200, "<html><body><h1>$title</h1></body></html>", "text/html; charset=utf-8")
    }
}
