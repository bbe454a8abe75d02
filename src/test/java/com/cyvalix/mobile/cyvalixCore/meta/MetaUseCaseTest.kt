package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.Dispatchers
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
 * A module's state flow setting as MetaUseCase reads it: from the stored meta, fetched from the
 * stub server first when the module's meta has never been stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class MetaUseCaseTest {

    private val server = StubServer()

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
    }

    @After
    fun stop() = server.stop()

    @Test
    fun stateFlowOfAModuleNotYetStoredComesFromTheServersMeta() = runBlocking(Dispatchers.IO) {
        // The seed's work order module has state flow on.
        assertEquals(true, MetaUseCase.isStateflowEnabled("workorder"))
    }
}
