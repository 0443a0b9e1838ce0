/*
 * Shows a device diagnosis screen with three actions: start zero adjustment, contact support and
 * finish. setupUI wires the three buttons and then hands the base fragment's bleDevice to the view
 * model. show turns on the action bar and sets the title. Each navigation goes through
 * mainActivity(), so nothing happens when it returns null.
 */
package com.jalrezo.masterapp.settings.device_settings.device_diagnosis.views

import android.view.View
import androidx.core.os.bundleOf
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentDeviceDiagnosisEasyDensBinding
import com.jalrezo.masterapp.settings.device_settings.adjustment.views.ZeroAdjustmentEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel
import com.jalrezo.masterapp.settings.views.ContactSupportFragment

class DeviceDiagnosisEasyDensFragment :
    BaseBLEDeviceFragment<FragmentDeviceDiagnosisEasyDensBinding, DeviceDiagnosisEasyDensViewModel>() {
    override val layoutId = R.layout.fragment_device_diagnosis_easy_dens

    override fun setupUI(view: View) {
        binding.startAdjustmentButton.setOnClickListener {
            onStartAdjustmentClicked()
        }

        binding.finishButton.setOnClickListener {
            onFinishedClicked()
        }

        binding.contactSupportButton.setOnClickListener {
            onContactSupportClicked()
        }

        // Runs after the listeners are set, and passes on the device the base fragment holds. The
        // buttons themselves do not read the view model.
        viewModel.setup(bleDevice)
    }

    override fun show() {
        super.show()
        // Both calls are skipped when mainActivity() returns null, and the action bar and title
        // then stay as they were.
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.device_diagnosis))
    }

    /**
     * Hands over this screen's own bleDevice by setting the property on the new fragment directly,
     * rather than through arguments as onContactSupportClicked does.
     */
    fun onStartAdjustmentClicked() {
        // 1. Create the new fragment
        val zeroAdjustmentEasyDensFragment = ZeroAdjustmentEasyDensFragment()

        // 2. Pass the BLE device to the new fragment
        zeroAdjustmentEasyDensFragment.bleDevice = bleDevice

        // 3. Navigate to the fragment
        mainActivity()?.addFragment(zeroAdjustmentEasyDensFragment)
    }

    /**
     * Sends the first entry of the manager's connectedDevices under the key "bledevice", not this
     * screen's bleDevice. If the activity or the manager is missing, or the list is empty, the key
     * holds null.
     */
    fun onContactSupportClicked() {
        // 1. Create the new fragment
        val contactSupportFragment = ContactSupportFragment()

        // 2. Pass the BLE device as an argument
        contactSupportFragment.arguments = bundleOf("bledevice" to mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull())

        // 3. Navigate to the fragment
        mainActivity()?.addFragment(contactSupportFragment)
    }

    fun onFinishedClicked() {
        // Leaves through the activity's back navigation, and nothing is stored first.
        mainActivity()?.navigateBack()
    }

}
