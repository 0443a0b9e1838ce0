/*
 * Walks the Measurement tab's jobs end to end through MainActivity: connecting, quick and
 * continuous measurements, the unit picker, range and device warnings, saving, the rating prompt,
 * battery alerts and forced updates. The devices in range come from StandInDevices, and their
 * readings, battery and data folder come from masterapp.* system properties, which are set before
 * start and cleared after each test. The helpers advance the main looper by fixed amounts of
 * virtual time, or poll it until a view-model flag flips. They read what a user would see: visible
 * texts in the popup containers, the result views and the top bottom sheet. Each step follows from
 * the one before, so connect must come before measure, and measure before save.
 */
package com.jalrezo.masterapp.measurement

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestore
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetFragment
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.ForceEasyDeviceUpdateFragment
import com.jalrezo.masterapp.settings.measurement_unit.more_units.views.AppsPromotionFragment
import com.jalrezo.masterapp.stubs.devices.EasyDens1StandIn
import com.jalrezo.masterapp.stubs.devices.EasyDens2StandIn
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.stubs.devices.StandInDevice
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.VersionsUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The Measurement tab's jobs through MainActivity, with stand-in devices in range whose sample is
 * set through the system property masterapp.device.sample ("value,temperature °C").
 */
@RunWith(NativeAwareRunner::class)
class MeasurementJobsTest {
    private lateinit var activity: MainActivity
    /**
     * Read afresh on each access from the first entry of the measurement stack.
     */
    private val fragment get() = activity.measurementFragmentStack.first() as MeasurementFragment
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Runs before every test, so continuous measurement is off unless a test turns it on itself.
     */
    @Before
    fun quickMode() {
        SharedPreferencesUtil.isFirstAppStart = false
        SharedPreferencesUtil.continuousMeasurementEnabled = false
    }

    @get:Rule
    val stubsDir = TemporaryFolder()

    @After
    fun clearSettings() {
        // Clears all three properties this class sets, so no sample, battery or folder carries
        // over to the next test.
        listOf("device.sample", "device.battery", "stubs.dir").forEach { System.clearProperty("masterapp.$it") }
    }

    private fun start(sample: String, vararg devices: StandInDevice) {
        // The sample is set before the devices are installed and the activity is built, so the
        // first reading uses it. Passing no devices leaves none in range.
        System.setProperty("masterapp.device.sample", sample)
        StandInDevices.install(*devices)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
    }

    /**
     * Advances the main looper's clock by this many seconds of virtual time.
     */
    private fun idle(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper while the line view's animation threads run, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 60 s of real time. Each round advances the looper 50 ms and sleeps 5 ms,
        // so threads outside the looper can make progress.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun connect() {
        fragment.binding.fragmentMeasurementInitialHomeView.connectButton.performClick()
        // Five seconds of looper time is what the tests allow for the scan and the connection to
        // finish.
        idle(5)
    }

    private fun measure() {
        fragment.binding.fragmentMeasurementStartView.view.performClick()
        // The save-and-restart section appears once a result is ready, and the extra second lets
        // the result views update.
        waitFor { fragment.viewModel.showSaveToBatchAndRestartSection.get() }
        idle(1)
    }

    private fun value() = activity.findViewById<TextView>(R.id.layout_measurement_result_view_value_tv).text.toString()
    /**
     * Throws NumberFormatException when the placeholder is shown, so the placeholder checks read
     * value() instead.
     */
    private fun shownValue() = value().toDouble()
    private fun temperature() = fragment.binding.fragmentMeasurementResultView.layoutMeasurementResultViewTempTv.text.toString()

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Only visible, non-blank TextViews are collected, depth-first, into out.
        if (view.isShown && view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Sticky texts come first, then non-sticky ones.
     */
    private fun popups() = texts(activity.findViewById(R.id.activity_main_sticky_toast_container)) +
        texts(activity.findViewById(R.id.activity_main_non_sticky_toast_container))

    /**
     * Returns the first TextView whose text matches exactly, depth-first; visibility isn't
     * checked, and null means no match.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] as a user would: the nearest view that takes clicks. */
    private fun tap(text: String, root: View = activity.window.decorView) {
        // Fails with a message when no view shows the text. If no ancestor takes clicks, the
        // view!! below throws instead.
        var view: View? = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle(1)
    }

    private fun tapTab(id: Int) {
        (activity.findViewById<View>(id).parent as View).performClick()
        idle(1)
    }

    /** Texts of the info/warning/error sheet on top. */
    private fun sheet() = texts(activity.supportFragmentManager.fragments.filterIsInstance<InfoBottomSheetFragment>().last().requireView())

    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    // Job 1: connect

    @Test
    fun connectButtonConnectsTheDeviceInRange() {
        start("0.99820,20.0", EasyDens2StandIn())
        // Before connecting, the initial home view is what's shown.
        assertTrue(fragment.viewModel.showInitialHomeScreenView.get())

        connect()

        assertEquals(1, activity.bluetoothDeviceManager.connectedDevices.size)
        assertTrue(fragment.viewModel.deviceReady.get())
        assertFalse(fragment.viewModel.showInitialHomeScreenView.get())
        // A successful connect records that the user was connected once, and the next test relies
        // on this flag.
        assertTrue(SharedPreferencesUtil.userWasConnectedOnce)
    }

    @Test
    fun startReconnectsAfterADeviceWasOnceConnected() {
        // With this flag set before start, the app connects on its own, with no button tap.
        SharedPreferencesUtil.userWasConnectedOnce = true
        start("0.99820,20.0", SmartRefStandIn())
        idle(5)

        assertEquals(1, activity.bluetoothDeviceManager.connectedDevices.size)
        assertTrue(fragment.viewModel.deviceReady.get())
    }

    @Test
    fun noDeviceInRangeShowsCouldNotFindDevice() {
        start("0.99820,20.0")
        // Robolectric runs the connect image's pulse frame by frame, advancing its clock until
        // the scan has stopped
        fragment.binding.fragmentMeasurementStartView.view.performClick()
        idle(1)

        // Exactly one popup is expected, and after the failed scan the initial home view is back.
        assertEquals(listOf(string(R.string.could_not_find_device)), popups())
        assertTrue(fragment.viewModel.showInitialHomeScreenView.get())
    }

    @Test
    fun bluetoothPermissionAndEnablingAreAskedBeforeTheScan() {
        start("0.99820,20.0", EasyDens2StandIn())
        val application = RuntimeEnvironment.getApplication()
        // Both permissions are denied after startup, so the connect tap must ask for them instead
        // of scanning.
        shadowOf(application).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        connect()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
        assertTrue(activity.bluetoothDeviceManager.connectedDevices.isEmpty())

        shadowOf(application).grantPermissions(*request.requestedPermissions)
        val adapter = application.getSystemService(BluetoothManager::class.java).adapter
        // The adapter is off when the permission result arrives, so the app must then ask to
        // enable Bluetooth.
        shadowOf(adapter).setEnabled(false)
        // Robolectric doesn't deliver the permission result itself, so the test calls the callback
        // with both permissions granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)

        shadowOf(adapter).setEnabled(true)
        // The enable request only succeeds once the adapter is on and RESULT_OK comes back; after
        // that the scan connects.
        shadowOf(activity).receiveResult(enable.intent, android.app.Activity.RESULT_OK, null)
        idle(5)
        assertEquals(1, activity.bluetoothDeviceManager.connectedDevices.size)
    }

    // Job 2: quick measurement

    @Test
    fun quickMeasurementEasyDens2InPlato() {
        // density 1.0480 g/cm³ at 20 °C is SG 20/20 1.0499 (water 0.99820), 12.4 °P
        UnitEnum.setDefinedUnit(UnitEnum.plato.configName)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()

        measure()

        // The shown value is compared within 0.1 °P, and the temperature text with one decimal.
        assertEquals(12.4, shownValue(), 0.1)
        assertEquals("20.0", temperature())
        assertTrue(fragment.binding.saveButton.isShown)
        assertTrue(fragment.binding.restartButton.isShown)
    }

    @Test
    fun quickMeasurementEasyDens1InSpecificGravity() {
        start("1.0480,20.0", EasyDens1StandIn())
        connect()

        measure()

        // 1.0480 / 0.99820 ≈ 1.0499, which must show as about 1.050 within 0.0005.
        assertEquals(1.050, shownValue(), 0.0005)
        assertEquals("20.0", temperature())
    }

    @Test
    fun quickMeasurementSmartRefInBrix() {
        // nD 1.3330 at 20 °C is about 0 °Brix (water 1.33299)
        start("1.3330,20.0", SmartRefStandIn())

        measure() // Start with nothing connected scans, connects, then measures

        assertEquals(0.0, shownValue(), 0.1)
        assertEquals("20.0", temperature())
        assertTrue(fragment.binding.saveButton.isShown)
    }

    // Job 3: continuous measurement

    @Test
    fun continuousMeasurementFollowsTheDeviceUntilStop() {
        // Overrides the value quickMode set before this test.
        SharedPreferencesUtil.continuousMeasurementEnabled = true
        UnitEnum.setDefinedUnit(UnitEnum.plato.configName)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()
        assertEquals(12.4, shownValue(), 0.1)
        // In continuous mode the restart button reads as a stop button while measuring.
        assertEquals(string(R.string.home_stop_measurement), fragment.binding.restartButton.text.toString())

        // A new sample of 1.0200 must show as about 5.4 °P within one second, with no new tap.
        System.setProperty("masterapp.device.sample", "1.0200,20.0")
        idle(1)
        assertEquals(5.4, shownValue(), 0.1)

        // After stop, a changed sample must not change the shown 5.4, and the button reads restart
        // again.
        fragment.binding.restartButton.performClick()
        idle(1)
        System.setProperty("masterapp.device.sample", "1.0480,20.0")
        idle(2)
        assertEquals(5.4, shownValue(), 0.1)
        assertEquals(string(R.string.home_restart), fragment.binding.restartButton.text.toString())
    }

    // Job 4: unit picker

    @Test
    fun tappingTheResultShowsTheDeviceUnitsAndRendersTheReadingInTheChosenOne() {
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()
        assertEquals(1.050, shownValue(), 0.0005)

        fragment.binding.fragmentMeasurementResultView.relativeLayout.performClick()
        idle(1)
        val picker = activity.findViewById<ViewGroup>(R.id.activity_main_unit_picker_container)
        // The picker opens half expanded and lists only units for the connected density meter, so
        // Plato is listed and refractive index isn't.
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.from(picker).state)
        val shown = texts(picker)
        assertTrue(shown.contains("Plato"))
        assertFalse(shown.contains("Refractive index"))

        // Picking Plato shows 1.0480 as about 12.4 °P and stores Plato as the unit for
        // densitymeter readings.
        tap("Plato", picker)
        assertEquals(12.4, shownValue(), 0.1)
        assertEquals(UnitEnum.plato, UnitEnum.getDefinedUnit(MeasureType.densitymeter))

        fragment.binding.fragmentMeasurementResultView.relativeLayout.performClick()
        idle(1)
        // The more-units entry leaves the picker for the apps promotion screen.
        tap(string(R.string.more_units), picker)
        assertTrue(activity.getCurrentShownFragment() is AppsPromotionFragment)
    }

    // Job 5: range warnings, device warnings and errors

    @Test
    fun valueAndTemperatureOutsideTheUnitsRangeShowPopupsWithLearnMore() {
        UnitEnum.setDefinedUnit(UnitEnum.plato.configName)
        // A density of 0.9000 is outside the Plato range, so the placeholder shows with an
        // out-of-range popup.
        start("0.9000,20.0", EasyDens2StandIn())
        connect()
        measure()
        assertEquals(UnitEnum.NO_VALID_VALUE_PLACEHOLDER, value())
        assertTrue(popups().contains(string(R.string.home_values_out_of_range)))

        // Tapping the popup opens the info sheet describing the problem.
        tap(string(R.string.home_values_out_of_range))
        assertTrue(sheet().contains(string(R.string.out_of_range_info_sheet_description)))

        // At 35 °C the temperature is out of range while the value is in range, so only the
        // temperature popup is expected.
        System.setProperty("masterapp.device.sample", "1.0480,35.0")
        measure()
        assertTrue(popups().contains(string(R.string.home_temperature_out_of_range)))
        assertFalse(popups().contains(string(R.string.home_values_out_of_range)))
    }

    @Test
    fun unitTheDeviceCannotComputeShowsIncompatibleUnit() {
        // A refractive-index unit is stored as the density unit, which an EasyDens 2 can't
        // compute.
        SharedPreferencesUtil.setDensityDefinedUnit(UnitEnum.brixByND.configName)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()

        assertEquals(UnitEnum.NO_VALID_VALUE_PLACEHOLDER, value())
        assertTrue(popups().contains(string(R.string.unit_incompatible)))
    }

    @Test
    fun smartRefWarningAndErrorShowPopupsWithInfoSheets() {
        start("1.3330,20.0", SmartRefStandIn())
        connect()
        val device = activity.bluetoothDeviceManager.connectedDevices.first()

        // Each trigger shows its own popup, and tapping the popup opens its matching info sheet.
        device.triggerWarning(SmartRef.DCP.DEVICE_WARNING_LOW_SMPL)
        idle(1)
        assertTrue(popups().contains(string(R.string.device_warning_low_smpl)))
        tap(string(R.string.device_warning_low_smpl))
        assertTrue(sheet().contains(string(R.string.low_sample_info_sheet_description)))

        device.triggerError(SmartRef.DCP.DEVICE_ERROR_AMB_LIGHT)
        idle(1)
        assertTrue(popups().contains(string(R.string.device_error_amb_light)))
        tap(string(R.string.device_error_amb_light))
        assertTrue(sheet().contains(string(R.string.ambient_light_info_sheet_description)))
    }

    // Job 6: save

    private fun project(name: String, type: MeasureType) = runBlocking {
        // The insert's Long id is narrowed to Int.
        RoomDB.Project.insert(Project(0, name, 0, 0, null, 0, 0, type)).toInt()
    }

    private fun save() {
        fragment.binding.saveButton.performClick()
        // Waits for either outcome of a save: a popup, or an overlay such as the project chooser.
        waitFor { popups().isNotEmpty() || activity.showingOverlayFragment }
    }

    @Test
    fun saveGoesToTheOneMatchingProjectElseToTheProjectChooser() {
        // The rating counts as already shown for this version, so no rating dialog interferes with
        // this test.
        SharedPreferencesUtil.setShownAppRatingForVersion(VersionsUtil.versionName)
        val id = project("Stout", MeasureType.densitymeter)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()

        save()
        assertEquals(listOf(string(R.string.saved_to, "Stout")), popups())
        idle(1)
        assertNull(ShadowDialog.getLatestDialog()) // the rating was asked for this version before
        val saved = runBlocking { RoomDB.ProjectData.getAllActiveOfProject(id) }
        // The stored density is the raw 1.0480 reading, not the value in the shown unit.
        assertEquals(1.0480, saved.single().density, 1e-4)

        project("Lager", MeasureType.densitymeter)
        // A second densitymeter project now matches, so the next save must open the project
        // chooser instead of saving directly.
        idle(4)
        save()
        assertTrue(activity.getCurrentShownOverlayFragment() is ChooseProjectFragment)
    }

    @Test
    fun afterTheDeviceIsGoneTheKeptResultCannotBeSaved() {
        project("Stout", MeasureType.densitymeter)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()

        // The devices are disconnected, and the tab round trip redraws the kept result without an
        // incompatible-unit popup.
        activity.bluetoothDeviceManager.disconnectAll()
        tapTab(R.id.layout_bottom_navigation_projects_iv)
        tapTab(R.id.layout_bottom_navigation_measurement_iv)
        assertFalse(popups().contains(string(R.string.unit_incompatible)))

        save()
        // Saving the kept result is refused with the wrong-values popup.
        assertTrue(popups().contains(string(R.string.home_view_save_wrong_values)))
    }

    private fun askedForRating(): AlertDialog {
        project("Stout", MeasureType.densitymeter)
        start("1.0480,20.0", EasyDens2StandIn())
        connect()
        measure()

        // the prompt comes after a save with a chance of 7 in 11
        for (i in 1..30) {
            // Saves up to 30 times, stopping at the first showing dialog. If the chance per save
            // is 7 in 11, the prompt is missed every time with odds of (4/11)^30, below one in
            // 10^13.
            save()
            idle(4)
            if (ShadowDialog.getLatestDialog()?.isShowing == true) break
        }
        val rating = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is identified by its title, since other alerts could also be the latest
        // dialog.
        assertTrue(texts(rating.window!!.decorView).contains(string(R.string.app_rating_custom_alert_title)))
        return rating
    }

    @Test
    fun rateNowOpensThisAppsStorePage() {
        // The positive button must start an activity whose data is this app's store page.
        askedForRating().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(1)
        assertEquals("market://details?id=com.jalrezo.reefmeister", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aSaveMayAskForARating() {
        val rating = askedForRating()
        // Declining the rating must open the feedback dialog and record the current version as the
        // one already asked.
        rating.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle(1)
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(feedback.isShowing)
        assertTrue(texts(feedback.window!!.decorView).contains(string(R.string.ask_for_feeback_alert_title)))
        assertEquals(VersionsUtil.versionName, SharedPreferencesUtil.shownAppRatingForVersion)
    }

    // Job 7: low battery and device messages

    @Test
    fun lowBatteryShowsAnAlert() {
        // A battery value of 5 is set before start, so the device reports it as soon as it
        // connects.
        System.setProperty("masterapp.device.battery", "5")
        start("1.0480,20.0", EasyDens2StandIn())
        connect()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(string(R.string.low_battery)))
    }

    @Test
    fun easyDensAMajorVersionBehindOpensTheLockedForcedUpdate() {
        // Points the Firebase data at the temporary folder, then offers firmware 3.0.0 for ED2.
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
        FirebaseFirestore.getInstance().collection(BluetoothDeviceType.ED2.getFirmwarePath())
            .add(mapOf("software_version" to "3.0.0", "software_file_url" to "gs://firmware/ed2/3.0.0.zip"))
        start("1.0480,20.0", EasyDens2StandIn()) // its software is 2.3.0
        connect()

        // The connect opens the forced update overlay, and back must leave it on top.
        assertTrue(activity.getCurrentShownOverlayFragment() is ForceEasyDeviceUpdateFragment)
        activity.onBackPressed()
        idle(1)
        assertTrue(activity.getCurrentShownOverlayFragment() is ForceEasyDeviceUpdateFragment)
    }
}
