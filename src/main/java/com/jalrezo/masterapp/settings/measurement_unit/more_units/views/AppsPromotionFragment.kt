/*
 * Screen that promotes the sibling apps, shown either as a normal page or as an overlay. setupUI
 * copies the isOverlay field into the view model, wires each app's row to onDownloadClicked, and
 * hides the row of the app that is running. show sets the title, fills the description through the
 * view model and, in overlay mode, changes the status bar colour. Tapping a row launches that app
 * if it is installed and otherwise opens its store page. The Continue button navigates back.
 */
package com.jalrezo.masterapp.settings.measurement_unit.more_units.views

import android.content.Intent
import android.net.Uri
import android.view.View

import com.jalrezo.masterapp.BuildConfig
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentAppsPromotionBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.extensions.isPackageInstalled
import com.jalrezo.masterapp.extensions.setup
import com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel

class AppsPromotionFragment : BaseFragment<FragmentAppsPromotionBinding, AppsPromotionViewModel>()
{
    /**
     * Must be set on the fragment before it is displayed. setupUI copies it into the view model,
     * and show reads it directly to choose the status bar colour.
     */
    var isOverlay: Boolean = false
    override val layoutId: Int = R.layout.fragment_apps_promotion

    override fun setupUI(view: View) {
        // viewModel.setup in show reads this copy to choose the description text.
        viewModel.isOverlay.set(isOverlay)

        binding.continueButton.setOnClickListener { onContinueClicked() }

        setupWineMeister()
        setupProofMeister()
        setupBrewMeister()
        setupLabMeister()
        setupReefMeister()

        // Hide the entry for the app that is currently running
        when {
            // At most one branch matches; any other application ID leaves all five rows visible.
            // The IDs do not all match row names: the distillery ID hides proofMeister, the
            // homebrew ID hides brewMeister and the measure ID hides labMeister.
            BuildConfig.APPLICATION_ID == "com.jalrezo.homebrew" -> {
                binding.brewMeister.root.visibility = View.GONE
            }
            BuildConfig.APPLICATION_ID == "com.jalrezo.winemeister" -> {
                binding.wineMeister.root.visibility = View.GONE
            }
            BuildConfig.APPLICATION_ID == "com.jalrezo.distillerymeister" -> {
                binding.proofMeister.root.visibility = View.GONE
            }
            BuildConfig.APPLICATION_ID == "com.jalrezo.measuremeister" -> {
                binding.labMeister.root.visibility = View.GONE
            }
            BuildConfig.APPLICATION_ID == "com.jalrezo.reefmeister" -> {
                binding.reefMeister.root.visibility = View.GONE
            }
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.more_units))
        // Runs on every show, so the description follows the overlay flag copied in setupUI.
        viewModel.setup(requireContext())
        // Only overlay mode changes the status bar colour; the normal page leaves it as it is.
        if (isOverlay) {
            mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
        }
    }

    /**
     * Each setup helper passes the same enum entry to the row binding, for its content, and to the
     * click lambda, so the row opens the app it displays.
     */
    fun setupWineMeister() {
        binding.wineMeister.setup(requireContext(), JalreZoApp.wineMeister) {
            onDownloadClicked(JalreZoApp.wineMeister)
        }
    }

    fun setupProofMeister() {
        binding.proofMeister.setup(requireContext(), JalreZoApp.proofMeister) {
            onDownloadClicked(JalreZoApp.proofMeister)
        }
    }

    fun setupBrewMeister() {
        binding.brewMeister.setup(requireContext(), JalreZoApp.brewMeister) {
            onDownloadClicked(JalreZoApp.brewMeister)
        }
    }

    fun setupLabMeister() {
        binding.labMeister.setup(requireContext(), JalreZoApp.labMeister) {
            onDownloadClicked(JalreZoApp.labMeister)
        }
    }

    fun setupReefMeister() {
        binding.reefMeister.setup(requireContext(), JalreZoApp.reefMeister) {
            onDownloadClicked(JalreZoApp.reefMeister)
        }
    }

    /**
     * Uses the enum's bundleId as the package name. An installed app is launched directly;
     * otherwise its store listing opens. If mainActivity() returns null, neither call happens and
     * the tap does nothing.
     */
    fun onDownloadClicked(app: JalreZoApp) {
        if(requireContext().isPackageInstalled(app.bundleId)) {
            mainActivity()?.launchApp(app)
        } else {
            mainActivity()?.openAppInStore(app)
        }
    }

    /**
     * Tries the store's market scheme first. If starting that activity throws, for example because
     * no app handles the scheme, it retries with the store's web page for the same package.
     */
    private fun onDownloadWineMeisterClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.jalrezo.winemeister")
                )
            )
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.winemeister")
                )
            )
        }
    }

    private fun onDownloadProofMeisterClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.jalrezo.distillerymeister")
                )
            )
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.distillerymeister")
                )
            )
        }
    }

    private fun onDownloadBrewMeisterClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.jalrezo.homebrew")
                )
            )
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.homebrew")
                )
            )
        }
    }

    private fun onDownloadLabMeisterClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.jalrezo.measuremeister")
                )
            )
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.measuremeister")
                )
            )
        }
    }

    private fun onDownloadReefMeisterClicked() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.jalrezo.reefmeister")
                )
            )
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.reefmeister")
                )
            )
        }
    }

    /**
     * Saves nothing and leaves the screen through the main activity; the tap is ignored if
     * mainActivity() returns null.
     */
    private fun onContinueClicked() {
        mainActivity()?.navigateBack()
    }
}
