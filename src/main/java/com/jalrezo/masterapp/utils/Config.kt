/*
 * Reads a boolean resource by id and returns false instead of throwing when the id does not
 * resolve.
 */
package com.jalrezo.masterapp.utils

import android.content.Context
import android.content.res.Resources

object Config {

    fun bool(id: Int, context: Context): Boolean {
        return try {
            context.resources.getBoolean(id)
        } catch (ex: Resources.NotFoundException) {
            false
        }
    }

}
