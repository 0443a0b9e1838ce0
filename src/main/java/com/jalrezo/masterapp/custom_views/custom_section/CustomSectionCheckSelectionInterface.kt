/*
 * Receives the whole (text, id) pair of the row the user tapped.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import kotlin.Pair

interface CustomSectionCheckSelectionInterface {
    fun checked(element: Pair<String, String>)
}
