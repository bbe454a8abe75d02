/*
 * Sets up a real round trip for the network layer's response mapping. The provider is attached to
 * the application, a local HTTP server is started, and Retrofit's FcNetworkRequests is built over
 * it with NetworkResponseAdapterFactory. That factory's callback pushes each session status it
 * reports into a queue, which the tests poll. The tests cover a success body, error bodies and
 * bare statuses, session statuses that never complete the call, and no network at all.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.networkResponse

import android.app.Application
import android.content.Context
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.AppContextProvider
import com.mobile.cyvalix.fc_network_android.R
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * How the network layer maps what the server answers, through Retrofit, the adapter factory and
 * NetworkResponseCall, against a local HTTP server that answers /<status>?<body> with that status
 * and body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkResponseCallTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Port 0 takes any free port, read back when the base URL is built. A backlog of 0 leaves the
     * queue length to the system.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Filled from the adapter's callback on the thread running the call, and drained by the test
     * thread with a timeout.
     */
    private val sessionCodes = LinkedBlockingQueue<Int>()
    private lateinit var api: FcNetworkRequests

    @Before
    fun setUp() {
        // as a device does at process start, the provider gets the application as its context
        AppContextProvider().attachInfo(context, ProviderInfo())
        // One handler serves every path on the server.
        server.createContext("/") { exchange ->
            val body = exchange.requestURI.query.orEmpty().toByteArray()
            // The path minus its slash is the status, so "/404" answers 404. A length of -1 sends
            // no body at all.
            exchange.sendResponseHeaders(exchange.requestURI.path.drop(1).toInt(), if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addCallAdapterFactory(NetworkResponseAdapterFactory<Any> { sessionCodes.add(it) })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FcNetworkRequests::class.java)
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The body is URL-encoded so JSON braces and quotes survive in the query. For example,
     * get(404) requests "404?" with an empty body.
     */
    private fun get(status: Int, body: String = "") =
        runBlocking { api.get("$status?" + URLEncoder.encode(body, "UTF-8")) }

    @Test
    fun successBodyIsWrappedAsSuccess() {
        assertEquals("ok", (get(200, "ok") as ResultWrapper.Success).body.string())
    }

    @Test
    fun errorStatusMapsToErrorBodyOrStatusDescription() {
        // A 400 whose body is JSON maps to Type.UNKNOWN, with that body's message and code 7.
        assertEquals(ResultWrapper.Error(Error(Type.UNKNOWN, "closed", code = 7)),
            get(400, """{"message":"closed","code":7}"""))
        // 404 with no body takes the status text "Not Found" as its message.
        assertEquals(ResultWrapper.Error(Error(Type.API, "Not Found")), get(404))
        // 418 with no body is expected to give an empty message.
        assertEquals(ResultWrapper.Error(Error(Type.API, "")), get(418))
        // 204 carries no body, and maps to the module's empty_body string.
        assertEquals(ResultWrapper.Error(Error(Type.API, context.getString(R.string.empty_body))), get(204))
    }

    @Test
    fun sessionStatusesGoToTheEngineOnly() = runBlocking {
        for (status in listOf(401, 403, 419, 440)) {
            // Run on the IO dispatcher, so the test thread is free to poll the queue while the
            // call waits.
            val call = async(Dispatchers.IO) { api.get("$status") }
            // Each of 401, 403, 419 and 440 must reach the callback within five seconds.
            assertEquals(status, sessionCodes.poll(5, TimeUnit.SECONDS))
            // At the moment its code arrives, the call has produced no result.
            assertFalse(call.isCompleted)
            // Cancelled, or runBlocking would wait forever on the child that never completes.
            call.cancel()
        }
    }

    @Test
    fun noNetworkAnswersWithoutARequest() {
        // The shadowed connectivity manager reports no active network.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Even for a path that would answer 200 "ok", the result is the NO_NETWORK error with the
        // module's network_unavailable text.
        assertEquals(ResultWrapper.Error(Error(Type.NO_NETWORK, context.getString(R.string.network_unavailable))), get(200, "ok"))
    }
}
