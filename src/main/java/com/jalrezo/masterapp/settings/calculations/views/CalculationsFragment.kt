/*
 * Drives the calculations settings screen. Each time it becomes visible, show() sets up the action
 * bar and the top device selector. It makes the selector follow the first connected Bluetooth
 * device, then fills the view model from SharedPreferencesUtil and FermentationMethodsFactory.
 * While the screen is visible, a registered callback switches between the EasyDens and
 * refractometer sections as the selector changes, and hide() removes that callback. Button clicks
 * open sub-screens as added fragments, open the external support link, or clear the
 * confirm-settings badge.
 */
package com.jalrezo.masterapp.settings.calculations.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.TopNavigationDeviceSelectorInterface
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.databinding.FragmentCalculationsBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.settings.alcohol_calculation.views.AlcoholCalculationFragment
import com.jalrezo.masterapp.settings.calculations.easydens.views.TemperatureCoefficientFragment
import com.jalrezo.masterapp.settings.calculations.smartref.views.AlcoholCalculationSmartRefFragment
import com.jalrezo.masterapp.settings.calculations.smartref.views.WortCorrectionFragment
import com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel
import com.jalrezo.masterapp.utils.Config
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class CalculationsFragment : BaseFragment<FragmentCalculationsBinding, CalculationsViewModel>() {
    override val layoutId: Int get() {
        return R.layout.fragment_calculations
    }

    override fun setupUI(view: View) {
        setupClickListeners()
    }

    override fun show() {
        super.show()

        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.calculations))
        // The contents of this resource array are never read, only whether it is empty; an empty
        // array means there is no refractometer option, so the selector is hidden.
        val refractometerCorrectionFormula =
            resources.getStringArray(R.array.refractometerCorrectionFormula).asList()
        if (refractometerCorrectionFormula.isEmpty())
            mainActivity()?.hideTopNavigationDeviceSelector()
        else mainActivity()?.showTopNavigationDeviceSelector()
        // The callback is registered on every show and removed in hide(), so selector changes
        // reach this screen only while it is visible.
        mainActivity()?.registerTopNavigationDeviceSelectorCallback(topNavigationSelectorCallback)
        // The selector follows the measure type of the first connected device. With no connected
        // device, the earlier selection is left as it was.
        mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()?.measureType?.let {
            mainActivity()?.setSelectedTopNavigationDeviceSelector(it)
        }
        // Example: a densitymeter selection gives true. A refractometer selection with a non-empty
        // formula array gives false. An empty array gives true whatever is selected.
        viewModel.showEasyDens.set(mainActivity()?.getSelectedTopNavigationDeviceSelector() == MeasureType.densitymeter || refractometerCorrectionFormula.isEmpty())
        viewModel.showAlcoholCalculation.set(Config.bool(R.bool.includesAlcoholCalculation, requireContext()))
        viewModel.wortCorrectionFactor.set(SharedPreferencesUtil.wortCorrectionFactor.toString())
        // Both coefficient fields are reset from the stored value on every show, overwriting
        // whatever the view model held.
        viewModel.currentTemperatureCoefficient.set(SharedPreferencesUtil.alphaCoefficient.stringify(6))
        viewModel.temperatureCoefficient.set(SharedPreferencesUtil.alphaCoefficient.stringify(6))

        val easyDensFermentationCalculation = FermentationMethodsFactory.getCurrentMethod(BluetoothDeviceType.ED2).alcoholCalulationText
        // The text is written only when it differs from what the view model already shows.
        if (easyDensFermentationCalculation != viewModel.chosenAlcoholCalculationText.get())
            viewModel.chosenAlcoholCalculationText.set(easyDensFermentationCalculation)

        val smartRefFermentationCalculation = FermentationMethodsFactory.getCurrentMethod(BluetoothDeviceType.SMARTREF1).alcoholCalulationText
        if (smartRefFermentationCalculation != viewModel.chosenRefractorMeterCorrectionFermentationText.get())
            viewModel.chosenRefractorMeterCorrectionFermentationText.set(smartRefFermentationCalculation)

        // This reads the persisted flag, so a badge dismissed through
        // onConfirmSmartRefSettingsDoneClicked stays hidden the next time the screen is shown.
        viewModel.showBadgeInformation.set(SharedPreferencesUtil.showConfirmSmartRefSettings)
    }

    override fun hide() {
        super.hide()

        mainActivity()?.unregisterTopNavigationDeviceSelectorCallback()
    }

    /**
     * Densitymeter shows the EasyDens section, and every other MeasureType hides it. The get()
     * checks skip a set when the value would not change.
     */
    val topNavigationSelectorCallback = object : TopNavigationDeviceSelectorInterface {
        override fun changedTo(value: MeasureType) {
            if (value == MeasureType.densitymeter) {
                if (!viewModel.showEasyDens.get()) viewModel.showEasyDens.set(true)
            } else {
                if (viewModel.showEasyDens.get()) viewModel.showEasyDens.set(false)
            }
        }
    }

    /**
     * Called from setupUI, so the binding must already be inflated. Both learn-more buttons, with
     * and without the badge, share one handler.
     */
    fun setupClickListeners() {
        binding.fragmentCalculationsEasydens.alcoholCalulationButton.setOnClickListener { onEasyDensAlcoholCalculationClicked() }
        binding.fragmentCalculationsEasydens.temperatureCoefficientButton.setOnClickListener { onTemperatureCoefficientClicked() }
        binding.fragmentCalculationsSmartref.alcoholCalulationButton.setOnClickListener { onSmartRefAlcoholCalculationClicked() }
        binding.fragmentCalculationsSmartref.wortCorrectionButton.setOnClickListener { onSmartRefWortCorrectionCalculationClicked() }
        binding.fragmentCalculationsSmartref.confirmSmartRefSettingsButton.setOnClickListener { onConfirmSmartRefSettingsDoneClicked() }
        binding.fragmentCalculationsSmartref.learnMoreButtonWithoutBadge.setOnClickListener { onLearnMoreSmartRefClicked() }
        binding.fragmentCalculationsSmartref.learnMoreButton.setOnClickListener { onLearnMoreSmartRefClicked() }
    }

    fun onEasyDensAlcoholCalculationClicked() {
        mainActivity()?.addFragment(AlcoholCalculationFragment())
    }

    fun onTemperatureCoefficientClicked() {
        mainActivity()?.addFragment(TemperatureCoefficientFragment())
    }

    fun onSmartRefAlcoholCalculationClicked() {
        mainActivity()?.addFragment(AlcoholCalculationSmartRefFragment())
    }

    fun onSmartRefWortCorrectionCalculationClicked() {
        val fragment = WortCorrectionFragment()
        mainActivity()?.addFragment(fragment)
    }

    fun onConfirmSmartRefSettingsDoneClicked() {
        // Clearing the stored flag, the bottom-navigation badge and the view-model flag together
        // keeps all three in step, so the badge does not come back on the next show().
        SharedPreferencesUtil.showConfirmSmartRefSettings = false
        mainActivity()?.setBottomNavigationSettingsBadge(false)
        viewModel.showBadgeInformation.set(false)
    }

    fun onLearnMoreSmartRefClicked() {
        // Passes the fragment's host activity, which is null if the fragment is not attached.
        IntentUtil.openLinkExternal(Constants.URLs.General.ZENDESK_SUPPORT, activity)
    }
}
