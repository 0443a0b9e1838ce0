/*
 * Sends encrypted commands to a BLE measuring device and decodes its encrypted notifications,
 * feeding temperature and density readings into the device's results handler. Outgoing commands
 * are encrypted with a key built from the serial number and written through the shared command
 * queue to the RPC request characteristic, so nothing can be sent until discovery has stored that
 * characteristic. Incoming notifications are decrypted, then routed first by characteristic UUID
 * and, for replies, by their first byte. Zero adjustment runs as a chain across several callbacks:
 * read the current offset and gain, measure, average, write a corrected offset, then wait for the
 * reply. The flags adjusting, adjustmentTimedOut and userIsMeasuring carry the state between these
 * steps.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.constants.Constants.ClLog
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.error_codes.ED2ErrorCodes
import com.jalrezo.masterapp.extensions.extentArray
import com.jalrezo.masterapp.extensions.merge
import com.jalrezo.masterapp.extensions.removePreambel
import com.jalrezo.masterapp.extensions.toByteArray
import com.jalrezo.masterapp.extensions.toDouble
import com.jalrezo.masterapp.extensions.toFloat
import com.jalrezo.masterapp.extensions.toHex
import com.jalrezo.masterapp.extensions.toShort
import com.jalrezo.masterapp.extensions.toUInt32
import com.jalrezo.masterapp.extensions.mean
import com.jalrezo.masterapp.extensions.notify
import com.jalrezo.masterapp.extensions.write
import com.jalrezo.masterapp.utils.CryptoUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

import java.util.UUID

import kotlin.math.abs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every public command method logs to RoomDB and then calls sendCommand; results arrive later and
 * asynchronously through onCharacteristicChanged.
 */
class EasyDens2Service(bleDevice: BLEDevice, bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener) :
    BluetoothServiceBase(bleDevice, bluetoothServiceListener) {

    /**
     * Set by didDiscoverCharacteristic; while it is null, sendCommand silently drops every
     * command.
     */
    var rpcRequestCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Number of temperature and density readings each that checkAdjustment needs before it
     * averages; the first two are discarded, so nine of each are averaged.
     */
    var nrOfNeededValuesForAdjustment = 11

    var waitingForAdjustmentResponse = false

    /**
     * True from setZeroAdjustment until a zero-adjustment reply, an out-of-limit result or the
     * timeout; while set, each accepted reading calls checkAdjustment and a zero-adjustment read
     * reply restarts measurement.
     */
    var adjusting = false

    /**
     * Armed as true when adjustment starts; the 60-second timeout only reports a failure if
     * nothing has cleared it by then.
     */
    var adjustmentTimedOut = false

    /**
     * Gate for incoming readings: temperature and density notifications are ignored unless this is
     * true.
     */
    var userIsMeasuring = false

    /**
     * Only used for the adjustment timeout, so removeCallbacksAndMessages(null) here cancels just
     * a pending timeout.
     */
    private val adjustmentTimeoutHandler = Handler(Looper.getMainLooper())

    /**
     * Returns null when there is no usable key, and callers then send nothing. The key is four
     * copies of the serial bytes, so an eight-byte serial gives a 32-byte key. The ciphertext is
     * then joined by extentArray with the two bytes -128 and its length; for example, 16 encrypted
     * bytes give the bytes -128 and 16.
     */
    fun getCommandBytes(value: ByteArray): ByteArray? {
        // without a stored serial number, an eight-digit device name is used as the serial number
        val serialNumberUnwrapped = serialNumber
            ?: run {
                val name = bleDevice.bluetoothDevice.name ?: return@run null
                if (name.length != 8) return@run null
                // Rejects names that are not an integer, so only all-digit eight-character names
                // (or ones with a leading sign) become the serial.
                name.toIntOrNull() ?: return@run null
                name.toByteArray()
            }
        return serialNumberUnwrapped?.let { serialNumberUnwrappedNotNull ->
            CryptoUtil.encrypt(
                value,
                serialNumberUnwrappedNotNull + serialNumberUnwrappedNotNull + serialNumberUnwrappedNotNull + serialNumberUnwrappedNotNull
            )?.let { encrypted -> encrypted.extentArray(byteArrayOf(-128, encrypted.size.toByte())) }
        }
    }

    fun sendCommand(value: ByteArray, highPriority: Boolean = false, tag: String = "") {
        Log.v(ClLog.BLUETOOTH_TAG, "rcpCharacteristic: $rpcRequestCharacteristic")
        rpcRequestCharacteristic?.let { rpcRequestCharacteristicUnwrapped ->
            Log.v(ClLog.BLUETOOTH_TAG, "Getting command bytes tag: $tag")
            getCommandBytes(value)?.let { commandBytes ->
                Log.v(ClLog.BLUETOOTH_TAG, "Got command bytes tag: $tag")
                // A random suffix gives each command its own queue key, so repeated identical
                // commands do not collide in commandQueue.
                val uuid = UUID.randomUUID().toString()
                Log.v(ClLog.BLUETOOTH_TAG, "Adding tag: $tag")
                commandQueue.add(rpcRequestCharacteristicUnwrapped.uuid.toString() + uuid, BLECommandQeueEnum.WRITE, highPriority, tag) {
                    Log.v(ClLog.BLUETOOTH_TAG, "Called with tag: $tag")
                    GlobalScope.launch {
                        RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Send bytes: $commandBytes to characteristic ${rpcRequestCharacteristicUnwrapped.uuid}")
                    }
                    // Only a successful write removes the entry; otherwise it stays in
                    // commandQueue under its key.
                    val success = rpcRequestCharacteristicUnwrapped.write(commandBytes, bleDevice.gatt)
                    if (success) {
                        commandQueue.remove(rpcRequestCharacteristicUnwrapped.uuid.toString() + uuid, BLECommandQeueEnum.WRITE)
                    }
                }
            }
        }
    }

    /**
     * Old raw and temperature values are cleared before the flag is set, so the first readings
     * accepted belong to this run. The command is queued with high priority.
     */
    override fun startMeasurement(continuous: Boolean) {
        Log.v(ClLog.BLUETOOTH_TAG, "Calling start measurement in ED2")
        bleDevice.resultsHandler.clearRawValues()
        bleDevice.resultsHandler.clearTemperatureValues()
        this.userIsMeasuring = true
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Start measurement called")
        }
        Log.v(ClLog.BLUETOOTH_TAG, "Sending command start measurement in ED2")
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_START_MEAS_NORMAL, true, "ED2 Start Measurement")
    }

    override fun stopMeasurement() {
        this.userIsMeasuring = false
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Stop measurement called")
        }
        // userIsMeasuring is cleared before the command goes out, so readings still in flight are
        // dropped.
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_STOP_MEAS_NORMAL)
    }

    override fun resetToFactorySettings() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Reset to Factory Settings called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_RESET_TO_FACTORY)
    }

    /**
     * Starts the adjustment chain. The results are cleared and the flags are set, then any earlier
     * timeout is cancelled before the new one is posted, so repeated calls keep only one pending
     * timeout. The current offset and gain are requested first; their reply is what starts
     * measurement.
     */
    override fun setZeroAdjustment() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Start Zero Adjustment called")
        }
        bleDevice.resultsHandler.clear()
        this.adjusting = true
        this.adjustmentTimedOut = true
        adjustmentTimeoutHandler.removeCallbacksAndMessages(null)
        adjustmentTimeoutHandler.postDelayed({
            // Still true only if no zero-adjustment reply and no out-of-limit result arrived
            // within 60 seconds.
            if (this.adjustmentTimedOut) {
                stopMeasurement()
                this.adjusting = false
                bleDevice.zeroAdjustmentCallback(ED2ErrorCodes.ZeroAdjustment.timedOut)
            }
        }, 60000) // if we didn't get response for zero adjustment in one minute, we will time out.
        getZeroAdjustment()
    }

    /**
     * Called from the zero-adjustment read reply while adjusting; it uses the default argument of
     * startMeasurement.
     */
    fun startZeroAdjustment() {
        startMeasurement()
    }

    /**
     * The new offset is the stored device offset plus the given correction, while the gain is the
     * argument itself (default 1.0), not the stored gain. For example, a stored offset of 0.010
     * and a correction of 0.0012 send 0.0112. The payload is the set command byte followed by the
     * offset and gain float bytes.
     */
    fun writeZeroAdjustment(offset: Double, gain: Double = 1.0) {
        // zeroAdjustmentData is only filled by a zero-adjustment read reply with at least ten
        // bytes; without it, the callback reports the missing values.
        if (bleDevice.zeroAdjustmentData.size >= 2) {
            val offsetFloat = (bleDevice.zeroAdjustmentData[0] + offset).toFloat()
            val gainFloat = gain.toFloat()
            val offsetByteArray = offsetFloat.toByteArray()
            val gainByteArray = gainFloat.toByteArray()
            val concatenatedArray = arrayListOf(
                byteArrayOf(BluetoothConstants.EasyDens2.CommandBytes.BYTE_SET_ZERO_ADJUSTMENT), offsetByteArray, gainByteArray
            ).merge()
            GlobalScope.launch {
                RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set Zero Adjustment with offset: $offsetFloat, gain: $gainFloat")
            }
            sendCommand(concatenatedArray)
        } else {
            GlobalScope.launch {
                RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set Zero Adjustment, Error Code: 96")
            }
            bleDevice.zeroAdjustmentCallback(ED2ErrorCodes.ZeroAdjustment.didntReceiveAdjustmentValues)
        }
    }

    override fun getZeroAdjustment() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Get Zero Adjustment called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_GET_ZERO_ADJUSTMENT)
    }


    override fun getStandByTime() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Get Stand By Time called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_GET_STAND_BY_TIME)
    }

    override fun setStandByTime(value: Int) {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set stand by time with value: $value called")
        }
        // Int.toShort keeps the low 16 bits, so for example 70000 becomes 4464.
        val standByShort = value.toShort()
        try {
            // Joins the two short bytes with the set-standby command byte through extentArray.
            sendCommand(standByShort.toByteArray().extentArray(byteArrayOf(BluetoothConstants.EasyDens2.CommandBytes.BYTE_SET_STAND_BY_TIME)))
        } catch (e: Exception) {
        }
    }

    override fun getLedIntensity() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Get LED Intensity called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_GET_LED_INTENSITY)
    }

    override fun setLedIntensity(value: Int) {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set LED intensity with value: $value called")
        }
        // Clamps to 0..99 so the value fits the single payload byte: 150 sends 99 and -5 sends 0.
        val transformedIntensity = if (value > 99) {
            99
        } else if (value < 0) {
            0
        } else {
            value
        }
        sendCommand(byteArrayOf(BluetoothConstants.EasyDens2.CommandBytes.BYTE_LED_INTENSITY, transformedIntensity.toByte()))
    }

    override fun getState() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Get State called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_GET_STATE)
    }

    override fun getErrorDetails() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Get Error Details called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_GET_ERROR_DETAILS)
    }

    override fun clearError() {
        GlobalScope.launch {
            RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Clear Error called")
        }
        sendCommand(BluetoothConstants.EasyDens2.CommandBytes.BYTES_CLEAR_ERROR)
    }

    /**
     * Once the base class has handled the serial, encryption keys are available, so the standby
     * time and LED intensity are queried to fill deviceInformation through their replies.
     */
    override fun handleSerialNumberReceived(bytes: ByteArray?) {
        super.handleSerialNumberReceived(bytes)
        getStandByTime()
        getLedIntensity()
    }

    /**
     * Called after every accepted reading while adjusting. Once both lists reach the threshold,
     * measurement stops and the results are cleared, so later readings neither arrive nor trigger
     * the check again. The average density is compared with the water density that
     * CalculatorWrapper gives for the average temperature.
     */
    fun checkAdjustment() {
        // we will check if we got enough values to do zero adjustment
        if ((bleDevice.resultsHandler.sizeOfRawValues() >= this.nrOfNeededValuesForAdjustment) && (bleDevice.resultsHandler.sizeOfTempValues() >= this.nrOfNeededValuesForAdjustment)) {
            stopMeasurement()
            val tempList: MutableList<Double> = bleDevice.resultsHandler.tempValues().toMutableList()
            val densityList: MutableList<Double> = bleDevice.resultsHandler.rawValues().toMutableList()
            // we will skip first two values
            tempList.removeFirst()
            tempList.removeFirst()
            densityList.removeFirst()
            densityList.removeFirst()
            val meanTemperature = tempList.mean()
            val meanDensity = densityList.mean()
            bleDevice.resultsHandler.clear()
            // Worked case: a water density of 0.99820 and a measured 0.99700 give 0.00120, below
            // the 0.005 limit, so the offset is corrected by +0.00120. A measured 0.99000 gives
            // 0.00820 and fails.
            val differenceBetweenNormalValues: Double = CalculatorWrapper.densityOfWater(meanTemperature) - meanDensity
            if (abs(differenceBetweenNormalValues) < 0.005) {
                this.waitingForAdjustmentResponse = true
                // the new offset is written after a delay of two seconds
                Handler(Looper.getMainLooper()).postDelayed({
                    writeZeroAdjustment(differenceBetweenNormalValues)
                }, 2000)
            } else {
                // Clearing adjustmentTimedOut stops the pending 60-second timeout from reporting a
                // second failure.
                this.adjustmentTimedOut = false
                this.adjusting = false
                GlobalScope.launch {
                    RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set Zero Adjustment, Error Code: 99")
                }
                bleDevice.zeroAdjustmentCallback(ED2ErrorCodes.ZeroAdjustment.offsetDifferenceOutOfLimit)
            }
        } else {
            // Not enough readings yet; this runs, and logs, on every reading until the threshold
            // is reached.
            GlobalScope.launch {
                RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Set Zero Adjustment, didnt received enough values")
            }
        }
    }

    /**
     * Two UUID variants are accepted for each role. Reply, temperature and density characteristics
     * get a queued notification subscription; the request characteristic is stored and every
     * manager callback is told the device is ready.
     */
    override fun didDiscoverCharacteristic(serviceUuid: String, characteristic: BluetoothGattCharacteristic) {
        super.didDiscoverCharacteristic(serviceUuid, characteristic)
        val uuid = characteristic.uuid.toString()
        if ((uuid == BluetoothConstants.EasyDens2.STR_RPC_REPLY_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_TEMPERATURE_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_DENSITY_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_RPC_REPLY_CHAR_UUID2) || (uuid == BluetoothConstants.EasyDens2.STR_TEMPERATURE_CHAR_UUID2) || (uuid == BluetoothConstants.EasyDens2.STR_DENSITY_CHAR_UUID2)) {
            this.commandQueue.add(uuid, BLECommandQeueEnum.NOTIFY) {
                val success = characteristic.notify(bleDevice.gatt)
                if (success) {
                    val handler = Handler(Looper.getMainLooper())
                    // A successful subscription releases its queue entry only after 500 ms, which
                    // holds back the next queued operation for that long.
                    handler.postDelayed({
                        commandQueue.remove(uuid, BLECommandQeueEnum.NOTIFY)
                    }, 500)
                }
            }
        } else if ((uuid == BluetoothConstants.EasyDens2.STR_RPC_REQUEST_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_RPC_REQUEST_CHAR_UUID2)) {
            // From here on sendCommand can write, which is why deviceReady is announced only now.
            this.rpcRequestCharacteristic = characteristic
            for (callback in bleDevice.manager.callbacks) {
                callback.deviceReady()
            }
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Unlike getCommandBytes, decryption has no device-name fallback: without a serialNumber
        // every notification is ignored.
        characteristic?.let { characteristicUnwrapped ->
            val uuid = characteristicUnwrapped.uuid.toString()
            serialNumber?.let { serialNumberUnwrapped ->
                val key = serialNumberUnwrapped + serialNumberUnwrapped + serialNumberUnwrapped + serialNumberUnwrapped
                val data = characteristicUnwrapped.value
                CryptoUtil.decrypt(characteristicUnwrapped.value.removePreambel(), key)
                CryptoUtil.decrypt(data, key)
                (CryptoUtil.decrypt(characteristicUnwrapped.value.removePreambel(), key) ?: CryptoUtil.decrypt(characteristicUnwrapped.value, key))
                    ?.let { decrypted ->
                        if ((uuid == BluetoothConstants.EasyDens2.STR_TEMPERATURE_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_TEMPERATURE_CHAR_UUID2)) {
                            // Both readings are decoded as a float from the decrypted bytes, and
                            // NaN results are dropped.
                            val temperature = decrypted.toFloat().toDouble()
                            // values are only taken while the user is measuring
                            if (!temperature.isNaN() && this.userIsMeasuring) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, received temp: $temperature")
                                GlobalScope.launch {
                                    RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Tempearture received: $temperature")
                                }
                                bleDevice.resultsHandler.addTempValue(temperature)
                                if (this.adjusting) {
                                    this.checkAdjustment()
                                }
                            }
                        } else if ((uuid == BluetoothConstants.EasyDens2.STR_DENSITY_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_DENSITY_CHAR_UUID2)) {
                            val density = decrypted.toFloat().toDouble()
                            if (!density.isNaN() && this.userIsMeasuring) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, received density: $density")
                                GlobalScope.launch {
                                    RoomDB.Log.insert("${bleDevice.bluetoothDevice.name}, ED 2 | Density received: $density")
                                }
                                bleDevice.resultsHandler.addRawValue(density)
                                if (this.adjusting) {
                                    this.checkAdjustment()
                                }
                            }
                        } else if ((uuid == BluetoothConstants.EasyDens2.STR_RPC_REPLY_CHAR_UUID) || (uuid == BluetoothConstants.EasyDens2.STR_RPC_REPLY_CHAR_UUID2)) {
                            // Replies are identified by their first byte, which echoes the command
                            // byte that was sent.
                            if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_GET_STATE) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Get State Response: ${decrypted.toHex()}")
                                // Only a three-byte state reply whose third byte is 3 leads to an
                                // automatic error-details request.
                                if (decrypted.size == 3) {
                                    if (decrypted[2] == 3.toByte()) {
                                        getErrorDetails()
                                    }
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_SET_STAND_BY_TIME) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Set Stand By Time Response: ${decrypted.toHex()}")
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_SET_ZERO_ADJUSTMENT) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Zero Adjustment Response: ${decrypted.toHex()}")
                                // Any zero-adjustment reply ends the adjustment and disarms the
                                // timeout; from two bytes up, its second byte is turned into a
                                // firmware result code for the callback.
                                this.adjustmentTimedOut = false
                                this.adjusting = false
                                if (decrypted.size >= 2) {
                                    bleDevice.zeroAdjustmentCallback(ED2ErrorCodes.Firmware.create(decrypted[1].toInt()))
                                } else {
                                    bleDevice.zeroAdjustmentCallback(ED2ErrorCodes.ZeroAdjustment.wrongFormatAdjustmentResponse)
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_GET_ERROR_DETAILS) {
                                // Only a 14-byte reply is decoded: three 4-byte unsigned fields at
                                // offsets 2, 6 and 10, which are only logged.
                                if (decrypted.size == 14) {
                                    val applicationERROR = decrypted.copyOfRange(2, 6)
                                    val addressOfFileName = decrypted.copyOfRange(6, 10)
                                    val lineNumber = decrypted.copyOfRange(10, 14)
                                    Log.v(
                                        ClLog.BLUETOOTH_TAG,
                                        "ED2, Get Error Details, Application Error: ${applicationERROR.toUInt32()}\nAddress File Name: ${addressOfFileName.toUInt32()}\nLine Number: ${lineNumber.toUInt32()}"
                                    )
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_RESET_TO_FACTORY) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Reset to Factory response: ${decrypted.toHex()}")
                                // we have two possible replys
                                if (decrypted.size >= 2) {
                                    // The second byte becomes the firmware result code; a one-byte
                                    // reply is reported as failed.
                                    bleDevice.resetToFactorySettingsCallback(ED2ErrorCodes.Firmware.create(decrypted[1].toInt()))
                                } else {
                                    bleDevice.resetToFactorySettingsCallback(ED2ErrorCodes.ResetToFactory.failed)
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_GET_LED_INTENSITY) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Get Led Intensity response: ${decrypted.toHex()}")
                                if (decrypted.size >= 3) {
                                    // The intensity is taken from the third byte, as a signed byte
                                    // converted to Int.
                                    bleDevice.deviceInformation.ledIntensity = decrypted[2].toInt()
                                    Log.v(ClLog.BLUETOOTH_TAG, "ED2, Led Intensity is: ${bleDevice.deviceInformation.ledIntensity}")
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_GET_STAND_BY_TIME) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Get Stand By Time response: ${decrypted.toHex()}")
                                if (decrypted.size >= 4) {
                                    // The standby time is bytes 2 and 3, decoded by the toShort
                                    // extension and widened to Int.
                                    val standBy = byteArrayOf(decrypted[2], decrypted[3])
                                    bleDevice.deviceInformation.standByTime = standBy.toShort().toInt()
                                    Log.v(ClLog.BLUETOOTH_TAG, "ED2, Stand By Time is: ${bleDevice.deviceInformation.standByTime}")
                                }
                            } else if (decrypted[0] == BluetoothConstants.EasyDens2.CommandBytes.BYTE_GET_ZERO_ADJUSTMENT) {
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, Get Zero Adjustment response: ${decrypted.toHex()}")
                                // Shorter replies leave the stored offset and gain as they were,
                                // so writeZeroAdjustment may still see old or missing data.
                                if (decrypted.size < 10) return@let
                                val offsetBytes = decrypted.copyOfRange(2, 6)
                                val gainBytes = decrypted.copyOfRange(6, 10)
                                // Index 0 holds the offset and index 1 the gain, the order
                                // writeZeroAdjustment relies on.
                                bleDevice.zeroAdjustmentData.clear()
                                bleDevice.zeroAdjustmentData.add(offsetBytes.toDouble())
                                bleDevice.zeroAdjustmentData.add(gainBytes.toDouble())
                                Log.v(ClLog.BLUETOOTH_TAG, "ED2, zeroAdjustmentData is: ${bleDevice.zeroAdjustmentData}")
                                // During adjustment this reply is the point where measurement
                                // begins, so a missing or short reply stalls the chain until the
                                // timeout fires.
                                if (this.adjusting) {
                                    this.startZeroAdjustment()
                                }
                            }
                        }
                    }
            }
        }
    }

}
