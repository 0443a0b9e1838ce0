/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. Both directions build
 * the same fixed 16-byte IV and use the key bytes as given, so decrypt only reverses encrypt when
 * it is called with the same key.
 */
package com.jalrezo.masterapp.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    fun encrypt(value: ByteArray, sharedKey: ByteArray): ByteArray? {
        try {
            val iv = IvParameterSpec(ByteArray(16))
            val skeySpec = SecretKeySpec(sharedKey, "AES")

            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

            return cipher.doFinal(value)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun decrypt(encrypted: ByteArray?, sharedKey: ByteArray): ByteArray? {
        if(encrypted == null) {
            return null
        }
        try {
            val iv = IvParameterSpec(ByteArray(16))
            val skeySpec = SecretKeySpec(sharedKey, "AES")

            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)

            return cipher.doFinal(encrypted)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
