/*
 * Stores the auth, proxy and analytics API tokens in tokenPreference as Keystore-encrypted text,
 * each under its own alias, and reads them back decrypted. Each setter deletes the alias key
 * before encrypting, so a new key is made for every stored value.
 */
package com.cyvalix.mobile.cyvalixCore.securityUtil

import android.os.Build
import androidx.annotation.RequiresApi
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import java.util.Base64

@RequiresApi(Build.VERSION_CODES.M)
object KeyStoreHelper {
    private const val TOKEN_ALIAS = "authToken"
    private const val PROXY_TOKEN = "proxyToken"
    private const val PENDO_TOKEN_ALIAS = "pendoApiToken"

    private fun encryptMessage(value: String?, alias: String): String {
        // The key is deleted before the null check, so storing an empty value still discards the
        // old key, and the old stored text becomes unreadable.
        AndroidKeyStoreManager.deleteKey(alias)
        // Null or empty input is stored as an empty string without encryption.
        return if (value.isNullOrEmpty()) "" else AndroidKeyStoreManager.encrypt(value, alias)
    }

    private fun decryptMessage(value: String?, alias: String): String {
        // An empty stored value reads back as an empty string, so a token that was never set gives
        // "" and not an error.
        return if (value.isNullOrEmpty()) "" else AndroidKeyStoreManager.decrypt(value, alias)
    }

    fun setAuthToken(token: String) = CyvalixUtil.getInstance().tokenPreference.let {
        it.encryptedAuthToken = encryptMessage(token, TOKEN_ALIAS)
    }

    fun getAuthToken(): String {
        return decryptMessage(
            CyvalixUtil.getInstance().tokenPreference.encryptedAuthToken,
            TOKEN_ALIAS
        )
    }

    fun encryptAndStorePendoApiKey(value: String) =
        CyvalixUtil.getInstance().tokenPreference.let {
            it.encryptedPendoApiToken = encryptMessage(value, PENDO_TOKEN_ALIAS)
        }

    fun getPendoApiToken(): String {
        return decryptMessage(
            CyvalixUtil.getInstance().tokenPreference.encryptedPendoApiToken,
            PENDO_TOKEN_ALIAS
        )
    }

    fun setProxyToken(token: String) {
        CyvalixUtil.getInstance().tokenPreference.let {
            it.encryptedProxyToken = encryptMessage(token, PROXY_TOKEN)
        }
    }

    fun getProxyToken(): String {
        return decryptMessage(
            CyvalixUtil.getInstance().tokenPreference.encryptedProxyToken,
            PROXY_TOKEN
        )
    }

    fun getEncodedBase64(message: String): String {
        // Both branches give Base64 text without line breaks, so "ab" becomes "YWI=" on any API
        // level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(message.toByteArray())
        } else {
            android.util.Base64.encodeToString(message.toByteArray(), android.util.Base64.NO_WRAP)
        }
    }
}
