/*
 * Replaces every %s in a string with the project noun from resources, in singular or plural form.
 * Strings without %s come back unchanged.
 */
package com.jalrezo.masterapp.utils

import android.content.Context

import com.jalrezo.masterapp.R

object ProjectTextUtil {

    fun singular(context: Context, string: String): String {
        return string.replace("%s", context.getString(R.string.project_singular))
    }

    fun plural(context: Context, string: String): String {
        return string.replace("%s", context.getString(R.string.project_plural))
    }
}
