/*
 * Premium subscription screen that shows prices through its view model and starts a yearly or
 * monthly purchase from its buttons. While the view exists it listens to the purchase manager: a
 * purchase closes the overlay, a failure shows an alert, arriving products refresh the prices, and
 * a cancellation does nothing. Prices are filled either at setup or later by the listener,
 * whichever comes first.
 */
package com.jalrezo.masterapp.iap.views

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentPremiumMembershipBinding
import com.jalrezo.masterapp.iap.IAPManager
import com.jalrezo.masterapp.iap.IAPManagerInterface
import com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel

class PremiumMembershipFragment : BaseFragment<FragmentPremiumMembershipBinding, PremiumMembershipViewModel>() {

    override val layoutId = R.layout.fragment_premium_membership

    /**
     * Added in setupUI and removed in onDestroyView, so the listener is registered only for the
     * lifetime of the view.
     */
    private val iapManagerInterface = object : IAPManagerInterface {
        override fun purchased() {
            mainActivity()?.removeOverlayFragment()
        }

        override fun error() {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.pro_member_alert_failed_title))
            builder.setMessage(getString(R.string.pro_member_alert_failed_msg))
            builder.setPositiveButton(getString(android.R.string.ok)) { _, _ -> }

            // The alert is skipped when the activity is finishing or absent, because a null
            // activity makes the comparison with false fail.
            if (mainActivity()?.isFinishing == false) {
                builder.show()
            }
        }

        // Products that arrive after the screen opened fill the price texts here.
        override fun ready() {
            context?.let { viewModel.updateUI(it) }
        }

        override fun cancelled() {}
    }

    override fun setupUI(view: View) {
        // Fills the prices at once if products have already arrived; otherwise ready() fills them.
        viewModel.updateUI(requireContext())

        IAPManager.addCallback(iapManagerInterface)

        binding.tryAndSubscribeButton.setOnClickListener { onTryAndSubscribeClicked() }
        binding.subscribeMonthlyButton.setOnClickListener { onSubscribeMonthlyClicked() }
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    override fun onDestroyView() {
        IAPManager.removeCallback(iapManagerInterface)
        super.onDestroyView()
    }

    /**
     * Sets the status bar to the screen background colour each time the screen is shown.
     */
    override fun show() {
        super.show()
        mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
    }

    private fun onTryAndSubscribeClicked() {
        // Taps before all products have arrived do nothing.
        if (IAPManager.receivedAllProducts) {
            IAPManager.purchaseOneYearFreeYearly(requireActivity())
        }
    }

    private fun onSubscribeMonthlyClicked() {
        // Same guard as the yearly button: taps before all products have arrived do nothing.
        if (IAPManager.receivedAllProducts) {
            IAPManager.purchaseOneWeekFreeMonthly(requireActivity())
        }
    }

    private fun onCloseClicked() {
        mainActivity()?.navigateBack()
    }
}
