/*
 * Reads temperature through the service and reposts itself to the handler, repeating each second.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.os.Handler

class TemperatureRunnable(private val service: EasyDens1Service, private val handler: Handler) : Runnable {
    override fun run() {
        service.readTemperature()
        handler.postDelayed(this, 1000)
    }
}
