/*
 * Turns the stored discount code into UI state: whether a discount line shows, what it says, and
 * which code later picks the purchase link. setupUI must run before discountCodeToUse is read,
 * since until then it stays 1.
 */
package com.jalrezo.masterapp.product_ads.viewmodels

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class NewEasyDensDiscountViewModel : BaseViewModel() {
  var showDiscountText = ObservableBoolean(false)
  var discountText = ObservableField("")

  var discountCodeToUse: Int = 1

  fun setupUI(context: Context) {
    // Codes 2 and 3 show their own text; null falls back to code 1, and any other code is kept as
    // it is but shows no text.
    when (val code = SharedPreferencesUtil.newEasyDensDiscountCode) {
      null -> {
        showDiscountText.set(false)
        discountCodeToUse = 1
      }

      2 -> {
        showDiscountText.set(true)
        discountText.set(context.getString(R.string.save_five_with_code_easy))
        discountCodeToUse = 2
      }

      3 -> {
        showDiscountText.set(true)
        discountText.set(context.getString(R.string.save_ten_with_code_easy))
        discountCodeToUse = 3
      }

      else -> {
        showDiscountText.set(false)
        discountCodeToUse = code
      }
    }
    notifyChange()
  }
}
