/*
 * An enum of three values naming which of three tabs is active.
 */
package com.jalrezo.masterapp

enum class ACTIVE_TAB {
    MEASUREMENT,
    PROJECTS,
    SETTINGS
}
