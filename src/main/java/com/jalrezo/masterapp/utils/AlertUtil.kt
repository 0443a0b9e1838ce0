/*
 * Builds and shows a two-button AlertDialog in one call. Each button runs its callback if one is
 * given, and a null callback makes that button only dismiss the dialog.
 */
package com.jalrezo.masterapp.utils

import android.content.Context

import androidx.appcompat.app.AlertDialog

object AlertUtil {
    fun show(
        context: Context, title: String, message: String,
        positiveText: String, positive: (() -> Unit)?,
        negativeText: String, negative: (() -> Unit)?
    ) {
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(title)
        alertBuilder.setMessage(message)
        alertBuilder.setPositiveButton(positiveText) { _, _ ->
            positive?.invoke()
        }
        alertBuilder.setNegativeButton(negativeText) { _, _ ->
            negative?.invoke()
        }
        alertBuilder.show()
    }
}
