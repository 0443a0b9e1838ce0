// Stand-in, not the real hardware: an EasyDens gen 2 density meter. Requests and answers travel
// AES-encrypted (key: its serial number four times) as [0x80, length, ciphertext]. Between start
// (01 00) and stop (02) it notifies the density (g/cm³) and temperature (°C) of its sample four
// times a second; it answers the RPC requests for state, LED, stand-by time, zero adjustment
// (offset and gain it applies to its readings), factory reset and error details. Settings: see
// StandInDevice, kind "easydens2".
package com.jalrezo.masterapp.stubs.devices

import java.util.UUID

class EasyDens2StandIn(address: String = "ED:02:00:00:00:01", name: String = "EasyDens 2") :
    StandInDevice(address, name, uuid(0), "easydens2", "0.99820,20.0") {

    private val serial = "21000001"
    private val key = serial.toByteArray().let { it + it + it + it }
    private var measuring = false
    private var led = 50
    private var standBy = 300

    init {
        service(uuid(0), uuid(1) to READ_NOTIFY, uuid(2) to READ_NOTIFY, uuid(3) to WRITE, uuid(4) to READ_NOTIFY)
        informationServices(serial, "1.0.0", "2.3.0", "EasyDens 2")
    }

    private fun send(charUuid: UUID, plain: ByteArray) {
        val encrypted = encrypt(plain, key)
        notify(charUuid, byteArrayOf(-0x80, encrypted.size.toByte()) + encrypted)
    }

    private fun measure() {
        if (!measuring || !connected) return
        send(uuid(1), float(reading()))
        send(uuid(2), float(temperature()))
        handler.postDelayed({ measure() }, 250)
    }

    override fun onWrite(charUuid: UUID, value: ByteArray) {
        if (charUuid != uuid(3) || value.size < 2) return
        val request = decrypt(value.copyOfRange(2, value.size), key) ?: return
        val command = request[0]
        val data = little(request.copyOfRange(1, request.size))
        val reply: ByteArray? = when (command.toInt()) {
            0x01 -> { measuring = true; handler.postDelayed({ measure() }, 250); null }
            0x02 -> { measuring = false; null }
            0x03 -> byteArrayOf(command, 0, if (measuring) 1 else 0)
            0x05 -> { led = request[1].toInt(); null }
            0x08 -> { offset = data.float.toDouble(); gain = data.float.toDouble(); byteArrayOf(command, 0) }
            0x09 -> { standBy = data.short.toInt(); byteArrayOf(command, 0) }
            0x0A -> { offset = 0.0; gain = 1.0; led = 50; standBy = 300; byteArrayOf(command, 0) }
            0x0B -> null
            0x0C -> byteArrayOf(command, 0) + ByteArray(12)
            0x0F -> byteArrayOf(command, 0, led.toByte())
            0x10 -> byteArrayOf(command, 0, standBy.toByte(), (standBy shr 8).toByte())
            0x11 -> byteArrayOf(command, 0) + float(offset) + float(gain)
            else -> byteArrayOf(command, 1)
        }
        reply?.let { handler.postDelayed({ send(uuid(4), it) }, 100) }
    }

    companion object {
        fun uuid(n: Int): UUID = UUID.fromString("4150000$n-d278-11eb-b8bc-0242ac130003")
    }
}
