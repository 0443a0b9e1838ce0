/*
 * Offers stand-by times of 60, 300 or 600 seconds. Each option handler clears all three observable
 * flags, checks its own and passes the seconds to setStandByTime, which sends them to the device
 * and stores them in its device information. setup must run first, and only choices made after it
 * post updatedValue.
 */
package com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class ChangeStandByTimeViewModel: BaseViewModel() {
    var bleDevice: BLEDevice? = null
    /**
     * False while setup replays the stored time, so that replay posts nothing; it becomes true
     * only if a device was given.
     */
    private var navigatBack = false
    var minute1Checked = ObservableBoolean(false)
    var minute5Checked = ObservableBoolean(false)
    var minute10Checked = ObservableBoolean(false)

    val updatedValue: MutableLiveData<Int> = MutableLiveData()

    fun setup(bleDevice: BLEDevice?) {
        this.bleDevice = bleDevice

        bleDevice?.let {
            // Any other stored value leaves every option unchecked.
            when (it.deviceInformation.standByTime) {
                60 -> onOneMinuteClicked()
                300 -> onFiveMinutesClicked()
                600 -> onTenMinutesClicked()
            }
            navigatBack = true
        }
    }

    fun onOneMinuteClicked() {
        resetAll()
        minute1Checked.set(true)
        setStandByTime(60)
    }

    fun onFiveMinutesClicked() {
        resetAll()
        minute5Checked.set(true)
        setStandByTime(300)
    }

    fun onTenMinutesClicked() {
        resetAll()
        minute10Checked.set(true)
        setStandByTime(600)
    }

    fun resetAll() {
        minute1Checked.set(false)
        minute5Checked.set(false)
        minute10Checked.set(false)
    }

    fun setStandByTime(seconds: Int) {
        bleDevice?.setStandByTime(seconds)
        bleDevice?.deviceInformation?.standByTime = seconds
        if (navigatBack) {
            updatedValue.postValue(seconds)
        }
    }
}
