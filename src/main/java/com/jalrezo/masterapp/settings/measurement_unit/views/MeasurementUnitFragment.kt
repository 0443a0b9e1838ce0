/*
 * Shows the measurement-unit settings screen, with one checkable list of density units and one of
 * refractive index units. During setup, each list is filled with pairs of display text and config
 * name, pre-checked with the unit currently defined for its measure type, and followed by a
 * divider and a "more units" entry. A checked row passes its config name back to UnitEnum, which
 * stores the new unit. The view model's showEasyDens flag decides whether the density section is
 * visible. setupUI, show() and the top navigation callback each write that flag.
 */
package com.jalrezo.masterapp.settings.measurement_unit.views

import android.view.View
import android.widget.LinearLayout
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.TopNavigationDeviceSelectorInterface
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement
import com.jalrezo.masterapp.databinding.FragmentMeasurementUnitBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.settings.measurement_unit.more_units.views.AppsPromotionFragment
import com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel
import com.jalrezo.masterapp.utils.IntentUtil

class MeasurementUnitFragment :
    BaseFragment<FragmentMeasurementUnitBinding, MeasurementUnitViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_measurement_unit

    /**
     * Assigned in the setup methods and kept so later code can reach the sections.
     */
    var easyDensSection: CustomSectionCheckSelection? = null
    var smartRefSection: CustomSectionCheckSelection? = null

    override fun setupUI(view: View) {
        val densityUnits = UnitEnum.densityUnits
        setupDensityUnits(densityUnits)
        setupRefractiveIndexUnits(UnitEnum.refractiveIndexUnits)
        // An empty density list still gets an empty section plus the "more units" row, so the flag
        // hides it instead.
        if (densityUnits.isEmpty() && viewModel.showEasyDens.get()) viewModel.showEasyDens.set(false)
        setUpClickListeners()
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.settings_measurement_unit))
        // When not every measure type is available, no device selector is shown and showEasyDens
        // keeps the value setupUI gave it.
        if (!UnitEnum.allMeasureTypesAvailable) return

        mainActivity()?.showTopNavigationDeviceSelector()
        // Registered before the preselection below, so selector changes reach
        // topNavigationSelectorCallback.
        mainActivity()?.registerTopNavigationDeviceSelectorCallback(topNavigationSelectorCallback)
        // Preselect the type of the first connected device, if any
        mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()?.measureType?.let {
            mainActivity()?.setSelectedTopNavigationDeviceSelector(it)
        }
        // A null selection, for example when there is no activity, compares unequal, so the
        // density section is hidden.
        viewModel.showEasyDens.set(mainActivity()?.getSelectedTopNavigationDeviceSelector() == MeasureType.densitymeter)
    }

    fun setUpClickListeners() {
        binding.densityUnits.learnMoreButton.setOnClickListener { onLearnMoreDensityClicked() }
        binding.refractiveIndexUnits.learnMoreButton.setOnClickListener { onLearnMoreNdClicked() }
    }

    private fun onLearnMoreDensityClicked() {
        IntentUtil.openLinkExternal(
            Constants.URLs.EasyDens.MEASURE_UNITS_LEARN_MORE,
            mainActivity()
        )
    }

    private fun onLearnMoreNdClicked() {
        IntentUtil.openLinkExternal(
            Constants.URLs.SmartRef.MAIN_WEBSITE,
            mainActivity()
        )
    }

    // Each section keeps its own checked unit: setDefinedUnit stores density and refractive index
    // units in their own slots.
    private val densityCheckSelectionCallback = object : CustomSectionCheckSelectionInterface {
        override fun checked(element: Pair<String, String>) {
            HapticEvent.post()
            // element.second is the config name that getPairs put there.
            UnitEnum.setDefinedUnit(element.second)
        }
    }

    fun setupDensityUnits(units: List<UnitEnum>) {
        units.let {
            val ll = binding.densityUnits.measurementUnitsContainer
            // The pairs come from getPairs, so the config name passed to check below matches a
            // row's second value.
            easyDensSection = CustomSectionCheckSelection(
                requireContext(),
                getPairs(units),
                densityCheckSelectionCallback
            )
            ll.addView(easyDensSection)
            easyDensSection?.check(UnitEnum.getDefinedUnit(MeasureType.densitymeter).configName)
            // Runs after the section is added, so the divider and the "more units" row sit below
            // the unit list.
            setupMore(ll)
        }
    }

    private val refractiveIndexCheckSelectionCallback = object : CustomSectionCheckSelectionInterface {
        override fun checked(element: Pair<String, String>) {
            HapticEvent.post()
            UnitEnum.setDefinedUnit(element.second)
        }
    }

    fun setupRefractiveIndexUnits(units: List<UnitEnum>) {
        units.let {
            val ll = binding.refractiveIndexUnits.measurementUnitsContainer
            smartRefSection = CustomSectionCheckSelection(
                requireContext(),
                getPairs(units),
                refractiveIndexCheckSelectionCallback
            )
            ll.addView(smartRefSection)
            // The refractive index section is pre-checked from the refractometer's defined unit,
            // separately from the density section.
            smartRefSection?.check(UnitEnum.getDefinedUnit(MeasureType.refractometer).configName)
            setupMore(ll)
        }
    }

    /**
     * Called once per section, so each container gets its own divider and its own "more units"
     * row.
     */
    fun setupMore(ll: LinearLayout) {
        ll.addView(CustomFormElementDivider(requireContext()))
        ll.addView(
            CustomStandardElement(
                requireContext(),
                getString(R.string.more_units),
                true
            ).also { it.setOnClickListener { onMoreUnitsClicked() } }
        )
    }

    /**
     * Each pair is (localized full unit text, configName), for example (unit label, config name)
     * for one UnitEnum entry. The first value is what the row shows, and the second is what check
     * and the callbacks use.
     */
    private fun getPairs(units: List<UnitEnum>) = units.map {
        Pair(
            MeasureUnitsFactory.getMeasurementUnit(it).fullMeasurementUnitText(requireContext()),
            it.configName
        )
    }

    private fun onMoreUnitsClicked() {
        // Opens the promotion screen through the activity.
        mainActivity()?.addFragment(AppsPromotionFragment())
    }

    val topNavigationSelectorCallback: TopNavigationDeviceSelectorInterface = object : TopNavigationDeviceSelectorInterface {
        override fun changedTo(value: MeasureType) {
            // Writes the flag only when the selected type and the current visibility disagree.
            // Selecting densitymeter shows the density section, and any other type hides it.
            if (value == MeasureType.densitymeter && !viewModel.showEasyDens.get())
                viewModel.showEasyDens.set(true)
            else if (value != MeasureType.densitymeter && viewModel.showEasyDens.get())
                viewModel.showEasyDens.set(false)
        }
    }
}
