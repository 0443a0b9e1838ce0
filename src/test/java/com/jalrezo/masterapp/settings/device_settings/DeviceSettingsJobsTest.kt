/*
 * Drives each device settings job through a Robolectric-built MainActivity with a device from
 * StandInDevices connected, asserting what the device reports back and what screens, toasts and
 * dialogs show. Two system properties steer the replacements: masterapp.device.sample sets the
 * reading as a value and a temperature separated by a comma, with NaN used where a test needs no
 * usable part, and masterapp.stubs.dir points the Firestore and Storage replacements at this
 * test's TemporaryFolder. Both are cleared after every test. start() connects the device,
 * openDeviceSettings() walks to its settings screen, and later steps advance the main looper's
 * clock by whole seconds, so timeouts are checked by how many seconds are idled. Text helpers read
 * views depth-first, and tapText() climbs to the nearest clickable ancestor, so tests address rows
 * by their labels.
 */
package com.jalrezo.masterapp.settings.device_settings

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseActionSheetFragment
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants
import com.jalrezo.masterapp.bluetooth.services.DfuService
import com.jalrezo.masterapp.error_codes.ED1ErrorCodes
import com.jalrezo.masterapp.error_codes.ED2ErrorCodes
import com.jalrezo.masterapp.error_codes.SmartRefErrorCodes
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.settings.device_settings.adjustment.views.ZeroAdjustmentEasyDensFragment
import com.jalrezo.masterapp.settings.device_settings.change_led.views.ChangeLedFragment
import com.jalrezo.masterapp.settings.device_settings.change_name.views.ChangeNameFragment
import com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.views.ChangeStandByTimeFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.ForceEasyDeviceUpdateFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.UpdateDeviceFragment
import com.jalrezo.masterapp.settings.device_settings.views.EasyDens1SettingsFragment
import com.jalrezo.masterapp.settings.device_settings.views.EasyDeviceSettingsFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.stubs.devices.EasyDens1StandIn
import com.jalrezo.masterapp.stubs.devices.EasyDens2StandIn
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.stubs.devices.StandInDevice
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Each device settings job from Settings → "Adjustment and settings" (and the zero
 * adjustment from the Measurement tab's menu) with the stand-in devices, and the error paths the
 * jobs rest on. Samples are set through masterapp.device.sample, catalogs through the Firestore and
 * Storage replacements in a temporary folder.
 */
@RunWith(NativeAwareRunner::class)
class DeviceSettingsJobsTest {
    /**
     * The controller is kept, not just the activity, so a test can pause and resume it; activity
     * reads the same instance each time.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /**
     * A fresh folder per test, so catalog files written by one test are gone in the next.
     */
    @get:Rule
    val stubsDir = TemporaryFolder()

    /**
     * Runs after each test so neither property leaks into the next test in the same JVM.
     */
    @After
    fun clearSettings() = listOf("masterapp.device.sample", "masterapp.stubs.dir").forEach { System.clearProperty(it) }

    /**
     * Advances the main looper's clock by whole seconds, one by default, running every task that
     * falls due; timers inside the app fire only through this.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Steps 100 ms at a time only while the loading overlay is visible, for at most maxSeconds ×
     * 10 steps, so 20 gives 20 s. Once loading ends the remaining rounds do nothing, and it
     * returns without failing if loading never ends.
     */
    private fun idleWhileLoading(maxSeconds: Int = 20) {
        repeat(maxSeconds * 10) { if (loading()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun sample(value: String) = System.setProperty("masterapp.device.sample", value)

    /** Starts the app with the device in range and connects it (an EasyDens 1 reports its serial after 5.5 s). */
    private fun start(device: StandInDevice) {
        // Set before the activity exists so catalog reads already see the temporary folder.
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
        StandInDevices.install(device)
        SharedPreferencesUtil.isFirstAppStart = false
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // One scan connects the installed device; idling 7 s leaves 1.5 s beyond the 5.5 s an
        // EasyDens 1 needs.
        activity.bluetoothDeviceManager.singleScan()
        idle(7)
    }

    /**
     * Returns whatever fragment is current; callers cast it to the settings type their device
     * opens, EasyDens1SettingsFragment or EasyDeviceSettingsFragment.
     */
    private fun openDeviceSettings(device: StandInDevice): BaseFragment<*, *> {
        start(device)
        tab(R.id.layout_bottom_navigation_settings_iv)
        (shown() as SettingsFragment).binding.adjustmentAndSettingsButton.tap()
        return shown()
    }

    private fun tab(icon: Int) = (activity.findViewById<View>(icon).parent as View).tap()
    private fun shown() = activity.getCurrentShownFragment()!!
    /**
     * The first connected device; throws IndexOutOfBoundsException when none is connected.
     */
    private fun device() = activity.bluetoothDeviceManager.connectedDevices[0]
    private fun string(id: Int, vararg args: Any?) = activity.getString(id, *args)
    private fun loading() = activity.findViewById<View>(R.id.activity_main_overlay_loading_view).visibility == View.VISIBLE
    /**
     * Texts from both the sticky and the non-sticky toast containers, hidden or not.
     */
    private fun popups() = listOf(R.id.activity_main_sticky_toast_container, R.id.activity_main_non_sticky_toast_container)
        .flatMap { activity.findViewById<View>(it).texts() }
    /**
     * Only the latest dialog counts, and only while it is still showing; otherwise the list is
     * empty.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts() ?: emptyList()
    /**
     * Skips any subtree that is not shown, so texts of hidden rows do not count.
     */
    private fun screenTexts() = shown().requireView().texts(visibleOnly = true)

    private fun View.tap() { performClick(); idle() }

    /** A finger's tap, which a disabled view ignores. */
    private fun View.touch() {
        // Down and up at (1, 1), 50 ms apart, so the view sees a short press inside its bounds;
        // performClick() would call the listener even on a disabled view.
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * The visibility check comes first, so a hidden ViewGroup is never descended.
     */
    private fun View.texts(visibleOnly: Boolean = false): List<String> = when {
        visibleOnly && !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(visibleOnly) }
        else -> emptyList()
    }

    /**
     * Depth-first; returns the first TextView whose whole text equals text, or null when none
     * does.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    /** Taps the row or button showing the text. */
    private fun tapText(text: String, root: View = shown().requireView()) {
        // A label that is not found, or no click listener up to the root, both end in an
        // exception, so a wrong label fails the test here.
        var view: View = root.find(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.tap()
    }

    /** Taps the dialog's positive button; the device's answer is awaited only with idleAfter. */
    private fun confirm(idleAfter: Boolean = true) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the click posted without moving the clock; the optional idle then gives the
        // device one second to answer.
        shadowOf(Looper.getMainLooper()).idle()
        if (idleAfter) idle()
    }

    private fun reconnect() = with(activity.bluetoothDeviceManager) {
        // Disconnecting and scanning again gives a fresh connection, so values read from the
        // returned device after the 3 s idle are those reported on reconnecting.
        disconnect(connectedDevices[0])
        singleScan()
        idle(3)
        connectedDevices[0]
    }

    @Test
    fun changeNameSavesTheNewNameAndRefusesOver30Characters() {
        val settings = openDeviceSettings(EasyDens1StandIn()) as EasyDens1SettingsFragment
        tapText("Device name")
        val changeName = shown() as ChangeNameFragment
        val field = changeName.requireView().findViewById<EditText>(R.id.custom_view_custom_form_element_button_first_tv)

        // 31 characters, one over the limit, sets inputTooLong, and tapping save leaves the same
        // fragment on screen.
        field.setText("x".repeat(31))
        idle()
        assertTrue(changeName.viewModel.inputTooLong.get())
        changeName.saveButton!!.tap()
        assertTrue(shown() === changeName)

        field.setText("")
        idle()
        // An empty name is refused by the button itself: touch() goes through the enabled check,
        // and the screen stays.
        changeName.saveButton!!.touch()
        assertTrue(shown() === changeName)

        field.setText("Cellar meter")
        idle()
        changeName.saveButton!!.tap()
        assertTrue(shown() === settings)
        assertTrue(screenTexts().contains("Cellar meter"))
        // The new name shows on the settings screen and is still reported after a reconnect.
        assertEquals("Cellar meter", reconnect().getDeviceName(activity))
    }

    private fun standByTimeAndLedAreSentShownAndKept(device: StandInDevice) {
        val settings = openDeviceSettings(device)
        // Before any change the screen shows 5 minutes and Medium.
        assertTrue(screenTexts().containsAll(listOf("5 minutes", "Medium")))
        tapText("Stand-by time")
        assertTrue(shown() is ChangeStandByTimeFragment)
        // Choosing an option returns to the settings screen with no separate save.
        tapText("1 minute")
        assertTrue(shown() === settings)
        tapText("LED brightness")
        // A round trip through the Measurement tab brings back ChangeLedFragment, so the Settings
        // tab keeps its own fragment stack.
        tab(R.id.layout_bottom_navigation_measurement_iv)
        tab(R.id.layout_bottom_navigation_settings_iv)
        assertTrue(shown() is ChangeLedFragment)
        tapText("High")
        assertTrue(shown() === settings)
        assertTrue(screenTexts().containsAll(listOf("1 minute", "High")))

        val information = reconnect().deviceInformation
        // After reconnecting, "1 minute" reads back as 60 and "High" as 99.
        assertEquals(60 to 99, information.standByTime to information.ledIntensity)
        information.standByTime = 90
        // Whereas 60 showed as "1 minute", 90 comes out as "90 seconds".
        assertEquals("90 seconds", information.standByTimeString(activity))
    }

    @Test
    fun standByTimeAndLedOfEasyDens2() = standByTimeAndLedAreSentShownAndKept(EasyDens2StandIn())

    @Test
    fun standByTimeAndLedOfSmartRef() = standByTimeAndLedAreSentShownAndKept(SmartRefStandIn())

    @Test
    fun deviceInformationShowsWhatTheDeviceReports() {
        openDeviceSettings(SmartRefStandIn())
        // A value the SmartRefStandIn reports, shown on the settings screen itself; the
        // information page lists the rest.
        assertTrue(screenTexts().contains("80 %"))
        tapText("Device information")
        assertTrue(screenTexts().containsAll(listOf("SR100001", "B0100001", "1.2.0", "1.5.0", "SmartRef")))
    }

    @Test
    fun easyDensZeroAdjustmentWritesTheOffsetItsReadingsNeed() {
        sample("0.99900,20.0")
        val settings = openDeviceSettings(EasyDens2StandIn())
        tapText("Zero adjustment")
        controller.pause().resume()
        (shown() as ZeroAdjustmentEasyDensFragment).binding.startAdjustmentButton.tap()
        confirm()
        // Right after confirming, the loading overlay is up and navigation is blocked.
        assertTrue(loading() && !activity.getNavigationPossible())

        idleWhileLoading()
        assertTrue(popups().contains(string(R.string.adjustment_alert_successful_message, "EasyDens 2")))
        assertTrue(shown() === settings)
        device().getZeroAdjustment()
        idle()
        // The stored offset is water's density at 20.0 minus the 0.999 reading, read back from the
        // device to within 1e-5.
        assertEquals(CalculatorWrapper.densityOfWater(20.0) - 0.999, device().zeroAdjustmentData[0], 1e-5)

        // a later measurement of another sample leaves the adjusted offset alone
        val offset = device().zeroAdjustmentData[0]
        sample("1.00300,20.0")
        tab(R.id.layout_bottom_navigation_measurement_iv)
        (shown() as MeasurementFragment).binding.fragmentMeasurementStartView.view.tap()
        // Ten seconds for the 1.003 measurement to finish before the offset is read back again.
        idle(10)
        device().getZeroAdjustment()
        idle()
        assertEquals(offset, device().zeroAdjustmentData[0], 1e-9)
    }

    @Test
    fun easyDensZeroAdjustmentTimesOutAfter60SecondsAndRefusesOutOfTolerance() {
        sample("NaN,20.0")
        openDeviceSettings(EasyDens2StandIn())
        tapText("Zero adjustment")
        val adjustment = shown() as ZeroAdjustmentEasyDensFragment
        adjustment.binding.startAdjustmentButton.tap()
        confirm()
        // With a NaN reading the adjustment never completes: still loading at 58 s, gone by 60 s
        // with the timed-out message.
        idle(58)
        assertTrue(loading())
        idle(2)
        assertFalse(loading())
        assertTrue(popups().contains(ED2ErrorCodes.ZeroAdjustment.timedOut.getMessage()))

        // A 1.01 reading gives an offset beyond the allowed difference, and the adjustment screen
        // stays for another try.
        sample("1.01,20.0")
        adjustment.binding.startAdjustmentButton.tap()
        confirm()
        idleWhileLoading()
        assertTrue(popups().contains(ED2ErrorCodes.ZeroAdjustment.offsetDifferenceOutOfLimit.getMessage()))
        assertTrue(shown() === adjustment)
    }

    @Test
    fun smartRefZeroAdjustmentRunsInlineAndWritesTheOffset() {
        sample("1.33350,20.0")
        val settings = openDeviceSettings(SmartRefStandIn()) as EasyDeviceSettingsFragment
        tapText("Zero adjustment")
        // The SmartRef adjustment has no screen of its own: the tap opens the confirmation on the
        // settings screen, and confirming without idling lets loading be checked before any time
        // passes.
        confirm(idleAfter = false)
        assertTrue(loading() && !activity.getNavigationPossible())

        idleWhileLoading()
        assertTrue(popups().contains(string(R.string.adjustment_alert_successful_message, "SmartRef")))
        assertTrue(shown() === settings)
        device().getZeroAdjustment()
        idle()
        // The offset is the refractive index expected at 20.0 minus the 1.3335 reading, to within
        // 1e-5.
        assertEquals(CalculatorWrapper.refractiveIndexAtTemperature(20.0) - 1.3335, device().zeroAdjustmentData[0], 1e-5)
    }

    @Test
    fun smartRefZeroAdjustmentFailsWhenTheDeviceIsBusyAndTimesOut() {
        sample("1.33350,20.0")
        openDeviceSettings(SmartRefStandIn())
        tapText("Zero adjustment")
        confirm(idleAfter = false)
        // Raised while the adjustment waits, before any time has passed.
        device().triggerError(BluetoothConstants.SmartRef.DCP.DEVICE_ERROR_BUSY)
        idleWhileLoading()
        assertTrue(popups().contains(SmartRefErrorCodes.ZeroAdjustment.errorDuringAdjustment.getMessage()))
        // Lets 31 s pass before the second attempt, longer than the 30 s timeout checked below.
        idle(31)

        sample("1.33350,NaN")
        tapText("Zero adjustment")
        confirm()
        // With a NaN temperature the SmartRef attempt is still loading at 28 s and times out at 30
        // s, half the EasyDens limit of 60 s.
        idle(28)
        assertTrue(loading())
        idle(2)
        assertFalse(loading())
        assertTrue(popups().contains(SmartRefErrorCodes.ZeroAdjustment.timedOut.getMessage()))
    }

    @Test
    fun zeroAdjustmentFromTheMeasurementMenuOffersRetryAfterAFailure() {
        sample("1.01,20.0")
        start(EasyDens1StandIn())
        (shown() as MeasurementFragment).binding.fragmentMeasurementMoreButton.tap()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The popup's content view is either the list itself or a container whose list is found as
        // the zero adjustment entry's parent; position 0 is then clicked.
        val list = (menu as? ListView ?: menu.find(string(R.string.zero_adjustment))!!.parent) as ListView
        list.performItemClick(null, 0, 0)
        idle()
        confirm(idleAfter = false)
        assertTrue(loading())

        idleWhileLoading()
        // The failure dialog shows its title and the EasyDens 1 failure message; with the sample
        // fixed, retry inside that dialog asks for confirmation again.
        assertTrue(dialogTexts().containsAll(listOf(string(R.string.adjustment_alert_fail_title), ED1ErrorCodes.ZeroAdjustment.failed.getMessage())))
        sample("0.99900,20.0")
        tapText(string(R.string.retry), ShadowDialog.getLatestDialog().window!!.decorView)
        confirm(idleAfter = false)
        idleWhileLoading()
        assertTrue(popups().contains(string(R.string.adjustment_alert_successful_message, "EasyDens 1")))
    }

    private fun diagnose(): List<String> {
        tapText("Device diagnosis")
        tapText(string(R.string.layout_label_diagnosis_start))
        // 31 s of looper time for the diagnosis to finish; texts are read before navigating back,
        // so the next call starts from the settings screen.
        idle(31)
        return screenTexts().also { activity.navigateBack(); idle() }
    }

    @Test
    fun diagnosisOfWaterFindsTheDevicePerfect() {
        openDeviceSettings(EasyDens2StandIn())
        // With no sample property set, the device's reading passes the diagnosis.
        assertTrue(diagnose().contains(string(R.string.layout_label_diagnosis_successful)))
    }

    @Test
    fun diagnosisAsksForAdjustmentWhenValuesAreOffAndForSupportWithoutValues() {
        sample("0.99900,20.0")
        openDeviceSettings(EasyDens2StandIn())
        // A 0.999 reading is off enough to ask for an adjustment, while NaN gives no value and
        // points to support.
        assertTrue(diagnose().containsAll(listOf(string(R.string.layout_label_diagnosis_values_off), string(R.string.layout_label_start_adjustment))))
        sample("NaN,20.0")
        assertTrue(diagnose().contains(string(R.string.layout_label_diagnosis_contact_support)))
    }

    @Test
    fun factoryResetShowsTheDevicesAnswer() {
        openDeviceSettings(EasyDens2StandIn())
        tapText("Reset device")
        confirm()
        // The device's answer arrives within confirm's one second and is shown as a dialog.
        assertTrue(dialogTexts().contains(string(R.string.easydens_interaction_reset_success_alert_title)))
    }

    @Test
    fun disconnectResetsTheSettingsStackAndTheDeviceSheetForgetsTheDevice() {
        openDeviceSettings(EasyDens2StandIn())
        tapText("Disconnect")
        assertTrue(activity.bluetoothDeviceManager.connectedDevices.isEmpty())
        // Disconnecting pops the settings stack down to SettingsFragment alone.
        assertEquals(1, activity.getSettingsFragmentStack().size)
        assertTrue(shown() is SettingsFragment)

        // A fresh scan connects the device again, so the device sheet has one to forget.
        activity.bluetoothDeviceManager.singleScan()
        idle(3)
        (shown() as SettingsFragment).binding.devicesButton.tap()
        // The sheet is a BaseActionSheetFragment in the support fragment manager, not on the tab's
        // stack; single() requires exactly one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseActionSheetFragment>().single()
        tapText(string(R.string.forget_this_device), sheet.requireView())
        assertTrue(activity.bluetoothDeviceManager.connectedDevices.isEmpty())
        assertFalse((shown() as SettingsFragment).viewModel.deviceConnected.get())
    }

    /** One catalog document for the device type, its file in Storage as gs://fw/<version>.zip. */
    private fun catalog(path: String, vararg fields: Pair<String, Any>) {
        // Set here too because catalog() runs before start() in some tests. Whatever fields are
        // passed, only storage/fw/2.4.0.zip is written, so a URL naming another file finds
        // nothing.
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
        FirebaseFirestore.getInstance().collection(path).add(mapOf(*fields))
        File(stubsDir.root, "storage/fw/2.4.0.zip").apply { parentFile!!.mkdirs(); writeText("firmware 2.4.0") }
    }

    /**
     * The next started service must be DfuService, aimed at the connected device's address, with a
     * file whose text matches, so the downloaded bytes are the ones handed over.
     */
    private fun dfuStartedWith(file: String) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DfuService::class.java.name, intent.component!!.className)
        assertEquals(device().bluetoothDevice.address, intent.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        assertEquals(file, File(intent.getParcelableExtra<Uri>(DfuBaseService.EXTRA_FILE_URI)!!.path!!).readText())
    }

    @Test
    fun firmwareUpdateInstallsTheNewerSoftwareThroughDfu() {
        catalog(
            "easydens2-firmware-versions", "software_version" to "2.4.0", "software_file_url" to "gs://fw/2.4.0.zip",
            "min_android_versions" to mapOf("masterapp" to "1.0.0"), "description_en" to "Faster", "timestamp" to Timestamp(1_700_000_000, 0)
        )
        openDeviceSettings(EasyDens2StandIn())
        tapText("Update EasyDens 2")
        // 2.4.0 is newer than what the device reports, so once loading has finished the screen
        // lists the version and the English description.
        assertTrue(screenTexts().containsAll(listOf("Software 2.4.0", "Faster")))
        assertFalse((shown() as UpdateDeviceFragment).viewModel.loading.get())
        tapText(string(R.string.layout_label_install))
        confirm()
        dfuStartedWith("firmware 2.4.0")
    }

    @Test
    fun updateScreenShowsNewestAppTooOldOrCouldNotLoadAndAMissingFileFails() {
        val settings = openDeviceSettings(SmartRefStandIn()) as EasyDeviceSettingsFragment
        // Returns to the settings screen if an earlier call left the update screen open, then
        // reopens it so each catalog state is loaded fresh.
        fun update(): List<String> {
            if (shown() !== settings) activity.navigateBack()
            settings.binding.updateButton.tap()
            assertTrue(shown() is UpdateDeviceFragment)
            return screenTexts()
        }
        assertTrue(update().contains(string(R.string.update_already_newest_version, "SmartRef")))

        val collection = "smartref-firmware-versions"
        // A document file holding only "{" cannot be parsed, so loading the catalog fails; it is
        // deleted before the next case.
        File(stubsDir.root, "firestore/$collection/broken.json").apply { parentFile!!.mkdirs(); writeText("{") }
        assertTrue(update().contains(string(R.string.layout_label_update_could_not_load)))
        File(stubsDir.root, "firestore/$collection/broken.json").delete()

        // This document requires masterapp 2.0.0, above the running app, so the screen reports the
        // app as too old.
        catalog(collection, "software_version" to "1.6.0", "software_file_url" to "gs://fw/missing.zip", "min_android_versions" to mapOf("masterapp" to "2.0.0"))
        assertTrue(update().contains(string(R.string.update_new_update_but_low_app_version, "SmartRef")))

        // Deleting the folder drops the previous document before one the app meets is added; its
        // missing.zip was never written, so install ends in the download-failed dialog with no
        // loading overlay left.
        File(stubsDir.root, "firestore/$collection").deleteRecursively()
        catalog(collection, "software_version" to "1.6.0", "software_file_url" to "gs://fw/missing.zip", "min_android_versions" to mapOf("masterapp" to "1.0.0"))
        assertTrue(update().contains("Software 1.6.0"))
        tapText(string(R.string.layout_label_install))
        confirm()
        assertTrue(dialogTexts().contains(string(R.string.update_download_failed_alert_title)))
        assertFalse(loading())
    }

    @Test
    fun forcedUpdateOfAnOutdatedEasyDensStartsDfuWithTheDownloadedFile() {
        catalog(
            "easydens2-firmware-versions", "software_version" to "3.0.0", "software_file_url" to "gs://fw/2.4.0.zip",
            "min_android_versions" to mapOf("masterapp" to "1.0.0")
        )
        // With a 3.0.0 catalog entry the device counts as outdated and the forced update overlay
        // shows on start; the file comes from the 2.4.0.zip URL.
        start(EasyDens2StandIn())
        (activity.getCurrentShownOverlayFragment() as ForceEasyDeviceUpdateFragment).binding.startUpdateButton.tap()
        dfuStartedWith("firmware 2.4.0")
    }
}
