/*
 * Shows the EasyDens discount offer. setupUI has the view model read the stored code, then wires
 * the buttons and logs an appearance event. Pressing the main button maps the code the view model
 * chose to a purchase URL, opens it through an ACTION_VIEW intent and logs a tap event.
 */
package com.jalrezo.masterapp.product_ads.views

import android.content.Intent
import android.net.Uri
import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.databinding.FragmentNewEasyDensDiscountBinding
import com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel
import com.jalrezo.masterapp.utils.Analytics

class NewEasyDensDiscountFragment :
  BaseFragment<FragmentNewEasyDensDiscountBinding, NewEasyDensDiscountViewModel>() {
  override val layoutId: Int = R.layout.fragment_new_easy_dens_discount

  override fun setupUI(view: View) {
    viewModel.setupUI(requireContext())
    binding.primaryRoundButton.setOnClickListener { getNowClicked() }
    binding.closeButton.setOnClickListener { onCloseClicked() }
    Analytics.logEvent(context, Constants.Firebase.Tracking.AD_DMA_35_SCREEN_APPEARS)
  }

  override fun show() {
    super.show()
    mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
  }

  private fun getNowClicked() {
    // Relies on viewModel.setupUI having run first; codes 2 and 3 each pick their own link, while
    // 1 or any other code gets the plain link.
    val link = when (viewModel.discountCodeToUse) {
      2 -> Constants.URLs.EasyDens.GET_NEW_ED_EASY_5
      3 -> Constants.URLs.EasyDens.GET_NEW_ED_EASY_10
      else -> Constants.URLs.EasyDens.GET_NEW_ED_EASY_0
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    activity?.startActivity(intent)
    Analytics.logEvent(context, Constants.Firebase.Tracking.AD_DMA_35_GET_NOW)
  }

  private fun onCloseClicked() {
    mainActivity()?.navigateBack()
  }
}
