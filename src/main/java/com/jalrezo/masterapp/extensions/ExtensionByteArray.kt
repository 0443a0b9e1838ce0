/*
 * Byte-array helpers for little-endian number decoding, hex rendering, concatenation and prefix
 * removal; fixed-width decoders read from index 0.
 */
package com.jalrezo.masterapp.extensions

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The first byte is least significant: [0x01, 0x02] gives 0x0201, which is 513.
 */
fun ByteArray.toInt(): Int {
    var value = 0
    var i = 0
    for (byte in this) {
        val disp_byte = (byte.toInt() and 0xFF).shl(8 * i++)
        value = value.or(disp_byte)
    }

    return value
}

fun ByteArray.toFloat(): Float {
    val bb = ByteBuffer.wrap(this)
    bb.order(ByteOrder.LITTLE_ENDIAN)
    return bb.float
}

fun ByteArray.toHex(): ArrayList<String> {
    val result = ArrayList<String>()
    for (b in this) {
        result.add("0x" + String.format("%02X", b))
    }
    return result
}

/**
 * Returns a new array with bytes placed before the receiver when atStart is true, otherwise after
 * it; neither input is changed.
 */
fun ByteArray.extentArray(bytes: ByteArray, atStart: Boolean = true): ByteArray {
    ArrayList<Byte>().also { list ->
        if(atStart) {
            bytes.forEach { byte ->
                list.add(byte)
            }
        }
        forEach { byte ->
            list.add(byte)
        }

        if(!atStart) {
            bytes.forEach { byte ->
                list.add(byte)
            }
        }

        return list.toByteArray()
    }
}

/**
 * Drops the first length bytes; an array shorter than length comes back as is, and a negative
 * length copies everything.
 */
fun ByteArray.removePreambel(length: Int = 2): ByteArray = if (size < length) {
    this
} else {
    ArrayList<Byte>().also { list ->
        for (i in length.coerceAtLeast(0) until size) {
            list.add(this[i])
        }
    }.toByteArray()
}

/**
 * Needs at least four bytes and reads only the first four, little-endian: [0x01, 0, 0, 0x80] gives
 * 0x80000001.
 */
fun ByteArray.toUInt32(): ULong = (this[0].toUByte().toULong()) or
        (this[1].toUByte().toULong() shl 8) or
        (this[2].toUByte().toULong() shl 16) or
        (this[3].toUByte().toULong() shl 24)

/**
 * Any size other than exactly two yields 0.
 */
fun ByteArray.toShort(): Short = if (size != 2) {
    0
} else {
    ByteBuffer.allocate(2).apply {
        this.order(ByteOrder.LITTLE_ENDIAN)
        this.put(this@toShort[0])
        this.put(this@toShort[1])
    }.getShort(0)
}

fun ByteArray.toDouble(): Double = toFloat().toDouble()

/**
 * An empty list, or one holding only empty arrays, gives an empty array; otherwise the arrays are
 * copied in list order.
 */
fun ArrayList<ByteArray>.merge(): ByteArray = if (size == 0) {
    byteArrayOf()
} else {
    var size = 0
    forEach { size += it.size }

    if (size == 0) {
        byteArrayOf()
    } else {
        ByteBuffer.allocate(size).apply {
            forEach {
                put(it)
            }
        }.array()
    }
}

@Throws(IOException::class)
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
