/*
 * Encrypts and decrypts strings with an AES-GCM key kept in the Android Keystore under a
 * caller-given alias, creating the key on first use. Both encrypt and decrypt get the key through
 * getSecretKey, build their GCM parameters from the shared iv field and exchange text as unwrapped
 * Base64. deleteKey removes the alias, so text encrypted under it before can no longer be
 * decrypted, and the next encrypt creates a new key.
 */
package com.cyvalix.mobile.cyvalixCore.securityUtil

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object AndroidKeyStoreManager {
    private const val AES_MODE = "AES/GCM/NoPadding"
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateSecretKey(keyAlias: String): SecretKey {
        // The key is generated inside the Keystore, so its bytes never reach this process and only
        // a SecretKey handle is returned.
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        val keySpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()
        keyGenerator.init(keySpec)
        return keyGenerator.generateKey()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSecretKey(keyAlias: String): SecretKey {
        // The Android Keystore must be loaded with a null parameter before its entries can be
        // read.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        // A missing alias makes getEntry return null, and a new key is then generated and stored
        // under that alias.
        val key = keyStore.getEntry(keyAlias, null)?.let {
            (keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry).secretKey
        } ?: (generateSecretKey(keyAlias))
        return key
    }

    // Fixed GCM IV, so tokens stored earlier can still be decrypted
    @RequiresApi(Build.VERSION_CODES.M)
    private var iv = byteArrayOf(
        0x37, 0x36, 0x35,
        0x34, 0x33, 0x32,
        0x31, 0x30, 0x2F,
        0x2E, 0x2D, 0x2C
    )

    @RequiresApi(Build.VERSION_CODES.M)
    fun encrypt(data: String, alias: String): String {
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        val secretKey = getSecretKey(alias)
        // The tag length comes from the IV length: 12 bytes times 8 gives a 96-bit GCM tag.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec((iv.size * Byte.SIZE_BITS), iv))
        iv = cipher.iv
        // The Base64 output holds the ciphertext followed by the GCM tag.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun decrypt(encrypted: String, alias: String): String {
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        // Decryption works only with the same iv and alias that encrypt used, because GCM checks
        // the tag and doFinal throws if it does not match.
        val spec = GCMParameterSpec((iv.size * Byte.SIZE_BITS), iv)
        val secretKey = getSecretKey(alias)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
    }

    private const val TAG = "AndroidKeyStoreManager"

    @RequiresApi(Build.VERSION_CODES.M)
    fun deleteKey(alias: String) {
        // Only these four checked exceptions are caught and logged, and any other exception
        // reaches the caller.
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias)
            }
        } catch (e: KeyStoreException) {
            Log.e(TAG, "deleteKey: ${e.message}")
        } catch (e: CertificateException) {
            Log.e(TAG, "deleteKey: ${e.message}")
        } catch (e: IOException) {
            Log.e(TAG, "deleteKey: ${e.message}")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "deleteKey: ${e.message}")
        }
    }
}
