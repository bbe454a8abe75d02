/*
 * Signs in against a stub server and feeds its token and base URL to the key store helper, the
 * preferences and the network manager. Only then does it fetch the FSM home page through
 * FsmRepository. The test requires exactly one mobile tab and one column, and checks the three
 * sections' widget types in order. It also checks the ids the page, tab, column, sections and
 * widgets carry.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.fsm.data.FsmRepository
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The FSM home's page as FsmRepository reads it from the stub server: the server's layout, its
 * tabs, columns, sections and widgets numbered in one sequence and the section titles dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class FsmHomePageTest {

    private val server = StubServer()

    @Before
    fun signIn() {
        server.start()
        // The sign-in payload is decrypted and parsed as JSON, which supplies both the token and
        // the base URL used below.
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        // The `!!` fails setup at once if no network manager instance exists; the app type is set
        // to "service" alongside the credentials.
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            setAppType("service")
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theHomePageKeepsTheServersWidgetsNumberedInOrder() = runBlocking {
        // The cast throws if the fetch returns anything other than Success, so a failed request
        // fails the test here.
        val page = (FsmRepository.getHomePage() as ResultWrapper.Success).body
        // `single()` demands exactly one MOBILE tab; zero or two would throw.
        val tab = page.layouts!!.MOBILE.single()
        val column = tab.columns!!.single()
        val sections = column.sections!!
        assertEquals(
            listOf(
                listOf("PEOPLE_STATUS_WIDGET"),
                listOf("ONGOING_TRIP_WIDGET", "ONGOING_WORK_WIDGET"),
                listOf("TODAY_SERVICE_APPOINTMENTS_WIDGET", "OVERDUE_SERVICE_APPOINTMENTS_WIDGET"),
            ),
            sections.map { section -> section.widgets!!.map { it.widgetType } },
        )
        // Depth first: the tab, its column, then each section followed by its widgets.
        assertEquals(0L, page.id)
        assertEquals(1L, tab.id)
        assertEquals(2L, column.id)
        // Worked numbering: section 3 is followed by widget 4; section 5 by widgets 6 and 7;
        // section 8 by widgets 9 and 10. The gaps between section ids are the widgets numbered in
        // between.
        assertEquals(listOf(3L, 5L, 8L), sections.map { it.id })
        assertEquals(listOf(4L, 6L, 7L, 9L, 10L), sections.flatMap { section -> section.widgets!!.map { it.id } })
        assertEquals(listOf("", "", ""), sections.map { it.displayName })
    }
}
