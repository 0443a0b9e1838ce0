/*
 * Callback that shows a warning. With an image id, it opens an info sheet whose button opens the
 * main website. Otherwise it opens a warning sheet whose button opens the specifications link.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothServiceBase.BluetoothServiceListener

class ShowWarningMessageAction(
    private val image: Int?,
    private val listener: BluetoothServiceListener,
    private val fragment: MeasurementFragment,
    private val title: String?,
    private val description: String?,
) : () -> Unit {
    override fun invoke() {
        if (image != null) {
            fragment.showInfoSheet(
                title.orEmpty(),
                image,
                description.orEmpty(),
                fragment.getString(R.string.learn_more),
                WarningMainWebsiteAction(fragment))
        } else {
            fragment.showWarningSheet(title.orEmpty(), description.orEmpty(),
                fragment.getString(R.string.learn_more),
                WarningSpecificationsAction(fragment))
        }
    }
}
