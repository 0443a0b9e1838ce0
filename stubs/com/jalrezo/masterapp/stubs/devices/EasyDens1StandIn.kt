// Stand-in, not the real hardware: an EasyDens gen 1 density meter (no encryption). It streams the
// density (g/cm³) and temperature (°C) of its sample every half second, answers the OS commands
// (mode, temperature unit, serial numbers, firmware version, zero adjustment) on the OS reply
// characteristic, and zero-adjusts itself against water. Settings: see StandInDevice, kind
// "easydens1".
package com.jalrezo.masterapp.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import kotlin.math.abs

class EasyDens1StandIn(address: String = "ED:01:00:00:00:01", name: String = "EasyDens 1") :
    StandInDevice(address, name, uuid(0), "easydens1", "0.99820,20.0") {

    private val unitSerial = 10_000_001
    private val assemblySerial = 20_000_001
    private val firmware = "1.4.2"

    init {
        service(
            uuid(0),
            uuid(1) to READ_NOTIFY, uuid(2) to READ_NOTIFY, uuid(3) to WRITE,
            uuid(4) to READ_NOTIFY, uuid(5) to READ_WRITE
        )
        informationServices(null, null, null, "EasyDens")
    }

    override fun onConnected() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!connected) return
                notify(uuid(2), float(temperature()))
                notify(uuid(1), float(reading()))
                handler.postDelayed(this, 500)
            }
        }, 500)
    }

    override fun onRead(ch: BluetoothGattCharacteristic): ByteArray = when (ch.uuid) {
        uuid(1) -> float(reading())
        uuid(2) -> float(temperature())
        else -> super.onRead(ch)
    }

    // Frames are [0x80 expedited, length, command, data…]; replies have the same form.
    override fun onWrite(charUuid: UUID, value: ByteArray) {
        if (charUuid != uuid(3) || value.size < 3) return
        val command = value[2]
        val reply = when (command.toInt()) {
            0x01, 0x03 -> byteArrayOf(command)
            0x05 -> byteArrayOf(command, 0x12, value[3]) + int(if (value[3].toInt() == 0) unitSerial else assemblySerial)
            0x0B -> byteArrayOf(command, 0x12) + firmware.toByteArray()
            0x09 -> byteArrayOf(command, zeroAdjust())
            else -> return
        }
        handler.postDelayed({ notify(uuid(4), byteArrayOf(-0x80, reply.size.toByte()) + reply) }, 100)
    }

    // The sample must be water: the offset moves the reading onto the density of water.
    private fun zeroAdjust(): Byte {
        val difference = waterDensity(temperature()) - reading()
        if (abs(difference) > 0.005) return 0x14
        offset += difference
        return 0x11
    }

    companion object {
        fun uuid(n: Int): UUID = UUID.fromString("4150000$n-d3d9-11e4-b7a4-0002a5d5c51b")
    }
}
