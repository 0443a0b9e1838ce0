/*
 * Drives the home measuring screen. It listens to the Bluetooth device manager for scan, connect,
 * disconnect and ready events, starts and stops measurements on the connected device, and turns
 * the device's latest raw and temperature readings into the value, unit and warnings shown on
 * screen. Readings flow from the device callback through receivedMeasurementValues into the view
 * model's observable fields, and each notifyChange call pushes those fields to the layout. It also
 * handles zero adjustment, the unit-picker bottom sheet in the activity layout, saving to a
 * project, and occasional ad and rating prompts. setupUI must run before the picker is shown or
 * hidden, because it assigns bottomSheetBehavior.
 */
package com.jalrezo.masterapp.measurement.views

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.Resource
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.custom_views.views.MeasurementLineViewInterface
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.databinding.FragmentMeasurementBinding
import com.jalrezo.masterapp.databinding.LayoutUnitPickerBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.enums.sortByFullText
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.error_codes.GenericErrorCodes
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.extensions.deviceName
import com.jalrezo.masterapp.extensions.makeLinks
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel
import com.jalrezo.masterapp.measurement.viewmodels.PickProjectError
import com.jalrezo.masterapp.measurement.viewmodels.ShowRating
import com.jalrezo.masterapp.measurement.viewmodels.StartAnotherMeasurement
import com.jalrezo.masterapp.product_ads.views.Dma35AdFragment
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectFragment
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectInterface
import com.jalrezo.masterapp.settings.device_settings.update.views.UpdateDeviceFragment
import com.jalrezo.masterapp.settings.measurement_unit.more_units.views.AppsPromotionFragment
import com.jalrezo.masterapp.settings.views.ContactSupportFragment
import com.jalrezo.masterapp.utils.AlertUtil
import com.jalrezo.masterapp.utils.Analytics
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import com.jalrezo.masterapp.utils.VersionsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

class MeasurementFragment : BaseFragment<FragmentMeasurementBinding, MeasurementViewModel>() {
    val LOG_TAG = "MeasurementViewModelTag"
    override val layoutId = R.layout.fragment_measurement

    /**
     * The parity of this counter picks the phase of the pulsing connect ring: even means expand
     * and fade, odd means snap back. stopAnimatingConnectImage resets it to 0 so the next run
     * starts with the expand phase.
     */
    private var connectImageAnimationCount = 0
    /**
     * Makes zeroAdjustmentCallback act on only the first result of each adjustment.
     * startZeroAdjustment resets it to false before asking the user to confirm.
     */
    private var alreadyReceivedAdjustmentResult = false
    /**
     * Set to true when startMeasurement finds no connected device and falls back to a scan. It is
     * internal, so other classes in the module can read it.
     */
    internal var shouldStartMeasuring = false
    /**
     * Set to false when an adjustment command is sent and to true when its first result is
     * handled. adjustmentAttempt counts the confirmed starts.
     */
    internal var adjustmentFinished = false
    internal var adjustmentAttempt = 0
    /**
     * Assigned only in setupUI, and only when the activity has the picker container.
     * showUnitPicker and hideUnitPicker need it to be set.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Replaced on every setupUnitPicker call, which unbinds the previous binding first.
     */
    private var unitPickerBinding: LayoutUnitPickerBinding? = null

    /**
     * Registered on each device in onConnected and called with every reading the device reports;
     * either value may be null.
     */
    var receivedMeasurementValuesCallback: (raw: Double?, temperature: Double?) -> Unit =
        { newRawValue, newTemperatureValue ->
            Log.v(
                Constants.ClLog.BLUETOOTH_TAG,
                "Received raw: $newRawValue, temp: $newTemperatureValue"
            )
            if (newRawValue != null && newTemperatureValue != null) {
                // The quick line animation stops only when both values are present, so a partial
                // reading leaves it running.
                binding.fragmentMeasurementStartView.fragmentMeasurementLineView.stopQuickAnimation()
            }
            if (viewModel.measureResultsAvailable.get()) {
                // measureResultsAvailable turns true only in quickAnimationFinished. Readings that
                // arrive before the first animation ends are therefore not shown early.
                receivedMeasurementValues()
            }
        }

    /**
     * Called by the picker's unit list when a row is checked. element.second is the unit's
     * configName, as built in getPairs.
     */
    private val checkSelectionCallback = object : CustomSectionCheckSelectionInterface {
        override fun checked(element: Pair<String, String>) {
            // Guards against callbacks that arrive after the fragment has been detached from its
            // context.
            if (context == null)
                return

            HapticEvent.post()

            // Stores the chosen unit globally, closes the sheet, then renders the current reading
            // again in the new unit.
            UnitEnum.setDefinedUnit(element.second)
            hideUnitPicker()

            receivedMeasurementValues()
        }
    }

    /**
     * Receives the device manager's events once setupUI registers it with addCallback.
     */
    private val bluetoothDeviceManagerInterface =
        @Suppress("detekt.simple")
        object : BluetoothDeviceManagerInterface {
            override fun scanning() {
                if (context == null)
                    return

                // Marks the initial scan in the view model and starts the looping connect-ring
                // animation.
                viewModel.initialScanning.set(true)
                viewModel.notifyChange()
                startAnimatingConnectImage()
            }

            override fun onConnected(bleDevice: BLEDevice) {
                super.onConnected(bleDevice)

                if (context == null)
                    return

                Log.v(LOG_TAG, "onConnected")

                // Keeps the device as the current one, attaches the fragment's service listener,
                // and mirrors whether the device is in BL mode.
                viewModel.bleDevice = bleDevice
                viewModel.bleDevice?.addBluetoothServiceListener(bluetoothServiceListener)
                viewModel.deviceIsInBlMode.set(bleDevice.isInBLMode)

                if (bleDevice.isInBLMode) {
                    mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
                }

                // From here on, each reading from this device goes through
                // receivedMeasurementValuesCallback.
                bleDevice.addReceivedMeasurementValuesCallback(
                    callback = receivedMeasurementValuesCallback
                )
                // Clearing this lets show() run one automatic scan again after a later loss of
                // connection.
                viewModel.alreadyTriedToConnectOnce = false

                // DeviceConnectedAction runs 2.5 seconds later, with this fragment and the device
                // passed in.
                runAfter(
                    customDelay = 2500,
                    executeBlock = DeviceConnectedAction(this@MeasurementFragment, bleDevice)
                )
            }

            override fun onDisconnected(bleDevice: BLEDevice) {
                super.onDisconnected(bleDevice)

                if (context == null)
                    return

                // Only the current device's disconnect clears state. For any other device, only
                // the picker is rebuilt.
                if (bleDevice == viewModel.bleDevice) {
                    viewModel.bleDevice = null

                    // A running continuous measurement is stopped so the button text and animation
                    // do not stay in the measuring state.
                    if (SharedPreferencesUtil.continuousMeasurementEnabled && viewModel.measuring.get()) {
                        stopContinuousMeasurement()
                    }

                    viewModel.moreButtonActive.set(false)
                }

                // Rebuilds the picker from whichever devices remain connected, or from
                // lastMeasureType if none remain.
                updateUnitPicker()
            }

            override fun scanStopped() {
                super.scanStopped()
                Log.v(LOG_TAG, "Scan Stopped")

                // ScanStoppedAction runs 1.5 seconds after the scan ends.
                runAfter(
                    customDelay = 1500,
                    executeBlock = ScanStoppedAction(this@MeasurementFragment)
                )
            }

            override fun deviceReady() {
                // DeviceReadyAction runs after 2.5 seconds. Meanwhile setupZeroAdjustment
                // registers the adjustment callback after its own 1 second delay.
                runAfter(
                    customDelay = 2500,
                    executeBlock = DeviceReadyAction(this@MeasurementFragment)
                )

                setupZeroAdjustment()
            }

            override fun multiScanFinished() {
                // Override only if needed
            }
        }

    private val measurementLineViewCallback =
        object : MeasurementLineViewInterface {
            // Fires when the quick line animation ends; the view gets this callback in
            // startMeasurement.
            override fun quickAnimationFinished() {
                super.quickAnimationFinished()
                if (context == null)
                    return

                // The first results become visible here, together with the save and restart
                // section.
                viewModel.measureResultsAvailable.set(true)
                viewModel.showSaveToBatchAndRestartSection.set(true)
                receivedMeasurementValues()

                // In quick mode the measurement ends by itself. In continuous mode the line
                // switches to its continuous animation and keeps measuring.
                if (!SharedPreferencesUtil.continuousMeasurementEnabled) {
                    HapticEvent.post()
                    onStopMeasurementClicked()
                } else {
                    binding.fragmentMeasurementStartView.fragmentMeasurementLineView
                        .startContinuousModeAnimation()
                    viewModel.notifyChange()
                }
            }
        }

    /**
     * Passed to ChooseProjectFragment in handleSaveReturn.
     */
    private val chooseProjectCallback = object : ChooseProjectInterface {
        override fun onChosen(projectId: Int) {
            // Ids of zero or below are ignored, so nothing is saved.
            if (projectId > 0) {
                // The save result goes back through handleSaveReturn, so any outcome is handled
                // the same way as a save started from the save button.
                viewModel.saveData(projectId).observe(viewLifecycleOwner) {
                    handleSaveReturn(it)
                }
            }
        }

        override fun onCancel() {
            // Override only if needed
        }
    }

    private val bluetoothServiceListener = MeasurementFragmentBluetoothServiceListener(this)

    /**
     * Registered on the first connected device by setupZeroAdjustment. It hops to the UI thread
     * because it touches views and view-model fields.
     */
    private var zeroAdjustmentCallback:
        (errorCode: ErrorCodeInterface) -> Unit =
        { errorCode: ErrorCodeInterface ->
            activity?.runOnUiThread {
                // Duplicate results for the same adjustment are dropped until startZeroAdjustment
                // resets the flag.
                if (!alreadyReceivedAdjustmentResult) {
                    viewModel.moreButtonActive.set(true)
                    alreadyReceivedAdjustmentResult = true
                    adjustmentFinished = true
                    mainActivity()?.hideOverlayLoadingView()

                    // Clears the pending values and shows placeholders, so a reading taken before
                    // the adjustment cannot be saved afterwards.
                    viewModel.rawValueToSave = null
                    viewModel.temperatureToSave = null
                    viewModel.measurementResultTemperature.set(
                        UnitEnum.NO_VALID_VALUE_PLACEHOLDER
                    )
                    viewModel.measurementResultValue.set(
                        UnitEnum.NO_VALID_VALUE_PLACEHOLDER
                    )

                    // Success is detected by comparing numeric codes with
                    // GenericErrorCodes.success. Any other code shows its message in the failure
                    // dialog.
                    if (errorCode.getCode() == GenericErrorCodes.success.getCode()) {
                        showAdjustmentSuccessful()
                    } else {
                        showAdjustmentFailed(errorCode.getMessage())
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()

        // startMeasurement clears the same two flags at the start of each measurement.
        viewModel.showingValuesOutOfRange = false
        viewModel.showingTemperatureOutOfRange = false
    }

    override fun setupUI(view: View) {
        // The unit-picker bottom sheet lives in the activity layout, not in this fragment's
        // layout, and starts hidden.
        mainActivity()?.let { activity ->
            activity.findViewById<LinearLayout>(R.id.activity_main_unit_picker_container)?.let { pickerContainer ->
                bottomSheetBehavior = BottomSheetBehavior.from(pickerContainer)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // When the user drags the sheet shut, it goes through hideUnitPicker like
                        // every other close.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            hideUnitPicker()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Override only if needed
                    }
                })
            }
        }

        // The xor is true only when exactly one unit list is empty. For example, empty density
        // units with refractive-index units present show the smartref image. When both lists have
        // units, or both are empty, the generic connect image is used.
        binding.fragmentMeasurementInitialHomeView.homeNoConnectionDevice.setImageDrawable(
            if (UnitEnum.densityUnits.isEmpty() xor UnitEnum.refractiveIndexUnits.isEmpty()) {
                if (UnitEnum.densityUnits.isEmpty()) {
                    // only smartref
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rend_smartref
                    )
                } else {
                    // only easydens
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_easydens_2
                    )
                }
            } else {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.connect_image
                )
            }
        )

        // The support-team words become a link. It opens contact support with the first connected
        // device, which may be null, in the arguments.
        binding.fragmentMeasurementInitialHomeView.homeNoConnectionHelpTextview.makeLinks(
            true,
            Pair(
                getString(R.string.home_no_connection_help_support_team),
                View.OnClickListener {
                    val contactSupportFragment = ContactSupportFragment()
                    contactSupportFragment.arguments = bundleOf(
                        "bledevice" to mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()
                    )
                    mainActivity()?.addFragment(contactSupportFragment)
                }
            )
        )

        mainActivity()?.bluetoothDeviceManager?.addCallback(bluetoothDeviceManagerInterface)

        // Uses the same xor choice as the image: one device name when exactly one unit list is
        // empty, otherwise both names.
        binding.fragmentMeasurementInitialHomeView.homeNoConnectionDevicesLearnmore.text =
            if (UnitEnum.densityUnits.isEmpty() xor
                UnitEnum.refractiveIndexUnits.isEmpty()
            ) {
                if (UnitEnum.densityUnits.isEmpty()) {
                    // only smartref
                    getString(
                        R.string.home_connect_learn_more_format_1_device,
                        getString(R.string.device_type_smartref)
                    )
                } else {
                    // only easydens
                    getString(
                        R.string.home_connect_learn_more_format_1_device,
                        getString(R.string.device_type_easydens)
                    )
                }
            } else {
                getString(
                    R.string.home_connect_learn_more_format_2_devices,
                    getString(R.string.device_type_easydens),
                    getString(R.string.device_type_smartref)
                )
            }

        // Each device name inside the text becomes a link to that device's main website.
        binding.fragmentMeasurementInitialHomeView.homeNoConnectionDevicesLearnmore.makeLinks(
            false,
            Pair(
                getString(R.string.device_type_easydens),
                View.OnClickListener {
                    onEasyDensClicked()
                }
            ),
            Pair(
                getString(R.string.device_type_smartref),
                View.OnClickListener {
                    onSmartRefClicked()
                }
            )
        )

        binding.fragmentMeasurementInitialHomeView.connectButton.setOnClickListener {
            onConnectClicked()
        }

        binding.fragmentMeasurementDeviceInBlMode.updateButton.setOnClickListener {
            update()
        }

        binding.fragmentMeasurementResultView.relativeLayout.setOnClickListener {
            onTapToChangeClicked()
        }

        // onSaveClicked returns observable data; its result is handled by handleSaveReturn for as
        // long as the view lifecycle is active.
        binding.saveButton.setOnClickListener {
            viewModel.onSaveClicked().observe(viewLifecycleOwner) {
                handleSaveReturn(it)
            }
        }

        binding.restartButton.setOnClickListener {
            restartMeasurement()
        }

        // Tapping the start view or its text both start a measurement.
        binding.fragmentMeasurementStartView.view.setOnClickListener {
            startMeasurement()
        }

        binding.fragmentMeasurementStartView.textView.setOnClickListener {
            startMeasurement()
        }

        binding.fragmentMeasurementMoreButton.setOnClickListener {
            moreButtonClicked(it)
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.hideActionBar()

        // Without a device manager the screen keeps its previous state, and no status bar, picker
        // or button text update happens.
        val bluetoothDeviceManager =
            mainActivity()?.bluetoothDeviceManager ?: return

        updateUnitPicker()

        // Example: a first-time user always sees the initial home view. A returning user who
        // already had one automatic scan and still has no device sees it too. A returning user
        // without that scan hides it and triggers exactly one scan, marking the attempt.
        if (!SharedPreferencesUtil.userWasConnectedOnce ||
            (viewModel.alreadyTriedToConnectOnce && bluetoothDeviceManager.connectedDevices.size == 0)) {
            viewModel.showInitialHomeScreenView.set(true)
        } else if (SharedPreferencesUtil.userWasConnectedOnce) {
            viewModel.showInitialHomeScreenView.set(false)

            if (bluetoothDeviceManager.connectedDevices.size == 0 && !viewModel.alreadyTriedToConnectOnce) {
                viewModel.alreadyTriedToConnectOnce = true
                bluetoothDeviceManager.singleScan()
            }
        }

        // The status bar color follows whichever view is shown.
        if (viewModel.showInitialHomeScreenView.get()) {
            mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
        } else {
            mainActivity()?.setStatusBarColor(R.color.measureBackground)
        }

        if (viewModel.measureResultsAvailable.get()) {
            // Shows the latest reading again when returning to the screen after results exist.
            receivedMeasurementValues()
        }

        // The button reads stop only while a continuous measurement runs; otherwise it reads
        // restart.
        if (SharedPreferencesUtil.continuousMeasurementEnabled) {
            if (viewModel.measuring.get()) {
                viewModel.restartButtonText.set(getString(R.string.home_stop_measurement))
            } else {
                viewModel.restartButtonText.set(getString(R.string.home_restart))
            }
        } else {
            viewModel.restartButtonText.set(getString(R.string.home_restart))
        }

        viewModel.notifyChange()
        // Registers the zero-adjustment callback again each time the screen is shown.
        // setupZeroAdjustment removes it first, so it is not stacked.
        setupZeroAdjustment()
    }

    fun moreButtonClicked(view: View?) {
        // The more button is disabled while measuring, during an adjustment and without a device,
        // so taps are ignored then.
        if (!viewModel.moreButtonActive.get())
            return

        view?.let { v ->
            val popup = PopupMenu(requireContext(), v, 0, R.attr.actionOverflowMenuStyle, 0)

            // Menu items have no ids and are matched by their title text. Cancel only closes the
            // menu.
            popup.menu.add(getString(R.string.zero_adjustment))
            popup.menu.add(getString(R.string.general_cancel))

            popup.setOnMenuItemClickListener { menuItem ->
                if (menuItem.title.equals(getString(R.string.zero_adjustment))) {
                    startZeroAdjustment()
                }

                if (menuItem.title.equals(getString(R.string.general_cancel))) {
                    // Cancel only closes the menu
                }

                return@setOnMenuItemClickListener true
            }
            popup.show()
        }
    }

    private fun onEasyDensClicked() {
        IntentUtil.openLinkExternal(Constants.URLs.EasyDens.MAIN_WEBSITE, mainActivity())
    }

    private fun onSmartRefClicked() {
        IntentUtil.openLinkExternal(Constants.URLs.SmartRef.MAIN_WEBSITE, mainActivity())
    }

    private fun startZeroAdjustment() {
        // Zero adjustment is refused while a measurement runs.
        if (viewModel.measuring.get())
            return

        if (context == null)
            return

        // The more button stays disabled until an adjustment result arrives or the dialog is
        // declined.
        viewModel.moreButtonActive.set(false)
        alreadyReceivedAdjustmentResult = false

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.adjustment_start_alert_title))
        builder.setMessage(getString(R.string.adjustment_start_alert_message))

        // The device is captured when the dialog is built. The confirm button uses that device
        // even if the connection changed in between.
        val bleDevice = mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()
        builder.setPositiveButton(getString(R.string.adjustment_start_alert_btn)) { _, _ ->
            mainActivity()?.showOverlayLoadingView(getString(R.string.adjustment_locked_loading))
            // The loading overlay stays up until zeroAdjustmentCallback hides it.
            bleDevice?.setZeroAdjustment()
            adjustmentFinished = false
            adjustmentAttempt++
            runAfter(
                customDelay = 180000,
                executeBlock = StartZeroAdjustmentTimeoutAction(this@MeasurementFragment, bleDevice)
            )
        }

        // Declining or dismissing the dialog gives the more button back, since no result will
        // arrive.
        builder.setNegativeButton(android.R.string.no) { _, _ ->
            viewModel.moreButtonActive.set(true)
        }
        builder.setOnCancelListener {
            viewModel.moreButtonActive.set(true)
        }

        // The dialog is not shown while the activity is finishing.
        if (mainActivity()?.isFinishing == false) {
            builder.show()
        }
    }

    private fun setupZeroAdjustment() {
        // After a 1 second delay, the callback is removed and then added again, so repeated calls
        // from show and deviceReady leave a single registration.
        runAfter(1000) {
            mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()?.let { device ->
                device.removeZeroAdjustmentCallback(zeroAdjustmentCallback)
                device.addZeroAdjustmentCallbacks(zeroAdjustmentCallback)
            }
        }
    }

    private fun showAdjustmentSuccessful() {
        activity?.runOnUiThread {
            if (context == null)
                return@runOnUiThread

            // The device name may be null when no device is stored.
            val deviceName = viewModel.bleDevice?.getDeviceName(requireContext())
            addPopup(
                getString(
                    R.string.adjustment_alert_successful_message,
                    deviceName
                )
            )
        }
    }

    private fun showAdjustmentFailed(message: String) {
        activity?.runOnUiThread {
            if (context == null)
                return@runOnUiThread

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.adjustment_alert_fail_title))
            builder.setMessage(message)

            // Retry runs the whole flow again, including the confirmation dialog.
            builder.setPositiveButton(getString(R.string.retry)) { _, _ ->
                startZeroAdjustment()
            }

            builder.setNegativeButton(android.R.string.cancel) { _, _ ->
                // Override only if needed
            }

            if (mainActivity()?.isFinishing == false) {
                builder.show()
            }
        }
    }

    fun onConnectClicked() {
        mainActivity()?.bluetoothDeviceManager?.singleScan()
    }

    private fun startAnimatingConnectImage() {
        // Stops the loop once the view is destroyed, because each end action calls this method
        // again.
        if (_binding == null)
            return

        // Post-increment, so count 0 gives the expand phase: the ring scales to the
        // container/image size ratio and fades to alpha 0 over 1200 ms. Count 1 waits 1200 ms,
        // then snaps back to scale 1 and alpha 1 in 0 ms. The cycle then repeats.
        val (scale, alpha, duration, delay) = when (connectImageAnimationCount++ % 2) {
            0 -> AnimationParams(
                resources.getDimension(R.dimen.connect_image_container_size) /
                    resources.getDimension(R.dimen.connect_image_size),
                0f, ANIM_FAST, ANIM_NONE
            )
            else -> AnimationParams(
                1f, 1f, ANIM_NONE, ANIM_FAST
            )
        }

        // The animator starts on its own; withEndAction queues the next phase, which makes the
        // loop.
        binding.fragmentMeasurementInitialHomeView.border
            .animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setInterpolator(DecelerateInterpolator())
            .setStartDelay(delay)
            .setDuration(duration)
            .withEndAction { startAnimatingConnectImage() }
    }

    internal fun stopAnimatingConnectImage() {
        if (_binding == null)
            return

        // Cancels any running or queued phase and restores the ring to its resting scale and
        // alpha.
        with(binding.fragmentMeasurementInitialHomeView.border) {
            clearAnimation()
            animate().cancel()
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
        connectImageAnimationCount = 0
    }

    fun onTapToChangeClicked() {
        // The picker opens only when the tap-to-change setting is on.
        if (!SharedPreferencesUtil.tapToChangeActive)
            return

        showUnitPicker()
    }

    /**
     * SMARTREF1 devices link to the SmartRef site. Any other type, or no device at all, links to
     * the EasyDens site.
     */
    fun getWebsite() =
        if (viewModel.bleDevice?.type == BluetoothDeviceType.SMARTREF1) {
            Constants.URLs.SmartRef.MAIN_WEBSITE
        } else {
            Constants.URLs.EasyDens.MAIN_WEBSITE
        }

    fun measurementValuesOutOfRangeLearnMore() {
        // Both the value and the temperature out-of-range sheets link to the same general
        // out-of-range URL.
        showWarningSheet(
            title = getString(R.string.out_of_range),
            description =
            getString(R.string.out_of_range_info_sheet_description),
            placeholderButtonText =
            getString(R.string.learn_more),
            placeholderButtonOnClickAction =
            MeasurementValuesOutOfRangeLearnMoreAction(
                Constants.URLs.General.OUT_OF_RANGE,
                this@MeasurementFragment
            )
        )
    }

    fun temperatureValuesOutOfRangeLearnMore() {
        showWarningSheet(
            title = getString(R.string.temperature),
            description =
            getString(R.string.temperature_of_range_info_sheet_description),
            placeholderButtonText = getString(R.string.learn_more),
            placeholderButtonOnClickAction =
            TemperatureValuesOutOfRangeLearnMoreAction(
                Constants.URLs.General.OUT_OF_RANGE,
                this@MeasurementFragment
            )
        )
    }

    fun incompatibleUnitLearnMore() {
        // The website is chosen when the popup is created. A device change before the button is
        // tapped does not change the link.
        val website = getWebsite()
        addPopup(
            getString(R.string.unit_incompatible),
            addPlaceholderText = true,
            placeholderButtonText = getString(R.string.learn_more),
            placeholderButtonOnClickAction = {
                showWarningSheet(
                    title =
                    getString(R.string.unit_incompatible),
                    description =
                    getString(R.string.unit_incompatible_description),
                    placeholderButtonText =
                    getString(R.string.learn_more),
                    placeholderButtonOnClickAction =
                    IncompatibleUnitLearnMoreAction(
                        website,
                        this@MeasurementFragment
                    )
                )
            }
        )
    }

    @Suppress("detekt.cognitive")
    fun receivedMeasurementValues() {
        // Reads the last raw and temperature values from the device's results handler. Missing
        // values become NaN, so the saved values are never null after this step.
        if (context == null)
            return

        viewModel.rawValueToSave = viewModel.bleDevice?.resultsHandler?.lastRawValue() ?: Double.NaN
        viewModel.temperatureToSave = viewModel.bleDevice?.resultsHandler?.lasTemperatureValue() ?: Double.NaN
        // Without a device, the previous measure type is kept, so unit choice and compatibility
        // checks still refer to the last reading.
        viewModel.lastMeasureType = viewModel.bleDevice?.measureType ?: viewModel.lastMeasureType

        val lastRawValue = viewModel.rawValueToSave ?: Double.NaN
        val lastTemperatureValue = viewModel.temperatureToSave ?: Double.NaN

        // Without a device, the device type is inferred from the last measure type: refractometer
        // gives SMARTREF1, densitymeter gives ED2, and anything else gives NONE.
        val bluetoothDeviceType = viewModel.bleDevice?.type ?: when (viewModel.lastMeasureType) {
            MeasureType.refractometer -> BluetoothDeviceType.SMARTREF1
            MeasureType.densitymeter -> BluetoothDeviceType.ED2
            else -> BluetoothDeviceType.NONE
        }
        // The factory picks the user's unit for these values and this device type. The rest of the
        // method renders that unit.
        val measurementUnit = MeasureUnitsFactory
            .getMeasurementUnit(lastRawValue, lastTemperatureValue, bluetoothDeviceType)

        handleUnitUI(measurementUnit)

        // The wort correction factor from settings is applied when the value is formatted.
        viewModel.measurementResultValue.set(
            measurementUnit.getValueStringified(wortCorrectionFactor = SharedPreferencesUtil.wortCorrectionFactor)
        )

        // The temperature is flagged as out of range only when the device currently reports a
        // temperature and the unit rejects it. The formatted temperature is shown in either case.
        val temperatureOutOfRange = viewModel.temperatureToSave?.let { temp ->
            val temperature = temp.toDouble()
            val temperatureValue = viewModel.bleDevice?.resultsHandler?.lasTemperatureValue()
            val isOutOfRange = temperatureValue != null && !measurementUnit.isValidTemperature(temperature)
            viewModel.measurementResultTemperature.set(TemperatureUnitUtil.getTemperatureString(requireContext(), temperature))
            isOutOfRange
        } ?: run {
            viewModel.measurementResultTemperature.set(UnitEnum.NO_VALID_VALUE_PLACEHOLDER)
            false
        }

        viewModel.measurementResultTemperatureUnit.set(TemperatureUnitUtil.getUnit(requireContext()))

        // The values count as out of range only when the device reports a raw value and either the
        // shown value or the shown temperature is the placeholder. Without a reading, nothing is
        // flagged.
        val valuesOutOfRange = viewModel.bleDevice?.resultsHandler?.lastRawValue()?.let {
            viewModel.measurementResultValue.get().equals(UnitEnum.NO_VALID_VALUE_PLACEHOLDER, ignoreCase = false) ||
                viewModel.measurementResultTemperature.get().equals(UnitEnum.NO_VALID_VALUE_PLACEHOLDER, ignoreCase = false)
        } ?: false

        // A unit that does not match the measure type of the reading (the device's while one is
        // connected) shows the incompatible-unit popup instead of the range popups.
        if (measurementUnit.measureType != viewModel.lastMeasureType) {
            incompatibleUnitLearnMore()
        } else {
            valuesErrorHandling(valuesOutOfRange, temperatureOutOfRange)
        }

        viewModel.notifyChange()
    }

    /**
     * readableForMeasurementView gives the unit label as one or two lines. A null second line
     * switches the layout to single-line mode.
     */
    fun handleUnitUI(unit: BaseMeasureUnit) {
        val unitWithColor = unit.readableForMeasurementView(requireContext())

        if (unit.readableForMeasurementView(requireContext()).second == null) {
            viewModel.isOneLineUnit.set(true)
            viewModel.measurementResultUnitFirstLine.set(unitWithColor.first)
        } else {
            viewModel.isOneLineUnit.set(false)
            viewModel.measurementResultUnitFirstLine.set(unitWithColor.first)
            // Only in the two-line branch is the second line written, so in one-line mode the old
            // second line stays in the view model but is not shown.
            viewModel.measurementResultUnitSecondLine.set(unitWithColor.second.toString())
        }
        viewModel.notifyChange()
    }

    fun startMeasurement() {
        Log.v(LOG_TAG, "startMeasurement")
        (baseActivity)?.removeBanner()

        val bluetoothDeviceManager =
            mainActivity()?.bluetoothDeviceManager ?: return

        // With no device, a scan is started, and the connecting popup appears only if the scan
        // actually began. The request is remembered in userTriggeredScan and shouldStartMeasuring,
        // and the method returns without measuring.
        if (bluetoothDeviceManager.connectedDevices.isEmpty()) {
            if (bluetoothDeviceManager.singleScan()) {
                addPopup(
                    getString(R.string.connecting),
                    addPlaceholderText = true,
                    placeholderButtonOnClickAction = StartMeasurementNoOpAction
                )
            }

            viewModel.userTriggeredScan = true
            shouldStartMeasuring = true
            dismissGlobalPopup(getString(R.string.could_not_find_device))
            return
        }

        // A connected device that is not ready yet only gets the connecting popup.
        if (!viewModel.deviceReady.get()) {
            addPopup(
                getString(R.string.connecting),
                addPlaceholderText = true,
                placeholderButtonOnClickAction = StartMeasurementNoOpAction2
            )
            return
        }

        // Track
        Log.v(Constants.ClLog.FIREBASE, "Track Start Measurement")
        // Logs the measuring mode, continuous or quick, and the configured unit for the current
        // measure type.
        Analytics.logEvent(
            context,
            Constants.Firebase.Tracking.HOME_START_MEASUREMENT,
            Bundle().apply {
                putString(
                    "mode",
                    if (SharedPreferencesUtil.continuousMeasurementEnabled) "continuous" else "quick"
                )
                putString(
                    "unit",
                    UnitEnum.getDefinedUnit(viewModel.lastMeasureType).configName
                )
            }
        )

        HapticEvent.post()
        // Attaching the callback here is what makes quickAnimationFinished fire for this
        // measurement.
        binding.fragmentMeasurementStartView.fragmentMeasurementLineView.callback =
            measurementLineViewCallback


        viewModel.showingValuesOutOfRange = false
        viewModel.showingTemperatureOutOfRange = false

        viewModel.bleDevice?.startMeasurement(
            SharedPreferencesUtil.continuousMeasurementEnabled
        )

        viewModel.measuring.set(true)
        viewModel.moreButtonActive.set(false)

        // In continuous mode, the quick animation runs only when no results exist yet; its end
        // switches to the continuous animation. Later starts go straight to the continuous
        // animation.
        if (SharedPreferencesUtil.continuousMeasurementEnabled) {
            viewModel.restartButtonText.set(getString(R.string.home_stop_measurement))

            if (!viewModel.measureResultsAvailable.get()) {
                binding.fragmentMeasurementStartView.fragmentMeasurementLineView.startQuickAnimation()
            } else {
                binding.fragmentMeasurementStartView.fragmentMeasurementLineView
                    .startContinuousModeAnimation()
            }
        } else {
            // Quick mode hides the previous result and its save section until the new animation
            // ends.
            viewModel.showSaveToBatchAndRestartSection.set(false)
            viewModel.measureResultsAvailable.set(false)
            binding.fragmentMeasurementStartView.fragmentMeasurementLineView.startQuickAnimation()
        }

        addAndCheckForNumberOfMeasurements()

        viewModel.notifyChange()
    }

    fun addAndCheckForNumberOfMeasurements() {
        // Counting is skipped when no density units exist and the user is premium, so the ad never
        // shows in that case.
        if (UnitEnum.densityUnits.isEmpty() && SharedPreferencesUtil.getIsPremiumMember()) {
            return
        }

        // Every started measurement adds the current time in epoch milliseconds to the stored list
        // before the threshold check.
        SharedPreferencesUtil.addMeasurementTimestamp(Date().time)

        val measurementTimestamps = SharedPreferencesUtil.measurementTimestampsArray ?: emptyList()
        val nrOfMeasurementsToShowAd =
            resources.getInteger(R.integer.dma35Ad_nrOfMeasurementsToShowAd)

        // Below the configured count, the window check is skipped entirely.
        if (measurementTimestamps.size < nrOfMeasurementsToShowAd)
            return

        if (checkForNumberOfMeasurementsAndRearrange(
                nrOfMeasurements = nrOfMeasurementsToShowAd,
                targetDays = resources.getInteger(R.integer.dma35Ad_amountOfDaysForValidMeasurements)
            )
        ) {
            // The DMA 35 ad appears once enough measurements fall inside the configured day
            // window.
            mainActivity()?.addOverlayFragment(Dma35AdFragment())
        }
    }

    private fun checkForNumberOfMeasurementsAndRearrange(nrOfMeasurements: Int, targetDays: Int): Boolean {
        if (UnitEnum.densityUnits.isEmpty() && SharedPreferencesUtil.getIsPremiumMember()) {
            return false
        }

        // A positive day count is negated so the calendar moves back in time. For example, 7
        // becomes -7, and the cutoff is now minus seven days; zero or negative values are used as
        // they are.
        val adjustedTargetDays = if (targetDays > 0) targetDays * -1 else targetDays

        val targetCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, adjustedTargetDays)
        }

        val oldMeasurementTimestampsArray = SharedPreferencesUtil.measurementTimestampsArray

        // Keeps only timestamps at or after the cutoff. Unparseable entries become 0 and so always
        // fall out.
        return oldMeasurementTimestampsArray?.mapNotNull { timeStamp ->
            val timeStampLong = timeStamp.toLongOrNull() ?: 0L
            timeStampLong
                .takeIf { timeStampLong >= targetCalendar.time.time }
                ?.let { timeStamp }
        }
            ?.let {
                // Example with a threshold of 5: if 4 recent timestamps survive, only those 4 are
                // stored and no ad shows. With 5 or more, the list is cleared and the ad shows, so
                // counting starts over.
                if (it.size < nrOfMeasurements) {
                    SharedPreferencesUtil.setMeasurementTimestamps(it)
                    false
                } else {
                    SharedPreferencesUtil.setMeasurementTimestamps("")
                    true
                }
            } ?: false
    }

    fun restartMeasurement() {
        // Popups are dismissed only when no measurement is running. With continuous mode on, a
        // running measurement is stopped rather than restarted.
        if (!viewModel.measuring.get()) {
            dismissPopup(null)
        }

        val shouldBeContinuous = SharedPreferencesUtil.continuousMeasurementEnabled
        if (shouldBeContinuous) {
            viewModel.showSaveToBatchAndRestartSection.set(true)

            if (viewModel.measuring.get()) {
                stopContinuousMeasurement()
            } else {
                startMeasurement()
            }
        } else {
            // In quick mode, the save section is hidden only when a device is connected. Without
            // one, the old result stays visible while startMeasurement scans.
            mainActivity()?.bluetoothDeviceManager?.let { bluetoothDeviceManager ->
                if (bluetoothDeviceManager.connectedDevices.isNotEmpty()) {
                    viewModel.showSaveToBatchAndRestartSection.set(false)
                }
            }

            startMeasurement()
        }

        viewModel.notifyChange()
    }

    fun stopContinuousMeasurement() {
        // Resets the button text before the shared stop path runs.
        viewModel.restartButtonText.set(getString(R.string.home_restart))
        onStopMeasurementClicked()
    }

    fun onStopMeasurementClicked() {
        HapticEvent.post()
        // Stops the device, re-enables the more button and ends the continuous line animation. In
        // quick mode this runs from quickAnimationFinished.
        viewModel.bleDevice?.stopMeasurement()
        viewModel.measuring.set(false)
        viewModel.moreButtonActive.set(true)
        binding.fragmentMeasurementStartView.fragmentMeasurementLineView.stopContinuousModeAnimation()

        // Track
        Log.v(Constants.ClLog.FIREBASE, "Track Finished Measurement")
        // Missing device or result fields are logged as "N/A", and a missing raw value as -99.0.
        Analytics.logEvent(
            context,
            Constants.Firebase.Tracking.HOME_FINISHED_MEASUREMENT,
            Bundle().apply {
                putString(
                    "serial",
                    viewModel.bleDevice?.deviceInformation?.serialNumber ?: "N/A"
                )
                putString(
                    "device_type",
                    viewModel.bleDevice?.type?.deviceName(requireContext()) ?: "N/A"
                )
                putDouble(
                    "raw_value",
                    viewModel.rawValueToSave ?: -99.0
                )
                putString(
                    "user_value",
                    viewModel.measurementResultValue.get() as String? ?: "N/A"
                )
                putString(
                    "user_unit",
                    UnitEnum.getDefinedUnit(viewModel.lastMeasureType).configName
                )
                putString(
                    "temperature",
                    viewModel.measurementResultTemperature.get() as String? ?: "N/A"
                )
                putString(
                    "temp_unit",
                    viewModel.measurementResultTemperatureUnit.get() as String? ?: "N/A"
                )
            }
        )

        viewModel.notifyChange()
    }

    fun update() {
        val fragment = UpdateDeviceFragment()
        // The update screen gets the current device, which may be null.
        fragment.bleDevice = viewModel.bleDevice
        mainActivity()?.addFragment(fragment)
    }

    private fun handleInAppRating() {
        // The range 0..10 has 11 values, so chance < 7 passes for 7 of them, about 64 percent.
        val chance = (0..10).random(Random)
        val versionName = VersionsUtil.versionName
        val shownAppRatingVersion = SharedPreferencesUtil.shownAppRatingForVersion

        // The prompt is skipped when the stored version for the rating prompt equals the running
        // version name.
        if (chance < 7 && shownAppRatingVersion != versionName) {
            AlertUtil.show(
                context = requireContext(),
                title = getString(R.string.app_rating_custom_alert_title),
                message = getString(R.string.app_rating_custom_alert_message),
                positiveText = getString(R.string.app_rating_custom_alert_pos_btn),
                positive = MeasurementFragmentHandleInAppRatingShown(versionName, this@MeasurementFragment),
                negativeText = getString(R.string.app_rating_custom_alert_neg_btn),
                negative = MeasurementFragmentHandleInAppRatingFeedback(versionName, this@MeasurementFragment)
            )
        }
    }

    fun askForFeedbackAlert() {
        // The positive button opens contact support with the first connected device, which may be
        // null. The negative button has no action.
        AlertUtil.show(
            context = requireContext(),
            title = getString(R.string.ask_for_feeback_alert_title),
            message = getString(
                R.string.ask_for_feeback_alert_text,
                JalreZoApp.currentApp.name(requireContext())
            ),
            positiveText = getString(R.string.ask_for_feeback_alert_pos_btn),
            positive = {
                val contactSupportFragment = ContactSupportFragment()
                contactSupportFragment.arguments = bundleOf(
                    "bledevice" to mainActivity()?.bluetoothDeviceManager?.connectedDevices?.firstOrNull()
                )
                mainActivity()?.addFragment(contactSupportFragment)
            },
            negativeText = getString(R.string.ask_for_feeback_alert_neg_btn),
            negative = null
        )
    }

    fun showAppRating() {
        // Opens the store page and also asks the Play review API for an in-app review flow. A
        // failed request shows nothing further.
        mainActivity()?.openAppInStore(JalreZoApp.currentApp)

        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener {
                    // Do nothing
                }
            } else {
                // The review flow could not be requested, so no review is shown
            }
        }
    }

    /**
     * Popups are identified by their text, so adding and dismissing here refer to the same string
     * resources.
     */
    private fun valuesErrorHandling(shouldShow: Boolean, temperatureOutOfRange: Boolean) {
        activity?.runOnUiThread {
            if (context == null)
                return@runOnUiThread

            // The temperature warning takes priority. For example, if both flags are true, only
            // the temperature popup is added, and the values popup is neither added nor dismissed.
            if (temperatureOutOfRange) {
                addPopup(
                    getString(R.string.home_temperature_out_of_range),
                    addPlaceholderText = true,
                    placeholderButtonText = getString(R.string.learn_more),
                    placeholderButtonOnClickAction =
                    ValuesErrorTemperatureAction(this@MeasurementFragment)
                )
            } else if (shouldShow) {
                addPopup(
                    getString(R.string.home_values_out_of_range),
                    addPlaceholderText = true,
                    placeholderButtonText = getString(R.string.learn_more),
                    placeholderButtonOnClickAction =
                    ValuesErrorMeasurementAction(this@MeasurementFragment)
                )
            }

            // Each warning whose flag is false is dismissed, so popups from an earlier reading
            // clear once values return to range.
            if (!shouldShow) {
                dismissPopup(
                    value = getString(R.string.home_values_out_of_range)
                )
            }

            if (!temperatureOutOfRange) {
                dismissPopup(
                    value = getString(R.string.home_temperature_out_of_range)
                )
            }
        }
    }

    /**
     * Rebuilds the picker content from scratch on every call; it returns early without an activity
     * or context.
     */
    private fun setupUnitPicker(units: MutableList<UnitEnum>, measureType: MeasureType) {
        val activity = activity ?: return
        val context = context ?: return

        val container = activity.findViewById<LinearLayout>(
            R.id.activity_main_unit_picker_container
        )

        // Old views and the old binding are dropped before inflating, so the container never holds
        // two pickers.
        container.removeAllViews()
        unitPickerBinding?.unbind()
        unitPickerBinding = null

        val binding = LayoutUnitPickerBinding.inflate(
            LayoutInflater.from(context),
            container,
            true
        ).also {
            unitPickerBinding = it
        }

        binding.unitList.init(getPairs(units), checkSelectionCallback)
        // The row for the unit currently defined for this measure type is checked in advance.
        binding.unitList.check(UnitEnum.getDefinedUnit(measureType).configName)
        binding.moreUnits.setOnClickListener { onMoreUnitsClicked() }
    }

    internal fun updateUnitPicker() {
        activity?.runOnUiThread {
            if (context == null)
                return@runOnUiThread

            val list = mutableListOf<UnitEnum>()
            var measureType = viewModel.lastMeasureType

            // Adds the units of each distinct measure type among the connected devices.
            // measureType ends up as the last distinct type, and that type decides the checked
            // row. For example, a refractometer and a densitymeter listed in that order give both
            // unit sets, with the densitymeter unit checked.
            mainActivity()
                ?.bluetoothDeviceManager
                ?.connectedDevices
                ?.let { connectedDevices ->
                    connectedDevices
                        .mapNotNull { bledevice -> bledevice.measureType }
                        .distinct()
                        .forEach { distinctMeasureType ->
                            measureType = distinctMeasureType
                            list.addAll(UnitEnum.unitsByMeasureType(measureType))
                        }
                }

            // With no connected device reporting a type, the picker falls back to the last measure
            // type.
            if (list.isEmpty()) {
                measureType = viewModel.lastMeasureType
                list.addAll(UnitEnum.unitsByMeasureType(measureType))
            }

            setupUnitPicker(
                units = list.sortByFullText().toMutableList(),
                measureType
            )
        }
    }

    /**
     * The first value of each pair is the full display text; the second is the configName that
     * checkSelectionCallback stores.
     */
    private fun getPairs(units: List<UnitEnum>): List<Pair<String, String>> {
        return units.map {
            Pair(
                MeasureUnitsFactory.getMeasurementUnit(it).fullMeasurementUnitText(requireContext()),
                it.configName
            )
        }
    }

    private fun onMoreUnitsClicked() {
        // The sheet is closed before the promotion screen is pushed.
        hideUnitPicker()

        val appsPromotionFragment = AppsPromotionFragment()
        mainActivity()?.addFragment(appsPromotionFragment)
    }

    private fun showUnitPicker() {
        // The sheet opens half expanded and scrolled to the top, but only when it is not already
        // open, so an open sheet keeps its scroll position.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED &&
            bottomSheetBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

            unitPickerBinding?.scrollContainer?.scrollTo(0, 0)
        }
    }

    private fun hideUnitPicker() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun handleSaveReturn(result: Resource<Project>) {
        // The project chooser is created on every call but shown only for PickProjectError.
        val chooseProjectFragment =
            ChooseProjectFragment.newInstance(viewModel.lastMeasureType, chooseProjectCallback)

        when (result.status) {
            // The project name may be null, in which case it is formatted into the message as it
            // stands.
            Resource.Status.SUCCESS -> {
                val projectName = result.data?.name
                addPopup(getString(R.string.saved_to, projectName))
                HapticEvent.post()
            }

            // Each known error type maps to one reaction: pick a project, warn about wrong values,
            // or possibly ask for a rating. Other throwables are ignored.
            Resource.Status.ERROR -> when (result.throwable) {
                is PickProjectError -> mainActivity()?.addOverlayFragment(chooseProjectFragment)
                is StartAnotherMeasurement -> {
                    addPopup(
                        getString(R.string.home_view_save_wrong_values)
                    )
                }
                is ShowRating -> handleInAppRating()
            }

            else -> {
                // Other states need no handling
            }
        }
    }

    companion object {
        /**
         * Durations and delays in milliseconds for the connect-ring animation.
         */
        private val ANIM_NONE = 0L
        private val ANIM_FAST = 1200L

        /**
         * Destructured in startAnimatingConnectImage into scale, alpha, duration and delay for one
         * animation phase.
         */
        private data class AnimationParams(
            val scale: Float,
            val alpha: Float,
            val duration: Long,
            val delay: Long
        )
    }
}
