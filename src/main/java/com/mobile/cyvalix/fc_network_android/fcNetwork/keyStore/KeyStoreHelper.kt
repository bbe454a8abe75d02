package com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.TokenPreference
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The network layer's token store: each token is encrypted with its own AES key of the Android
 * key store and kept in TokenPreference. The app's core keeps its own tokens in
 * cyvalixCore.securityUtil.KeyStoreHelper; the aliases here differ, so neither drops the other's
 * keys. An empty token is stored as empty text and reads back as "".
 */
class KeyStoreHelper @Inject constructor(@ApplicationContext context: Context) {

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    @Singleton
    interface KeyStoreEntryPoint {
        fun tokenPreference(): TokenPreference
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val AES_MODE = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TOKEN_ALIAS = "fcNetworkAuthToken"
        private const val PROXY_TOKEN_ALIAS = "fcNetworkProxyToken"
        private const val PENDO_TOKEN_ALIAS = "fcNetworkPendoApiToken"
    }

    private val tokenPreference = EntryPointAccessors.fromApplication(context, KeyStoreEntryPoint::class.java).tokenPreference()

    fun encryptAndStoreToken(value: String) {
        tokenPreference.encryptedAuthToken = encrypt(value, TOKEN_ALIAS)
    }

    fun encryptAndStorePendoApiKey(value: String) {
        tokenPreference.encryptedPendoApiToken = encrypt(value, PENDO_TOKEN_ALIAS)
    }

    fun encryptAndStoreProxyToken(value: String) {
        tokenPreference.encryptedProxyToken = encrypt(value, PROXY_TOKEN_ALIAS)
    }

    fun getAuthToken(): String = decrypt(tokenPreference.encryptedAuthToken, TOKEN_ALIAS)

    fun getProxyToken(): String = decrypt(tokenPreference.encryptedProxyToken, PROXY_TOKEN_ALIAS)

    fun getEncodedBase64(message: String): String =
        Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)

    /**
     * Drops the stored tokens and their keys.
     */
    fun clear() {
        tokenPreference.clear()
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        listOf(TOKEN_ALIAS, PROXY_TOKEN_ALIAS, PENDO_TOKEN_ALIAS).forEach {
            if (keyStore.containsAlias(it)) keyStore.deleteEntry(it)
        }
    }

    private fun secretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return keyGenerator.generateKey()
    }

    // the cipher's own IV leads the cipher text
    private fun encrypt(value: String, alias: String): String {
        if (value.isEmpty()) return ""
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias))
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String, alias: String): String {
        if (value.isEmpty()) return ""
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(alias), GCMParameterSpec(128, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }
}
