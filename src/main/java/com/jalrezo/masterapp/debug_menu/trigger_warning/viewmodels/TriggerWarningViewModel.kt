/*
 * Debug view model that builds a warning bit mask from switch toggles, exposes whether it differs
 * from the base value, and posts the mask as a TriggerWarningEvent.
 */
package com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels

import androidx.databinding.ObservableBoolean
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef
import com.jalrezo.masterapp.events.TriggerWarningEvent
import org.greenrobot.eventbus.EventBus

class TriggerWarningViewModel : BaseViewModel() {
    var baseWarning: Int = SmartRef.DCP.DEVICE_WARNING_BASE
    var currentWarning: Int = baseWarning
    var valid: ObservableBoolean = ObservableBoolean(false)

    fun handleBits(active: Boolean, bit: Int){
        currentWarning = if (active) {
            currentWarning or bit
        } else {
            // xor flips the bit rather than clearing it, so it clears only a bit that is currently
            // set. For example, with bit 4 set, 0b10100 xor 4 gives 0b10000.
            currentWarning xor bit
        }
        isValid()
    }

    /**
     * valid is true only when at least one bit differs from baseWarning.
     */
    fun isValid() {
        valid.set(baseWarning != currentWarning)
    }

    fun triggerWarning(){
        EventBus.getDefault().post(TriggerWarningEvent(currentWarning))
    }
}
