package com.cyvalix.mobile.stubserver

/*
 * Plain stand-in of the sign-in page (the sign-in service is not rebuilt): /identity/login asks
 * for nothing and knows no passwords. It opens a session in the stub's store and sends the browser
 * back to the app, as the real page does after a sign-in:
 * <scheme>://login?token=<payload>, the payload being {token, domain, baseUrl, proxyToken,
 * orgGroup} encrypted with the app's own AESEncryption, its baseUrl pointing back at this server.
 */

import com.cyvalix.mobile.facilioutil.utilities.AESEncryption

import java.util.Base64

import org.json.JSONObject

class SignIn(private val server: StubServer) {

    fun register(router: Router) {
        router.get("/identity/login") { request ->
            val redirect = "${scheme(request)}://login?token=${payload()}"
            StubResponse(302, "<html><body><a href=\"$redirect\">Continue</a></body></html>", "text/html")
                .apply { headers["Location"] = redirect }
        }
    }

    /** A new session, sealed as the app expects to read it. */
    fun payload(): String {
        val org = server.store.org
        val json = JSONObject()
            .put("token", server.store.openSession())
            .put("domain", org.getString("domain"))
            .put("baseUrl", server.baseUrl)
            .put("proxyToken", "")
            .put("orgGroup", org.optString("groupName"))
        return AESEncryption().encrypt(json.toString())
    }

    /** The app names its scheme in mobileIdentifier, Base64 of {scheme, name, version}. */
    private fun scheme(request: StubRequest): String = request["mobileIdentifier"]
        ?.let { runCatching { JSONObject(String(Base64.getMimeDecoder().decode(it))).optString("scheme") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() } ?: "serviceportal"
}
