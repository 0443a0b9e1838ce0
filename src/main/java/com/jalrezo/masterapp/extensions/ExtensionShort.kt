/*
 * Encodes a Short as two little-endian bytes: 0x0102 gives [0x02, 0x01].
 */
package com.jalrezo.masterapp.extensions

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Short.toByteArray(): ByteArray =
    ByteBuffer.allocate(2)
    .apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putShort(this@toByteArray)
    }.array()
