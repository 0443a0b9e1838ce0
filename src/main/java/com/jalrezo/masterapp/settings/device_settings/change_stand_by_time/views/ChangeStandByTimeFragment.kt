/*
 * Shows the stand-by time options for the fragment's bleDevice and returns to the previous screen
 * once the view model posts a chosen value.
 */
package com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.views

import android.view.View

import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentChangeStandByTimeBinding
import com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel

class ChangeStandByTimeFragment: BaseBLEDeviceFragment<FragmentChangeStandByTimeBinding, ChangeStandByTimeViewModel>() {
    override val layoutId: Int = R.layout.fragment_change_stand_by_time

    override fun setupUI(view: View) {
        viewModel.setup(bleDevice)

        // The posted seconds are ignored; any emission navigates back, and setup's replay of the
        // stored time emits nothing.
        viewModel.updatedValue.observe(viewLifecycleOwner) {
            mainActivity()?.navigateBack()
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.change_stand_by_time_title))
    }
}
