/*
 * Names the three kinds of BLE operation that commands in the queue are keyed by.
 */
package com.jalrezo.masterapp.bluetooth.services

enum class BLECommandQeueEnum(val string: String) {
    READ("READ"),
    WRITE("WRITE"),
    NOTIFY("NOTIFY")
}
