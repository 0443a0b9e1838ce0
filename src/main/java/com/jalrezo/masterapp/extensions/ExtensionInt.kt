/*
 * Encodes an Int as four little-endian bytes: 0x01020304 gives [0x04, 0x03, 0x02, 0x01].
 */
package com.jalrezo.masterapp.extensions

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Int.toByteArray(): ByteArray =
    ByteBuffer.allocate(4)
    .apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putInt(this@toByteArray)
    }.array()

fun Int.toHex(): String = Integer.toHexString(this)
