/*
 * Event carrying a haptic feedback constant, posted on the default EventBus; calling post()
 * without an argument sends the default constant 1.
 */
package com.jalrezo.masterapp.events

import org.greenrobot.eventbus.EventBus

data class HapticEvent(
    val feedbackConstant: Int
) : BaseEvent() {
    companion object {
        fun default() = HapticEvent(1)

        fun post(event: HapticEvent = default()) {
            EventBus.getDefault().post(event)
        }
    }
}
