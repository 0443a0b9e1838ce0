/*
 * Debug view model that turns a button action into a TriggerErrorEvent on the default EventBus,
 * with one wrapper method for each SmartRef DCP device error code. It never talks to a device
 * itself. Delivery depends on a subscriber, such as the trigger-error fragment while it is
 * started, being registered on the bus when the event is posted.
 */
package com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef
import com.jalrezo.masterapp.events.TriggerErrorEvent
import org.greenrobot.eventbus.EventBus

class TriggerErrorViewModel : BaseViewModel() {
    fun DEVICE_ERROR_BUSY(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_BUSY)
    }

    fun DEVICE_ERROR_IGNORED(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_IGNORED)
    }

    fun DEVICE_ERROR_FLASH_READ(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_FLASH_READ)
    }

    fun DEVICE_ERROR_FLASH_WRITE(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_FLASH_WRITE)
    }

    fun DEVICE_ERROR_BLUETOOTH(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_BLUETOOTH)
    }

    fun DEVICE_ERROR_GET_TEMPERATURE(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_GET_TEMPERATURE)
    }

    fun DEVICE_ERROR_AMB_LIGHT(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_AMB_LIGHT)
    }

    fun DEVICE_ERROR_LOW_SMPL(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_LOW_SMPL)
    }

    fun DEVICE_ERROR_CRYPTO_LENGTH(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_CRYPTO_LENGTH)
    }

    fun DEVICE_ERROR_INVALID_DATA(){
        triggerError(SmartRef.DCP.DEVICE_ERROR_INVALID_DATA)
    }

    /**
     * Every wrapper above calls this. The error code goes unchanged into the event's payload.
     */
    fun triggerError(error: Int) {
        EventBus.getDefault().post(TriggerErrorEvent(error))
    }
}
