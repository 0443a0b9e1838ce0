/*
 * Fills one app-promotion item binding for the given app: clips the image to its outline, forwards
 * download clicks to onDownload, fills two columns with check-marked feature rows taken from the
 * app, and hides device sections the app does not support. Rows are appended with addView and
 * nothing is cleared first, so calling this twice on the same binding doubles the rows.
 */
package com.jalrezo.masterapp.extensions

import android.content.Context
import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.custom_views.views.CustomAppsPromotionItemView
import com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding
import com.jalrezo.masterapp.enums.JalreZoApp

fun LayoutAppsPromotionItemBinding.setup(
    context: Context,
    app: JalreZoApp,
    onDownload: () -> Unit
) {
    imageView.clipToOutline = true
    downloadButton.setOnClickListener {
        onDownload()
    }
    app.firstUnits(context).forEach {
        firstVerticalLineContainer.addView(
            CustomAppsPromotionItemView(
                context = context,
                image = R.drawable.ic_baseline_check,
                label = it
            )
        )
    }
    app.secondUnits(context).forEach {
        secondVerticalLineContainer.addView(
            CustomAppsPromotionItemView(
                context = context,
                image = R.drawable.ic_baseline_check,
                label = it
            )
        )
    }
    // Added after the loop so the unmarked "and more" row always ends the second column.
    secondVerticalLineContainer.addView(
        CustomAppsPromotionItemView(
            context = context,
            image = null,
            label = context.getString(R.string.apps_promotion_and_more)
        )
    )

    if(!app.devicesSupported.contains(BluetoothDeviceType.SMARTREF1)) {
        smartRefContainer.visibility = View.GONE
    }

    // The EasyDens section stays visible if either generation is supported.
    if(!app.devicesSupported.contains(BluetoothDeviceType.ED1) &&
        !app.devicesSupported.contains(BluetoothDeviceType.ED2)) {
        easyDensContainer.visibility = View.GONE
    }
}
