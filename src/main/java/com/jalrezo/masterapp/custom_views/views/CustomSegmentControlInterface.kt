/*
 * A contract for an item that supplies its title string, built with a given Context.
 */
package com.jalrezo.masterapp.custom_views.views

import android.content.Context

interface CustomSegmentControlInterface {
    fun title(context: Context): String
}
