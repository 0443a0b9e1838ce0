/*
 * Shows a card for one JalreZoApp, rebuilt from the bundleId that newInstance stores in the
 * arguments and onCreate reads back. setupUI makes a card tap launch the app if its package is
 * installed and otherwise open it in the store, while the continue button closes the overlay.
 */
package com.jalrezo.masterapp.onboarding.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentOnboardingAppCardBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.extensions.isPackageInstalled
import com.jalrezo.masterapp.extensions.setup
import com.jalrezo.masterapp.onboarding.viewmodels.OnboardingAppCardViewModel

class OnboardingAppCardFragment : BaseFragment<FragmentOnboardingAppCardBinding, OnboardingAppCardViewModel>() {

    companion object {
        val BUNDLE_KEY: String = "jalreZoApp"

        fun newInstance(app: JalreZoApp): OnboardingAppCardFragment {
            val fragment = OnboardingAppCardFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY, app.bundleId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate only when arguments exist; setupUI reads it, so a fragment created without
     * arguments throws when its UI is set up.
     */
    lateinit var app: JalreZoApp
    override val layoutId = R.layout.fragment_onboarding_app_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            app = JalreZoApp.createByBundleId(it.getString(BUNDLE_KEY) ?: "")
        }
    }

    override fun setupUI(view: View) {
        binding.jalreZoApp = app
        binding.appCard.setup(requireContext(), app) {
            if (requireContext().isPackageInstalled(app.bundleId)) mainActivity()?.launchApp(app)
            else mainActivity()?.openAppInStore(app)
        }

        // labMeister hides its download button, which keeps its space because INVISIBLE views
        // still take part in layout.
        if (app.bundleId == JalreZoApp.labMeister.bundleId)
            binding.appCard.downloadButton.visibility = View.INVISIBLE

        binding.continueButton.setOnClickListener {
            mainActivity()?.removeOverlayFragment()
        }
    }

    override fun show() {
        super.show()
    }
}
