package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ApplicationDetailsUseCase: the cached details or error first, then the server's; a failed
 * call or an unreadable answer ends as an Error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class ApplicationDetailsUseCaseTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = AtomicInteger()
    private var status = 200
    private var body = ""
    private val cached = ApplicationDetails(null, 0, "cached")

    @Before
    fun setUp() {
        server.createContext("/api/v2/application/fetchDetails") { exchange ->
            requests.incrementAndGet()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        CyvalixUtil.getInstance().preference.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() = server.stop(0)

    private fun collect() = runBlocking { ApplicationDetailsUseCase(false).result.toList() }

    @Test
    fun cachedDetailsComeFirstThenTheServers() {
        DataSourceLocal.saveData(ResponseWrapper.Success(cached))
        body = """{"responseCode": 0, "message": "fetched"}"""

        val results = collect()

        assertEquals(listOf("cached", "fetched"), results.map { (it as ResponseWrapper.Success).body.message })
        assertEquals("fetched", (DataSourceLocal.applicationData as ResponseWrapper.Success).body.message)
    }

    @Test
    fun aCachedErrorIsReplacedByTheServersDetails() {
        val error = ResponseWrapper.Error(Error(Type.DB_ERROR, "Error while fetching"))
        DataSourceLocal.saveData(error)
        body = """{"responseCode": 0, "message": "fetched"}"""

        val results = collect()

        assertEquals(error, results.first())
        assertEquals("fetched", (results.last() as ResponseWrapper.Success).body.message)
        assertEquals(1, requests.get())
    }

    @Test
    fun failedCallsEndAsErrors() {
        DataSourceLocal.saveData(ResponseWrapper.Success(cached))
        status = 500
        val failed = collect().last()
        assertEquals(Error(Type.API, "Internal Server Error"), (failed as ResponseWrapper.Error).error)
        // the failure replaces the cache
        assertEquals(failed, DataSourceLocal.applicationData)

        DataSourceLocal.saveData(ResponseWrapper.Success(cached))
        status = 200
        body = "not json"
        assertEquals(Type.PARSING_ERROR, ((collect().last() as ResponseWrapper.Error).error).type)
        assertEquals(ResponseWrapper.Success(cached), DataSourceLocal.applicationData)
    }
}
