/*
 * Carries the type, texts, optional image resource and button action for an info bottom sheet.
 */
package com.jalrezo.masterapp.custom_views.bottom_sheets

class InfoBottomSheetModel(
    var type: InfoBottomSheetType,
    var title: String,
    var description: String,
    var primaryButtonText: String,
    var imageView: Int?,
    var primaryButtonCallback: () -> Unit
)
