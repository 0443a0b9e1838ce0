/*
 * Runs block once after timeMs in a new child coroutine; cancelling the scope beforehand skips it.
 */
package com.jalrezo.masterapp.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.launchAfter(timeMs: Long, block: () -> Unit) {
    launch {
        delay(timeMs)
        block()
    }
}
