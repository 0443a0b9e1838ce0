/*
 * Runs a zero adjustment on the connected device after the user confirms in a dialog, then reports
 * the outcome. Confirming shows a loading overlay, calls setZeroAdjustment and starts a 60 second
 * timer. The device's result arrives through zeroAdjustmentCallback, which is attached only
 * between onResume and onPause. Three fields keep the result path and the timer path apart:
 * alreadyReceivedResult lets one result through per tap, adjustmentFinished stops the timer once a
 * result has come, and adjustmentAttempt disarms timers left from earlier confirms.
 */
package com.jalrezo.masterapp.settings.device_settings.adjustment.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.databinding.FragmentZeroAdjustmentEasyDensBinding
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels.ZeroAdjustmentEasyDensViewModel
import com.jalrezo.masterapp.utils.Analytics

class ZeroAdjustmentEasyDensFragment : BaseBLEDeviceFragment<FragmentZeroAdjustmentEasyDensBinding, ZeroAdjustmentEasyDensViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_zero_adjustment_easy_dens

    /**
     * Set false on each confirm and true by the first handled result. The timeout block reads it
     * to tell whether the run is still pending.
     */
    var adjustmentFinished = false

    /**
     * Reset on every button tap, even if the dialog is then cancelled, so the callback handles
     * only the first result after a tap.
     */
    private var alreadyReceivedResult: Boolean = false

    /**
     * Counts confirmed runs, and each timer captures its own value. For example, after two
     * confirms the first timer holds 1 while the counter is 2, so that timer does nothing.
     */
    private var adjustmentAttempt = 0

    override fun setupUI(view: View) {
        // Gives the view model the device, while this fragment keeps using its own bleDevice for
        // every call.
        viewModel.bleDevice = bleDevice

        binding.startAdjustmentButton.setOnClickListener { onZeroAdjustmentClicked() }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.adjustment_screen_title))
    }

    override fun onResume() {
        super.onResume()
        bleDevice?.addZeroAdjustmentCallbacks(zeroAdjustmentCallback)
    }

    /**
     * Paired with the add in onResume so that a paused screen gets no results and the listener is
     * not registered twice.
     */
    override fun onPause() {
        super.onPause()
        bleDevice?.removeZeroAdjustmentCallback(zeroAdjustmentCallback)
    }

    /**
     * Nothing is sent to the device unless the positive button is pressed. The negative button
     * only closes the dialog.
     */
    private fun onZeroAdjustmentClicked() {
        alreadyReceivedResult = false
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.adjustment_start_alert_title))
        alertDialog.setMessage(getString(R.string.adjustment_start_alert_message))
        alertDialog.setPositiveButton(getString(R.string.adjustment_start_alert_btn)) { _, _ ->
            mainActivity()?.showOverlayLoadingView(getString(R.string.adjustment_locked_loading))
            bleDevice?.setZeroAdjustment()
            adjustmentFinished = false
            val attempt = ++adjustmentAttempt
            // 60000 ms is 60 seconds. If no result sets adjustmentFinished by then and no newer
            // attempt has started, the overlay is dropped and measurement is stopped.
            this.runAfter(60000) {
                if (!adjustmentFinished && attempt == adjustmentAttempt) {
                    mainActivity()?.hideOverlayLoadingView()
                    bleDevice?.stopMeasurement()
                    showAdjustmentDidntFinishAlert()
                }
            }
        }
        alertDialog.setNegativeButton(android.R.string.no) { _, _ -> }
        
        // A null activity makes this comparison false, so the dialog is shown only when an
        // activity exists and is not finishing.
        if (mainActivity()?.isFinishing == false) {
            alertDialog.show()
        }
    }

    fun showAdjustmentDidntFinishAlert() {
        addPopup(getString(R.string.adjustment_timed_out_message), true)
    }

    /**
     * Handling is posted to the UI thread, where the flags and views are touched. If no activity
     * is attached, the result is dropped and no flag changes.
     */
    private var zeroAdjustmentCallback: (ErrorCodeInterface) -> Unit = { resultCode ->
        activity?.runOnUiThread {
            if (!alreadyReceivedResult) {
                alreadyReceivedResult = true
                adjustmentFinished = true
                mainActivity()?.hideOverlayLoadingView()
                Analytics.logEvent(
                    context,
                    Constants.Firebase.Tracking.ADJUSTMENT_FINISHED,
                    Bundle().apply {
                        // The raw code is logged for the first result of every run, whether it
                        // succeeded or failed, before the outcome is shown.
                        putInt("resultCode", resultCode.getCode())
                    },
                )
                // Success is decided by comparing code values with GenericErrorCodes.success. Any
                // other code shows that result's own message.
                if (resultCode.getCode() == GenericErrorCodes.success.getCode()) {
                    showAdjustmentSuccessfulAlert()
                } else {
                    showAdjustmentFailed(resultCode.getMessage())
                }
            }
        }
    }

    private fun showAdjustmentSuccessfulAlert() {
        addGlobalPopup(
            getString(
                R.string.adjustment_alert_successful_message,
                bleDevice?.getDeviceName(requireContext()),
            ),
        )
        // Leaves the screen right after the success popup is queued. A failure or a timeout keeps
        // the user here to try again.
        mainActivity()?.navigateBack()
    }

    private fun showAdjustmentFailed(message: String) {
        addPopup(message, true)
    }
}
