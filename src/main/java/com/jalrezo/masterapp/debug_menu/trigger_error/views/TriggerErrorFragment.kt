/*
 * Debug screen that receives TriggerErrorEvent posts from the bus and relays each error code to
 * connected SmartRef devices. The fragment is registered on the default EventBus only between
 * onStart and onStop, so events posted while it is stopped are not delivered here.
 */
package com.jalrezo.masterapp.debug_menu.trigger_error.views

import android.view.View
import androidx.annotation.LayoutRes
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.databinding.FragmentTriggerErrorBinding
import com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel
import com.jalrezo.masterapp.events.TriggerErrorEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TriggerErrorFragment : BaseFragment<FragmentTriggerErrorBinding, TriggerErrorViewModel>() {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_trigger_error

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.trigger_error))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Every connected device whose type is SMARTREF1 gets the same error
     * id, and other device types are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTriggerErrorEvent(event: TriggerErrorEvent) {
        // Silently ignores the event when the host activity or its device manager is unavailable.
        val deviceManager = mainActivity()?.bluetoothDeviceManager ?: return
        deviceManager.connectedDevices.forEach { device ->
            if (device.type == BluetoothDeviceType.SMARTREF1)
                device.triggerError(event.errorId)
        }
    }

    override fun setupUI(view: View) {

    }
}
