// Stand-in, not the real hardware: the common part of the stand-in Bluetooth measuring devices
// (EasyDens gen 1 and 2, SmartRef) that the app finds and connects when the app runs under
// Robolectric. A device holds its GATT services, answers what the app reads and writes, and
// measures the sample that a system property gives, read at every reading:
//   masterapp.device.<kind>.sample or masterapp.device.sample  "value,temperature °C"
//       (density g/cm³ for EasyDens, refractive index nD for SmartRef; default: water at 20 °C)
//   masterapp.device.<kind>.offset or masterapp.device.offset  zero-adjustment offset at start (0)
//   masterapp.device.<kind>.battery or masterapp.device.battery battery % (80)
// <kind> is easydens1, easydens2 or smartref. A reading is sample × gain + offset, the offset and
// gain being what the device holds as its zero adjustment.
package com.jalrezo.masterapp.stubs.devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class StandInDevice(
    val address: String,
    val name: String,
    private val advertisedUuid: UUID,
    private val kind: String,
    private val defaultSample: String
) {
    val services = mutableListOf<BluetoothGattService>()
    var offset = setting("offset")?.toDouble() ?: 0.0
    var gain = 1.0

    protected val handler = Handler(Looper.getMainLooper())
    protected var connected = false
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private val notifying = mutableSetOf<UUID>()

    protected fun setting(name: String): String? =
        System.getProperty("masterapp.device.$kind.$name") ?: System.getProperty("masterapp.device.$name")

    private fun sample(): List<Double> = (setting("sample") ?: defaultSample).split(",").map { it.trim().toDouble() }
    protected fun reading(): Double = sample()[0] * gain + offset
    protected fun temperature(): Double = sample()[1]

    /** Flags and the advertised 128-bit service UUID, as the device broadcasts them. */
    fun scanResult(device: BluetoothDevice): ScanResult {
        val advertisement = ByteBuffer.allocate(21).order(ByteOrder.LITTLE_ENDIAN)
            .put(byteArrayOf(2, 0x01, 0x06, 17, 0x07))
            .putLong(advertisedUuid.leastSignificantBits).putLong(advertisedUuid.mostSignificantBits)
            .array()
        return ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50, SystemClock.elapsedRealtimeNanos())
    }

    /**
     * Takes the app's side of a new connection and gives the callback the connection reports
     * to: what the app writes reaches this device at once, answers reach the app a moment later,
     * as over the air.
     */
    fun connect(gatt: BluetoothGatt, appCallback: BluetoothGattCallback): BluetoothGattCallback {
        this.gatt = gatt
        app = appCallback
        return object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt?, status: Int, newState: Int) {
                connected = newState == BluetoothProfile.STATE_CONNECTED
                if (connected) onConnected() else notifying.clear()
                handler.post { appCallback.onConnectionStateChange(g, status, newState) }
            }

            override fun onServicesDiscovered(g: BluetoothGatt?, status: Int) {
                handler.post { appCallback.onServicesDiscovered(g, status) }
            }

            @Deprecated("the app uses this form")
            override fun onCharacteristicRead(g: BluetoothGatt?, ch: BluetoothGattCharacteristic, status: Int) {
                val value = onRead(ch)
                handler.post {
                    ch.value = value
                    appCallback.onCharacteristicRead(g, ch, status)
                }
            }

            override fun onCharacteristicWrite(g: BluetoothGatt?, ch: BluetoothGattCharacteristic, status: Int) {
                onWrite(ch.uuid, ch.value.copyOf())
                handler.post { appCallback.onCharacteristicWrite(g, ch, status) }
            }

            override fun onDescriptorWrite(g: BluetoothGatt?, descriptor: BluetoothGattDescriptor, status: Int) {
                val uuid = descriptor.characteristic.uuid
                if (descriptor.value?.getOrNull(0)?.toInt() == 0) notifying.remove(uuid) else notifying.add(uuid)
                handler.post { appCallback.onDescriptorWrite(g, descriptor, status) }
            }
        }
    }

    /** Sends the value if the app has switched notifications of the characteristic on. */
    protected fun notify(uuid: UUID, value: ByteArray) {
        val ch = characteristic(uuid)
        ch.value = value
        if (!connected || uuid !in notifying) return
        handler.post {
            ch.value = value
            @Suppress("DEPRECATION")
            app?.onCharacteristicChanged(gatt, ch)
        }
    }

    protected open fun onConnected() {}

    /** The value the app reads; by default what the characteristic holds. */
    protected open fun onRead(ch: BluetoothGattCharacteristic): ByteArray = when (ch.uuid) {
        BATTERY -> byteArrayOf((setting("battery")?.toInt() ?: 80).toByte())
        else -> ch.value ?: ByteArray(0)
    }

    protected abstract fun onWrite(charUuid: UUID, value: ByteArray)

    protected fun characteristic(uuid: UUID): BluetoothGattCharacteristic =
        services.firstNotNullOf { it.getCharacteristic(uuid) }

    /** Adds a service with characteristics (uuid to properties); notifying ones get a CCCD. */
    protected fun service(uuid: UUID, vararg characteristics: Pair<UUID, Int>) {
        val service = BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for ((charUuid, properties) in characteristics) {
            val ch = BluetoothGattCharacteristic(
                charUuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
            )
            ch.value = ByteArray(0) // Robolectric answers reads of characteristics that hold a value
            if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                ch.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            }
            service.addCharacteristic(ch)
        }
        services.add(service)
    }

    /** Device information (0x180A) and battery (0x180F) services with the given strings. */
    protected fun informationServices(serial: String?, firmware: String?, software: String?, model: String) {
        val read = BluetoothGattCharacteristic.PROPERTY_READ
        val info = listOfNotNull(
            serial?.let { uuid16(0x2A25) to read }, firmware?.let { uuid16(0x2A26) to read },
            software?.let { uuid16(0x2A28) to read }, uuid16(0x2A24) to read
        )
        service(uuid16(0x180A), *info.toTypedArray())
        serial?.let { characteristic(uuid16(0x2A25)).value = it.toByteArray() }
        firmware?.let { characteristic(uuid16(0x2A26)).value = it.toByteArray() }
        software?.let { characteristic(uuid16(0x2A28)).value = it.toByteArray() }
        characteristic(uuid16(0x2A24)).value = model.toByteArray()
        service(uuid16(0x180F), BATTERY to read)
    }

    protected fun encrypt(value: ByteArray, key: ByteArray): ByteArray = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value)

    protected fun decrypt(value: ByteArray, key: ByteArray): ByteArray? =
        try {
            cipher(Cipher.DECRYPT_MODE, key).doFinal(value)
        } catch (e: Exception) {
            null
        }

    private fun cipher(mode: Int, key: ByteArray) = Cipher.getInstance("AES/CBC/PKCS5Padding")
        .apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16))) }

    companion object {
        val CCCD: UUID = uuid16(0x2902)
        val BATTERY: UUID = uuid16(0x2A19)
        const val READ_NOTIFY = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY
        const val WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        const val READ_WRITE = BluetoothGattCharacteristic.PROPERTY_READ or WRITE

        fun uuid16(value: Int): UUID = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", value))

        fun float(value: Double): ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value.toFloat()).array()
        fun int(value: Int): ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
        fun little(bytes: ByteArray): ByteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

        /** Density of air-free water in g/cm³ at t °C (Tanaka et al., 2001). */
        fun waterDensity(t: Double): Double =
            999.974950 * (1 - (t - 3.983035) * (t - 3.983035) * (t + 301.797) / (522528.9 * (t + 69.34881))) / 1000
    }
}
