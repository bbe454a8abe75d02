/*
 * Runs the app's V3 remote data source against the in-process StubServer. Before each test, the
 * server starts and SignIn's encrypted payload is decrypted. Its token and base URL are then
 * written to the core's key store and preferences and to FcNetworkManager, so both layers reach
 * the stub. The test creates a work order with bulkCreate, then checks that the "open" list gained
 * it at the top. It then patches the work order and checks the new subject in the "all" list and
 * in the server's store.
 */
package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class StubServerTest {

    /**
     * A new server per test instance; it is started before and stopped after each test.
     */
    private val server = StubServer()

    /** What the sign-in redirect leaves the app with: the session's token and the stub as the API's base URL. */
    @Before
    fun signIn() {
        server.start()
        // The payload is decrypted with the app's AESEncryption into a JSON object carrying
        // "token" and "baseUrl".
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        // The token and base URL are set separately in the core's key store and preferences and in
        // the network manager below; each layer reads its own copy.
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            // The network manager is also given the "service" app type.
            setAppType("service")
        }
    }

    @After
    fun stop() = server.stop()

    private fun workOrders(view: String) = runBlocking {
        // The view name picks which of the stub's work order views is listed.
        val list = V3DataSourceRemote().getDefaultList(DefaultListAndSummary("workorder", -1, -1), V3SupportData(viewName = view))
        // The casts throw if the call failed. The body is read once, and only the "workorder"
        // array is returned.
        JSONObject((list as ResponseWrapper.Success).body!!.string()).getJSONObject("data").getJSONArray("workorder")
    }

    @Test
    fun recordsCreatedAndChangedThroughTheAppShowInItsNextList() = runBlocking {
        // The open view's size before the create; the check below expects exactly one more.
        val open = workOrders("open").length()
        // The new work order sends only a subject and site id 2.
        val gate = JSONObject().put("subject", "Fix the car park gate").put("site", JSONObject().put("id", 2))
        val created = V3DataSourceRemote().bulkCreate("workorder", JSONObject().put("data", JSONObject().put("workorder", JSONArray().put(gate))))
        // The new record's id is read from the first element of the create response's "workorder"
        // array.
        val id = JSONObject((created as ResponseWrapper.Success).body!!.string()).getJSONObject("data").getJSONArray("workorder")
            .getJSONObject(0).getLong("id")
        // A new work order starts Submitted, so the open view gains it, newest first.
        assertEquals(open + 1, workOrders("open").length())
        // The newly created id must be the first record of the open view.
        assertEquals(id, workOrders("open").getJSONObject(0).getLong("id"))

        // The patch sends only the id and a new subject.
        val change = JSONObject().put("id", id).put("subject", "Fix the north gate")
        V3DataSourceRemote().bulkPatch("workorder", JSONObject().put("data", JSONObject().put("workorder", JSONArray().put(change))))
        val record = workOrders("all").getJSONObject(0)
        assertEquals("Fix the north gate", record.getString("subject"))
        // The site comes back with its name, though only id 2 was sent.
        assertEquals("Riverside Annex", record.getJSONObject("site").getString("name"))
        // The stub's own store holds the patched subject too, not just the list response.
        assertEquals("Fix the north gate", server.store.get("workorder", id)!!.getString("subject"))
    }
}
