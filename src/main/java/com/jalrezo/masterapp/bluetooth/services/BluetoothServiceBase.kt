/*
 * Drives one GATT connection from connect to disconnect and sends every read, write and notify
 * subscription through commandQueue. After services are discovered it sets the bootloader flag,
 * reports the device to the manager and then sorts each characteristic. Information
 * characteristics are queued for reading, control ones are kept for later writes, and state, error
 * and warning ones get notify subscriptions. Queue entries are keyed by the characteristic's UUID
 * string and an operation kind, and the read and descriptor-write callbacks remove them by that
 * key. When the serial number arrives, the key that encrypt and decryptInt look up by device
 * address is stored, and only then are the LED and stand-by characteristics read.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.DeviceControl
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.DeviceInformation
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SerialNumbers
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.constants.Constants.ClLog
import com.jalrezo.masterapp.extensions.toByteArray
import com.jalrezo.masterapp.extensions.toInt
import com.jalrezo.masterapp.firebase.models.FirmwareVersion
import com.jalrezo.masterapp.firebase.services.FirmwareVersionService
import com.jalrezo.masterapp.utils.CryptoUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

import java.util.UUID

/**
 * The GATT callback of one device. It connects, discovers the services and hands every
 * characteristic to didDiscoverCharacteristic. It reads the device information and battery, and
 * keeps the serial number, which is also the encryption key (serial four times). The device
 * services override what their device speaks.
 */
abstract class BluetoothServiceBase(
    val bleDevice: BLEDevice,
    bluetoothServiceListener: BluetoothServiceListener
) : BluetoothGattCallback() {

    /**
     * Holds pending GATT operations under a characteristic UUID string and kind; the callbacks
     * below remove entries with the same pair.
     */
    val commandQueue = BLECommandQueue()
    /**
     * Raw bytes from the last successful serial number read, or null before one.
     */
    var serialNumber: ByteArray? = null
    /**
     * Null until discovery finds the device control point characteristic.
     */
    var deviceControlPointChar: BluetoothGattCharacteristic? = null
    /**
     * Starts with the listener passed in; every battery alert and forced-update notice goes to all
     * listeners in the list.
     */
    val bluetoothServiceListeners: MutableList<BluetoothServiceListener> =
        mutableListOf(bluetoothServiceListener)

    /**
     * Both stay null on devices without these characteristics, and then the setters and the reads
     * after the serial number do nothing.
     */
    private var ledIntensityChar: BluetoothGattCharacteristic? = null
    private var standByTimeChar: BluetoothGattCharacteristic? = null

    /**
     * Messages about one device, shown by MainActivity and the measurement screen.
     */
    interface BluetoothServiceListener {
        fun showErrorMessage(bleDevice: BLEDevice, code: Int, message: String, sticky: Boolean)
        fun showErrorMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean)
        fun showWarningMessage(bleDevice: BLEDevice, code: Int, message: String, sticky: Boolean)
        fun showWarningMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean)
        fun hideMessage(bleDevice: BLEDevice, messageId: Int)
        fun hideMessage(bleDevice: BLEDevice, message: String)
        fun showBatteryAlert(bleDevice: BLEDevice, message: String)
        fun showForceDeviceUpdate(bleDevice: BLEDevice, firmwareVersion: FirmwareVersion)
    }

    /**
     * The base versions of these device hooks do nothing.
     */
    open fun didConnect() {}
    open fun didDisconnect() {}
    open fun startMeasurement(continuous: Boolean = false) {}
    open fun stopMeasurement() {}
    open fun setZeroAdjustment() {}
    open fun getZeroAdjustment() {}
    open fun resetToFactorySettings() {}
    open fun getStandByTime() {}
    open fun getLedIntensity() {}
    open fun getState() {}
    open fun getErrorDetails() {}
    open fun clearError() {}
    open fun triggerWarning(warning: Int) {}
    open fun triggerError(error: Int) {}
    open fun handleSerialNumberReceived(bytes: ByteArray?) {}

    /**
     * Devices with a stand-by characteristic (0x0104) take the seconds as an encrypted Int.
     */
    open fun setStandByTime(value: Int) {
        // Without the characteristic or a stored key the call does nothing.
        val char = standByTimeChar ?: return
        val encrypted = encrypt(value.toByteArray()) ?: return
        // Queued under the characteristic's UUID as a WRITE, which is a different entry from a
        // READ of the same characteristic.
        commandQueue.add(char.uuid.toString(), BLECommandQeueEnum.WRITE, func = StandByTimeWriteAction(char, encrypted, this))
    }

    /**
     * Devices with an LED characteristic (0x0103) take the intensity 0..99 as an encrypted Int.
     */
    open fun setLedIntensity(value: Int) {
        // Like setStandByTime, this does nothing without the characteristic or a key.
        val char = ledIntensityChar ?: return
        val encrypted = encrypt(value.toByteArray()) ?: return
        commandQueue.add(char.uuid.toString(), BLECommandQeueEnum.WRITE, func = LedIntensityWriteAction(char, encrypted, this))
    }

    fun encryptAndSendCommand(bytes: ByteArray, characteristic: BluetoothGattCharacteristic) {
        // Unlike setLedIntensity and setStandByTime, this action gets the plain bytes and the key
        // as well as the cipher text.
        val key = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(bleDevice.bluetoothDevice.address) ?: return
        // If encryption returns null, the command is dropped without notice.
        val encrypted = CryptoUtil.encrypt(bytes, key) ?: return
        commandQueue.add(
            characteristic.uuid.toString(), BLECommandQeueEnum.WRITE,
            func = EncryptedWriteAction(characteristic, encrypted, this, bytes, key)
        )
    }

    /**
     * Null when no key is stored for this address or when CryptoUtil returns null.
     */
    private fun encrypt(bytes: ByteArray): ByteArray? =
        SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(bleDevice.bluetoothDevice.address)
            ?.let { CryptoUtil.encrypt(bytes, it) }

    /**
     * Decrypts and then converts with the toInt extension; null if there is no key or decryption
     * fails.
     */
    private fun decryptInt(bytes: ByteArray): Int? =
        SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(bleDevice.bluetoothDevice.address)
            ?.let { CryptoUtil.decrypt(bytes, it)?.toInt() }

    /**
     * A null characteristic is skipped, so callers may pass fields that were never discovered; the
     * lambda reads through bleDevice.gatt when the queue runs it, not now.
     */
    private fun read(characteristic: BluetoothGattCharacteristic?) {
        val char = characteristic ?: return
        commandQueue.add(char.uuid.toString(), BLECommandQeueEnum.READ) {
            bleDevice.gatt?.readCharacteristic(char)
        }
    }

    open fun didDiscoverCharacteristic(serviceUuid: String, characteristic: BluetoothGattCharacteristic) {
        // UUID.toString gives lower-case hex, so these constants must be lower-case to match;
        // characteristics that match none are ignored.
        when (characteristic.uuid.toString()) {
            DeviceInformation.STR_SERIAL_NR_CHAR_UUID, DeviceInformation.STR_FIRMWARE_REV_CHAR_UUID,
            DeviceInformation.STR_HARDWARE_REV_CHAR_UUID, DeviceInformation.STR_SOFTWARE_REV_CHAR_UUID,
            DeviceInformation.STR_MODEL_NR_CHAR_UUID, DeviceInformation.STR_BATTERY_CHAR_UUID,
            SerialNumbers.STR_BOARD_SERIAL_NUMBER_CHAR_UUID -> read(characteristic)
            // Control characteristics are only stored here, not read.
            DeviceControl.STR_DEVICE_CONTROL_POINT_CHAR_UUID -> deviceControlPointChar = characteristic
            DeviceControl.STR_STATUS_LED_CHAR_UUID -> ledIntensityChar = characteristic
            DeviceControl.STR_STAND_BY_TIME_CHAR_UUID -> standByTimeChar = characteristic
            // onDescriptorWrite removes these NOTIFY entries once the subscription descriptor is
            // written.
            DeviceControl.STR_DEVICE_STATE_CHAR_UUID, DeviceControl.STR_DEVICE_ERROR_CHAR_UUID,
            DeviceControl.STR_DEVICE_WARNING_CHAR_UUID -> commandQueue.add(
                characteristic.uuid.toString(), BLECommandQeueEnum.NOTIFY,
                func = CharacteristicNotifyAction(characteristic, this, characteristic.uuid.toString())
            )
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Log.v(ClLog.BLUETOOTH_TAG, "${bleDevice.bluetoothDevice.address} state $newState, status $status")
        // Other states are only logged.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            didConnect()
            // Discovery starts only after the didConnect hook has run.
            gatt?.discoverServices()
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            didDisconnect()
            // The manager is told before the GATT is closed; if disconnect already removed the
            // device, this reports nothing new.
            bleDevice.manager.deviceDisconnected(bleDevice)
            gatt?.close()
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        // A null gatt stops here, so the manager never learns of the connection. The flag below is
        // true only when the DFU service is present and no service UUID starts with the checked
        // prefix, so a device offering both kinds is not in bootloader mode.
        val services = gatt?.services ?: return
        // The bootloader offers only the Nordic secure DFU service, none of the measuring ones.
        bleDevice.isInBLMode = services.any { it.uuid == DFU_SERVICE_UUID } &&
                services.none { it.uuid.toString().startsWith("4150") }
        // The manager is told before any characteristic is queued, so listeners see the device
        // before any read is queued.
        bleDevice.manager.deviceConnected(bleDevice)
        // Every characteristic of every service goes to didDiscoverCharacteristic, so an override
        // sees all of them.
        for (service in services) {
            for (characteristic in service.characteristics) {
                didDiscoverCharacteristic(service.uuid.toString(), characteristic)
            }
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        val characteristic = descriptor?.characteristic ?: return
        // Any descriptor write, whatever its status, ends the NOTIFY entry of its characteristic.
        commandQueue.remove(characteristic.uuid.toString(), BLECommandQeueEnum.NOTIFY)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        val char = characteristic ?: return
        val value = char.value
        val information = bleDevice.deviceInformation
        // A null value or a failed status skips the parsing but still reaches the queue removal at
        // the end.
        if (value != null && status == BluetoothGatt.GATT_SUCCESS) {
            when (char.uuid.toString()) {
                DeviceInformation.STR_SERIAL_NR_CHAR_UUID -> {
                    serialNumber = value
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                    information.serialNumber = String(value)
                    // The key is the serial repeated four times; for example, an 8-byte serial
                    // gives a 32-byte key.
                    SharedPreferencesUtil.setBluetoothDeviceEncryptionKey(
                        bleDevice.bluetoothDevice.address, value + value + value + value
                    )
                    // The hook runs after the key is stored, so it can already encrypt.
                    handleSerialNumberReceived(value)
                    // Both values are encrypted and need the key just stored, so their reads are
                    // queued only now.
                    read(ledIntensityChar)
                    read(standByTimeChar)
                }
                SerialNumbers.STR_BOARD_SERIAL_NUMBER_CHAR_UUID -> information.assemblySerialNumber = String(value)
                DeviceInformation.STR_FIRMWARE_REV_CHAR_UUID -> information.firmwareVersion = String(value)
                DeviceInformation.STR_HARDWARE_REV_CHAR_UUID -> information.hardwareVersion = String(value)
                DeviceInformation.STR_MODEL_NR_CHAR_UUID -> information.modelName = String(value)
                DeviceInformation.STR_SOFTWARE_REV_CHAR_UUID -> {
                    information.softwareVersion = String(value)
                    // Only the software revision starts the update check.
                    checkForcedUpdate(String(value))
                }
                DeviceInformation.STR_BATTERY_CHAR_UUID -> {
                    // A battery value set in the debug menu stands in for the device's own.
                    val battery = SharedPreferencesUtil.debugBatteryValue.takeIf { it > -1 } ?: (value[0].toInt() and 0xFF)
                    // With debugBatteryValue -1, the device byte is used and masked with 0xFF, so
                    // byte -56 becomes 200; a debug value of 5 is used as it is.
                    information.battery = battery
                    // Readings from 0 to 10 alert every listener, and the alert repeats on each
                    // battery read that is that low.
                    if (battery <= LOW_BATTERY_PERCENT) {
                        val message = MasterApp.context.getString(
                            R.string.bluetooth_battery_low_message, bleDevice.getDeviceName(MasterApp.context), battery
                        )
                        bluetoothServiceListeners.forEach { it.showBatteryAlert(bleDevice, message) }
                    }
                }
                // A missing key or a failed decryption stores null.
                DeviceControl.STR_STATUS_LED_CHAR_UUID -> information.ledIntensity = decryptInt(value)
                DeviceControl.STR_STAND_BY_TIME_CHAR_UUID -> information.standByTime = decryptInt(value)
            }
        }
        // Removed whatever the status or value, and also for characteristics not handled above.
        commandQueue.remove(char.uuid.toString(), BLECommandQeueEnum.READ)
    }

    /**
     * An EasyDens whose software is a major version behind the newest release is updated before
     * it is used.
     */
    private fun checkForcedUpdate(softwareVersion: String) {
        // Only ED1 and ED2 devices are checked.
        if (bleDevice.type != BluetoothDeviceType.ED1 && bleDevice.type != BluetoothDeviceType.ED2) return
        // For example, "2.4.1" gives major 2; a version whose first part is not a number skips the
        // check.
        val deviceMajor = softwareVersion.substringBefore(".").toIntOrNull() ?: return
        // The result arrives later in this callback.
        FirmwareVersionService.getAllFirmwareVersions(bleDevice.type) { task ->
            val newest = task.takeIf { it.isSuccessful }?.result?.documents?.lastOrNull()
                ?.let { FirmwareVersion(it.id, it.getData()) } ?: return@getAllFirmwareVersions
            // The last returned document counts as the newest; a failed task or a missing or
            // non-numeric version ends the check quietly.
            val newestMajor = newest.software_version?.substringBefore(".")?.toIntOrNull() ?: return@getAllFirmwareVersions
            // For example, a device at 2.x with 3.0 as the newest version gets the notice, but 2.x
            // against 2.9 does not, because only major versions are compared.
            if (newestMajor > deviceMajor) {
                bluetoothServiceListeners.forEach { it.showForceDeviceUpdate(bleDevice, newest) }
            }
        }
    }

    companion object {
        val DFU_SERVICE_UUID: UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
        const val LOW_BATTERY_PERCENT = 10
    }
}
