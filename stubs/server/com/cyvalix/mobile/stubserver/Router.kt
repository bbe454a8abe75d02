package com.cyvalix.mobile.stubserver

/*
 * Stand-in for the app's backend (part of the stub server): the request and answer of one call,
 * and a small router that hands each path to its handler.
 */

import java.net.URLDecoder

import org.json.JSONObject

class StubRequest(
    val method: String,
    /** The path from "/api/..." (or "/identity/...", "/webview/..."), without the app type that leads it. */
    val path: String,
    /** The app type segment that led the path, if any ("service" in /service/api/...). */
    val appType: String?,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: String,
    /** The body's bytes as sent (an uploaded photo, which the text above can't hold). */
    val bytes: ByteArray = body.toByteArray(Charsets.UTF_8),
) {
    var vars: Map<String, String> = emptyMap()

    fun header(name: String): String? = headers[name.lowercase()]

    fun bodyJson(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)

    operator fun get(name: String): String? = vars[name] ?: query[name]

    fun int(name: String, default: Int): Int = this[name]?.toIntOrNull() ?: default
}

class StubResponse(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8") {
    val headers = LinkedHashMap<String, String>()

    companion object {
        fun json(json: Any, status: Int = 200) = StubResponse(status, json.toString())

        fun error(status: Int, message: String) =
            json(JSONObject().put("code", status).put("message", message).put("responseCode", status), status)
    }
}

typealias Handler = (StubRequest) -> StubResponse

/**
 * Routes by method and path pattern; "{name}" matches one segment and is handed over in
 * [StubRequest.vars]. Routes are tried in the order they were added, so fixed paths go before
 * patterns that would also match them.
 */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun add(method: String, pattern: String, handler: Handler) {
        routes += Route(method, split(pattern), handler)
    }

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun patch(pattern: String, handler: Handler) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    fun dispatch(request: StubRequest): StubResponse? {
        val segments = split(request.path)
        var pathMatched = false
        // A literal segment beats a variable: /modules/data/bulkPatch before /modules/{moduleName}/{id}.
        for (route in routes.sortedByDescending { route -> route.segments.count { !it.startsWith("{") } }) {
            val vars = match(route.segments, segments) ?: continue
            pathMatched = true
            if (route.method != request.method) continue
            request.vars = vars
            return route.handler(request)
        }
        return if (pathMatched) StubResponse.error(405, "Method Not Allowed") else null
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) return null
        val vars = HashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) vars[p.substring(1, p.length - 1)] = path[i]
            else if (p != path[i]) return null
        }
        return vars
    }

    /** Splits a raw path; each segment is percent-decoded ("+" stays itself, as in a path). */
    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
}
