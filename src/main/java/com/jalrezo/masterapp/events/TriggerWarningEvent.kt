/*
 * Event carrying only a warning identifier, with value-based equality as a data class.
 */
package com.jalrezo.masterapp.events

data class TriggerWarningEvent(
    val warningId: Int
) : BaseEvent()
