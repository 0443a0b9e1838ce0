/*
 * Edits a BLE device's name and sends it when the user saves. setupUI adds a Save button to the
 * action bar and seeds the view model from the device's current name. It routes every text change
 * and the clear button through setDeviceName, which validates the text and toggles Save. Save
 * sends the name and navigates back only when the input is not too long.
 */
package com.jalrezo.masterapp.settings.device_settings.change_name.views

import android.view.View
import androidx.core.widget.doAfterTextChanged

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView
import com.jalrezo.masterapp.databinding.FragmentChangeNameBinding
import com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel

class ChangeNameFragment : BaseBLEDeviceFragment<FragmentChangeNameBinding, ChangeNameViewModel>() {

    override val layoutId: Int = R.layout.fragment_change_name
    /**
     * Stays null until addButtons runs, or if there is no main activity, so every use goes through
     * safe calls.
     */
    var saveButton: TopNavigationButtonTextView? = null


    override fun setupUI(view: View) {
        addButtons()
        viewModel.bleDevice = bleDevice
        viewModel.deviceName.set(bleDevice?.deviceInformation?.name ?: "")

        binding.fragmentChangeNameX.setOnClickListener { onDeleteClicked() }
        binding.customViewCustomFormElementButtonFirstTv.doAfterTextChanged { setDeviceName(it.toString()) }
    }

    override fun show() {
        super.show()

        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.change_easydens_name_title))
    }

    fun addButtons() {
        val save = getString(R.string.general_save)

        saveButton = mainActivity()?.addTopNavigationButton(save)
        saveButton?.setOnClickListener {
            if (!viewModel.inputTooLong.get()) {
                bleDevice?.changeName(getDeviceName())
                mainActivity()?.navigateBack()
            }
        }
    }

    fun setDeviceName(text: String) {
        viewModel.deviceName.set(text)

        // Empty text disables Save without flagging the length. At 31 characters inputTooLong is
        // set and Save is disabled; at exactly 30 Save stays enabled.
        if (text.isEmpty()) {
            saveButton?.disable()
            viewModel.inputTooLong.set(false)
        } else {
            saveButton?.enable()

            if (text.length > viewModel.maxNumOfChars) {
                viewModel.inputTooLong.set(true)
                saveButton?.disable()
            } else {
                saveButton?.enable()
                viewModel.inputTooLong.set(false)
            }
        }

        viewModel.notifyChange()
    }

    private fun getDeviceName(): String {
        return viewModel.deviceName.get() ?: ""
    }

    private fun onDeleteClicked() {
        setDeviceName("")
    }
}
