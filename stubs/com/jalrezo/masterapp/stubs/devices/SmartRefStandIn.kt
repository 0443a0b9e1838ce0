// Stand-in, not the real hardware: a SmartRef refractometer. Everything but the serial numbers
// and device information travels AES-encrypted (key: its serial number four times). On the
// control point it takes a single measurement (state measuring, refractive index nD and two
// temperatures of its sample, then IDLE), a temperature measurement, and the debug commands that
// raise a warning (0x210000 + warning bits) or an error (error code + 0x100000). The zero
// adjustment characteristic holds the offset and gain it applies to its readings; writing it ends
// with IDLE. LED and stand-by time are kept as written. Settings: see StandInDevice, kind
// "smartref".
package com.jalrezo.masterapp.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

class SmartRefStandIn(address: String = "5E:00:00:00:00:01", name: String = "SmartRef") :
    StandInDevice(address, name, uuid("41500300"), "smartref", "1.33299,20.0") {

    private val serial = "SR100001"
    private val key = serial.toByteArray().let { it + it + it + it }
    private var led = 50
    private var standBy = 300

    init {
        service(
            uuid("41500100"),
            uuid16(0x0101) to READ_NOTIFY, uuid16(0x0102) to WRITE, uuid16(0x0103) to READ_WRITE,
            uuid16(0x0104) to READ_WRITE, uuid16(0x0106) to READ_NOTIFY, uuid16(0x0107) to READ_NOTIFY
        )
        service(uuid("41500000"), uuid16(0x0002) to BluetoothGattCharacteristic.PROPERTY_READ,
            uuid16(0x2A25) to BluetoothGattCharacteristic.PROPERTY_READ)
        characteristic(uuid16(0x0002)).value = "B0100001".toByteArray()
        characteristic(uuid16(0x2A25)).value = serial.toByteArray()
        service(uuid("41500300"), uuid16(0x0301) to READ_NOTIFY, uuid16(0x0302) to READ_NOTIFY, uuid16(0x0305) to READ_WRITE)
        informationServices(null, "1.2.0", "1.5.0", "SmartRef")
    }

    private fun send(charUuid: UUID, value: ByteArray, delayMs: Long) {
        handler.postDelayed({ notify(charUuid, encrypt(value, key)) }, delayMs)
    }

    private fun state(value: Int, delayMs: Long) = send(uuid16(0x0101), int(value), delayMs)

    override fun onRead(ch: BluetoothGattCharacteristic): ByteArray = when (ch.uuid) {
        uuid16(0x0305) -> encrypt(float(offset) + float(gain), key)
        uuid16(0x0103) -> encrypt(int(led), key)
        uuid16(0x0104) -> encrypt(int(standBy), key)
        else -> super.onRead(ch)
    }

    override fun onWrite(charUuid: UUID, value: ByteArray) {
        val plain = decrypt(value, key)
        if (plain == null) {
            send(uuid16(0x0106), int(CRYPTO_LENGTH), 100)
            return
        }
        val data = little(plain)
        when (charUuid) {
            uuid16(0x0103) -> led = data.int
            uuid16(0x0104) -> standBy = data.int
            uuid16(0x0305) -> {
                offset = data.float.toDouble()
                gain = data.float.toDouble()
                state(IDLE, 300)
            }
            uuid16(0x0102) -> control(data.int)
        }
    }

    private fun control(command: Int) {
        when {
            command == 0x00030000 -> {
                state(MEASURING, 100)
                send(uuid16(0x0301), float(reading()), 400)
                send(uuid16(0x0302), float(temperature()), 500)
                send(uuid16(0x0302), float(temperature()), 700)
                state(IDLE, 900)
            }
            command == 0x00040100 -> {
                state(MEASURING, 100)
                send(uuid16(0x0302), float(temperature()), 400)
                send(uuid16(0x0302), float(temperature()), 600)
                state(IDLE, 800)
            }
            (command and 0xFF0000) == 0x210000 -> send(uuid16(0x0107), int(command and 0xFFFF), 100)
            (command and 0xF00000) == 0x100000 -> send(uuid16(0x0106), int(command - 0x100000), 100)
            else -> send(uuid16(0x0106), int(INVALID_DATA), 100)
        }
    }

    companion object {
        const val IDLE = 0
        const val MEASURING = 0x010000
        const val CRYPTO_LENGTH = 0x080000
        const val INVALID_DATA = 0x090000

        fun uuid(prefix: String): UUID = UUID.fromString("$prefix-a812-11eb-bcbc-0242ac130002")
    }
}
