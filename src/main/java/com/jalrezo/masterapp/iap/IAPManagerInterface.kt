/*
 * Callbacks that IAPManager invokes to report product readiness and purchase outcomes.
 */
package com.jalrezo.masterapp.iap

interface IAPManagerInterface {
    fun purchased()
    fun error()
    fun ready()
    fun cancelled()
}
