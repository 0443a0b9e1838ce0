/*
 * Encodes a Float into the four bytes of its IEEE 754 bits, least significant byte first.
 */
package com.jalrezo.masterapp.extensions

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Little-endian: 1.0f gives [0,0,0x80,0x3F].
 */
fun Float.toByteArray(): ByteArray =
    ByteBuffer.allocate(4)
    .apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putFloat(this@toByteArray)
    }.array()
