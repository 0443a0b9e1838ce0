/*
 * Settings screen for a BLE device that connects seven buttons to private handlers. show sets the
 * action bar title and refills the view model from bleDevice. The change-name, information,
 * diagnosis and zero-adjustment screens each receive this screen's bleDevice and are pushed
 * through the main activity. Reset asks for confirmation before calling resetToFactorySettings,
 * while disconnect and forget pass the device to the activity's Bluetooth manager. Navigation,
 * Bluetooth actions and the reset dialog need mainActivity() to return non-null and otherwise do
 * nothing.
 */
package com.jalrezo.masterapp.settings.device_settings.views

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentEasyDens1SettingsBinding
import com.jalrezo.masterapp.settings.device_settings.adjustment.views.ZeroAdjustmentEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.change_name.views.ChangeNameFragment
import com.jalrezo.masterapp.settings.device_settings.device_diagnosis.views.DeviceDiagnosisEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.device_information.views.DeviceInformationFragment
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens1SettingsViewModel

class EasyDens1SettingsFragment : BaseBLEDeviceFragment<FragmentEasyDens1SettingsBinding, EasyDens1SettingsViewModel>() {

    override val layoutId = R.layout.fragment_easy_dens1_settings

    /**
     * setupCallbacks runs first; each click listener only forwards to one handler below.
     */
    override fun setupUI(view: View) {
        setupCallbacks()
        binding.changeNameButton.setOnClickListener {
            this.onChangeNameClicked()
        }
        binding.deviceInformationButton.setOnClickListener {
            this.onDeviceInformationClicked()
        }
        binding.deviceDiagnosisButton.setOnClickListener {
            this.onDeviceDiagnosisClicked()
        }
        binding.adjustmentButton.setOnClickListener {
            this.onAdjustmentClicked()
        }
        binding.resetButton.setOnClickListener {
            this.onResetClicked()
        }
        binding.disconnectButton.setOnClickListener {
            this.onDisconnectClicked()
        }
        binding.forgetDeviceButton.setOnClickListener {
            this.onForgetDeviceClicked()
        }
    }

    override fun show() {
        super.show()
        this.mainActivity()?.showActionBar()
        this.mainActivity()?.title(this.getString(R.string.settings_my_easydens))
        // The view model is refilled each time show runs, using the current bleDevice, which may
        // be null.
        this.viewModel.setup(bleDevice)
    }

    /**
     * The child fragment is given this screen's bleDevice reference instead of finding the device
     * itself, and the next three handlers follow the same pattern.
     */
    private fun onChangeNameClicked() {
        val fragment = ChangeNameFragment()
        fragment.bleDevice = this.bleDevice
        this.mainActivity()?.addFragment(fragment)
    }

    private fun onDeviceInformationClicked() {
        val fragment = DeviceInformationFragment()
        fragment.bleDevice = this.bleDevice
        this.mainActivity()?.addFragment(fragment)
    }

    private fun onDeviceDiagnosisClicked() {
        val fragment = DeviceDiagnosisEasyDensFragment()
        fragment.bleDevice = this.bleDevice
        this.mainActivity()?.addFragment(fragment)
    }

    private fun onAdjustmentClicked() {
        val fragment = ZeroAdjustmentEasyDensFragment()
        fragment.bleDevice = this.bleDevice
        this.mainActivity()?.addFragment(fragment)
    }

    /**
     * The dialog message names the device. The factory reset is only sent when the positive button
     * is tapped, and the negative button just dismisses. If bleDevice is null, the dialog still
     * appears but confirming sends nothing.
     */
    private fun onResetClicked() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(this.getString(R.string.easydens_interaction_reset_alert_title))
        builder.setMessage(
            this.getString(
                R.string.easydens_interaction_reset_alert_message,
                this.bleDevice?.getDeviceName(requireContext())
            )
        )
        builder.setPositiveButton(this.getString(R.string.easydens_interaction_reset_alert_btn)) { _, _ ->
            this.bleDevice?.resetToFactorySettings()
        }
        builder.setNegativeButton(android.R.string.no) { _, _ -> }
        val activity = this.mainActivity()
        // The dialog is not shown when the activity is missing or finishing, so a late tap while
        // the screen closes does not open it.
        if (activity != null && activity.isFinishing.not()) {
            builder.show()
        }
    }

    /**
     * Nothing happens when bleDevice is null; otherwise the main activity's bluetoothDeviceManager
     * disconnects it.
     */
    private fun onDisconnectClicked() {
        this.bleDevice?.let {
            this.mainActivity()?.bluetoothDeviceManager?.disconnect(it)
        }
    }

    private fun onForgetDeviceClicked() {
        this.bleDevice?.let {
            this.mainActivity()?.bluetoothDeviceManager?.disconnect(it)
        }
    }
}
