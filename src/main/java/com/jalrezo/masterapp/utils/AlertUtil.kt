package com.jalrezo.masterapp.utils

import android.content.Context

import androidx.appcompat.app.AlertDialog

object AlertUtil {
    fun show(
        ctx: Context, title: String, msg: String,
        posText: String, posCallback: (() -> Unit)?,
        negText: String, negCallback: (() -> Unit)?
    ) {
        val alertBuilder = AlertDialog.Builder(ctx)
        alertBuilder.setTitle(title)
        alertBuilder.setMessage(msg)
        alertBuilder.setPositiveButton(posText) { _, _ ->
            posCallback?.invoke()
        }
        alertBuilder.setNegativeButton(negText) { _, _ ->
            negCallback?.invoke()
        }
        alertBuilder.show()
    }
}
