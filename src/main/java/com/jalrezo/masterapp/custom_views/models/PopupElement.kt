/*
 * Describes one popup message for a view, with an optional sticky flag, action and action title,
 * and lazily builds the CustomToastView that displays it.
 */
package com.jalrezo.masterapp.custom_views.models

import android.content.Context
import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.custom_views.views.CustomToastView

class PopupElement(
    val viewName: String,
    val context: Context,
    val text: String,
    val sticky: Boolean = false,
    val action: (() -> Unit)? = null,
    var actionTitle: String? = null,
    var alreadyShown: Boolean = false
) {
    /**
     * Created on first access only, handing this element to the view.
     */
    val toastView: CustomToastView by lazy {
        CustomToastView(
            context,
            this
        )
    }

    companion object {
        /**
         * 3000 ms, that is three seconds.
         */
        const val displayDurationMs = 3000L
    }

    enum class Keys(val rawValue: Int) {
        valuesOutOfRange(R.string.home_values_out_of_range),
        temperatureOutOfRangeKey(R.string.home_temperature_out_of_range);

        /**
         * Resolves the string resource through the application context, not this element's
         * context.
         */
        fun localized(): String {
            return MasterApp.context.getString(this.rawValue)
        }
    }
}
