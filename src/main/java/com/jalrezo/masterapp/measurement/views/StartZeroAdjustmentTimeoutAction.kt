package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

/**
 * Aborts the zero adjustment and informs the user if it has not finished in time.
 */
class StartZeroAdjustmentTimeoutAction(
    private val fragment: MeasurementFragment,
    private val bleDevice: BLEDevice?
) : () -> Unit {
    private val attempt = fragment.adjustmentAttempt

    /**
     * Does nothing once the adjustment has finished or a newer one has started. Otherwise it
     * hides the loader, stops the device and shows a sticky popup.
     */
    override fun invoke() {
        if (!fragment.adjustmentFinished && attempt == fragment.adjustmentAttempt) {
            fragment.mainActivity()?.hideOverlayLoadingView()
            bleDevice?.stopMeasurement()
            val adjustmentTimeOut = fragment.getString(R.string.adjustment_timed_out_message)
            fragment.addPopup(adjustmentTimeOut, true)
            // Turns the more button back on so the user can continue after the abort.
            fragment.viewModel.moreButtonActive.set(true)
        }
    }
}
