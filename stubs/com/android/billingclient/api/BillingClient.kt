// Stand-in for Google Play Billing (com.android.billingclient:billing), whose Play Store service cannot be
// reached on this host. Only the members IAPManager calls. It lists the app's two subscriptions with
// their prices, holds no purchases (restore answers an empty list) and answers every purchase as unpaid
// (ITEM_UNAVAILABLE). Results reach the listeners on the main thread, as the real client delivers them.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    interface BillingResponseCode {
        companion object {
            const val OK = 0
            const val USER_CANCELED = 1
            const val ITEM_UNAVAILABLE = 4
            const val ITEM_NOT_OWNED = 8
        }
    }

    interface SkuType {
        companion object {
            const val SUBS = "subs"
        }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Changes nothing in this stub; the library records the call, and its build() rejects a
         * client without it.
         */
        fun enablePendingPurchases() = this
        /**
         * A builder without a listener fails here with a NullPointerException, where the library
         * throws IllegalArgumentException.
         */
        fun build() = BillingClient(listener!!)
    }

    private val main = Handler(Looper.getMainLooper())

    // the store's subscription list: product id to formatted price
    private val subscriptions = mapOf("one_year_free_yearly" to "€19.99", "one_week_free_monthly" to "€2.99")

    fun startConnection(listener: BillingClientStateListener) {
        // Setup always succeeds, and onBillingServiceDisconnected is never called, unlike the
        // library, whose connection can fail or drop.
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, "")) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val found = params.skusList.filter { subscriptions.containsKey(it) && params.skuType == SkuType.SUBS }.map {
            SkuDetails(JSONObject().put("productId", it).put("type", SkuType.SUBS).put("price", subscriptions[it]).toString())
        }
        main.post { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK, ""), found) }
    }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), emptyList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "${params.skuDetails.sku} cannot be paid on this host")
        main.post { listener.onPurchasesUpdated(result, null) }
        return result
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Every acknowledgement is refused with ITEM_NOT_OWNED, since this stub holds no
        // purchases.
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no purchase ${params.purchaseToken}")) }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class SkuDetails(jsonSkuDetails: String) {
    private val json = JSONObject(jsonSkuDetails)
    val sku: String get() = json.optString("productId")
    val price: String get() = json.optString("price")
}

class Purchase(jsonPurchaseInfo: String) {
    private val json = JSONObject(jsonPurchaseInfo)
    val purchaseToken: String get() = json.optString("purchaseToken")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
    val purchaseState: Int get() = if (json.optInt("purchaseState") == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    interface PurchaseState {
        companion object {
            const val PURCHASED = 1
            const val PENDING = 2
        }
    }
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder internal constructor() {
        private var skus: List<String> = emptyList()
        private var type = ""
        fun setSkusList(skusList: List<String>) = apply { skus = skusList }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
