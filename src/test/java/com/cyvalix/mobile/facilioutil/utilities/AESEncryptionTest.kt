/*
 * Encrypts a JSON sign-in payload with AESEncryption and puts the result after "token=" in a
 * redirect URL. It checks that the token uses only URL-safe characters and decrypts back to the
 * same payload once the prefix is stripped.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AESEncryptionTest {

    @Test
    fun signInPayloadSurvivesTheRedirectUrl() {
        val payload = JSONObject(mapOf("token" to "t-1", "domain" to "acme", "baseUrl" to "http://127.0.0.1:8080",
            "proxyToken" to "", "orgGroup" to "g")).toString()
        val redirect = "serviceportal://login?token=" + AESEncryption().encrypt(payload)

        // The pattern allows only letters, digits, underscore and hyphen. Any "+", "/" or "=" in
        // the token would fail it, so the token needs no escaping in the query string.
        assertTrue(redirect.substringAfter("token=").matches(Regex("[A-Za-z0-9_-]+")))
        // as SplashActivity reads it
        assertEquals(payload, AESEncryption().decrypt(redirect.replace("serviceportal://login?token=", "")))
    }
}
