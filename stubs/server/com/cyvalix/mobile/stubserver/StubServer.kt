package com.cyvalix.mobile.stubserver

/*
 * Stand-in for the app's backend and its sign-in page, which can't be had here: a small HTTP
 * server on a loopback port. It answers the paths the app's URL builders make, from an in-memory
 * store seeded from stubs/server/data/seed.json (see Store), and its /identity/login hands back a
 * session the way the sign-in page does (see SignIn). Tests and the start command start it
 * in-process with StubServer().start(); `main` runs it alone for trying the app by hand.
 *
 * Handlers live one file per resource (StartHandlers, ModuleHandlers...); a feature adds its
 * paths by registering them on [router].
 */

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class StubServer(val store: Store = Store.load(Store.defaultSeed())) {

    val router = Router()

    /** Every request served, oldest first. */
    val requests: MutableList<StubRequest> = CopyOnWriteArrayList()

    private var server: HttpServer? = null

    init {
        SignIn(this).register(router)
        StartHandlers(store).register(router)
        // Before the generic module calls: /api/v3/modules/{m}/lookupRelatedList would match their summary path.
        ListsHandlers(store).register(router)
        FormsHandlers(store).register(router)
        NotesHandlers(store).register(router)
        NotificationHandlers(store).register(router)
        WebTabHandlers(store).register(router)
        AttachmentsHandlers(store).register(router)
        FsmHandlers(store).register(router)
        ProfileHandlers(store).register(router)
        WorkOrdersHandlers(store).register(router)
        ClassificationHandlers(store).register(router)
        FailureReportHandlers(store).register(router)
        DashboardHandlers(store).register(router)
        ContentHandlers(store).register(router)
        PortalHandlers(store).register(router)
        SummaryHandlers(store).register(router)
        CalendarHandlers(store).register(router)
        FloorPlanHandlers(store).register(router)
        OcrHandlers(store).register(router)
        AssetHandlers(store).register(router)
        ModuleHandlers(store).register(router)
    }

    val port: Int get() = server!!.address.port

    /** What the app takes as its base URL; paths resolve against its root. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Starts on the loopback address; port 0 takes a free one. */
    fun start(port: Int = 0): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.joinToString(",") }
        val sent = exchange.requestBody.readBytes()
        val response = try {
            respond(
                exchange.requestMethod,
                // A path that starts "//" (a base URL with a trailing slash, then "/api/...") reads as an authority.
                exchange.requestURI.run { if (scheme == null && rawAuthority != null) "//$rawAuthority$rawPath" else rawPath },
                exchange.requestURI.rawQuery,
                headers,
                sent.toString(Charsets.UTF_8),
                sent,
            )
        } catch (e: Exception) {
            StubResponse.error(500, e.toString())
        }
        val bytes = response.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /**
     * The path may lead with the app type ("/service/api/..."); API calls and web pages need an open session,
     * named by the last word of the Authorization header ("Bearer <prefix> <token>").
     */
    fun respond(method: String, rawPath: String, rawQuery: String?, headers: Map<String, String>, body: String, bytes: ByteArray = body.toByteArray(Charsets.UTF_8)): StubResponse {
        val segments = rawPath.split('/').filter { it.isNotEmpty() }
        val leadsWithAppType = segments.size > 1 && segments[0] !in listOf("api", "identity", "webview")
        val request = StubRequest(
            method,
            "/" + segments.drop(if (leadsWithAppType) 1 else 0).joinToString("/"),
            if (leadsWithAppType) URLDecoder.decode(segments[0], "UTF-8") else null,
            parseQuery(rawQuery),
            headers,
            body,
            bytes,
        )
        requests += request
        if (!request.path.startsWith("/identity/")) {
            when (store.session(token(request))) {
                null -> return StubResponse.error(401, "Unauthorized")
                Store.Session.INACTIVE -> return StubResponse.error(419, "Session Inactive")
                Store.Session.ACTIVE -> {}
            }
        }
        return router.dispatch(request) ?: StubResponse.error(404, "Not Found: $method $rawPath")
    }

    companion object {
        fun token(request: StubRequest): String? = request.header("Authorization")?.trim()?.split(' ')?.last()

        fun parseQuery(rawQuery: String?): Map<String, String> {
            val query = LinkedHashMap<String, String>()
            rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                query[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return query
        }

        /** Runs the server alone: `main [port]` (a free port without one) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Stub server at ${server.baseUrl}")
            println("Sign-in page: ${server.baseUrl}identity/login")
            CountDownLatch(1).await()
        }
    }
}
