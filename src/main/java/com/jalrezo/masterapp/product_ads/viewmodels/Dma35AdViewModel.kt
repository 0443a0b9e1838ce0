/*
 * Holds two display flags, each picked at random, true or false, once per view model instance.
 */
package com.jalrezo.masterapp.product_ads.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

import kotlin.random.Random

class Dma35AdViewModel : BaseViewModel() {
  var showDiscount: Boolean = Random.nextBoolean()
  var showRandomTitle: Boolean = Random.nextBoolean()
}
