/*
 * Event carrying only an error identifier, with value-based equality as a data class.
 */
package com.jalrezo.masterapp.events

data class TriggerErrorEvent(
    val errorId: Int
) : BaseEvent()
