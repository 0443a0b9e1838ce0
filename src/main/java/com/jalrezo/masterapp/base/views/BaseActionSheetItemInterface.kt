/*
 * Receives the title of the tapped action sheet item, after that item's action has run.
 */
package com.jalrezo.masterapp.base.views

interface BaseActionSheetItemInterface {
    fun onItemClicked(text: String)
}
