package com.jalrezo.masterapp.base.views

/**
 * The title is also what onItemClicked receives to identify the tapped item.
 */
class BaseActionSheetItemModel(
    var title: String,
    var type: BaseActionSheetItemType,
    var action: () -> Unit
)
