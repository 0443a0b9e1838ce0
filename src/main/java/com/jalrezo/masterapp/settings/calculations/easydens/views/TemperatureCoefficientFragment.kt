/*
 * Lets the user view, clamp, reset and save the stored alpha coefficient through a text field and
 * TemperatureCoefficientViewModel. Editing can end in three ways: the custom keyboard's hide
 * callback, the Done action, or loss of focus. Each runs checkValidity, which rewrites the field
 * text in place rather than reporting an error. Reset writes the standard value from resources
 * straight to SharedPreferencesUtil. Save is gated on premium membership, opening
 * PremiumMembershipFragment otherwise, and reads the value from the view model rather than from
 * the field.
 */
package com.jalrezo.masterapp.settings.calculations.easydens.views

import android.view.View
import android.view.inputmethod.EditorInfo

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText
import com.jalrezo.masterapp.databinding.FragmentTemperatureCoefficientBinding
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class TemperatureCoefficientFragment :
    BaseFragment<FragmentTemperatureCoefficientBinding, TemperatureCoefficientViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_temperature_coefficient

    override fun setupUI(view: View) {
        setupClickListeners()
        setupEditTextListener()
    }

    override fun show() {
        super.show()
        mainActivity()?.title(getString(R.string.temperature_coefficient_title))
        mainActivity()?.showActionBar()
    }

    private fun setupClickListeners() {
        binding.resetButton.setOnClickListener { onResetButtonClicked() }
        binding.saveButton.setOnClickListener { onSaveButtonClicked() }
    }

    /**
     * Both keyboard-hiding paths validate the text. The Done handler returns true only for
     * IME_ACTION_DONE, so other editor actions keep their default handling.
     */
    private fun setupEditTextListener() {
        val customParameterValue = binding.customParameterValue
        customParameterValue.setListener(object : KeyboardEditText.KeyboardEditTextListener {
            override fun hideKeyboard() {
                checkValidity()
                this@TemperatureCoefficientFragment.hideKeyboard()
            }
        })
        customParameterValue.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                this.hideKeyboard()
                checkValidity()
                true
            } else
                false
        }
        customParameterValue.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                checkValidity()
        }
    }

    private fun onResetButtonClicked() {
        val temperatureCoefficient = getString(R.string.standardAlpha)
        viewModel.temperatureCoefficient.set(temperatureCoefficient)
        // Commas are turned into dots so a decimal-comma value such as 0,5 parses as 0.5. toFloat
        // throws on any other text that is not a number.
        SharedPreferencesUtil.alphaCoefficient = temperatureCoefficient.replace(",", ".").toFloat()
    }

    private fun onSaveButtonClicked() {
        if (!SharedPreferencesUtil.getIsPremiumMember()) {
            mainActivity()?.addOverlayFragment(PremiumMembershipFragment())
            return
        }
        // The text may still be in the field unchecked, so it is clamped before it is stored.
        checkValidity()
        val temperatureCoefficient = viewModel.temperatureCoefficient.get() ?: return
        SharedPreferencesUtil.alphaCoefficient = temperatureCoefficient.replace(",", ".").toFloat()
        mainActivity()?.navigateBack()
    }

    /**
     * An empty field is first refilled with the stored value, and only then is the text parsed and
     * clamped to 0..1. For example, 1.7 becomes "1.0" and -0.2 becomes "0.0". Text that does not
     * parse, such as "1.2.3", falls back to the stored value.
     */
    private fun checkValidity() {
        val customParameterValue = binding.customParameterValue
        val text = customParameterValue.text
        if (text == null || text.isEmpty()) {
            customParameterValue.setText(SharedPreferencesUtil.alphaCoefficient.stringify(6))
        }
        try {
            val value = customParameterValue.text.toString().replace(",", ".").toFloat()
            if (value < 0) {
                customParameterValue.setText(0f.toString())
            } else if (value > 1) {
                customParameterValue.setText(1f.toString())
            }
        } catch (e: NumberFormatException) {
            customParameterValue.setText(SharedPreferencesUtil.alphaCoefficient.stringify(6))
        }
    }
}
