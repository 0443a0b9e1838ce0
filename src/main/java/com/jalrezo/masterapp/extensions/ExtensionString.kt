package com.jalrezo.masterapp.extensions

import android.util.Patterns

import com.jalrezo.masterapp.MasterApp

import java.io.File
import java.io.IOException

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

fun String.aesEncrypt(aes_key: String): String? {
    try {
        val SecretKey = SecretKeySpec(aes_key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKey)
        val encrypted: ByteArray = cipher.doFinal(this.toByteArray())
        return encrypted.toHexString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun String.versionSum(): Int {
    if (this.isEmpty()) return 0
    return this.replace(".", "").toIntOrNull() ?: 0
}

fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.toFile(name: String): File? {
    return try {

        val path  = MasterApp.context.filesDir

        val file = File(path, name)

        file.writeText(this)

        return file
    }catch (e: IOException) {
        null
    }
}

/**
 * A CSV field: quoted, with its quotes doubled, only when it holds a comma, a quote or a line
 * break, so it stays one column.
 */
fun String.csvField(): String =
    if (any { it in ",\"\n" }) "\"" + replace("\"", "\"\"") + "\"" else this
