/*
 * Names the measuring device types and converts between a type, its enum name and the localized
 * title shown in a segment control; anything unrecognised becomes none.
 */
package com.jalrezo.masterapp.enums

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface

enum class MeasureType: CustomSegmentControlInterface {
    none,
    densitymeter,
    refractometer;

    companion object {
        fun ofName(name: String?): MeasureType {
            // The name match is case-sensitive, so null, "Refractometer" or any unknown text
            // yields none.
            return MeasureType.values().firstOrNull { it.name == name } ?: none
        }

        fun ofTitle(title: String?, context: Context): MeasureType {
            // Titles are compared with the current locale's strings, which reverses title();
            // none's empty title falls to else and maps back to none.
            return when (title) {
                context.getString(R.string.easydens) -> densitymeter
                context.getString(R.string.smartref) -> refractometer
                else -> none
            }
        }
    }

    override fun title(context: Context): String {
        return when (this) {
            densitymeter -> context.getString(R.string.easydens)
            refractometer -> context.getString(R.string.smartref)
            else -> {
                ""
            }
        }
    }
}
