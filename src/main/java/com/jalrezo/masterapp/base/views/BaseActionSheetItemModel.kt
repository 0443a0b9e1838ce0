package com.jalrezo.masterapp.base.views

/**
 * The text is also what onItemClicked receives to identify the tapped item.
 */
class BaseActionSheetItemModel(
    var text: String,
    var type: BaseActionSheetItemType,
    var callback: () -> Unit
)
