/*
 * Turns the purchase manager's product prices into observable texts for a data-bound premium
 * screen. Nothing changes until the manager reports that all products have arrived, and each price
 * text is set only when its product is present.
 */
package com.jalrezo.masterapp.iap.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.iap.IAPManager

class PremiumMembershipViewModel : BaseViewModel() {

    /**
     * Stays false until updateUI finds all products loaded, then becomes true; nothing here sets
     * it back.
     */
    var alreadyReceivedProcducts = ObservableBoolean(false)
    var yearlyPriceText = ObservableField("")
    var subscribeMonthlyButtonText = ObservableField("")

    fun updateUI(context: Context) {
        if (IAPManager.receivedAllProducts) {
            alreadyReceivedProcducts.set(true)
            IAPManager.oneWeekFreeMonthlySku?.also { sku ->
                subscribeMonthlyButtonText.set(context.getString(R.string.pro_member_subscribe_monthly, sku.price))
            }
            IAPManager.oneYearFreeYearlySku?.also { sku ->
                yearlyPriceText.set(context.getString(R.string.pro_member_full_access_price, sku.price))
            }
        }
    }

}
