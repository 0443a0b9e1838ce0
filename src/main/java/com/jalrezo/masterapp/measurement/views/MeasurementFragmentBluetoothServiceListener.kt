/*
 * Turns device warning and error callbacks into popups on the measurement fragment. Each popup
 * gets a learn-more action that carries a title, a description and an optional image. For
 * SMARTREF1 devices the code picks specific texts and images. Other device types get a generic
 * warning or error title, with the message as the description. The resource-id overloads resolve
 * their string and delegate to the text overloads, and callbacks that read resources return early
 * when the fragment has no context.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.bluetooth.services.BluetoothServiceBase
import com.jalrezo.masterapp.firebase.models.FirmwareVersion

/**
 * Shows and hides device warnings and errors as popups on the measurement screen.
 */
class MeasurementFragmentBluetoothServiceListener(
    private val fragment: MeasurementFragment
) : BluetoothServiceBase.BluetoothServiceListener {
    override fun showWarningMessage(
        bleDevice: BLEDevice,
        code: Int,
        message: String,
        sticky: Boolean
    ) {
        // Fragment.getString needs an attached context, so the callback is dropped while the
        // fragment is detached.
        if (fragment.context == null) return
        var title = fragment.getString(R.string.trigger_warning)
        var description = message
        var image: Int? = null
        // This is the popup text. Only the SmartRef branches replace it; otherwise the incoming
        // message is shown unchanged.
        var adjustedMessage = message

        if (bleDevice.type == BluetoothDeviceType.SMARTREF1) {
            when {
                // Branches are tried in order, so a code equal to the low-sample constant takes
                // this branch even if it also has the ambient-light bit set.
                code == BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_LOW_SMPL_BIT -> {
                    title = fragment.getString(R.string.low_sample)
                    description =
                        fragment.getString(R.string.low_sample_info_sheet_description)
                    image = R.drawable.img_smartref_low_sample
                    adjustedMessage =
                        fragment.getString(R.string.device_warning_low_smpl)
                }
                // Ambient light is checked as a bit flag within the code
                (BluetoothConstants.SmartRef.Warning.DEVICE_WARNING_AMB_LIGHT_BIT and code) != 0 -> {
                    title = fragment.getString(R.string.ambient_light)
                    description =
                        fragment.getString(R.string.ambient_light_info_sheet_description)
                    image = R.drawable.img_smartref_ambient_light
                    adjustedMessage =
                        fragment.getString(R.string.device_warning_amb_light)
                }
                // This is an exact match. It leaves the image null and keeps the original message
                // as popup text, so only the title and description change.
                code == BluetoothConstants.SmartRef.Warning.UNEXPECTED_TEMPERATURE_DIFFERENCE -> {
                    title = fragment.getString(R.string.temperature)
                    description =
                        fragment.getString(R.string.temperature_difference_info_sheet_description)
                }
                else -> {
                    // Any other SmartRef code, including unknown ones, is treated as a dirty-prism
                    // warning.
                    title = fragment.getString(R.string.clean_prism)
                    description =
                        fragment.getString(R.string.clean_prism_info_sheet_description)
                    image = R.drawable.img_smartref_clean_prism
                    adjustedMessage =
                        fragment.getString(R.string.device_warning_prism_dirty)
                }
            }
        }
        // ShowWarningMessageAction receives this listener and the chosen title, description and
        // image, and the popup button is labelled learn more.
        fragment.addPopup(
            adjustedMessage,
            sticky,
            fragment.getString(R.string.learn_more),
            ShowWarningMessageAction(image, this, fragment, title, description)
        )
    }

    override fun showWarningMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean) {
        if (fragment.context == null) return
        showWarningMessage(bleDevice, code, fragment.getString(messageId), sticky)
    }

    override fun showErrorMessage(
        bleDevice: BLEDevice,
        code: Int,
        message: String,
        sticky: Boolean
    ) {
        if (fragment.context == null) return
        var title = fragment.getString(R.string.error)
        var description = message
        var image: Int? = null
        if (bleDevice.type == BluetoothDeviceType.SMARTREF1) {
            // For SmartRef devices, every error code stops the quick animation on the start view's
            // line view before the popup is added.
            fragment.binding.fragmentMeasurementStartView.fragmentMeasurementLineView.stopQuickAnimation()
            // Codes other than low sample and ambient light keep the generic error title, the
            // message as description and no image.
            when (code) {
                BluetoothConstants.SmartRef.Error.DEVICE_ERROR_LOW_SMPL -> {
                    title = fragment.getString(R.string.low_sample)
                    description =
                        fragment.getString(R.string.low_sample_info_sheet_description)
                    image = R.drawable.img_smartref_low_sample
                }
                BluetoothConstants.SmartRef.Error.DEVICE_ERROR_AMB_LIGHT -> {
                    title = fragment.getString(R.string.ambient_light)
                    description =
                        fragment.getString(R.string.ambient_light_info_sheet_description)
                    image = R.drawable.img_smartref_ambient_light
                }
            }
        }
        // Unlike warnings, errors always show the incoming message as popup text; the code only
        // changes the learn-more content.
        fragment.addPopup(
            message,
            sticky,
            fragment.getString(R.string.learn_more),
            ShowErrorMessageAction(image, this, fragment, title, description)
        )
    }

    override fun showErrorMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean) {
        if (fragment.context == null) return
        showErrorMessage(bleDevice, code, fragment.getString(messageId), sticky)
    }

    /**
     * There is no context check here because no resource is looked up; the text goes straight to
     * dismissPopup.
     */
    override fun hideMessage(bleDevice: BLEDevice, message: String) {
        fragment.dismissPopup(message)
    }

    override fun hideMessage(bleDevice: BLEDevice, messageId: Int) {
        if (fragment.context == null) return
        hideMessage(bleDevice, fragment.getString(messageId))
    }

    /**
     * This listener ignores battery alerts and forced device updates.
     */
    override fun showBatteryAlert(bleDevice: BLEDevice, message: String) {
        // Nothing to do
    }

    override fun showForceDeviceUpdate(bleDevice: BLEDevice, firmwareVersion: FirmwareVersion) {
        // Nothing to do
    }
}
