/*
 * Shows the Dma35 ad screen: the main button opens the buy-now link from string resources outside
 * the app, and the close button navigates back. Each time the screen is shown, the status bar
 * takes the screen background color.
 */
package com.jalrezo.masterapp.product_ads.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentDma35AdBinding
import com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel
import com.jalrezo.masterapp.utils.IntentUtil

class Dma35AdFragment : BaseFragment<FragmentDma35AdBinding, Dma35AdViewModel>() {
  override val layoutId: Int = R.layout.fragment_dma35_ad

  override fun setupUI(view: View) {
    binding.primaryRoundButton.setOnClickListener {
      IntentUtil.openLinkExternal(getString(R.string.dma35Ad_buyNowLink), requireActivity())
    }
    binding.dmaAdCloseButton.setOnClickListener { mainActivity()?.navigateBack() }
  }

  override fun show() {
    super.show()
    mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
  }
}
