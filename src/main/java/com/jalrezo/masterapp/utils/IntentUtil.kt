/*
 * Opens a URL in whichever app handles ACTION_VIEW. A null activity does nothing, and any
 * exception, such as no app handling the link, is swallowed.
 */
package com.jalrezo.masterapp.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object IntentUtil {

    fun openLinkExternal(url: String, activity: Activity?) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(intent)
        } catch (ex: Exception) {}
    }
}
