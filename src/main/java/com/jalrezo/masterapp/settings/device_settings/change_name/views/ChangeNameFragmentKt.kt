/*
 * Defines the file-private constant BLE_DEVICE_PARAM, a key string named for the BLE device.
 */
package com.jalrezo.masterapp.settings.device_settings.change_name.views

private const val BLE_DEVICE_PARAM = "bleDevice"
