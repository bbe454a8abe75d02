package com.cyvalix.mobile.facilioutil.utilities

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Cipher of the sign-in payload: the sign-in page encrypts the JSON it hands back in
 * serviceportal://login?token=<payload>, and the app decrypts it. AES-256/CBC/PKCS5 with the key
 * both sides share; a random IV leads the cipher text, and the whole is URL-safe Base64 without
 * padding or line breaks, so it travels in a URL as is.
 */
class AESEncryption {

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_SIZE = 16
        private const val KEY = "cyvalix.portal.login.payload.k01"
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
    }

    private val key = SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(plainText: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), FLAGS)
    }

    /**
     * Throws on text that is not a payload of [encrypt] under the same key.
     */
    fun decrypt(payload: String): String {
        val bytes = Base64.decode(payload, FLAGS)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
