package com.cyvalix.mobile.cyvalixCore.api

import android.util.Base64
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The headers API's clients put on every request, as a local HTTP server receives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class APIHeadersTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val received = LinkedBlockingQueue<Headers>()
    private val headerUtil = HeaderUtil.getInstance()

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            received.add(exchange.requestHeaders)
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        CyvalixUtil.getInstance().preference.baseUrl = "http://127.0.0.1:${server.address.port}/"
        headerUtil.clearHeaders()
        headerUtil.setCurrentOrgName("acme")
        headerUtil.setCurrentSiteId(5L)
        headerUtil.setCurrentTabId(12L)
        headerUtil.setCurrentTabId(13L)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun request(headerDetails: HeaderDetails): Headers {
        runBlocking { API.newApiSource(headerDetails = headerDetails).get("/api/v2/ping") }
        return received.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun requestsCarryTheSessionHeaders() {
        val headers = request(HeaderDetails())
        assertEquals(
            // no token is stored here, and the value goes out trimmed
            listOf("Bearer Cyvalix", "android", "acme", "5", "13", CyvalixUtil.getInstance().userAgent),
            listOf("Authorization", "X-Device-Type", "X-Current-Org", "x-current-site", "X-Tab-Id", "User-Agent").map { headers.getFirst(it) }
        )
    }

    @Test
    fun eachClientAddsItsOwnHeaders() {
        // without the tab, the default map's tab "-1" goes out
        assertEquals("-1", request(HeaderDetails(isTabIdRequired = false)).getFirst("X-Tab-Id"))
        // a custom-header client sends only what the call itself names
        val custom = request(HeaderDetails(isCustomHeader = true))
        assertNull(custom.getFirst("Authorization"))
        assertNull(custom.getFirst("X-Tab-Id"))
    }

    @Test
    fun aGlobalSwitchReplacesTheSite() {
        headerUtil.setCurrentModuleRecordId(42L, "building")
        val headers = request(HeaderDetails())
        val token = Base64.encodeToString("""{"building":["42"]}""".toByteArray(), Base64.NO_WRAP)
        assertEquals(listOf(token, null), listOf(headers.getFirst("X-Switch-Value"), headers.getFirst("x-current-site")))

        headerUtil.clearGlobalSwitchPref()
        assertEquals("-1", request(HeaderDetails()).getFirst("x-current-site"))
    }
}
