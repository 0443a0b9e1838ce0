package com.jalrezo.masterapp.utils

/**
 * Runs the block with all arguments only when none of them is null; otherwise returns null.
 */
object Let {
    fun <A, B, R> check(a: A?, b: B?, block: (A, B) -> R): R? {
        return if (a != null && b != null) block(a, b) else null
    }

    fun <A, B, C, R> check(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? {
        return if (a != null && b != null && c != null) block(a, b, c) else null
    }
}
