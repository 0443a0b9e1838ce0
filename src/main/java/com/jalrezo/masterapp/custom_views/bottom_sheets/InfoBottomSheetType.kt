/*
 * The three kinds an info bottom sheet can be.
 */
package com.jalrezo.masterapp.custom_views.bottom_sheets

enum class InfoBottomSheetType {
    error,
    warning,
    info
}
