/*
 * Checks the relative addresses UrlBuilder returns once FcNetworkManager's app type is "service",
 * the segment every expected path begins with. The first test covers the start addresses (switch
 * variables, licensed portals, mobile settings, meta, view detail), the v3 list query and a record
 * summary. In the list query, paging, count, ordering, a filter built by FilterFieldUtil and extra
 * parameters all land in the query string. The second covers patch and action addresses and the
 * count and asset-list bases that callers extend.
 */
package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class UrlBuilderTest {

    @Before
    fun appType() {
        // Set before each test, since both tests expect paths that begin with /service.
        FcNetworkManager.getInstance()!!.setAppType("service")
    }

    @Test
    fun startAndModuleListAddresses() {
        assertEquals("/service/api/v3/globalScope/switchVariable?forceFetch=true", UrlBuilder.getGlobalModuleSwitchUrl(true))
        assertEquals("/service/api/v2/application/licensedPortals", UrlBuilder.licensedPortalsApps)
        assertEquals("/service/api/v2/mobileSetting/add", UrlBuilder.addMobileSetting)
        assertEquals("/service/api/module/meta?moduleName=workorder", UrlBuilder.metaUrl("workorder"))
        assertEquals("/service/api/v2/views/open?moduleName=workorder", UrlBuilder.getViewDetailUrl("workorder", "open"))
        // Site filter with value "2" and operator 36, which reaches the expected query as the
        // URL-encoded filters parameter.
        val site = FilterFieldUtil.getFilter("2", "site", "Site", 36)
        // Traced argument by argument: page 2, perPage 20, withCount true, orderBy subject and
        // orderType desc appear in that order. The empty string adds nothing, and the map's
        // selectableFieldNames entry is appended last.
        assertEquals(
            "/service/api/v3/modules/data/list?moduleName=workorder&viewName=open&page=2&perPage=20&withCount=true" +
                "&orderBy=subject&orderType=desc&filters=%7B%22site%22%3A%7B%22operatorId%22%3A36%2C%22value%22%3A%5B%222%22%5D%7D%7D" +
                "&selectableFieldNames=subject",
            UrlBuilder.getV3TrailingUrl(
                "service", "open", "workorder", 2, 20, true, "subject", "desc", "", listOf(site),
                hashMapOf("selectableFieldNames" to "subject")
            )
        )
        assertEquals("/service/api/v3/modules/workorder/7", UrlBuilder.getV3Summary("workorder", 7))
    }

    @Test
    fun patchActionsAndQueriesThatCallersExtend() {
        // Without an action the patch address is the record's own v3 path, the same one
        // getV3Summary gives.
        assertEquals("/service/api/v3/modules/workorder/7", UrlBuilder.patchUrl("workorder", 7))
        // With an action, the address moves under /action and ends with the action's name.
        assertEquals("/service/api/v3/action/workorder/7/transition", UrlBuilder.patchUrl("workorder", 7, "transition"))
        // Callers append "&filters=..." to the count and "?"/"&" by the page number to the asset list.
        assertEquals("/service/api/v3/modules/data/count?moduleName=workorder", UrlBuilder.getRecordsCount(null, "workorder", "", null))
        // Page 0 leaves the address bare.
        assertEquals("/service/api/v3/asset/list", UrlBuilder.assetsList(0))
        // Any other page adds it as the only query parameter.
        assertEquals("/service/api/v3/asset/list?page=3", UrlBuilder.assetsList(3))
    }
}
