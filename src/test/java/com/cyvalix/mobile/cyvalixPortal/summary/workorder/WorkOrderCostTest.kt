/*
 * Tests the work order's planned and actual costs, read through DataSourceRemote against a stub
 * server. It also tests how V3WOCostUtil fills in the missing cost types. Before each test, the
 * server is started and the sign-in token and base URL are copied into the key store, the
 * preferences and FcNetworkManager. The costs come back as a ResponseWrapper, and byType turns a
 * successful one into a map from cost type to cost.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.util.V3WOCostUtil
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The work-order inventory's cost: what the cost card and its planned/actual tabs read through the
 * work order's data source (against the stub server), and the zero rows the card adds for cost
 * types a work order has none of.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class WorkOrderCostTest {

    private val server = StubServer()

    @Before
    fun signIn() {
        server.start()
        // The decrypted sign-in payload is JSON that holds the token and base URL used below.
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        // The network manager gets the same token and URL, and the app type "service", so its
        // requests reach the stub server.
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            setAppType("service")
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * If an Error comes back, the cast throws and the test fails here; if two rows share a cost
     * type, associate keeps the last one.
     */
    private fun byType(costs: ResponseWrapper<List<WOCost>, *>) =
        (costs as ResponseWrapper.Success).body.associate { it.costType to it.cost }

    @Test
    fun plannedAndActualCostsFollowTheWorkOrdersPlansAndUsage() = runBlocking {
        // Only cost types 1 and 3 have plans for work order 1, so only those two keys appear.
        assertEquals(mapOf(1 to 127.5, 3 to 90.0), byType(DataSourceRemote.getPlannedCost(1)))
        assertEquals(mapOf(1 to 42.5), byType(DataSourceRemote.getActualsCost(1)))

        // A plan added through the app counts in the next planned cost.
        val plan = JSONObject().put("workorder", JSONObject().put("id", 1)).put("totalCost", 10.0)
        V3DataSourceRemote().bulkCreate(
            "workOrderPlannedItems",
            JSONObject().put("data", JSONObject().put("workOrderPlannedItems", JSONArray().put(plan)))
        )
        // 127.5 + 10.0 = 137.5: the new plan, which has no cost type of its own, is counted under
        // type 1.
        assertEquals(137.5, byType(DataSourceRemote.getPlannedCost(1))[1]!!, 0.0)
    }

    @Test
    fun costCardShowsEveryCostTypeInTypeOrder() = runBlocking {
        val actual = (DataSourceRemote.getActualsCost(1) as ResponseWrapper.Success).body
        // Adds a zero row for each type from 1 to 4 that the actuals lack, and orders the rows by
        // type.
        val shown = V3WOCostUtil.addDefaultCosts(actual)
        // Item, tool, labour, service: the missing ones at zero, with no record id.
        assertEquals(listOf(1, 2, 3, 4), shown.map { it.costType })
        assertEquals(listOf(42.5, 0.0, 0.0, 0.0), shown.map { it.cost })
        // The real row keeps its record id 1, and each added row gets -1.
        assertEquals(listOf(1L, -1L, -1L, -1L), shown.map { it.id })
    }

    @Test
    fun costOfAnUnknownWorkOrderIsAnError() = runBlocking {
        // There is no work order 999 in the store, so the planned cost comes back as an Error, not
        // an empty Success.
        assertTrue(DataSourceRemote.getPlannedCost(999) is ResponseWrapper.Error)
    }
}
