/*
 * Talks to Google Play Billing: it fetches details for two subscription products, launches their
 * purchase flows and keeps SharedPreferencesUtil's premium flag in step with the results.
 * setupBillingClient must run first, because it builds the one shared billingClient. Once the
 * connection reports OK, it queries both products and the account's existing subscriptions.
 * Registered IAPManagerInterface callbacks receive ready() once both products' details have
 * arrived, and purchased(), cancelled() or error() from onPurchasesUpdated. Both purchase
 * functions do nothing while the matching SkuDetails is still null.
 */
package com.jalrezo.masterapp.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

/**
 * Google Play subscriptions: lists both products, buys them and keeps
 * SharedPreferencesUtil's premium flag as billing reports it.
 */
object IAPManager : PurchasesUpdatedListener {

    private const val ONE_YEAR_FREE_YEARLY = "one_year_free_yearly"
    private const val ONE_WEEK_FREE_MONTHLY = "one_week_free_monthly"

    private var billingClient: BillingClient? = null
    /**
     * Callbacks stay registered until removed. One added twice is called twice, and removeCallback
     * takes out only its first entry.
     */
    private val callbacks = mutableListOf<IAPManagerInterface>()

    var oneYearFreeYearlySku: SkuDetails? = null
    var oneWeekFreeMonthlySku: SkuDetails? = null

    /**
     * Both fields start null and only querySkuDetails sets them, so this stays false until a query
     * has returned both product ids.
     */
    val receivedAllProducts: Boolean
        get() = oneYearFreeYearlySku != null && oneWeekFreeMonthlySku != null

    fun addCallback(callback: IAPManagerInterface) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: IAPManagerInterface) {
        callbacks.remove(callback)
    }

    /**
     * The client is built from the application context rather than the activity, so this singleton
     * holds no Activity reference. Each call replaces billingClient with a new client.
     */
    fun setupBillingClient(activity: Activity) {
        billingClient = BillingClient.newBuilder(activity.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Product and purchase queries run only after a successful setup; on any other
                // result neither of them runs.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    querySkuDetails()
                    restorePurchases()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(ONE_YEAR_FREE_YEARLY, ONE_WEEK_FREE_MONTHLY))
            .setType(SkuType.SUBS)
            .build()
        // Results arrive in a callback. Ids other than the two constants are ignored, and an OK
        // result that lacks either product leaves ready() uncalled.
        billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                skuDetailsList?.forEach { sku ->
                    when (sku.sku) {
                        ONE_YEAR_FREE_YEARLY -> oneYearFreeYearlySku = sku
                        ONE_WEEK_FREE_MONTHLY -> oneWeekFreeMonthlySku = sku
                    }
                }
                // callbacks is copied before iterating, so a callback that removes itself inside
                // ready() does not disturb the loop.
                if (receivedAllProducts) callbacks.toList().forEach { it.ready() }
            }
        }
    }

    // An active subscription on the account makes the user premium, none takes it away
    private fun restorePurchases() {
        billingClient?.queryPurchasesAsync(SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Pending purchases do not count; only PURCHASED ones do.
                SharedPreferencesUtil.setIsPremiumMember(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            }
        }
    }

    fun purchaseOneYearFreeYearly(activity: Activity) {
        oneYearFreeYearlySku?.let { purchase(activity, it) }
    }

    fun purchaseOneWeekFreeMonthly(activity: Activity) {
        oneWeekFreeMonthlySku?.let { purchase(activity, it) }
    }

    // A result other than OK also reaches onPurchasesUpdated
    private fun purchase(activity: Activity, skuDetails: SkuDetails) {
        billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // If no purchase is PURCHASED, for example a single PENDING purchase, the method
                // returns without telling any callback.
                val purchased = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.orEmpty()
                if (purchased.isEmpty()) return
                // Only unacknowledged purchases are acknowledged. The acknowledgement result is
                // discarded, and the premium flag is set without waiting for it.
                purchased.filter { !it.isAcknowledged }.forEach { purchase ->
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(params) {}
                }
                SharedPreferencesUtil.setIsPremiumMember(true)
                callbacks.toList().forEach { it.purchased() }
            }
            // A user cancel is reported on its own; every other non-OK code becomes error().
            BillingResponseCode.USER_CANCELED -> callbacks.toList().forEach { it.cancelled() }
            else -> callbacks.toList().forEach { it.error() }
        }
    }
}
