/*
 * Runs a zero adjustment on the connected device through a confirm dialog, a loading overlay,
 * setZeroAdjustment and a timeout guarded by an attempt counter, in the same way as the EasyDens
 * screen. The differences are these: setupUI first calls getZeroAdjustment and registers the
 * result callback once, and onStop removes it. The timeout is 3 minutes. No analytics event is
 * logged, and success stays on this screen with a popup instead of navigating back.
 */
package com.jalrezo.masterapp.settings.device_settings.adjustment.views

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentZeroAdjustmentSmartRefBinding
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels.ZeroAdjustmentSmartRefViewModel

class ZeroAdjustmentSmartRefFragment : BaseBLEDeviceFragment<FragmentZeroAdjustmentSmartRefBinding, ZeroAdjustmentSmartRefViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_zero_adjustment_smart_ref

    var adjustmentFinished = false

    private var alreadyReceivedResult: Boolean = false

    private var adjustmentAttempt = 0

    override fun setupUI(view: View) {
        viewModel.bleDevice = bleDevice
        // Asks the device for its current zero adjustment. Any result reaches this screen through
        // zeroAdjustmentCallback, which is registered on the next line.
        bleDevice?.getZeroAdjustment()
        // Registered in setupUI and removed in onStop, so the callback stays attached while the
        // screen is only paused.
        bleDevice?.addZeroAdjustmentCallbacks(zeroAdjustmentCallback)

        binding.fragmentZeroAdjustmentSmartRefStartAdjustment.setOnClickListener { onZeroAdjustmentClicked() }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.adjust_device))
    }

    override fun onStop() {
        super.onStop()
        bleDevice?.removeZeroAdjustmentCallback(zeroAdjustmentCallback)
    }

    private fun onZeroAdjustmentClicked() {
        // Reopens the callback gate on every tap, so only the first result after it is handled.
        alreadyReceivedResult = false
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.adjustment_start_alert_title))
        alertDialog.setMessage(getString(R.string.adjustment_start_alert_message))
        alertDialog.setPositiveButton(getString(R.string.adjustment_start_alert_btn)) { _, _ ->
            mainActivity()?.showOverlayLoadingView(getString(R.string.adjustment_locked_loading))
            bleDevice?.setZeroAdjustment()
            adjustmentFinished = false
            // The timer keeps this value and compares it with the latest count, so a timer from an
            // older confirm cannot time out a newer run.
            val attempt = ++adjustmentAttempt
            // 180000 ms is 3 minutes, three times the EasyDens limit. adjustmentFinished has to be
            // set by the callback before then, or the run is treated as timed out, unless a newer
            // attempt has started.
            this.runAfter(180000) {
                if (!adjustmentFinished && attempt == adjustmentAttempt) {
                    mainActivity()?.hideOverlayLoadingView()
                    bleDevice?.stopMeasurement()
                    addPopup(getString(R.string.adjustment_timed_out_message), true)
                }
            }
        }
        alertDialog.setNegativeButton(android.R.string.no) { _, _ -> }
        
        if (mainActivity()?.isFinishing == false) {
            alertDialog.show()
        }
    }

    /**
     * While alreadyReceivedResult is false, the first result hides the overlay, marks the run
     * finished and picks a popup by its code. Later results are ignored until the next tap.
     */
    private var zeroAdjustmentCallback: (ErrorCodeInterface) -> Unit = { resultCode ->
        activity?.runOnUiThread {
            if (!alreadyReceivedResult) {
                alreadyReceivedResult = true
                adjustmentFinished = true
                mainActivity()?.hideOverlayLoadingView()
                // Only an exact match with the code value of GenericErrorCodes.success counts as
                // success. Every other code shows its own message.
                if (resultCode.getCode() == GenericErrorCodes.success.getCode()) {
                    showAdjustmentSuccessful()
                } else {
                    showAdjustmentSuccessfulFailed(resultCode.getMessage())
                }
            }
        }
    }

    private fun showAdjustmentSuccessful() {
        // Posts to the UI thread again, although the callback already runs there. The message is
        // formatted with the device name.
        activity?.runOnUiThread {
            addPopup(
                getString(
                    R.string.adjustment_alert_successful_message,
                    bleDevice?.getDeviceName(requireContext()),
                ),
            )
        }
    }

    private fun showAdjustmentSuccessfulFailed(message: String) {
        // Passes true as the second argument, the same as the timeout popup does.
        activity?.runOnUiThread { addPopup(message, true) }
    }
}
