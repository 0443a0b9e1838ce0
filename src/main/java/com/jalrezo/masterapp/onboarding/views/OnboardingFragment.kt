/*
 * Lists five JalreZoApp entries through the onboarding adapter, and tapping one adds an
 * OnboardingAppCardFragment for that app through the main activity. setupUI builds the adapter,
 * attaches it to the recycler view and submits the list, and show also hides the action bar.
 */
package com.jalrezo.masterapp.onboarding.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentOnboardingBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.onboarding.adapters.CustomFormOnboardingRecyclerViewAdapter
import com.jalrezo.masterapp.onboarding.viewmodels.OnboardingViewModel

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding, OnboardingViewModel>() {

    lateinit var recyclerViewAdapter: CustomFormOnboardingRecyclerViewAdapter
    override val layoutId = R.layout.fragment_onboarding

    override fun setupUI(view: View) {
        val onClickListener: (JalreZoApp) -> Unit = {
            mainActivity()?.addFragment(OnboardingAppCardFragment.newInstance(it))
        }

        recyclerViewAdapter = CustomFormOnboardingRecyclerViewAdapter(requireContext(), onClickListener)
        binding.recyclerView.adapter = recyclerViewAdapter
        // This order is the on-screen order; labMeister comes last, so its row is the one the
        // adapter draws without a divider.
        recyclerViewAdapter.submitList(
            mutableListOf(
                JalreZoApp.brewMeister,
                JalreZoApp.wineMeister,
                JalreZoApp.proofMeister,
                JalreZoApp.reefMeister,
                JalreZoApp.labMeister
            )
        )
    }

    override fun show() {
        super.show()
        mainActivity()?.hideActionBar()
    }
}
