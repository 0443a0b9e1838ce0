/*
 * Forwards an event name and optional parameters to Firebase Analytics, and drops the event when
 * no Context is available.
 */
package com.jalrezo.masterapp.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    fun logEvent(context: Context?, event: String, bundle: Bundle? = null) {
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
        }
    }
}
