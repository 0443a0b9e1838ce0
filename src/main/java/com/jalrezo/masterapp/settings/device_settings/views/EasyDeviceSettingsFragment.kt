/*
 * Shows the settings screen for a connected BLE device and routes each button to a child settings
 * screen, a confirmation dialog or a direct device call. Each child screen gets this fragment's
 * bleDevice before the main activity pushes it. Zero adjustment runs in three steps: a confirmed
 * dialog shows a loading overlay and starts the adjustment, the registered device callback reports
 * the result, and a delayed timeout closes the overlay if no result came. The flags
 * alreadyReceivedResult and adjustmentFinished and the counter adjustmentRun decide which of these
 * steps ends a run. The callback is registered in setupUI and removed in onDestroyView.
 */
package com.jalrezo.masterapp.settings.device_settings.views

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentEasyDeviceSettingsBinding
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.settings.device_settings.change_led.views.ChangeLedFragment
import com.jalrezo.masterapp.settings.device_settings.change_name.views.ChangeNameFragment
import com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.views.ChangeStandByTimeFragment
import com.jalrezo.masterapp.settings.device_settings.device_information.views.DeviceInformationFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.UpdateDeviceFragment
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel

class EasyDeviceSettingsFragment :
    BaseBLEDeviceFragment<FragmentEasyDeviceSettingsBinding, EasyDeviceViewModel>() {

    override val layoutId = R.layout.fragment_easy_device_settings

    /**
     * Cleared when a confirmed adjustment starts and set by the callback; the timeout acts only
     * while it is still false.
     */
    var adjustmentFinished = false
    /**
     * Lets the callback handle only the first result after each reset by onAdjustmentClicked.
     */
    private var alreadyReceivedResult = false
    /**
     * Counts confirmed adjustments so each timeout can tell whether it belongs to the latest run.
     */
    private var adjustmentRun = 0

    override fun setupUI(view: View) {
        setupCallbacks()

        binding.changeNameButton.setOnClickListener { onChangeNameClicked() }
        binding.changeStandbyTimeButton.setOnClickListener { onChangeStandByTimeClicked() }
        binding.changeLedButton.setOnClickListener { onChangeLedClicked() }
        binding.deviceInformationButton.setOnClickListener { onDeviceInformationClicked() }

        binding.adjustmentButton.setOnClickListener { onAdjustmentClicked() }
        binding.updateButton.setOnClickListener { onUpdateClicked() }
        binding.resetButton.setOnClickListener { onResetClicked() }

        binding.forgetDeviceButton.setOnClickListener { onForgetDeviceClicked() }
        binding.disconnectButton.setOnClickListener { onDisconnectClicked() }

        // Reads the current zero adjustment and then registers the shared callback. Because
        // alreadyReceivedResult starts false, the first result that reaches the callback is
        // handled even if no adjustment was started from this screen.
        bleDevice?.getZeroAdjustment()
        bleDevice?.addZeroAdjustmentCallbacks(zeroAdjustmentCallback)
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so the device no longer calls into a fragment
        // without a binding.
        bleDevice?.removeZeroAdjustmentCallback(zeroAdjustmentCallback)
        super.onDestroyView()
    }

    override fun show() {
        super.show()

        mainActivity()?.apply {
            showActionBar()
            title(getString(R.string.my_smartref))
        }

        // Runs on every show, so the view model is set up again each time the screen appears.
        viewModel.setup(bleDevice, requireContext())
        binding.updateButton.setFirstText(getString(R.string.update_easydens, bleDevice?.getDeviceName(requireContext())))
    }

    /**
     * Passes the same device to the child screen; if there is no main activity, nothing is pushed.
     */
    private fun onChangeNameClicked() {
        ChangeNameFragment().apply {
            bleDevice = this@EasyDeviceSettingsFragment.bleDevice
            this@EasyDeviceSettingsFragment.mainActivity()?.addFragment(this)
        }
    }

    private fun onChangeStandByTimeClicked() {
        ChangeStandByTimeFragment().apply {
            bleDevice = this@EasyDeviceSettingsFragment.bleDevice
            this@EasyDeviceSettingsFragment.mainActivity()?.addFragment(this)
        }
    }

    private fun onChangeLedClicked() {
        ChangeLedFragment().apply {
            bleDevice = this@EasyDeviceSettingsFragment.bleDevice
            this@EasyDeviceSettingsFragment.mainActivity()?.addFragment(this)
        }
    }

    private fun onDeviceInformationClicked() {
        DeviceInformationFragment().apply {
            bleDevice = this@EasyDeviceSettingsFragment.bleDevice
            this@EasyDeviceSettingsFragment.mainActivity()?.addFragment(this)
        }
    }

    /**
     * Switches to the UI thread, so the result is dropped if the fragment has no activity. The
     * result counts as success only when its numeric code equals GenericErrorCodes.success; any
     * other code shows its own message.
     */
    private var zeroAdjustmentCallback: (errorCodes: ErrorCodeInterface) -> Unit =
        { errorCodes: ErrorCodeInterface ->
            activity?.runOnUiThread {
                if (!alreadyReceivedResult) {
                    alreadyReceivedResult = true
                    adjustmentFinished = true
                    mainActivity()?.hideOverlayLoadingView()
                    if (errorCodes.getCode() == GenericErrorCodes.success.getCode()) {
                        showAdjustmentSuccessful()
                    } else {
                        showAdjustmentSuccessfulFailed(errorCodes.getMessage())
                    }
                }
            }
        }

    private fun onAdjustmentClicked() {
        // Reset as soon as the dialog opens, even if the user then cancels it.
        alreadyReceivedResult = false
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.adjustment_start_alert_title))
            setMessage(getString(R.string.adjustment_start_alert_message))
            setPositiveButton(getString(R.string.adjustment_start_alert_btn)) { dialog, which ->
                mainActivity()?.showOverlayLoadingView(getString(R.string.adjustment_locked_loading))
                bleDevice?.setZeroAdjustment()

                adjustmentFinished = false
                // Example: run 1 starts, and two minutes later run 2 raises adjustmentRun to 2.
                // When run 1's timer fires after 180000 ms it holds run 1, so it is skipped, and
                // only run 2's timer can still close the overlay.
                val run = ++adjustmentRun
                // Give up waiting for the adjustment result after three minutes
                runAfter(3 * 1000 * 60L) {
                    // If a result already came in, the callback has hidden the overlay and shown
                    // its popup, so the timeout does nothing. A timeout from an earlier run is ignored.
                    if (run == adjustmentRun && adjustmentFinished.not()) {
                        mainActivity()?.hideOverlayLoadingView()
                        // A timeout also stops the measurement on the device, besides hiding the
                        // overlay.
                        bleDevice?.stopMeasurement()
                        addPopup(getString(R.string.adjustment_timed_out_message), true)
                    }
                }
            }
            setNegativeButton(android.R.string.no) { dialog, which ->

            }
            // Inside apply, show() resolves to the builder's show, not the fragment's. The dialog
            // is skipped while the activity is finishing.
            mainActivity()?.let {
                if (it.isFinishing.not()) {
                    show()
                }
            }
        }
    }

    private fun onUpdateClicked() {
        UpdateDeviceFragment().apply {
            bleDevice = this@EasyDeviceSettingsFragment.bleDevice
            this@EasyDeviceSettingsFragment.mainActivity()?.addFragment(this)
        }
    }

    private fun onResetClicked() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.easydens_interaction_reset_alert_title))
            setMessage(
                getString(
                    R.string.easydens_interaction_reset_alert_message,
                    bleDevice?.getDeviceName(requireContext())
                )
            )
            // The factory reset is sent only from the positive button; the message includes the
            // device name.
            setPositiveButton(getString(R.string.easydens_interaction_reset_alert_btn)) { dialog, which ->
                bleDevice?.resetToFactorySettings()
            }
            setNegativeButton(android.R.string.no) { dialog, which ->

            }
            mainActivity()?.let {
                if (it.isFinishing.not()) {
                    show()
                }
            }
        }
    }

    /**
     * Disconnects through the activity's device manager and does nothing when the device or the
     * activity is null.
     */
    private fun onDisconnectClicked() {
        bleDevice?.let {
            mainActivity()?.bluetoothDeviceManager?.disconnect(it)
        }
    }

    private fun onForgetDeviceClicked() {
        bleDevice?.let {
            mainActivity()?.bluetoothDeviceManager?.disconnect(it)
        }
    }

    /**
     * Needs a context to format the device name into the message; without a context no popup is
     * shown.
     */
    private fun showAdjustmentSuccessful() {
        activity?.runOnUiThread {
            context?.let {
                val message = getString(
                    R.string.adjustment_alert_successful_message,
                    bleDevice?.getDeviceName(it)
                )
                addPopup(message)
            }
        }
    }

    /**
     * Shows the error message from the failed adjustment as a popup on the UI thread.
     */
    private fun showAdjustmentSuccessfulFailed(message: String) {
        activity?.runOnUiThread {
            addPopup(message, true)
        }
    }
}
