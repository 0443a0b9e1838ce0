/*
 * Debug screen where switches compose a SmartRef warning mask that is then relayed to connected
 * devices. Each switch callback feeds its warning bit into the view model's handleBits, which
 * updates the current mask and its validity. Posting the TriggerWarningEvent is left to the view
 * model's triggerWarning. The fragment is subscribed to the default EventBus only between onStart
 * and onStop, and on each event it sends the warning id to every connected SMARTREF1 device.
 */
package com.jalrezo.masterapp.debug_menu.trigger_warning.views

import android.view.View
import androidx.annotation.LayoutRes
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitchInterface
import com.jalrezo.masterapp.databinding.FragmentTriggerWarningBinding
import com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel
import com.jalrezo.masterapp.events.TriggerWarningEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TriggerWarningFragment : BaseFragment<FragmentTriggerWarningBinding, TriggerWarningViewModel>(){
    @LayoutRes
    override val layoutId: Int = R.layout.fragment_trigger_warning

    override fun setupUI(view: View) {
        setupView()
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.trigger_warning))
    }

    /**
     * Registering here and unregistering in onStop ties the subscription to the started state, so
     * a stopped fragment does not keep receiving events.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Wires each switch to one warning bit. The switch's checked value decides whether handleBits
     * sets the bit or flips it back.
     */
    private fun setupView() {
        binding.fragmentTriggerWarningDEVICEWARNINGAMBLIGHT.setCallback(object : CustomFormElementSwitchInterface{
            override fun checked(value: Boolean) {
                viewModel.handleBits(value, SmartRef.Warning.DEVICE_WARNING_AMB_LIGHT_BIT)
            }
        })

        binding.fragmentTriggerWarningDEVICEWARNINGPRISMDIRTY.setCallback(object : CustomFormElementSwitchInterface{
            override fun checked(value: Boolean) {
                viewModel.handleBits(value, SmartRef.Warning.DEVICE_WARNING_PRISM_DIRTY_BIT)
            }
        })

        binding.fragmentTriggerWarningDEVICEWARNINGLOWSMPL.setCallback(object : CustomFormElementSwitchInterface{
            override fun checked(value: Boolean) {
                viewModel.handleBits(value, SmartRef.Warning.DEVICE_WARNING_LOW_SMPL_BIT)
            }
        })

        binding.fragmentTriggerWarningDEVICEWARNINGALGBADFIT.setCallback(object : CustomFormElementSwitchInterface{
            override fun checked(value: Boolean) {
                viewModel.handleBits(value, SmartRef.Warning.DEVICE_WARNING_ALG_BAD_FIT_BIT)
            }
        })

        binding.fragmentTriggerWarningDEVICEWARNINGALGNOCONV.setCallback(object : CustomFormElementSwitchInterface{
            override fun checked(value: Boolean) {
                viewModel.handleBits(value, SmartRef.Warning.DEVICE_WARNING_ALG_NO_CONV_BIT)
            }
        })
    }

    /**
     * Called on the main thread. The same warning id goes to each connected device of type
     * SMARTREF1 and other devices are skipped. Nothing happens if the activity or device manager
     * is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTriggerWarningEvent(event: TriggerWarningEvent) {
        val deviceManager = mainActivity()?.bluetoothDeviceManager ?: return
        deviceManager.connectedDevices.forEach { device ->
            if (device.type == BluetoothDeviceType.SMARTREF1)
                device.triggerWarning(event.warningId)
        }
    }
}
