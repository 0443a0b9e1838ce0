/*
 * Context helpers that report whether device location is switched on and whether a package is
 * installed.
 */
package com.jalrezo.masterapp.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

val Context.isLocationEnabled: Boolean
    get() {
        // From API 28 LocationManager answers directly; older versions read the secure location
        // mode setting, where any mode except off counts as enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            @Suppress("DEPRECATION")
            val locationMode = Settings.Secure.getInt(
                this.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

/**
 * Returns false for a null name, when resolveActivity finds nothing for a bare ACTION_VIEW intent,
 * or when getPackageInfo throws NameNotFoundException.
 */
fun Context.isPackageInstalled(packageName: String?): Boolean = packageName?.let {
    val intent = Intent(Intent.ACTION_VIEW)
    if (intent.resolveActivity(this.packageManager) != null) {
        try {
            this.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    } else false
} ?: false
