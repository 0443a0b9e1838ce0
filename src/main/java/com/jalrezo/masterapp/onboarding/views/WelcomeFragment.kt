/*
 * Shows the welcome layout, whose finish button closes the overlay through the main activity; if
 * mainActivity() returns null, the tap does nothing.
 */
package com.jalrezo.masterapp.onboarding.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentWelcomeBinding
import com.jalrezo.masterapp.onboarding.viewmodels.WelcomeViewModel

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, WelcomeViewModel>() {

    override val layoutId = R.layout.fragment_welcome

    override fun setupUI(view: View) {
        binding.fragmentWelcomeFinishButton.setOnClickListener { onFinishClicked() }
    }

    private fun onFinishClicked() {
        mainActivity()?.removeOverlayFragment()
    }
}
