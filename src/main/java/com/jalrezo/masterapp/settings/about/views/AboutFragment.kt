/*
 * Shows the about screen; setupUI adds nothing, so its only behaviour is showing the action bar
 * and setting its title each time the fragment is shown.
 */
package com.jalrezo.masterapp.settings.about.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentAboutBinding
import com.jalrezo.masterapp.settings.about.viewmodels.AboutViewModel

class AboutFragment : BaseFragment<FragmentAboutBinding, AboutViewModel>() {
    override val layoutId: Int = R.layout.fragment_about

    override fun setupUI(view: View) {
    }

    /**
     * Each action-bar call is skipped when mainActivity() returns null.
     */
    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.settings_share_about))
    }
}
