package com.jalrezo.masterapp.bluetooth.services

import android.app.Activity

import com.jalrezo.masterapp.MainActivity

import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Runs Nordic DFU firmware updates (declared in the manifest). Tapping its notification opens
 * the app.
 */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = MainActivity::class.java
}
