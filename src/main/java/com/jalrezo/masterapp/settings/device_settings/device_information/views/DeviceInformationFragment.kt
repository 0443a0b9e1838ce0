/*
 * Shows details of the fragment's BLE device. setupUI passes bleDevice to the view model, which
 * fills the bound fields. show adds the action bar with the device information title.
 */
package com.jalrezo.masterapp.settings.device_settings.device_information.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentDeviceInformationBinding
import com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel

class DeviceInformationFragment :
    BaseBLEDeviceFragment<FragmentDeviceInformationBinding, DeviceInformationViewModel>() {
    override val layoutId = R.layout.fragment_device_information

    override fun setupUI(view: View) {
        viewModel.setup(bleDevice)
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.device_information))
    }
}
