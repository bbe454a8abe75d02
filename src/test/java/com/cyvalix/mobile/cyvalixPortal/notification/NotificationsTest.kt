package com.cyvalix.mobile.cyvalixPortal.notification

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.notification.NotificationSource
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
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

/** The notification list, its unseen count, marking them seen and reading one, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class NotificationsTest {

    private val server = StubServer()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        server.start()
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            setAppType("service")
        }
        // The device is on Wi-Fi.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stop() = server.stop()

    private fun unseenCount() = runBlocking { (NotificationSource().getUnseenCount().first() as ResponseWrapper.Success).body }

    @Test
    fun notificationsAreListedNewestFirstThenSeenThenRead() = runBlocking(Dispatchers.IO) {
        val list = (NotificationSource().getNotificationList(1, true).first() as ResponseWrapper.Success).body!!
        assertEquals(listOf("Service chiller unit 2", "Replace lobby light fittings"), list.map { it.title })
        assertEquals(1, unseenCount())

        NotificationSource().updateSeenStatus()
        assertEquals(0, unseenCount())

        NotificationSource().updateReadStatus(2)
        assertEquals(3, server.store.get("usernotification", 2)!!.getInt("notificationStatus"))
        // The stored list answers the next open without the server.
        val stored = (NotificationSource().getNotificationList(1, false).first() as ResponseWrapper.Success).body!!
        assertEquals(2, stored.size)
    }
}
