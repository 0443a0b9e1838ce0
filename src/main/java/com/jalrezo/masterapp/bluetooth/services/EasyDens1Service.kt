/*
 * Drives an EasyDens 1 meter over Bluetooth LE, building on BluetoothServiceBase. When the
 * measurement service's characteristics are discovered, the class stores them, subscribes to
 * notifications through the shared commandQueue, starts a heartbeat poll and schedules a timed
 * setup sequence of OS commands. Commands leave through writeCommand as framed packets on the OS
 * command characteristic. Replies arrive by notification or by explicit read, and
 * handleOsReplyReceived routes them by command to handlers that fill bleDevice.deviceInformation
 * or fire the zero-adjustment and factory-reset callbacks. The connected flag, set in didConnect
 * and cleared in didDisconnect, gates writeCommand, the temperature and parameter reads and the
 * repeating main-looper polls.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants
import com.jalrezo.masterapp.bluetooth.constants.ED1OsCommand
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.constants.Constants.ClLog
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.error_codes.ED1ErrorCodes
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.extensions.toHex

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.UUID

import kotlin.experimental.and

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EasyDens1Service(
    bleDevice: BLEDevice,
    bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener
) :
    BluetoothServiceBase(bleDevice, bluetoothServiceListener) {
    /**
     * Assigned in didDiscoverCharacteristic; readTemperature and its polling loop do nothing while
     * this is still null.
     */
    var temperatureCharacteristic: BluetoothGattCharacteristic? = null
    var parameterCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Set only once per instance: didDiscoverCharacteristic returns early if it is already
     * non-null, and this class never clears it.
     */
    var osCommandCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Read explicitly by readOsReply when a zero-adjustment reply has not arrived by notification
     * within 5 seconds.
     */
    var osReplyCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * While false, incoming temperature and parameter values still mark the device ready, but they
     * are not added to resultsHandler.
     */
    var userIsMeasuring = false
    /**
     * Makes deviceReady fire once per connection. onDisconnected clears it so that the next pair
     * of readings can fire it again.
     */
    var deviceReadyNotified = false
    /**
     * The two zero-adjustment flags are set by setZeroAdjustment and flipped back by
     * handleZeroAdjustmentReply. The 5-second fallback read runs only while the first is true and
     * the second is false.
     */
    var startedZeroAdjustment = false
    var finishedZeroAdjustment = false
    /**
     * Incremented on each heartbeat poll and not read anywhere in this class.
     */
    var heartbeatCount = 0
    /**
     * Set for the length of a factory reset. It stops a second reset from starting, and it decides
     * whether the 5-second timeout still reports timedOut.
     */
    var resetToFactorySettings = false
    /**
     * Counts OS replies received during a reset. It must equal 2 when the SET_MODE reply arrives
     * for the reset to be reported as a success.
     */
    var resetToFactorySettingsCounter = 0
    /**
     * Set by the first value of each kind, whether it came by notification or by read. Both flags
     * are checked once, 5 seconds after construction, to decide whether to start polling. This
     * class never resets them.
     */
    var receivedTemperature = false
    var receivedParameter = false
    var connected = false

    /**
     * This initializer runs before the init block because it is declared above it, so addCallback
     * registers an object that already exists. Only onDisconnected does any work here.
     */
    var bluetoothDeviceManagerInterface: BluetoothDeviceManagerInterface =
        object : BluetoothDeviceManagerInterface {
            override fun scanning() {
                // TODO Not required to override.
            }

            override fun scanStopped() {
                // TODO Not required to override.
            }

            override fun multiScanFinished() {
                // TODO Not required to override.
            }

            override fun onConnected(bleDevice: BLEDevice) {
                // TODO Not required to override.
            }

            override fun onDisconnected(bleDevice: BLEDevice) {
                // Clearing this lets deviceReady fire again after a reconnect. The received flags
                // stay true, so the first temperature or parameter value after reconnecting
                // already triggers it.
                deviceReadyNotified = false
            }

            override fun deviceReady() {
                // TODO Not required to override.
            }
        }

    override fun didConnect() {
        super.didConnect()
        Log.v(ClLog.BLUETOOTH_TAG, "ED 1 connect")
        // Enables writeCommand and the read methods. Polls started earlier may already have
        // stopped rescheduling and do not restart here.
        connected = true
    }

    override fun didDisconnect() {
        super.didDisconnect()
        Log.v(ClLog.BLUETOOTH_TAG, "ED 1 disconnect")
        // Drops the queued reads and writes before the flag is cleared. Any main-looper runnables
        // already posted find connected false and stop or return.
        commandQueue.removeAll()
        connected = false
    }

    init {
        // Only schedules a check 5 seconds from now. Nothing is read at construction time.
        checkIfMeasurementsReceivedByNotify()
        bleDevice.manager.addCallback(bluetoothDeviceManagerInterface)

    }

    /**
     * After 5 seconds, starts a separate poll for each value that has not yet arrived: temperature
     * every 100 ms and parameter every 500 ms. Each poll reads through the commandQueue and
     * reschedules itself only while connected is true. If the check runs while disconnected, the
     * first pass reads nothing and the loop ends.
     */
    fun checkIfMeasurementsReceivedByNotify() {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (!receivedTemperature) {
                Log.d(
                    ClLog.BLUETOOTH_TAG,
                    "Didnt receive temperature, starting to read temp"
                )
                val handlerTemp = Handler(Looper.getMainLooper())
                // Fall back to polling the temperature while notifications do not arrive
                handlerTemp.postDelayed(object : Runnable {
                    override fun run() {
                        readTemperature()
                        if (connected) {
                            handlerTemp.postDelayed(this, 100)
                        }
                    }
                }, 100)

            }
            if (!receivedParameter) {
                Log.d(
                    ClLog.BLUETOOTH_TAG,
                    "Didnt receive parameter, starting to read parameter"
                )
                val handlerParam = Handler(Looper.getMainLooper())
                // Fall back to polling the parameter while notifications do not arrive
                handlerParam.postDelayed(object : Runnable {
                    override fun run() {
                        readParameter()
                        if (connected) {
                            handlerParam.postDelayed(this, 500)
                        }
                    }
                }, 500)
            }
        }
        handler.postDelayed(runnable, 5000)
    }

    override fun startMeasurement(continuous: Boolean) {
        // The database insert runs in a coroutine, so it may finish after the flag below is
        // already set.
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Start measurement called")
        }
        // Clearing the old values before raising the flag keeps values from the previous session
        // out of the new one.
        bleDevice.resultsHandler.clearRawValues()
        bleDevice.resultsHandler.clearTemperatureValues()
        userIsMeasuring = true
    }

    override fun stopMeasurement() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Stop measurement called")
        }
        userIsMeasuring = false
    }

    fun setModeToDensityGrams() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Set Mode to Density called")
        }
        // The resulting packet is [CONTROL_BYTE_EXPEDITED, 2, 1, 5]. Its reply comes back as
        // ED1OsCommand.SET_MODE.
        val command = byteArrayOf(1, 5)
        writeCommand(command)
    }

    fun setTemperatureCelsius() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Set Mode to Temperature called")
        }
        // The resulting packet is [CONTROL_BYTE_EXPEDITED, 2, 3, 7]. Its reply comes back as
        // ED1OsCommand.SET_TEMPERATURE_UNIT.
        val command = byteArrayOf(3, 7)
        writeCommand(command)
    }

    /**
     * Queues a plain read. The value it returns is routed through onCharacteristicRead to
     * handleOsReplyReceived, just like a notification. Unlike the other reads, it does not check
     * connected.
     */
    fun readOsReply() {
        osReplyCharacteristic?.let { osReply ->
            commandQueue.add(osReply.uuid.toString(), BLECommandQeueEnum.READ) {
                bleDevice.gatt?.readCharacteristic(osReply)
            }
        }
    }

    /**
     * Writes command 9 and relies on handleZeroAdjustmentReply to set finishedZeroAdjustment. If
     * no reply has arrived 5 seconds later, it reads the OS reply characteristic once. It adds no
     * further retry and no timeout callback.
     */
    override fun setZeroAdjustment() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Set Zero Adjustment called")
        }
        startedZeroAdjustment = true
        finishedZeroAdjustment = false
        val command = byteArrayOf(9)
        writeCommand(command)
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (startedZeroAdjustment && !finishedZeroAdjustment) {
                readOsReply()
            }
        }
        handler.postDelayed(runnable, 5000)
    }

    /*
    - We need to request the following:
        - Unit Serial Number
        - Assembly Serial Number
        - Firmware Version.
     */

    fun getUnitSerialNumber() {
        Log.v(
            ClLog.BLUETOOTH_TAG,
            bleDevice.bluetoothDevice.name + ", ED1 | Get Unit Serial number called"
        )
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Get Unit serial number called")
        }
        // The second byte, 0 here and 1 in getAssemblySerialNumber, comes back as the status byte
        // that handleGetSerialNumberReply uses to decide which field to fill.
        val command = byteArrayOf(5, 0)
        writeCommand(command)
    }

    fun getFirmwareVersion() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Get Firmware version called")
        }
        val command = byteArrayOf(0x0B)
        writeCommand(command)
    }

    fun getAssemblySerialNumber() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Get Assembly Serial number called")
        }
        val command = byteArrayOf(5, 1)
        writeCommand(command)
    }

    /**
     * The log entry is written even when the early return below skips the reset.
     */
    override fun resetToFactorySettings() {
        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Reset to Factory Settings called")
        }
        if (resetToFactorySettings) {
            return
        }
        resetToFactorySettingsCounter = 0
        resetToFactorySettings = true
        // Replies are counted in handleExpeditedOsReply. The SET_TEMPERATURE_UNIT reply raises the
        // counter to 1, and the SET_MODE reply raises it to 2 and triggers
        // checkResetToFactorySettings. The 1-second gap gives the temperature reply time to arrive
        // first.
        setTemperatureCelsius()
        Handler(Looper.getMainLooper()).postDelayed({ setModeToDensityGrams() }, 1000)
        val handler = Handler(Looper.getMainLooper())
        // checkResetToFactorySettings clears the flag, so if a reply already finished the reset
        // this only resets the flag again and reports nothing. Otherwise it reports timedOut after
        // 5 seconds.
        val runnable = Runnable {
            if (resetToFactorySettings) {
                bleDevice.resetToFactorySettingsCallback(ED1ErrorCodes.ResetToFactory.timedOut)
            }
            resetToFactorySettings = false
        }
        handler.postDelayed(runnable, 5000)
    }

    /**
     * Called only on a SET_MODE reply during a reset. Example: temperature reply then mode reply
     * gives 1 then 2, so success is reported. If the mode reply arrives first, the counter is 1
     * and failed is reported. Either way the reset ends here.
     */
    fun checkResetToFactorySettings() {
        if (resetToFactorySettingsCounter == 2) {
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Reset to factory settings, error code: 0"
                )
            }
            bleDevice.resetToFactorySettingsCallback(GenericErrorCodes.success)
        } else {
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Reset to factory settings, error code: 1"
                )
            }
            bleDevice.resetToFactorySettingsCallback(ED1ErrorCodes.ResetToFactory.failed)
        }
        resetToFactorySettings = false
    }

    fun readTemperature() {
        // Lets the polling loop call this freely. While disconnected, nothing is queued.
        if (!connected) {
            return
        }

        temperatureCharacteristic?.let { temperatureCharacteristic ->
            commandQueue.add(temperatureCharacteristic.uuid.toString(), BLECommandQeueEnum.READ) {
                bleDevice.gatt?.readCharacteristic(temperatureCharacteristic)
            }
        }
    }

    fun readParameter() {
        if (!connected) {
            return
        }
        parameterCharacteristic?.let { parameterCharacteristic ->
            commandQueue.add(parameterCharacteristic.uuid.toString(), BLECommandQeueEnum.READ) {
                bleDevice.gatt?.readCharacteristic(parameterCharacteristic)
            }
        }
    }

    /**
     * Frames the payload as [control byte, payload length, payload bytes]. For example,
     * byteArrayOf(5, 1) becomes [CONTROL_BYTE_EXPEDITED, 2, 5, 1]. The write is queued rather than
     * sent at once, and it is silently skipped when disconnected or before the OS command
     * characteristic is discovered.
     */
    fun writeCommand(value: ByteArray) {
        if (!connected) {
            return
        }
        val osCommandCharacteristic = this.osCommandCharacteristic
        if (osCommandCharacteristic != null) {
            val controlByte: Byte =
                BluetoothConstants.EasyDens1.CONTROL_BYTE_EXPEDITED // We always use Expedited, and we dont check the length. This is a nice "feature"
            val packet = ArrayList<Byte>()
            packet.add(controlByte)
            // The length is cut to a single byte with toByte(), so a payload of 256 bytes would be
            // sent as length 0.
            packet.add(value.size.toByte())
            for (b in value) packet.add(b)

            // A random suffix gives each write its own queue key, so the remove calls below refer
            // only to this entry even when the same characteristic is written repeatedly.
            val uuid = UUID.randomUUID().toString()
            commandQueue.add(
                osCommandCharacteristic.uuid.toString() + uuid,
                BLECommandQeueEnum.WRITE
            ) {
                // The queued block reads the field again when it runs instead of using the value
                // captured above. The captured local is used only to build the key.
                this.osCommandCharacteristic?.setValue(packet.toByteArray())
                val result =
                    bleDevice.gatt?.writeCharacteristic(this.osCommandCharacteristic)

                val hex = value.toHex()
                Log.d(
                    ClLog.BLUETOOTH_TAG,
                    "Write command " + osCommandCharacteristic.uuid.toString() + uuid + ", result is " + result + ", hex is: " + hex
                )

                GlobalScope.launch {
                    RoomDB.Log.insert(bleDevice.bluetoothDevice.name + ", ED1 | Write Command: " + hex)
                }
                // The entry is removed here only on a successful write, or for the payload 5, 1
                // whatever the result. Any other failed write is not removed here.
                if (result == true) {
                    commandQueue.remove(
                        osCommandCharacteristic.uuid.toString() + uuid,
                        BLECommandQeueEnum.WRITE
                    )
                } else if (value.size == 2 && value[0] == 5.toByte() && value[1] == 1.toByte()) {
                    commandQueue.remove(
                        osCommandCharacteristic.uuid.toString() + uuid,
                        BLECommandQeueEnum.WRITE
                    )
                }
            }
        }
    }

    /**
     * The buffer is positioned at the start of the characteristic value and is already
     * little-endian. Replies without the expedited bit in their first byte are ignored.
     */
    private fun handleOsReplyReceived(byteBuffer: ByteBuffer) {
        val controlByte = byteBuffer.get()
        val controlByteExpedited =
            controlByte.and(BluetoothConstants.EasyDens1.CONTROL_BYTE_EXPEDITED) != 0.toByte()
        if (controlByteExpedited) {
            handleExpeditedOsReply(byteBuffer)
        }
    }

    private fun handleExpeditedOsReply(byteBuffer: ByteBuffer) {
        // Masking a Byte with 0xFF leaves it unchanged, so this is the raw length byte. Example: a
        // reply [ctrl, 3, cmd, a, b] leaves 3 bytes after two reads, so 3 matches and parsing
        // continues. Lengths above 127 are compared as negative bytes on both sides.
        val unsignedValue = byteBuffer.get().and(0xFF.toByte())
        if (unsignedValue != byteBuffer.remaining().toByte()) {
            return
        }
        if (unsignedValue == 0x00.toByte()) {
            return
        }
        val command = byteBuffer.get()


        // Unknown command bytes are dropped here, after the length check.
        var result = ED1OsCommand.getCommand(command)
        if (result != null) {
            Log.d(ClLog.BLUETOOTH_TAG, "Received back Command " + result)
        } else {
            return
        }

        when (result) {
            // During the startup setup sequence resetToFactorySettings is false, so these replies
            // leave the counter untouched.
            ED1OsCommand.SET_MODE -> {
                if (resetToFactorySettings) {
                    resetToFactorySettingsCounter++
                    checkResetToFactorySettings()
                }
            }

            ED1OsCommand.SET_TEMPERATURE_UNIT -> {
                if (resetToFactorySettings) resetToFactorySettingsCounter++
            }

            ED1OsCommand.GET_SERIAL_NUMBER -> handleGetSerialNumberReply(byteBuffer)
            ED1OsCommand.ZERO_ADJUSTMENT -> handleZeroAdjustmentReply(byteBuffer)
            ED1OsCommand.GET_FIRMWARE_VERSION -> handleGetFirmwareVersionReply(byteBuffer)
            else -> {}
        }
    }

    /**
     * Marks the adjustment finished before reading the status, which keeps the 5-second fallback
     * in setZeroAdjustment from reading again. Status 17 maps to success, 20 to failed, and any
     * other value to failedUnknown.
     */
    private fun handleZeroAdjustmentReply(byteBuffer: ByteBuffer) {
        finishedZeroAdjustment = true
        startedZeroAdjustment = false
        val status = byteBuffer.get()

        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice.bluetoothDevice.name + ", ED1 | Received Set Zero Adjustment Reply: " + status
            )
        }

        if (status == 17.toByte()) {
            bleDevice.zeroAdjustmentCallback(GenericErrorCodes.success)
        } else if (status == 20.toByte()) {
            bleDevice.zeroAdjustmentCallback(ED1ErrorCodes.ZeroAdjustment.failed)
        } else {
            bleDevice.zeroAdjustmentCallback(ED1ErrorCodes.ZeroAdjustment.failedUnknown)
        }
    }


    private fun handleGetSerialNumberReply(byteBuffer: ByteBuffer) {
        Log.v(ClLog.BLUETOOTH_TAG, "handleGetSerialNumberReply")
        // The byte after the command must be 0x12. If it is not, the reply is dropped and no field
        // is set.
        val expeditedByte = byteBuffer.get()

        if (expeditedByte != 0x12.toByte()) {
            return
        }

        val status = byteBuffer.get()
        var serialNumber: String
        if (status == 0x00.toByte()) {
            // The serial is a 4-byte little-endian int shown in decimal. For example, bytes 39 30
            // 00 00 give "12345". A status other than 0 or 1 is ignored.
            serialNumber = byteBuffer.int.toString()
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Received Unit Serial Number $serialNumber"
                )
            }
            bleDevice.deviceInformation.serialNumber = serialNumber
        } else if (status == 0x01.toByte()) {
            serialNumber = byteBuffer.int.toString()


            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Received Assembly Serial Number " + serialNumber
                )
            }
            bleDevice.deviceInformation.assemblySerialNumber = serialNumber
        }
    }

    private fun handleGetFirmwareVersionReply(byteBuffer: ByteBuffer) {
        val expeditedByte = byteBuffer.get()
        if (expeditedByte != 0x12.toByte()) {
            return
        }

        // Takes every byte left after the 0x12 check as the version text.
        val firmwareVersionBytes = ByteArray(byteBuffer.remaining())
        byteBuffer.get(firmwareVersionBytes)


        val firmwareVersion: String = getFirmwareVersionString(firmwareVersionBytes)

        Log.d(ClLog.BLUETOOTH_TAG, "Received Firmware Version: " + firmwareVersion)

        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice.bluetoothDevice.name + ", ED1 | Received Firmware Version: " + firmwareVersion
            )
        }
        bleDevice.deviceInformation.firmwareVersion = firmwareVersion
    }

    /**
     * Strips leading zero bytes and decodes the rest as US-ASCII. For example, [0, 0, '1', '.',
     * '2'] gives "1.2". Trailing zeros are kept.
     */
    private fun getFirmwareVersionString(firmwareVersionBytes: ByteArray): String {
        var start = 0
        while (start < firmwareVersionBytes.size && firmwareVersionBytes[start] == 0x00.toByte()) {
            start++ // Skip leading zero bytes
        }

        return String(
            firmwareVersionBytes,
            start,
            firmwareVersionBytes.size - start,
            Charset.forName("US-ASCII")
        ) // Convert bytes to string, excluding leading zeros
    }


    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        // The base class runs first, then one of three handlers is chosen by comparing the UUID as
        // a string. A UUID that matches none of them is ignored here.
        super.onCharacteristicChanged(gatt, characteristic)
        characteristic?.let {
            val characteristicUUID = characteristic.uuid.toString()
            val byteBuffer = ByteBuffer.wrap(characteristic.value)
            // Little-endian order is set before any handler reads from the buffer. This affects
            // the float values and the serial number int.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

            if (characteristicUUID == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_TEMPERATURE.toString()) {
                handleTemperature(byteBuffer)
            }
            if (characteristicUUID == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_PARAMETER.toString()) {
                handleParameterReceived(byteBuffer)
            }
            if (characteristicUUID == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_OS_REPLY.toString()) {
                Log.d(ClLog.BLUETOOTH_TAG, "Received OS Reply in onChanged")
                handleOsReplyReceived(byteBuffer)
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        // The same dispatch as onCharacteristicChanged, so polled reads and notifications go
        // through the same handlers. The OS reply check here compares UUID objects instead of
        // strings.
        super.onCharacteristicRead(gatt, characteristic, status)
        characteristic?.let {
            val characteristicUUID = characteristic.uuid.toString()
            val byteBuffer = ByteBuffer.wrap(characteristic.value)
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

            if (characteristicUUID == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_TEMPERATURE.toString()) {
                handleTemperature(byteBuffer)
            }
            if (characteristicUUID == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_PARAMETER.toString()) {
                handleParameterReceived(byteBuffer)
            }
            if (characteristic.uuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_OS_REPLY) {
                Log.d(ClLog.BLUETOOTH_TAG, "Received OS Reply")
                handleOsReplyReceived(byteBuffer)
            }
        }
    }


    /**
     * Reads a 4-byte little-endian float. For example, 00 00 C8 41 gives 25.0. Whichever of
     * temperature or parameter arrives second fires deviceReady on every manager callback, once
     * per connection.
     */
    private fun handleTemperature(byteBuffer: ByteBuffer) {
        receivedTemperature = true
        val temperature = byteBuffer.float
        if (receivedTemperature && receivedParameter && !deviceReadyNotified) {
            for (bluetoothManagerInterface in bleDevice.manager.callbacks) {
                bluetoothManagerInterface.deviceReady()
            }
            deviceReadyNotified = true
        }
        if (userIsMeasuring) {
            Log.d(ClLog.BLUETOOTH_TAG, "ED 1 Temperature received: " + temperature.toDouble())
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Temperature Received: " + temperature.toDouble()
                )
            }
            bleDevice.resultsHandler.addTempValue(temperature.toDouble())
        }
    }

    private fun handleParameterReceived(byteBuffer: ByteBuffer) {
        receivedParameter = true
        // Stored with addRawValue, next to the temperature values that handleTemperature stores
        // with addTempValue.
        val parameter = byteBuffer.float
        if (receivedTemperature && receivedParameter && !deviceReadyNotified) {
            for (bluetoothManagerInterface in bleDevice.manager.callbacks) {
                bluetoothManagerInterface.deviceReady()
            }
            deviceReadyNotified = true
        }
        if (userIsMeasuring) {
            Log.d(ClLog.BLUETOOTH_TAG, "ED 1 Parameter received: " + parameter.toDouble())
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice.bluetoothDevice.name + ", ED1 | Parameter Received: " + parameter.toDouble()
                )
            }
            bleDevice.resultsHandler.addRawValue(parameter.toDouble())
        }
    }

    override fun didDiscoverCharacteristic(
        serviceUuid: String,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.didDiscoverCharacteristic(serviceUuid, characteristic)
        val charUuid = characteristic.uuid.toString()
        // Characteristics from any other service are handed to the base class and then ignored
        // here.
        if (serviceUuid == BluetoothConstants.EasyDens1.ED1_UUID_SERVICE_MEASUREMENT.toString()) {
            if (charUuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_HEARTBEAT.toString()) {
                // The heartbeat is read every 1750 ms, and the loop stops for good the first time
                // it runs while disconnected. The block captures this characteristic, so each
                // later read uses the same object.
                val handler = Handler(Looper.getMainLooper())
                // Periodically poll the heartbeat characteristic while connected
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (!connected) {
                            return
                        }
                        heartbeatCount++
                        commandQueue.add(charUuid, BLECommandQeueEnum.READ) {
                            bleDevice.gatt?.readCharacteristic(characteristic)
                        }
                        handler.postDelayed(this, 1750)
                    }
                }, 1750)
            } else if (charUuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_TEMPERATURE.toString()) {
                Log.d(ClLog.BLUETOOTH_TAG, "Found Temperature char: $charUuid")
                temperatureCharacteristic = characteristic
                commandQueue.add(charUuid, BLECommandQeueEnum.NOTIFY) {
                    bleDevice.gatt?.setCharacteristicNotification(characteristic, true)
                    // 00002902-0000-1000-8000-00805f9b34fb is the standard Client Characteristic
                    // Configuration descriptor. Writing ENABLE_NOTIFICATION_VALUE to it asks the
                    // device to send notifications. If the descriptor is missing, only the local
                    // notification flag is set.
                    val descriptor = characteristic.getDescriptor(
                        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                    )
                    if (descriptor != null) {
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        bleDevice.gatt?.writeDescriptor(descriptor)
                    }
                    Log.d(ClLog.BLUETOOTH_TAG, "Enable notify for $charUuid")
                }
            } else if (charUuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_PARAMETER.toString()) {
                Log.d(ClLog.BLUETOOTH_TAG, "Found Paramater char: $charUuid")
                parameterCharacteristic = characteristic

                commandQueue.add(charUuid, BLECommandQeueEnum.NOTIFY) {
                    bleDevice.gatt?.setCharacteristicNotification(characteristic, true)
                    val descriptor = characteristic.getDescriptor(
                        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                    )
                    if (descriptor != null) {
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        bleDevice.gatt?.writeDescriptor(descriptor)
                    }
                    Log.d(ClLog.BLUETOOTH_TAG, "Enable notify for $charUuid")
                }
            } else if (charUuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_OS_COMMAND.toString()) {
                Log.d(ClLog.BLUETOOTH_TAG, "Found OS Command char: $charUuid")
                // Guards against a second discovery of this characteristic scheduling the setup
                // sequence twice.
                if (osCommandCharacteristic != null) {
                    return
                }
                osCommandCharacteristic = characteristic
                val handler = Handler(Looper.getMainLooper())

                // Sends the setup commands one second apart: temperature unit, mode, firmware
                // version, assembly serial and unit serial. Each call becomes a no-op if the
                // connection has dropped by the time it runs.
                handler.postDelayed({ setTemperatureCelsius() }, 1500)
                handler.postDelayed({ setModeToDensityGrams() }, 2500)
                handler.postDelayed({ getFirmwareVersion() }, 3500)
                handler.postDelayed({ getAssemblySerialNumber() }, 4500)
                handler.postDelayed({ getUnitSerialNumber() }, 5500)
            } else if (charUuid == BluetoothConstants.EasyDens1.ED1_UUID_CHARACTERISTIC_OS_REPLY.toString()) {
                Log.d(ClLog.BLUETOOTH_TAG, "Found OS Reply char: $charUuid")

                // The third argument true is passed only for this subscription.
                commandQueue.add(charUuid, BLECommandQeueEnum.NOTIFY, true) {
                    bleDevice.gatt?.setCharacteristicNotification(characteristic, true)
                    val descriptor = characteristic.getDescriptor(
                        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                    )
                    if (descriptor != null) {
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        bleDevice.gatt?.writeDescriptor(descriptor)
                    }
                    Log.d(ClLog.BLUETOOTH_TAG, "Enable notify for $charUuid")
                }
                // Assigned after the subscription is queued. The queued block uses the
                // characteristic parameter, so it does not depend on this field.
                osReplyCharacteristic = characteristic
            }
        }
    }
}
