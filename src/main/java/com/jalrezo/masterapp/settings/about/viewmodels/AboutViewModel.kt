/*
 * Exposes the app's version name and code, read once from VersionsUtil when the view model is
 * built.
 */
package com.jalrezo.masterapp.settings.about.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.utils.VersionsUtil

class AboutViewModel : BaseViewModel() {
    val versionName = VersionsUtil.versionName
    val versionCode = VersionsUtil.versionCode
}
