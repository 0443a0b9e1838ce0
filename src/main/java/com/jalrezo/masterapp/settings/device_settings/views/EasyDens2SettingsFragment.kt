/*
 * Shows the settings screen for a connected BLE device and routes each button to an action. Most
 * buttons open a sub-screen through the main activity, and each sub-screen is handed this
 * fragment's bleDevice before it is added. Reset asks for confirmation in a dialog before calling
 * the device, and disconnect goes through the activity's bluetoothDeviceManager. setupUI wires the
 * listeners, while show sets the action bar title and passes the device to the view model.
 */
package com.jalrezo.masterapp.settings.device_settings.views

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentEasyDens2SettingsBinding
import com.jalrezo.masterapp.settings.device_settings.adjustment.views.ZeroAdjustmentEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.change_led.views.ChangeLedFragment
import com.jalrezo.masterapp.settings.device_settings.change_name.views.ChangeNameFragment
import com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.views.ChangeStandByTimeFragment
import com.jalrezo.masterapp.settings.device_settings.device_diagnosis.views.DeviceDiagnosisEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.device_information.views.DeviceInformationFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.UpdateDeviceFragment
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens2SettingsViewModel

class EasyDens2SettingsFragment :
    BaseBLEDeviceFragment<FragmentEasyDens2SettingsBinding, EasyDens2SettingsViewModel>() {

    override val layoutId = R.layout.fragment_easy_dens2_settings

    override fun setupUI(view: View) {
        setupCallbacks()

        binding.changeNameButton.setOnClickListener { onChangeNameClicked() }
        binding.changeStandbyTimeButton.setOnClickListener { onChangeStandByTimeClicked() }
        binding.changeLedButton.setOnClickListener { onChangeLedClicked() }
        binding.deviceInformationButton.setOnClickListener { onDeviceInformationClicked() }
        binding.deviceDiagnosisButton.setOnClickListener { onDeviceDiagnosisClicked() }
        binding.adjustmentButton.setOnClickListener { onAdjustmentClicked() }
        binding.updateButton.setOnClickListener { onUpdateClicked() }
        binding.resetButton.setOnClickListener { onResetClicked() }
        binding.disconnectButton.setOnClickListener { onDisconnectClicked() }
        binding.forgetDeviceButton.setOnClickListener { onForgetDeviceClicked() }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(this@EasyDens2SettingsFragment.getString(R.string.settings_my_easydens))
        // Setup runs inside show rather than setupUI, so it happens whenever show is called, with
        // whatever bleDevice is current at that moment, possibly null.
        viewModel.setup(bleDevice, requireContext())
    }

    private fun onChangeNameClicked() {
        // A new sub-screen is built on every click and given this fragment's bleDevice inside
        // apply, so the device is already set when addFragment receives it; if mainActivity() is
        // null nothing opens. The handlers below follow the same pattern.
        mainActivity()?.addFragment(ChangeNameFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onChangeStandByTimeClicked() {
        mainActivity()?.addFragment(ChangeStandByTimeFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onChangeLedClicked() {
        mainActivity()?.addFragment(ChangeLedFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onDeviceInformationClicked() {
        mainActivity()?.addFragment(DeviceInformationFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onDeviceDiagnosisClicked() {
        mainActivity()?.addFragment(DeviceDiagnosisEasyDensFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onAdjustmentClicked() {
        mainActivity()?.addFragment(ZeroAdjustmentEasyDensFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onUpdateClicked() {
        mainActivity()?.addFragment(UpdateDeviceFragment().apply { bleDevice = this@EasyDens2SettingsFragment.bleDevice })
    }

    private fun onResetClicked() {
        val resetDeviceDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.easydens_interaction_reset_alert_title))
            setMessage(
                getString(
                    R.string.easydens_interaction_reset_alert_message,
                    bleDevice?.getDeviceName(requireContext())
                )
            )
            // The factory reset is sent only from the positive button; if bleDevice is null at
            // that point, confirming does nothing.
            setPositiveButton(getString(R.string.easydens_interaction_reset_alert_btn)) { _, _ ->
                bleDevice?.resetToFactorySettings()
            }
            // The empty listener means choosing this button only dismisses the dialog and sends
            // nothing to the device.
            setNegativeButton(android.R.string.no) { _, _ -> }
        }
        // Comparing with false shows the dialog only when the activity exists and is not
        // finishing; a null activity gives null, which is not false, so the dialog is skipped.
        if (mainActivity()?.isFinishing == false)
            resetDeviceDialog.show()
    }

    private fun onDisconnectClicked() {
        // Nothing happens unless bleDevice, the activity and its bluetoothDeviceManager are all
        // non-null.
        bleDevice?.let {this@EasyDens2SettingsFragment.mainActivity()?.bluetoothDeviceManager?.disconnect(it)}
    }

    private fun onForgetDeviceClicked() {
        bleDevice?.let {this@EasyDens2SettingsFragment.mainActivity()?.bluetoothDeviceManager?.disconnect(it)}
    }

}
