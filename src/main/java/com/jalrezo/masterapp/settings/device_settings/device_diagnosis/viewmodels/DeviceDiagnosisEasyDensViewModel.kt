/*
 * Runs a device self-check: starting sets startedCheck and checkingDevice, and after 30000 ms the
 * measurement is stopped and its readings are evaluated. Each of the last five raw values must
 * equal the water density computed from the temperature at the same position, both passed through
 * round(3). A full match sets checkWasSuccessful, a mismatch sets measurementValuesAreOff, and
 * fewer than eight readings of either kind sets contactSupportNecessary.
 */
package com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.extensions.launchAfter
import com.jalrezo.masterapp.extensions.round
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

class DeviceDiagnosisEasyDensViewModel: BaseViewModel() {
    var bleDevice: BLEDevice? = null
    var checkingDevice = ObservableBoolean(false)
    var startedCheck = ObservableBoolean(false)
    var checkWasSuccessful = ObservableBoolean(false)
    var contactSupportNecessary = ObservableBoolean(false)
    var measurementValuesAreOff = ObservableBoolean(false)
    var isEasyDens1 = ObservableBoolean(false)

    fun setup(bleDevice: BLEDevice?) {
        this.bleDevice = bleDevice
    }

    fun onStartDiagnosisClicked() {
        bleDevice?.startMeasurement()
        startedCheck.set(true)
        checkingDevice.set(true)
        checkTimeout()
    }

    private fun checkTimeout() {
        viewModelScope.launchAfter(30000L) {
            bleDevice?.stopMeasurement()
            checkingDevice.set(false)
            checkMeasurements()
        }
    }

    private fun checkMeasurements() {
        // If the results handler or either list is null, no result flag changes and
        // checkWasSuccessful keeps its earlier value.
        bleDevice?.resultsHandler?.tempValues()?.let { temp ->
            bleDevice?.resultsHandler?.rawValues()?.let { raw ->
                if (temp.count() >= 8 && raw.count() >= 8) {
                    // only check the last 5 values
                    val lastTempValues = temp.takeLast(5)
                    val lastRawValues = raw.takeLast(5)

                    // Pairs are aligned from the end of both lists, so the fifth-last raw value is
                    // compared with the fifth-last temperature.
                    for ((index, rawValue) in lastRawValues.withIndex()) {
                        val tempValuePar = lastTempValues[index].round(3)
                        val rawValuePar = rawValue.round(3)
                        val expectedRawValuePar = CalculatorWrapper.densityOfWater(tempValuePar).round(3)

                        // The first mismatch returns at once, so later values are not checked.
                        if (rawValuePar != expectedRawValuePar) {
                            Log.d("DEVICE DIAGNOSIS", "Failed, got $rawValuePar at temp $tempValuePar, but it should be $expectedRawValuePar.")
                            measurementValuesAreOff.set(true)
                            checkWasSuccessful.set(false)
                            return
                        }
                    }
                    checkWasSuccessful.set(true)
                } else {
                    checkWasSuccessful.set(false)
                    contactSupportNecessary.set(true)
                    return
                }
            }
        }
    }
}
