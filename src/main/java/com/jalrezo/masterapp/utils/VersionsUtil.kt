/*
 * Supplies hard-coded version strings and reads the package name from MasterApp.context on each
 * access.
 */
package com.jalrezo.masterapp.utils

import com.jalrezo.masterapp.MasterApp

object VersionsUtil {
    val versionName: String get() = "1.0.3"
    val versionCode: String get() = "11"
    val bundleIdentifier: String get() = MasterApp.context.packageName

}
