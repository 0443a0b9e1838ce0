/*
 * Drives the app's settings screen, which reads stored preferences and live Bluetooth state into a
 * SettingsViewModel and writes the user's choices back to SharedPreferencesUtil. setupUI registers
 * a Bluetooth callback with the main activity's device manager, and onDestroyView removes it
 * again. show() refreshes every displayed value: the measurement mode and alcohol calculation
 * texts, the temperature switch, connection state, badges and premium status. Each button hands
 * off to a handler that pushes a fragment or overlay through the main activity, opens a link or
 * share sheet, or acts on connected devices. Connection and scan events from the callback are
 * routed back into the same view-model fields through checkConnections.
 */
package com.jalrezo.masterapp.settings.views

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseActionSheetFragment
import com.jalrezo.masterapp.base.views.BaseActionSheetItemModel
import com.jalrezo.masterapp.base.views.BaseActionSheetItemType
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.base.views.BaseWebViewFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.bluetooth.ui.views.FoundBluetoothDevicesFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.databinding.FragmentSettingsBinding
import com.jalrezo.masterapp.debug_menu.views.DebugFragment
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.product_ads.views.Dma35AdFragment
import com.jalrezo.masterapp.product_ads.views.NewEasyDensDiscountFragment
import com.jalrezo.masterapp.settings.about.views.AboutFragment
import com.jalrezo.masterapp.settings.calculations.views.CalculationsFragment
import com.jalrezo.masterapp.settings.device_settings.views.EasyDens1SettingsFragment
import com.jalrezo.masterapp.settings.device_settings.views.EasyDens2SettingsFragment
import com.jalrezo.masterapp.settings.device_settings.views.EasyDeviceSettingsFragment
import com.jalrezo.masterapp.settings.measurement_mode.views.MeasurementModeFragment
import com.jalrezo.masterapp.settings.measurement_unit.views.MeasurementUnitFragment
import com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel
import com.jalrezo.masterapp.utils.Config
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil

/**
 * Settings screen bound to fragment_settings; all its state lives in the view model, except for
 * the debug tap counter and the temperature switch backgrounds.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val layoutId: Int = R.layout.fragment_settings

    /**
     * Counts taps on the measurement title; the tenth tap opens the debug menu.
     */
    private var debugModeCounter = 0

    override fun setupUI(view: View) {
        // Starts the hidden debug tap count from zero for each newly created view.
        debugModeCounter = 0
        // If the main activity or its device manager is unavailable, no callback is registered,
        // and connection changes will only show up on the next show().
        mainActivity()?.bluetoothDeviceManager?.addCallback(bluetoothCallback)
        setupClickListeners()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so connection events no longer reach this
        // screen's view model after destruction.
        mainActivity()?.bluetoothDeviceManager?.removeCallback(bluetoothCallback)
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        binding.measurementTitleButton.setOnClickListener {
            onMeasurementTitleClicked()
        }
        binding.upgradeAppButton.setOnClickListener {
            onUpgradeAppClicked()
        }
        binding.measurementModeButton.setOnClickListener {
            onMeasurementModeClicked()
        }
        binding.measurementUnitButton.setOnClickListener {
            onMeasurementUnitClicked()
        }
        binding.calculationsButton.setOnClickListener {
            onCalculationsClicked()
        }
        binding.fragmentSettingsTempUnitSwitcherFTv.setOnClickListener {
            // A haptic event is posted only for real taps; show() calls the same handlers without
            // feedback.
            HapticEvent.post()
            onFahrenheitClicked()
        }
        binding.fragmentSettingsTempUnitSwitcherCTv.setOnClickListener {
            HapticEvent.post()
            onCelcsiusClicked()
        }
        binding.connectButton.setOnClickListener {
            onConnectClicked()
        }

        binding.devicesButton.setOnClickListener {
            onDevicesClicked()
        }
        binding.adjustmentAndSettingsButton.setOnClickListener {
            onAdjustmentAndSettingsClicked()
        }
        binding.easyDensLearnMoreButton.setOnClickListener {
            onEasyDeansLearnMoreClicked()
        }
        binding.getNewEasyDensButton.setOnClickListener {
            onGetNewEasyDensClicked()
        }
        binding.smartRefLearnMoreButton.setOnClickListener {
            onSmartRefLearnMoreClicked()
        }
        binding.dmaLearnMoreButton.setOnClickListener {
            onDmaLearnMoreClicked()
        }
        binding.easydensQuickGuideButton.setOnClickListener {
            onQuickGuideClicked(MeasureType.densitymeter)
        }
        binding.smartrefQuickGuideButton.setOnClickListener {
            onQuickGuideClicked(MeasureType.refractometer)
        }
        binding.emailSupportButton.setOnClickListener {
            onEmailSupportClicked()
        }
        binding.faqsButton.setOnClickListener {
            onFAQsClicked()
        }
        binding.privacyPolicyButton.setOnClickListener {
            onPrivacyPolicyClicked()
        }
        binding.shareButton.setOnClickListener {
            onShareClicked()
        }
        binding.aboutButton.setOnClickListener {
            onAboutClicked()
        }
    }

    /**
     * Pulls every displayed value from storage and the device manager, so the screen reflects
     * changes made on screens pushed from here.
     */
    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.settings_title))
        // The alcohol calculation row is shown or hidden by a build-time boolean resource.
        viewModel.showAlcoholCalculation.set(
            Config.bool(
                R.bool.includesAlcoholCalculation,
                requireContext()
            )
        )

        val measurementModeString = getString(
            if (SharedPreferencesUtil.continuousMeasurementEnabled)
                R.string.settings_measurement_continuous
            else
                R.string.settings_measurement_quick
        )
        // The text is written only when it differs from the current value, so an unchanged mode is
        // not set again.
        if (measurementModeString != viewModel.chosenMeasurementModeText.get()) {
            viewModel.chosenMeasurementModeText.set(measurementModeString)
        }

        // The alcohol calculation label always comes from the fermentation method currently chosen
        // for ED2 devices, whatever device is connected.
        val alcoholCalculation =
            FermentationMethodsFactory.getCurrentMethod(BluetoothDeviceType.ED2).alcoholCalulationText
        if (alcoholCalculation != viewModel.chosenAlcoholCalculationText.get()) {
            viewModel.chosenAlcoholCalculationText.set(alcoholCalculation)
        }

        // Runs the click handlers to restore the highlight, which also writes the unit back. Any
        // stored value other than Fahrenheit falls to the else branch and is rewritten as Celsius.
        when (SharedPreferencesUtil.temperatureUnit) {
            TemperatureUnitUtil.MODE_FAHRENHEIT -> onFahrenheitClicked()
            else -> onCelcsiusClicked()
        }

        checkConnections()

        // True only for a user who has used a first-generation EasyDens and never a
        // second-generation one.
        viewModel.isEasyDens1UserOnly.set(
            SharedPreferencesUtil.getUsedEasyDensGenOne() &&
                    !SharedPreferencesUtil.getUsedEasyDensGenTwo()
        )

        viewModel.showCalculationsBadge.set(
            SharedPreferencesUtil.showConfirmSmartRefSettings
        )
        // Each device family counts as supported when its unit list is non-empty; these are plain
        // assignments rather than observable sets.
        viewModel.supportsEasydens = UnitEnum.densityUnits.isNotEmpty()
        viewModel.supportsSmartref = UnitEnum.refractiveIndexUnits.isNotEmpty()

        viewModel.userHasPremium.set(
            SharedPreferencesUtil.getIsPremiumMember()
        )
    }

    /**
     * Hidden debug entry. Taps 1 to 9 only increase the counter; tap 10 reaches the threshold,
     * pushes DebugFragment and resets the count, so ten more taps are needed to open it again.
     */
    fun onMeasurementTitleClicked() {
        debugModeCounter += 1
        if (debugModeCounter >= 10) {
            val debugMenuFragment = DebugFragment()
            mainActivity()?.addFragment(debugMenuFragment)
            debugModeCounter = 0
        }
    }

    /**
     * Clears both segments first so exactly one shows the selected background, then stores
     * Fahrenheit as the unit.
     */
    fun onFahrenheitClicked() {
        resetTemperatureSwitcher()
        binding.fragmentSettingsTempUnitSwitcherFTv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_segmented_control_item)
        SharedPreferencesUtil.temperatureUnit = TemperatureUnitUtil.MODE_FAHRENHEIT
    }

    /**
     * Mirror of onFahrenheitClicked: highlights the Celsius segment and stores Celsius as the
     * unit.
     */
    fun onCelcsiusClicked() {
        resetTemperatureSwitcher()
        binding.fragmentSettingsTempUnitSwitcherCTv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_segmented_control_item)
        SharedPreferencesUtil.temperatureUnit = TemperatureUnitUtil.MODE_CELSIUS
    }

    /**
     * Removes both segment backgrounds; called before either one is highlighted.
     */
    private fun resetTemperatureSwitcher() {
        binding.fragmentSettingsTempUnitSwitcherFTv.background = null
        binding.fragmentSettingsTempUnitSwitcherCTv.background = null
    }

    fun onMeasurementUnitClicked() {
        mainActivity()?.addFragment(MeasurementUnitFragment())
    }

    fun onMeasurementModeClicked() {
        mainActivity()?.addFragment(MeasurementModeFragment())
    }

    fun onCalculationsClicked() {
        mainActivity()?.addFragment(CalculationsFragment())
    }

    /**
     * Opens the EasyDens referral page outside the app, using the host activity.
     */
    fun onEasyDeansLearnMoreClicked() {
        val link = Constants.URLs.EasyDens.MAIN_WEBSITE_ANDROID_REFERRAL
        IntentUtil.openLinkExternal(link, activity)
    }

    /**
     * Opens the SmartRef website outside the app, using the host activity.
     */
    fun onSmartRefLearnMoreClicked() {
        val link = Constants.URLs.SmartRef.MAIN_WEBSITE
        IntentUtil.openLinkExternal(link, activity)
    }

    fun onGetNewEasyDensClicked() {
        mainActivity()?.addOverlayFragment(NewEasyDensDiscountFragment())
    }

    fun onDmaLearnMoreClicked() {
        mainActivity()?.addOverlayFragment(Dma35AdFragment())
    }

    /**
     * Picks the guide URL and screen title by measure type. Only densitymeter and refractometer
     * have guides; any other type returns without navigating.
     */
    private fun onQuickGuideClicked(type: MeasureType) {
        val url: String
        val title: String
        when (type) {
            MeasureType.densitymeter -> {
                url = Constants.URLs.EasyDens.QUICK_GUIDE
                title = getString(R.string.settings_quick_guide_easydens)
            }
            MeasureType.refractometer -> {
                url = Constants.URLs.SmartRef.QUICK_GUIDE
                title = getString(R.string.settings_quick_guide_smartref)
            }
            else -> return
        }
        mainActivity()?.addFragment(BaseWebViewFragment.newInstance(url, title, false))
    }

    /**
     * Shows the support FAQ site in an in-app web view titled with the FAQ string.
     */
    fun onFAQsClicked() {
        val faqUrl = Constants.URLs.General.ZENDESK_SUPPORT
        val title = getString(R.string.settings_faqs)
        mainActivity()?.addFragment(BaseWebViewFragment.newInstance(faqUrl, title, false))
    }

    /**
     * Shows the legal notice page in an in-app web view.
     */
    fun onPrivacyPolicyClicked() {
        val privacyUrl = Constants.URLs.EasyDens.LEGAL_NOTICE
        val title = getString(R.string.settings_terms_and_privacy)
        mainActivity()?.addFragment(BaseWebViewFragment.newInstance(privacyUrl, title, false))
    }

    fun onAboutClicked() {
        mainActivity()?.addFragment(AboutFragment())
    }

    /**
     * Sends the share message as plain text through the system chooser, so the user picks the
     * target app.
     */
    fun onShareClicked() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_share_app_message))
            type = "text/plain"
        }
        val shareIntent: Intent = Intent.createChooser(sendIntent, getString(R.string.settings_share_app))
        startActivity(shareIntent)
    }

    /**
     * Hands the first connected device, or null when none is connected or the manager is
     * unavailable, to the support form under the "bledevice" argument key.
     */
    fun onEmailSupportClicked() {
        val frag = ContactSupportFragment().apply {
            val bledevices =
                this@SettingsFragment.mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()
            arguments = bundleOf("bledevice" to bledevices)
        }
        mainActivity()?.addOverlayFragment(frag)
    }

    /**
     * Marks the screen as connecting; the flag is cleared in the callback's scanStopped.
     */
    fun onConnectClicked() {
        viewModel.connecting.set(true)
        mainActivity()?.bluetoothDeviceManager?.multiScan(false)
    }

    /**
     * Builds an action sheet whose entries depend on how many devices are connected. One device
     * gets single-device entries and several devices get all-device entries.
     */
    fun onDevicesClicked() {
        val actionSheetFragment = BaseActionSheetFragment()
        val bluetoothDeviceManager = mainActivity()?.bluetoothDeviceManager ?: return
        if (bluetoothDeviceManager.connectedDevices.size == 1) {
            // Both actions check the count again when tapped, because the connected set can change
            // while the sheet is open; index 0 is read only when exactly one device remains.
            actionSheetFragment.items = arrayListOf(
                BaseActionSheetItemModel(
                    title = getString(R.string.settings_disconnect),
                    type = BaseActionSheetItemType.DEFAULT,
                    action = {
                        if (bluetoothDeviceManager.connectedDevices.size == 1)
                            bluetoothDeviceManager.disconnect(bluetoothDeviceManager.connectedDevices[0])
                    }
                ),
                BaseActionSheetItemModel(
                    title = getString(R.string.forget_this_device),
                    type = BaseActionSheetItemType.DESTRUCTIVE,
                    action = {
                        if (bluetoothDeviceManager.connectedDevices.size == 1)
                            bluetoothDeviceManager.disconnect(bluetoothDeviceManager.connectedDevices[0])
                    }
                )
            )
        } else if (bluetoothDeviceManager.connectedDevices.size > 1) {
            actionSheetFragment.items = arrayListOf(
                BaseActionSheetItemModel(
                    title = getString(R.string.disconnect_all_devices),
                    type = BaseActionSheetItemType.DEFAULT,
                    action = { bluetoothDeviceManager.disconnectAll() }
                ),
                BaseActionSheetItemModel(
                    title = getString(R.string.forget_all_devices),
                    type = BaseActionSheetItemType.DESTRUCTIVE,
                    action = { bluetoothDeviceManager.disconnectAll() }
                )
            )
        }
        // With no connected devices neither branch assigns items, and the sheet is shown without
        // setting them.
        mainActivity()?.showBottomSheet(actionSheetFragment)
    }

    /**
     * Opens the settings screen that matches the single connected device's type: ED2, ED1 or
     * SMARTREF1. Any other type, no devices or more than one device leaves the screen unchanged.
     */
    fun onAdjustmentAndSettingsClicked() {
        val bluetoothDeviceManager = mainActivity()?.bluetoothDeviceManager ?: return

        if (bluetoothDeviceManager.connectedDevices.size == 1) {
            val bleDevice = bluetoothDeviceManager.connectedDevices[0]

            if (bleDevice.type == BluetoothDeviceType.ED2) {
                val frag = EasyDens2SettingsFragment().apply {
                    this.bleDevice = bleDevice
                }
                mainActivity()?.addFragment(frag)
            }
            if (bleDevice.type == BluetoothDeviceType.ED1) {
                val frag = EasyDens1SettingsFragment().apply {
                    this.bleDevice = bleDevice
                }
                mainActivity()?.addFragment(frag)
            }
            if (bleDevice.type == BluetoothDeviceType.SMARTREF1) {
                val frag = EasyDeviceSettingsFragment().apply {
                    this.bleDevice = bleDevice
                }
                mainActivity()?.addFragment(frag)
            }
        } else if (bluetoothDeviceManager.connectedDevices.size > 1) {
            // no action for multiple connected devices
        }
    }

    fun onUpgradeAppClicked() {
        val premiumMembershipFragment = PremiumMembershipFragment()
        mainActivity()?.addOverlayFragment(premiumMembershipFragment)
    }

    /**
     * Recomputes connection state from the device manager. The updates are posted to the UI thread
     * so this can be called both from show() and from the Bluetooth callbacks.
     */
    fun checkConnections() {
        val bluetoothDeviceManager = mainActivity()?.bluetoothDeviceManager ?: return

        activity?.runOnUiThread {
            viewModel.deviceConnected.set(
                bluetoothDeviceManager.connectedDevices.isNotEmpty()
            )
            viewModel.numDevicesConnected.set(
                bluetoothDeviceManager.connectedDevices.size
            )
            // Example: one device gives its reported name, three devices give the "multiple
            // devices" string, and zero gives null. The other two fields then read true/1, true/3
            // and false/0.
            viewModel.connectedDeviceText.set(
                if (bluetoothDeviceManager.connectedDevices.size == 1)
                    bluetoothDeviceManager.connectedDevices[0].deviceInformation.name
                else if (bluetoothDeviceManager.connectedDevices.size > 1) getString(R.string.settings_multiple_devices)
                else null
            )
        }
    }

    private var alreadyReceivedResult: Boolean = false
    private var adjustmentFinished = false

    /**
     * Listener registered in setupUI and removed in onDestroyView; it turns connection and scan
     * events into view-model updates.
     */
    var bluetoothCallback: BluetoothDeviceManagerInterface =
        object : BluetoothDeviceManagerInterface {

            override fun scanning() {
            }

            override fun deviceReady() {
            }

            // Refreshes the connection fields, then re-reads the SmartRef confirmation flag so the
            // calculations badge matches storage after a device connects.
            override fun onConnected(bleDevice: BLEDevice) {
                super.onConnected(bleDevice)
                // check value and cache in view model for updating UI
                checkConnections()
                viewModel.showCalculationsBadge.set(
                    SharedPreferencesUtil.showConfirmSmartRefSettings
                )
            }

            // Refreshes the connection fields so the count and device name drop the device that
            // went away.
            override fun onDisconnected(bleDevice: BLEDevice) {
                super.onDisconnected(bleDevice)
                // check value and cache in view model for updating UI
                checkConnections()
            }

            // Ends the connecting state that onConnectClicked started, whether or not anything was
            // found.
            override fun scanStopped() {
                super.scanStopped()
                viewModel.connecting.set(false)
            }

            // When the multi-scan ends, the list of found devices is opened as an overlay, posted
            // to the UI thread.
            override fun multiScanFinished() {
                // show list of found devices
                activity?.runOnUiThread {
                    mainActivity()?.addOverlayFragment(FoundBluetoothDevicesFragment())
                }
            }
        }
}
