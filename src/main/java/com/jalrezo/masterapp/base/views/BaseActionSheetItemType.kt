/*
 * Styles for action sheet items; BaseActionSheetItemView recolours only DESTRUCTIVE.
 */
package com.jalrezo.masterapp.base.views

enum class BaseActionSheetItemType {
    DESTRUCTIVE, DEFAULT, CANCEL
}
