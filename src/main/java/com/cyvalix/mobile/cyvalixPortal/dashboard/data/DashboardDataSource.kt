/*
 * Caches dashboard folders and their tabs in the local dashboard DAO, and refreshes them from the
 * network. getDashboardFolders returns the cached folder rows for the current app, grouped by
 * folder name, unless a refresh is requested. On a refresh it clears every record, stores fresh
 * rows through parseFolderData, and groups the result with parseDashboardFolders. getTabList does
 * the same for one dashboard linkName, copying the folder fields into each tab record from the
 * stored detail row. Both methods return the cache while offline and an empty result when the
 * request does not succeed.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardDetail
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord
import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.dashboard.util.DashboardUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

@Deprecated(message = "Use V2 Dashboard")
object DashboardDataSource {

    /**
     * Returns the stored tabs for linkName, reading from the API only when the cache is empty or
     * fetchFromApi is true.
     */
    suspend fun getTabList(linkName: String, fetchFromApi: Boolean = false): List<DashboardGroup> {
        var dashboardTabs = listOf<DashboardGroup>()
        val dao = CyvalixUtil.getInstance().coreDb.dashboardDao()

        dashboardTabs = dao.getDashboardTabs(linkName)

        // A non-empty cache is used as is unless a refresh was forced. An empty cache always goes
        // on to the network check.
        if (dashboardTabs.isNotEmpty() && !fetchFromApi) return dashboardTabs

        // When offline, the cached tabs are returned, which is empty if nothing is cached.
        if (!CyvalixUtil.getInstance().isOnline) return dashboardTabs

        // The when has no else branch for failures here. Any response other than Success returns
        // an empty list, even if cached tabs were read above.
        API.newApiSource().get(UrlBuilder.getDashboardTabList(linkName)).apply {
            when (this) {
                is ResponseWrapper.Success -> {
                    val recordList = arrayListOf<DashboardRecord>()
                    // The response body is read once and parsed into a tree. Each field is then
                    // pulled from it by key.
                    val json = JsonParser.parseString(body.string())
                    // The detail is read before this linkName's records are deleted, so the folder
                    // fields copied below come from the rows as they were before the delete. When
                    // the DAO has no detail, the ?. calls leave those fields null.
                    val detail = dao.getDashboardDetail(linkName)

                    // Old rows for linkName are removed as soon as the request succeeds. If the
                    // body then has no usable "data", the re-read at the end returns whatever the
                    // DAO still has for linkName.
                    dao.deleteRecords(linkName)

                    if (json.contains("data")) {
                        if (json.isNotEmptyOrNull("data")) {
                            val dataObject = json.getObject("data")

                            // The tabs are accepted only when the key is present, non-empty and a
                            // JSON array. Any other shape takes the else branch, which stores a
                            // single tab-less record.
                            if (dataObject.isNotEmptyOrNull("DashboardTabs") && dataObject["DashboardTabs"].isJsonArray) {

                                val dashboardArray = dataObject.getJsonArray("DashboardTabs")

                                // An empty tab array inserts nothing and falls through to the
                                // final re-read.
                                if (!dashboardArray.isEmpty()) {
                                    dashboardArray.forEach { elementJson ->
                                        val tab = JsonParser.parseString(elementJson.toString()).asJsonObject
                                        val childList = arrayListOf<DashboardTab>()

                                        if (tab.isJsonObject) {
                                            // Child tabs are mapped by Gson straight into
                                            // DashboardTab. A missing or non-array child_tabs
                                            // leaves subTabs as an empty list.
                                            if (tab.isNotEmptyOrNull("child_tabs") && tab["child_tabs"].isJsonArray) {
                                                val gson = Gson()
                                                tab.getJsonArray("child_tabs").forEach { childTabJsonElement ->
                                                    val gsonTab = gson.fromJson(childTabJsonElement.asJsonObject, DashboardTab::class.java)
                                                    childList.add(gsonTab)
                                                }
                                            }
                                        }

                                        // One record is built per top-level tab. The user, app and
                                        // org come from preferences, and the dashboard and folder
                                        // fields come from the detail read before the delete.
                                        recordList.add(
                                            DashboardRecord(
                                                userId = CyvalixUtil.getInstance().preference.userID.toLong(),
                                                appId = CyvalixUtil.getInstance().preference.appId,
                                                orgId = CyvalixUtil.getInstance().orgPreference.orgId,
                                                folderName = detail?.folderName,
                                                folderId = detail?.folderId,
                                                folderOrder = detail?.folderOrder,

                                                dashboardName = detail?.dashboardName,
                                                linkName = linkName,
                                                mobileEnabled = detail?.mobileEnabled,
                                                dashboardOrder = detail?.dashboardOrder,
                                                tabEnabled = detail?.tabEnabled,

                                                tabId = tab.getLong("tabId"),
                                                tabName = tab.getString("name"),
                                                subTabs = childList
                                            )
                                        )
                                    }

                                    // All tab records are inserted in one call after the loop,
                                    // rather than one insert per tab.
                                    if (recordList.isNotEmpty()) dao.insertAll(recordList)
                                }
                            } else {
                                // No tabs: keep the dashboard record itself and report an empty tab list
                                dao.insertAll(
                                    listOf(
                                        DashboardRecord(
                                            userId = CyvalixUtil.getInstance().preference.userID.toLong(),
                                            appId = CyvalixUtil.getInstance().preference.appId,
                                            orgId = CyvalixUtil.getInstance().orgPreference.orgId,
                                            folderName = detail?.folderName,
                                            folderId = detail?.folderId,
                                            folderOrder = detail?.folderOrder,

                                            dashboardName = detail?.dashboardName,
                                            linkName = linkName,
                                            mobileEnabled = detail?.mobileEnabled,
                                            dashboardOrder = detail?.dashboardOrder,
                                            tabEnabled = detail?.tabEnabled
                                        )
                                    )
                                )
                                // Returns directly instead of re-reading, since the only row
                                // stored for linkName has no tab.
                                return listOf()
                            }
                        }
                    }

                    // The list is re-read from the DAO, so the caller gets the rows exactly as
                    // stored rather than the parsed objects.
                    dashboardTabs = dao.getDashboardTabs(linkName)
                }
                else -> return listOf()
            }
        }

        return dashboardTabs
    }

    /**
     * Returns dashboards keyed by folder name, in the order the DAO lists the folder rows for the
     * current app.
     */
    suspend fun getDashboardFolders(fetchFromApi: Boolean = false): LinkedHashMap<String, List<Dashboard>> {
        val dao = CyvalixUtil.getInstance().coreDb.dashboardDao()
        val appId = CyvalixUtil.getInstance().preference.appId

        val list = dao.getDashboardFolders(appId)

        // A forced refresh skips the cache even when it has rows.
        if (list.isNotEmpty() && !fetchFromApi)
            return parseDashboardFolders(list)

        // Every stored dashboard record is cleared only once the list request succeeds. While
        // offline the cached list is returned. Tab rows saved by getTabList are removed too.
        if (!CyvalixUtil.getInstance().isOnline) return parseDashboardFolders(list)

        API.newApiSource().get(UrlBuilder.dashboardListUrl(appId)).apply {
            when (this) {
                is ResponseWrapper.Success -> {
                    // The clear runs before the body is parsed. A Success with no "data" or no
                    // "dashboardFolders" array therefore leaves the store empty and returns an
                    // empty map.
                    dao.deleteAllRecords()
                    var dashboardFolders = mutableListOf<DashboardDetail>()

                    val json = JsonParser.parseString(body.string())

                    if (json.isNotEmptyOrNull("data")) {
                        val dataObject = json.getObject("data")

                        if (dataObject.isNotEmptyOrNull("dashboardFolders") && dataObject["dashboardFolders"].isJsonArray) {
                            dashboardFolders = parseFolderData(
                                dataObject.getJsonArray("dashboardFolders")
                            ).toMutableList()
                        }
                    }

                    // The map is built from the rows re-read after insertion, not from the JSON
                    // directly.
                    return parseDashboardFolders(dashboardFolders)
                }
                else -> {}
            }
        }

        // Reached only when the request did not succeed. It returns an empty map rather than the
        // cached list read above.
        return linkedMapOf()
    }

    /**
     * Turns each folder's dashboards into records, inserts them, and returns the app's folder rows
     * as the DAO now holds them.
     */
    private suspend fun parseFolderData(data: JsonArray): List<DashboardDetail> {
        val dao = CyvalixUtil.getInstance().coreDb.dashboardDao()
        val recordList = arrayListOf<DashboardRecord>()

        // The counter starts at -1 and is pre-incremented, so the first dashboard gets order 0. It
        // is not reset per folder. For example, folder A with two dashboards gets 0 and 1, and the
        // first dashboard in folder B gets 2.
        var pinnedOrder = -1

        if (!data.isJsonNull && !data.isEmpty()) {
            data.forEach { folder: JsonElement ->
                if (folder.isJsonObject) {
                    val folderId = folder.getLong("id")
                    val folderName = folder.getString("name")
                    val folderOrder = folder.getInt("displayOrder")

                    // The dashboards array is read from the folder object. Its null, type and
                    // emptiness checks decide whether the folder adds any records.
                    val dashboards = folder.asJsonObject.getJsonArray("dashboards")

                    if (!dashboards.isJsonNull && dashboards.isJsonArray && !dashboards.isEmpty()) {
                        dashboards.forEach { dashboard: JsonElement ->
                            val dashboardName = dashboard.getString("dashboardName")
                            val dashboardLinkName = dashboard.getString("linkName")
                            val isMobileEnabled = dashboard.getBoolean("mobileEnabled")
                            val tabEnabled = dashboard.getBoolean("tabEnabled")

                            recordList.add(
                                DashboardRecord(
                                    userId = CyvalixUtil.getInstance().preference.userID.toLong(),
                                    appId = CyvalixUtil.getInstance().preference.appId,
                                    orgId = CyvalixUtil.getInstance().orgPreference.orgId,
                                    folderName = folderName,
                                    folderId = folderId,
                                    folderOrder = folderOrder,
                                    dashboardName = dashboardName,
                                    linkName = dashboardLinkName,
                                    mobileEnabled = isMobileEnabled,
                                    dashboardOrder = ++pinnedOrder,
                                    tabEnabled = tabEnabled
                                )
                            )
                        }
                    }
                }
            }
        }

        // When no folder yields a dashboard, nothing is inserted, and the re-read returns only
        // what the DAO still holds for the app.
        if (recordList.isNotEmpty()) {
            dao.insertAll(recordList)
        }

        // Reading back through the DAO means the result follows the DAO's own query, including its
        // ordering and any filtering.
        return dao.getDashboardFolders(CyvalixUtil.getInstance().preference.appId)
    }

    /**
     * groupBy keeps keys in order of their first appearance, and LinkedHashMap preserves that
     * order. Rows ordered as A, A, B, A give A first with three dashboards, then B.
     */
    private fun parseDashboardFolders(list: List<DashboardDetail>): LinkedHashMap<String, List<Dashboard>> {
        val dashboards = LinkedHashMap<String, List<Dashboard>>()

        list.groupBy {
            it.folderName
        }.forEach { (folderName, data) ->
            val dashboardList = arrayListOf<Dashboard>()

            data.forEach {
                dashboardList.add(DashboardUtil.toDashboard(it))
            }

            // A row with a null folderName makes the !! throw, so every row passed in must carry a
            // folder name.
            dashboards[folderName!!] = dashboardList
        }

        return dashboards
    }
}
