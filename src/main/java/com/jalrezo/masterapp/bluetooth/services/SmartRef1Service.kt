/*
 * Runs a measurement device over Bluetooth LE that reports refractive index and temperature
 * through encrypted characteristic notifications. Commands go out through encryptAndSendCommand,
 * and each incoming payload is decrypted with the key stored for the device address, then kept in
 * the device's resultsHandler and in the last-value fields. The device's IDLE state drives every
 * step: reporting values, restarting continuous mode, the temperature pass after a single
 * measurement, zero-adjustment retries, and confirming an adjustment or factory-reset write.
 * Mutable flags shared between these handlers record which step is running, and timeouts on the
 * main looper end a zero adjustment or reset when no IDLE state confirms it.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.DeviceControl.STR_DEVICE_ERROR_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.DeviceControl.STR_DEVICE_STATE_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.DeviceControl.STR_DEVICE_WARNING_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_AMB_LIGHT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_BLUETOOTH
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_BUSY
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_CRYPTO_LENGTH
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_FLASH_READ
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_FLASH_WRITE
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_GET_TEMPERATURE
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_IGNORED
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_INVALID_DATA
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Error.DEVICE_ERROR_LOW_SMPL
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Measurement.REFRACTIVE_INDEX_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Measurement.TEMPERATURE_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Measurement.ZERO_ADJUSTMENT_INDEX_CHAR_UUID
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.State.DEVICE_STATE_IDLE
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_ALG_BAD_FIT_BIT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_ALG_NO_CONV_BIT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_AMB_LIGHT_BIT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_LOW_SMPL_BIT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_PRISM_DIRTY_BIT
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef.Warning.UNEXPECTED_TEMPERATURE_DIFFERENCE
import com.jalrezo.masterapp.bluetooth.constants.SmartRefConstants
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.constants.Constants.ClLog
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.error_codes.SmartRefErrorCodes.ResetToFactory
import com.jalrezo.masterapp.error_codes.SmartRefErrorCodes.ZeroAdjustment
import com.jalrezo.masterapp.extensions.merge
import com.jalrezo.masterapp.extensions.toByteArray
import com.jalrezo.masterapp.extensions.toFloat
import com.jalrezo.masterapp.extensions.toHex
import com.jalrezo.masterapp.extensions.toInt
import com.jalrezo.masterapp.utils.CryptoUtil
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Keeps a state machine in mutable flags. Notification handlers and main-looper timeouts read and
 * change the same flags, so the order in which a handler sets and clears them decides which branch
 * the next IDLE state takes.
 */
class SmartRef1Service(
    bleDevice: BLEDevice,
    bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener
) : BluetoothServiceBase(bleDevice, bluetoothServiceListener) {

    /**
     * When true, each IDLE state reports the values and starts the next measurement at once.
     * stopMeasurement and writeZeroAdjustment clear it.
     */
    var continuousModeActive = false
    /**
     * The latest decrypted refractive index. It is reported at the next IDLE state and is reset to
     * null by clearValues.
     */
    var lastReceivedRaw: Double? = null
    /**
     * The latest decrypted temperature. It is null until a temperature pass delivers one, so a
     * first report after a single measurement carries a null temperature.
     */
    var lastReceivedTemperature: Double? = null

    /**
     * Set by startZeroAdjustment; cleared by handleZeroAdjustment, by its timeout or by any
     * warning or error during the adjustment.
     */
    var doingZeroAdjustment = false
    /**
     * Set only after a zero-adjustment or reset write has been sent. The next IDLE state clears it
     * and reports success, or one of the timeouts clears it and reports timedOut.
     */
    var waitingForAdjustmentToFinish = false
    /**
     * Marks a factory reset that is in progress. The IDLE branch checks it before the adjustment
     * branch, so a reset is confirmed ahead of an adjustment.
     */
    var resetToFactorySettings = false
    /**
     * Set by ambient-light or low-sample warnings and by any device error. While it is set,
     * checkAndSendValues reports nulls instead of the stored values, until a call with
     * dismissWarnings true clears it.
     */
    var ignoreReceivedValues = false
    /**
     * True means the next single-mode IDLE state must start a temperature pass. It flips to false
     * for that pass and back to true once the pass reports, which gives an alternation of
     * refractive-index and temperature measurements.
     */
    var mustValidateTemperature = true

    /**
     * Stays null until discovery finds the zero-adjustment characteristic. Until then,
     * getZeroAdjustment and writeZeroAdjustment return without doing anything.
     */
    var zeroAdjustmentChar: BluetoothGattCharacteristic? = null

    /**
     * A dedicated handler, so startZeroAdjustment can cancel its own pending timeout without
     * touching the reset timeout, which is posted on a separate Handler.
     */
    private val zeroAdjustmentTimeoutHandler = Handler(Looper.getMainLooper())

    override fun startMeasurement(continuous: Boolean) {
        // The flag is set before the command is sent, so the IDLE state that follows already sees
        // the chosen mode.
        continuousModeActive = continuous

        Log.v(ClLog.BLUETOOTH_TAG, "Start Measurement SmartRef")

        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Start measurement called"
            )
        }

        // Measure via refractive index but do not clear any old values if retrying zero adjustment
        if (mustValidateTemperature && !continuous && !doingZeroAdjustment) {
            clearValues()
        }

        // The temperature-delta warning is hidden at every start, including automatic restarts in
        // continuous mode. handleTemperatureReceived shows it again only if invalid temperatures
        // reappear.
        hideTemperatureDeltaWarning()

        // Every measurement, including a zero-adjustment retry, starts as a single
        // refractive-index measurement. Continuous mode repeats it from the IDLE handler.
        sendControlCommand(SmartRefConstants.ControlCommand.startSingleMeasurement)
    }

    /**
     * Sends the command for the temperature pass. Its result arrives in handleTemperatureReceived,
     * and the IDLE state that follows reports it.
     */
    fun measureTemperature() {
        // 1. measure temperature
        sendControlCommand(SmartRefConstants.ControlCommand.startTemperatureMeasurement)
    }

    fun sendControlCommand(command: SmartRefConstants.ControlCommand) {
        // With no control-point characteristic discovered, the command is dropped silently.
        val char = deviceControlPointChar ?: return

        // The command's int value is turned into bytes and encrypted before the write.
        encryptAndSendCommand(command.value.toByteArray(), char)
    }

    override fun stopMeasurement() {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Stop measurement called"
            )
        }
        // Only the flag is cleared, and no stop command is sent. A measurement that is running
        // still ends in an IDLE state, but that IDLE no longer starts another one.
        continuousModeActive = false
    }

    override fun triggerWarning(warning: Int) {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Trigger warning with value: " +
                        warning.toHex() + " called"
            )
        }
        // The warning code itself is written as the control-point payload, using the same
        // encryption path as other commands.
        val char = deviceControlPointChar ?: return

        val bytes = warning.toByteArray()

        encryptAndSendCommand(bytes, char)
    }

    override fun triggerError(error: Int) {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Trigger error with value: " +
                        error.toHex() + " called"
            )
        }
        // The error code itself is written as the payload, and nothing is sent when the control
        // point is missing.
        val char = deviceControlPointChar ?: return

        val bytes = error.toByteArray()

        encryptAndSendCommand(bytes, char)
    }

    override fun setZeroAdjustment() {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Start Zero Adjustment called"
            )
        }
        // Results are cleared before the adjustment begins, because every later retry inside the
        // adjustment keeps the values it has gathered.
        clearValues()

        startZeroAdjustment()
    }

    override fun getZeroAdjustment() {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Get Zero Adjustment called"
            )
        }
        // The stored offset and gain are emptied before the read, so the size check in
        // handleZeroAdjustment counts only the values from this read. The reply arrives in
        // onCharacteristicRead.
        bleDevice!!.zeroAdjustmentData.clear()

        val char = zeroAdjustmentChar ?: return
        // The read is asynchronous, and handleZeroAdjustmentReceived continues the flow.
        bleDevice!!.gatt?.readCharacteristic(char)
    }

    fun startZeroAdjustment() {
        // A second call while an adjustment runs is ignored. This leaves the first adjustment's
        // read and timeout in place.
        if (doingZeroAdjustment) {
            return
        }

        // The flag has to be set before getZeroAdjustment, because handleZeroAdjustmentReceived
        // starts the measurement only while the flag is true.
        doingZeroAdjustment = true
        getZeroAdjustment()
        // The 30 s timeout reports timedOut if the adjustment is still in progress or its write
        // has not been confirmed by an IDLE state, and ends the adjustment. An earlier
        // adjustment's timeout is cancelled first.
        zeroAdjustmentTimeoutHandler.removeCallbacksAndMessages(null)
        // The timeout also covers the write stage. handleZeroAdjustment clears
        // doingZeroAdjustment, but waitingForAdjustmentToFinish keeps the check active until an
        // IDLE state confirms the write.
        zeroAdjustmentTimeoutHandler.postDelayed({
            if (doingZeroAdjustment || waitingForAdjustmentToFinish) {
                doingZeroAdjustment = false
                waitingForAdjustmentToFinish = false
                GlobalScope.launch {
                    RoomDB.Log.insert(
                        bleDevice!!.bluetoothDevice.name + ", SmartRef | Zero Adjustment timed out"
                    )
                }
                bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.timedOut)
            }
        }, 30_000)
    }

    /**
     * Called from the IDLE handler once the stored temperatures are valid. The stored offset is
     * taken out of the raw reading, the result is compared with the reference index at the
     * measured temperature, and the difference is written as the new offset. Every outcome ends
     * the adjustment.
     */
    fun handleZeroAdjustment() {
        // check with measurement for error
        // temperature has to be between 15 and 40
        Let.check(
            bleDevice!!.resultsHandler.lastRawValue(),
            bleDevice!!.resultsHandler.lasTemperatureValue()
        ) { raw, temp ->
            // 1. check if temp is valid
            if (temp < 15.0 || temp > 40.0) {
                GlobalScope.launch {
                    RoomDB.Log.insert(
                        bleDevice!!.bluetoothDevice.name + ", SmartRef | Set Zero Adjustment, measured temperature not valid"
                    )
                }
                bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.measuredTemperatureNotValid)
                clearValues()
                return@check
            }

            // The reference refractive index that the calculator gives for the measured
            // temperature.
            val refractiveIndexAtCurrentTemperature = CalculatorWrapper.refractiveIndexAtTemperature(temp)

            // 2. check if old and new offset difference is too high
            if (bleDevice!!.zeroAdjustmentData.size < 2) {
                GlobalScope.launch {
                    RoomDB.Log.insert(
                        bleDevice!!.bluetoothDevice.name + ", SmartRef | Set Zero Adjustment, didn't receive adjustment values"
                    )
                }
                bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.didntReceiveAdjustmentValues)
                return@check
            }

            // Example: reference 1.3330, raw 1.3345 and stored offset 0.0010 give 1.3330 − (1.3345
            // − 0.0010) = −0.0005.
            val diff = refractiveIndexAtCurrentTemperature - (raw - bleDevice!!.zeroAdjustmentData[0])

            diff.let {
                // The limit is strict. A diff of −0.0005 passes and is written, while raw 1.3400
                // with offset 0 gives −0.0070, which is rejected as offsetDifferenceOutOfLimit.
                if (abs(it) > 0.003) {
                    GlobalScope.launch {
                        RoomDB.Log.insert(
                            bleDevice!!.bluetoothDevice.name + ", SmartRef | Set Zero Adjustment, offset difference out of limit"
                        )
                    }
                    bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.offsetDifferenceOutOfLimit)
                    return@check
                }
            }

            // The diff becomes the new offset, and the gain read from the device is written back
            // unchanged.
            return@check writeZeroAdjustment(diff, bleDevice!!.zeroAdjustmentData[1])
        } ?: run {
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Set Zero Adjustment, error code: 90"
                )
            }
            bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.noMeasurementsReceived)
        }

        // The adjustment ends whatever the outcome. After a successful write, only
        // waitingForAdjustmentToFinish and the 30 s timeout remain to confirm it.
        doingZeroAdjustment = false
        clearValues()
    }

    fun writeZeroAdjustment(offset: Double, gain: Double) {
        // Clears continuous mode, so the IDLE state that confirms the write does not start a new
        // measurement.
        stopMeasurement()
        // A missing characteristic returns before waitingForAdjustmentToFinish is set. In that
        // case only a timeout can end the operation.
        val char = zeroAdjustmentChar ?: return

        val offsetFloat = offset.toFloat()
        val gainFloat = gain.toFloat()

        // The two floats are joined as offset then gain, the same order that
        // handleZeroAdjustmentReceived parses on read.
        arrayListOf(offsetFloat.toByteArray(), gainFloat.toByteArray()).merge().let {
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Write Zero Adjustment with offset: " +
                            "$offsetFloat, gain: $gainFloat"
                )
            }
            // The flag is set before sending, so an IDLE state that arrives quickly is already
            // treated as confirmation.
            waitingForAdjustmentToFinish = true
            encryptAndSendCommand(it, char)
        }
    }

    override fun resetToFactorySettings() {
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Reset to factory settings called"
            )
        }

        // Must be set before the write, because the IDLE handler checks this flag first to report
        // the reset result.
        resetToFactorySettings = true

        // A factory reset writes offset 0 and gain 1 through the zero-adjustment characteristic.
        writeZeroAdjustment(0.0, 1.0)

        // The flag is cleared by the IDLE handler; if no IDLE state arrives within 5 s, it is
        // cleared here and timedOut is reported.
        Handler(Looper.getMainLooper()).postDelayed({
            // The callback posted here is never cancelled. If an IDLE state has already confirmed
            // the reset, the flag is false and the callback does nothing.
            if (resetToFactorySettings) {
                resetToFactorySettings = false
                waitingForAdjustmentToFinish = false
                GlobalScope.launch {
                    RoomDB.Log.insert(
                        bleDevice!!.bluetoothDevice.name + ", SmartRef | Reset to factory settings timed out"
                    )
                }
                bleDevice!!.resetToFactorySettingsCallback(ResetToFactory.timedOut)
            }
        }, 5000)
    }

    override fun didDiscoverCharacteristic(
        serviceUuid: String,
        characteristic: BluetoothGattCharacteristic
    ) {
        // The base class handles the shared characteristics, and only the three characteristics
        // specific to this device are handled here.
        super.didDiscoverCharacteristic(serviceUuid, characteristic)
        val uuid = characteristic.uuid.toString()

        if (uuid.equals(REFRACTIVE_INDEX_CHAR_UUID, true)) {
            // Notification subscriptions go through commandQueue and are keyed by UUID, so they
            // run one after another rather than overlapping on the GATT connection.
            commandQueue.add(uuid, BLECommandQeueEnum.NOTIFY) {
                RefractiveIndexNotifyAction(characteristic, this, uuid)()
            }
        } else if (uuid.equals(TEMPERATURE_CHAR_UUID, true)) {
            commandQueue.add(uuid, BLECommandQeueEnum.NOTIFY) {
                TemperatureNotifyAction(characteristic, this, uuid)()
            }
        } else if (uuid.equals(ZERO_ADJUSTMENT_INDEX_CHAR_UUID, true)) {
            // This characteristic is only kept for later reads and writes, with no subscription.
            zeroAdjustmentChar = characteristic
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        // UUIDs are compared without regard to case. A change on any other characteristic is only
        // logged here.
        characteristic?.let { char ->
            val uuid = char.uuid.toString()
            Log.v(ClLog.BLUETOOTH_TAG, "Changed characteristic: $uuid")

            if (uuid.equals(REFRACTIVE_INDEX_CHAR_UUID, true)) {
                handleRefractiveIndexReceived(char.value)
            } else if (uuid.equals(TEMPERATURE_CHAR_UUID, true)) {
                handleTemperatureReceived(char.value)
            } else if (uuid.equals(STR_DEVICE_STATE_CHAR_UUID, true)) {
                handleDeviceState(char.value)
            } else if (uuid.equals(STR_DEVICE_WARNING_CHAR_UUID, true)) {
                handleDeviceWarning(char.value)
            } else if (uuid.equals(STR_DEVICE_ERROR_CHAR_UUID, true)) {
                handleDeviceError(char.value)
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        characteristic?.let {
            val uuid = it.uuid.toString()

            // Only reads of the zero-adjustment characteristic are handled, and they come from
            // getZeroAdjustment.
            if (uuid.equals(ZERO_ADJUSTMENT_INDEX_CHAR_UUID, true)) {
                handleZeroAdjustmentReceived(it.value)
            }
        }
    }

    fun handleZeroAdjustmentReceived(bytes: ByteArray?) {
        // array of 8 bytes
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Received Zero Adjustment, bytes: " +
                        bytes
            )
        }
        // A null payload, a missing key or a failed decryption returns without adding data. A zero
        // adjustment in progress then waits until its 30 s timeout.
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return
        val decryptedBytes = CryptoUtil.decrypt(bytes, encryptionKey) ?: return

        // Anything but exactly 8 decrypted bytes is dropped, with the same result of waiting for
        // the timeout.
        if (decryptedBytes.size != 8) {
            return
        }

        // first 4 bytes are offset
        val offset = decryptedBytes.copyOfRange(0, 4).toFloat()

        // last 4 bytes are gain
        val gain = decryptedBytes.copyOfRange(4, 8).toFloat()

        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Received Zero Adjustment, " +
                        "offset: $offset, gain: $gain"
            )
        }
        // The order matters: index 0 is the offset and index 1 is the gain, which is how
        // handleZeroAdjustment reads them.
        bleDevice!!.zeroAdjustmentData.add(offset.toDouble())
        bleDevice!!.zeroAdjustmentData.add(gain.toDouble())

        // do a quick refractive index measurement
        if (doingZeroAdjustment) {
            // This measurement starts only for an adjustment. A plain getZeroAdjustment call just
            // stores the values. While doingZeroAdjustment is set, startMeasurement keeps the
            // values it already has.
            startMeasurement()
        }
    }

    fun handleRefractiveIndexReceived(bytes: ByteArray?) {
        // As with every incoming characteristic, the payload is encrypted with the key stored for
        // this device address, and a missing key or failed decryption drops the value silently.
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return

        // The decrypted bytes are read as a float and widened to Double.
        val received = CryptoUtil.decrypt(bytes, encryptionKey)?.toFloat()?.toDouble() ?: return

        Log.v(ClLog.BLUETOOTH_TAG, "Received Refractive Index: $received")
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Received Refractive Index: " +
                        "$received"
            )
        }
        // Each reading is stored both in the results handler and as the last raw value. The IDLE
        // handler reports the last raw value, and the temperature validation uses the handler.
        bleDevice!!.resultsHandler.addRawValue(received)
        lastReceivedRaw = received
    }

    fun handleTemperatureReceived(bytes: ByteArray?) {
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return

        val received = CryptoUtil.decrypt(bytes, encryptionKey)?.toFloat()?.toDouble() ?: return

        Log.v(ClLog.BLUETOOTH_TAG, "Received Temperature: $received")
        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Received Temperature: " +
                        "$received"
            )
        }
        // The value is added before the validity check below, so the check covers this reading.
        bleDevice!!.resultsHandler.addTempValue(received)
        lastReceivedTemperature = received

        // Show warning if at least 2 temperatures have been received and they are not valid
        if (bleDevice!!.resultsHandler.sizeOfTempValues() >= 2 &&
            !bleDevice!!.resultsHandler.hasValidTemps() && !doingZeroAdjustment
        ) {
            showTemperatureDeltaWarning()
        }
    }

    fun handleDeviceState(bytes: ByteArray?) {
        Log.v(ClLog.BLUETOOTH_TAG, "Device State changed")
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return

        val decryptedBytes = CryptoUtil.decrypt(bytes, encryptionKey) ?: return
        // States other than IDLE are only logged.
        val decryptedValue = decryptedBytes.toInt()

        GlobalScope.launch {
            RoomDB.Log.insert(
                bleDevice!!.bluetoothDevice.name + ", SmartRef | Device State changed to " +
                        decryptedValue.toHex() + ", derypted bytes: $decryptedBytes"
            )
        }
        if (decryptedValue == DEVICE_STATE_IDLE) {
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | State: DEVICE_STATE_IDLE"
                )
            }
            // Measurement complete or stopped
            if (resetToFactorySettings) {
                resetToFactorySettings = false
                waitingForAdjustmentToFinish = false
                bleDevice!!.resetToFactorySettingsCallback(GenericErrorCodes.success)
            } else if (waitingForAdjustmentToFinish) {
                waitingForAdjustmentToFinish = false
                bleDevice!!.zeroAdjustmentCallback(GenericErrorCodes.success)
            } else if (resetToFactorySettings) {
                resetToFactorySettings = false
                bleDevice!!.resetToFactorySettingsCallback(GenericErrorCodes.success)
            } else {
                // The values are reported at every IDLE in the cycle. The ignoreReceivedValues
                // flag is dismissed only when this IDLE ends a temperature pass, where
                // mustValidateTemperature is false.
                checkAndSendValues(!mustValidateTemperature)
                if (continuousModeActive) {
                    // Continuous mode restarts at once, without a temperature pass.
                    startMeasurement(true)
                } else {
                    if (doingZeroAdjustment) {
                        // An adjustment keeps measuring until the temperatures are valid. Retries
                        // keep the gathered values, because startMeasurement skips clearing while
                        // doingZeroAdjustment is set.
                        if (bleDevice!!.resultsHandler.hasValidTemps()) {
                            handleZeroAdjustment()
                        } else {
                            // retry
                            startMeasurement(false)
                        }
                    } else if (mustValidateTemperature) {
                        // After the refractive-index pass, the flag is flipped first so that the
                        // IDLE state ending the temperature pass takes the else branch below.
                        mustValidateTemperature = false
                        measureTemperature()
                    } else {
                        // Temperature pass done; the next single measurement validates again.
                        mustValidateTemperature = true
                    }
                }
            }
        }
    }

    fun handleDeviceWarning(bytes: ByteArray?) {
        Log.v(ClLog.BLUETOOTH_TAG, "Found Device Warning")
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return

        // The decrypted value is a bit field, so several warnings can arrive together.
        val decryptedValue = CryptoUtil.decrypt(bytes, encryptionKey)?.toInt() ?: return

        val idsList = ArrayList<Int>()

        // Ambient light and low sample discard the results gathered so far and mark the next
        // report to carry nulls.
        if ((decryptedValue and DEVICE_WARNING_AMB_LIGHT_BIT) != 0) {
            idsList.add(R.string.device_warning_amb_light)
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Warning: " +
                            "DEVICE_WARNING_AMB_LIGHT"
                )
            }
            clearValues()
            ignoreReceivedValues = true
        }

        if ((decryptedValue and DEVICE_WARNING_PRISM_DIRTY_BIT) != 0) {
            idsList.add(R.string.device_warning_prism_dirty)
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Warning: " +
                            "DEVICE_WARNING_PRISM_DIRTY_BIT"
                )
            }
        }

        if ((decryptedValue and DEVICE_WARNING_LOW_SMPL_BIT) != 0) {
            idsList.add(R.string.device_warning_low_smpl)
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Warning: " +
                            "DEVICE_WARNING_LOW_SMPL_BIT"
                )
            }
            clearValues()
            ignoreReceivedValues = true
        }

        if ((decryptedValue and DEVICE_WARNING_ALG_BAD_FIT_BIT) != 0) {
            idsList.add(R.string.device_warning_prism_dirty)
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Warning: " +
                            "DEVICE_WARNING_ALG_BAD_FIT_BIT"
                )
            }
        }

        if ((decryptedValue and DEVICE_WARNING_ALG_NO_CONV_BIT) != 0) {
            idsList.add(R.string.device_warning_prism_dirty)
            GlobalScope.launch {
                RoomDB.Log.insert(
                    bleDevice!!.bluetoothDevice.name + ", SmartRef | Warning: " +
                            "DEVICE_WARNING_ALG_NO_CONV_BIT"
                )
            }
        }

        // When no known bit is set, not_defined is recorded, but the else branch below still sends
        // the prism-dirty callback.
        if (idsList.isEmpty()) {
            idsList.add(R.string.not_defined)
        }

        // Only one warning is shown, in priority order: low sample, then ambient light, then prism
        // dirty for every other case. For example, a value with both the ambient-light and
        // low-sample bits set shows only low sample.
        if (!doingZeroAdjustment) {
            if (idsList.contains(R.string.device_warning_low_smpl)) {
                handleWarningCallbacks(
                    DEVICE_WARNING_LOW_SMPL_BIT,
                    R.string.device_warning_low_smpl
                )
            } else if (idsList.contains(R.string.device_warning_amb_light)) {
                handleWarningCallbacks(
                    DEVICE_WARNING_AMB_LIGHT_BIT,
                    R.string.device_warning_amb_light
                )
            } else {
                handleWarningCallbacks(
                    DEVICE_WARNING_PRISM_DIRTY_BIT,
                    R.string.device_warning_prism_dirty
                )
            }
        } else {
            // During an adjustment, any warning bit aborts it with warningDuringAdjustment instead
            // of showing a message.
            bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.warningDuringAdjustment)
            doingZeroAdjustment = false
            clearValues()
        }
    }

    private fun handleWarningCallbacks(warningCode: Int, messageId: Int) {
        bluetoothServiceListeners.forEach {
            it.showWarningMessage(bleDevice, warningCode, messageId, true)
        }
    }

    fun handleDeviceError(bytes: ByteArray?) {
        if (bytes == null) {
            return
        }
        val encryptionKey = SharedPreferencesUtil.getBluetoothDeviceEncryptionKey(
            bleDevice!!.bluetoothDevice.address
        ) ?: return

        // Unlike warnings, errors are matched by exact value and not by bits, so a combined value
        // falls through to not_defined.
        val decryptedValue = CryptoUtil.decrypt(bytes, encryptionKey)?.toInt() ?: return

        val pair: Pair<Int, String> =
            if (decryptedValue == DEVICE_ERROR_BUSY) {
                Pair(R.string.device_error_busy, "Error: DEVICE_ERROR_BUSY")
            } else if (decryptedValue == DEVICE_ERROR_IGNORED) {
                Pair(R.string.device_error_ignored, "Error: DEVICE_ERROR_IGNORED")
            } else if (decryptedValue == DEVICE_ERROR_FLASH_READ) {
                Pair(R.string.device_error_flash_read, "Error: DEVICE_ERROR_FLASH_READ")
            } else if (decryptedValue == DEVICE_ERROR_FLASH_WRITE) {
                Pair(R.string.device_error_flash_write, "Error: DEVICE_ERROR_FLASH_WRITE")
            } else if (decryptedValue == DEVICE_ERROR_BLUETOOTH) {
                Pair(R.string.device_error_bluetooth, "Error: DEVICE_ERROR_BLUETOOTH")
            } else if (decryptedValue == DEVICE_ERROR_GET_TEMPERATURE) {
                Pair(R.string.device_error_get_temperature, "Error: DEVICE_ERROR_GET_TEMPERATURE")
            } else if (decryptedValue == DEVICE_ERROR_AMB_LIGHT) {
                Pair(R.string.device_error_amb_light, "Error: DEVICE_ERROR_AMB_LIGHT")
            } else if (decryptedValue == DEVICE_ERROR_LOW_SMPL) {
                Pair(R.string.device_error_low_smpl, "Error: DEVICE_ERROR_LOW_SMPL")
            } else if (decryptedValue == DEVICE_ERROR_CRYPTO_LENGTH) {
                Pair(R.string.device_error_crypto_length, "Error: DEVICE_ERROR_CRYPTO_LENGTH")
            } else if (decryptedValue == DEVICE_ERROR_INVALID_DATA) {
                Pair(R.string.device_error_invalid_data, "Error: DEVICE_ERROR_INVALID_DATA")
            } else {
                Pair(
                    R.string.not_defined,
                    "Not defined"
                )
            }

        val nameId = pair.first
        val name = pair.second

        GlobalScope.launch {
            RoomDB.Log.insert(bleDevice!!.bluetoothDevice.name + ", SmartRef | $name")
        }
        Log.v(ClLog.BLUETOOTH_TAG, "Found Device Error: $name")

        if (!doingZeroAdjustment) {
            // The busy error is logged but not shown. Like every other error, it still marks the
            // values as ignored and clears them below.
            if (decryptedValue != DEVICE_ERROR_BUSY) {
                bluetoothServiceListeners.forEach {
                    it.showErrorMessage(bleDevice, decryptedValue, nameId, true)
                }
            }
        } else {
            // During an adjustment, an error ends the adjustment with errorDuringAdjustment, and
            // no message is shown.
            bleDevice!!.zeroAdjustmentCallback(ZeroAdjustment.errorDuringAdjustment)
            doingZeroAdjustment = false
        }
        // This runs for every error, so the next report carries nulls until a temperature-pass
        // report dismisses the flag.
        ignoreReceivedValues = true
        clearValues()
    }

    private fun showTemperatureDeltaWarning() {
        // UNEXPECTED_TEMPERATURE_DIFFERENCE goes out with the temperature_delta_too_high message,
        // which is the same resource that hideTemperatureDeltaWarning removes.
        bluetoothServiceListeners.forEach {
            it.showWarningMessage(
                bleDevice,
                UNEXPECTED_TEMPERATURE_DIFFERENCE,
                R.string.temperature_delta_too_high,
                true
            )
        }
    }

    private fun hideTemperatureDeltaWarning() {
        bluetoothServiceListeners.forEach {
            it.hideMessage(bleDevice, R.string.temperature_delta_too_high)
        }
    }

    private fun clearValues() {
        // Clears the results handler together with both last values, so the validity checks and
        // the next report both start empty.
        bleDevice!!.resultsHandler.clear()
        lastReceivedTemperature = null
        lastReceivedRaw = null
    }

    private fun checkAndSendValues(dismissWarnings: Boolean) {
        // Clearing first makes the callback below report nulls for a measurement that a warning or
        // error made unusable.
        if (ignoreReceivedValues) {
            clearValues()
        }

        bleDevice!!.receivedMeasurementValuesCallback(lastReceivedRaw, lastReceivedTemperature)

        // The flag survives the refractive-index report and is reset only when dismissWarnings is
        // true. For a single measurement, that is the report after the temperature pass.
        if (dismissWarnings) {
            ignoreReceivedValues = false
        }
    }
}
