/*
 * Each test starts a stub server. It then signs in by decrypting the payload from SignIn and
 * copying its token and base URL into the key store, the core preferences and the network manager,
 * and it marks the device as online on Wi-Fi. The first test reads the offered actions, posts a
 * check-in one hour into the current UTC day, and then reads the actions, the day's log and a
 * two-day status window again. The second test replaces the network capabilities with an empty set
 * and counts the server's requests before and after a call. Every AttendanceRemote call depends on
 * the sign-in that runs first.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.test.core.app.ApplicationProvider

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.attendance.data.AttendanceRemote
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Attendance's data layer against the stub server: the actions offered, a check-in posted the way the
 * attendance screen posts it, the day's log and the week's days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class AttendanceRemoteTest {

    private val server = StubServer()
    /**
     * Every call and the posted check-in's people id use this id, so the stub's answers all
     * concern one person.
     */
    private val peopleId = 21L

    @Before
    fun signIn() {
        server.start()
        // The decrypted payload is parsed as JSON, and only its token and baseUrl fields are read.
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        // The token and base URL go into the network manager as well, since it sends the requests;
        // the double-bang fails the sign-in if the manager has no instance.
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            setAppType("service")
        }
        // The device is put online last, after everything the calls need is set.
        online(true)
    }

    @After
    fun stop() = server.stop()

    /**
     * The active network's capabilities are swapped for a new set; with wifi true it carries
     * TRANSPORT_WIFI, and with false it carries no transport, which the offline test relies on.
     */
    private fun online(wifi: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The cast to Success throws if the call answers with an error, which fails the test at that
     * point instead of comparing lists.
     */
    private fun actions() = runBlocking {
        (AttendanceRemote.getAttendanceTransitionFields(peopleId) as ResponseWrapper.Success).body.data!!.attendanceTransitions
    }

    @Test
    fun aCheckInChangesTheActionsTheLogAndTheDay() = runBlocking {
        assertEquals(listOf("CHECK_IN"), actions())

        // Integer division floors the clock to a whole number of days, which is UTC midnight. For
        // example, 129_600_000 / 86_400_000 = 1, and 1 * 86_400_000 gives 86_400_000.
        val dayStart = System.currentTimeMillis() / DAY * DAY
        val checkIn = JSONObject().put("moduleName", "attendanceTransaction").put(
            "data", JSONObject().put("transactionTime", dayStart + 3_600_000).put("sourceType", "MOBILE")
                .put("transactionType", "CHECK_IN").put("people", JSONObject().put("id", peopleId)).put("notes", "on site")
        )
        assertEquals(true, AttendanceRemote.postAttendanceTransaction(checkIn) is ResponseWrapper.Success)

        // After one check-in the offered actions become break and check-out, in that order.
        assertEquals(listOf("BREAK", "CHECK_OUT"), actions())
        val log = (AttendanceRemote.getActivityLogDetails(peopleId, dayStart) as ResponseWrapper.Success).body.attendanceTransaction
        assertEquals(listOf("CHECK_IN"), log.map { it.transactionType })
        assertEquals("on site", log.single().notes)

        // The window runs from yesterday's midnight to today's, so day 0 has no transactions and
        // day 1 holds the check-in at 01:00 UTC.
        val week = (AttendanceRemote.getUserAttendanceStatus(peopleId, dayStart - DAY, dayStart) as ResponseWrapper.Success).body
        val days = week.asJsonObject.getAsJsonArray("attendance")
        assertEquals("ABSENT", days[0].asJsonObject["status"].asString)
        assertEquals("PRESENT", days[1].asJsonObject["status"].asString)
        assertEquals(dayStart + 3_600_000, days[1].asJsonObject["checkInTime"].asLong)
    }

    @Test
    fun offlineTheCallsAnswerNoNetworkWithoutARequest() = runBlocking {
        online(false)
        // The request count is taken before the call, so an equal count afterwards proves that
        // nothing reached the stub.
        val served = server.requests.size
        val result = AttendanceRemote.getAttendanceTransitionFields(peopleId)
        assertEquals(Type.NO_NETWORK, ((result as ResponseWrapper.Error).error as Error).type)
        assertEquals(served, server.requests.size)
    }

    private companion object {
        /**
         * The L on the last factor makes the product a Long, equal to 86_400_000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
