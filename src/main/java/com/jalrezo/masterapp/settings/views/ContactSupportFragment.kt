/*
 * Shows the contact-support form and hands submission to its view model. A click on submit first
 * passes the form's validity check, then reads an optional BLEDevice from the fragment arguments
 * and calls submitRequest. The outcome comes back through submitResult, which shows a popup and
 * navigates back on success.
 */
package com.jalrezo.masterapp.settings.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.databinding.FragmentContactSupportBinding
import com.jalrezo.masterapp.extensions.isFalseOrNull
import com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel

class ContactSupportFragment :
    BaseFragment<FragmentContactSupportBinding, ContactSupportViewModel>() {

    companion object {
        const val BLEDDEVICE_KEY = "bledevice"
    }

    override val layoutId: Int
        get() = R.layout.fragment_contact_support

    override fun setupUI(view: View) {
        binding.submitButton.setOnClickListener { onSubmitClicked() }
        binding.closeBtn.setOnClickListener { mainActivity()?.navigateBack() }
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and does not pile up when the view is created again.
        viewModel.submitResult.observe(viewLifecycleOwner) {
            when {
                it.isSuccess() -> {
                    addGlobalPopup(getString(R.string.contact_support_success))
                    mainActivity()?.navigateBack()
                }
                it.isError() -> {
                    addGlobalPopup(getString(R.string.contact_support_error))
                }
            }
        }
    }

    private fun onSubmitClicked() {
        if (viewModel.formData.hasValidInput.value.isFalseOrNull()) {
            // Ignore the click while the form input is not valid
            return
        }
        // A missing argument, or one of another type, yields null, and submitRequest is still
        // called with it.
        val ble = arguments?.get(BLEDDEVICE_KEY) as? BLEDevice
        viewModel.submitRequest(ble)
    }
}
