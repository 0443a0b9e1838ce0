/*
 * Drives the hidden debug menu through a real MainActivity under NativeAwareRunner. The Settings
 * tab is tapped ten times, a password is entered and sign-in is tapped, and the menu's effects are
 * then checked in SharedPreferencesUtil, in RoomDB logs and in the Measurement tab's popups. The
 * small view helpers do all the clicking: they find views by text or hint, climb to the nearest
 * clickable ancestor, and pump the main looper after each tap so posted work runs before the next
 * assertion. debugMenu is the shared entry point, and it must run first because it builds the
 * activity that the other helpers read.
 */
package com.jalrezo.masterapp.debug_menu

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.debug_menu.logs.views.LogsFragment
import com.jalrezo.masterapp.debug_menu.trigger_warning.views.TriggerWarningFragment
import com.jalrezo.masterapp.debug_menu.views.DebugFragment
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hidden debug menu, opened from the Settings tab as the code allows. */
@RunWith(NativeAwareRunner::class)
class DebugMenuTest {
    /**
     * Set by debugMenu or by a test before any helper that reads it is called.
     */
    private lateinit var activity: MainActivity

    /** FileProvider keeps each authority's roots in a static map, and every test's app has other cache folders. */
    @Before @After
    fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }

    /**
     * First advances the main looper by 50 ms. Then, for up to 500 rounds, it sleeps 10 ms of real
     * time and advances 10 ms more while until() is false, for at most about 5 s of each. Once
     * until() holds, the remaining rounds do nothing. The default condition is already true, so a
     * plain idle() is just the first 50 ms.
     */
    private fun idle(until: () -> Boolean = { true }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        repeat(500) { if (!until()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }
    }

    private fun tap(view: View) { view.performClick(); idle() }

    /**
     * Taps the parent of the tab icon with this id, not the icon itself.
     */
    private fun tab(id: Int) = tap(activity.findViewById<View>(id).parent as View)

    /**
     * The cast is unchecked, so a wrong type only fails with ClassCastException where the result
     * is assigned to its typed variable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : BaseFragment<*, *>> shown(): F = activity.getCurrentShownFragment() as F

    /**
     * Lists the view and all of its descendants depth-first, parent before children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches on text or hint, so an empty EditText can be found by its hint label. If nothing
     * matches, first throws NoSuchElementException.
     */
    private fun View.withText(text: String) = views(this).first { it is TextView && (it.text.toString() == text || it.hint?.toString() == text) } as TextView

    /**
     * Climbs from the matching text to the nearest ancestor with a click listener. If the climb
     * reaches a parent that isn't a View, the cast throws.
     */
    private fun View.rowWithText(text: String): View { var v: View = withText(text); while (!v.hasOnClickListeners()) v = v.parent as View; return v }

    /**
     * Collects the text of every TextView, hidden ones included.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Starts the app (with [devices] in range), opens Settings and signs in to the debug menu. */
    private fun debugMenu(vararg devices: SmartRefStandIn): DebugFragment {
        // The devices are installed before the activity is built, so they are already in range
        // when the app scans.
        StandInDevices.install(*devices)
        SharedPreferencesUtil.isFirstAppStart = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // With devices given, tapping the start view connects them, and the wait ends once any
        // device is connected.
        if (devices.isNotEmpty()) {
            tap(shown<MeasurementFragment>().binding.fragmentMeasurementStartView.view)
            idle { activity.bluetoothDeviceManager.connectedDevices.isNotEmpty() }
        }
        tab(R.id.layout_bottom_navigation_settings_iv)
        val settings: SettingsFragment = shown()
        // Ten taps on the measurement title open the debug menu; the first test shows that nine
        // leave Settings on screen.
        repeat(10) { tap(settings.binding.measurementTitleButton) }
        val debug: DebugFragment = shown()
        // This is the text the first test shows the sign-in accepts.
        debug.binding.customViewCustomFormElementButtonFirstTv.setText("apedct2020")
        // The sign-in button is found by its label string, not by an id.
        tap(debug.requireView().withText(activity.getString(R.string.layout_label_sign_in)))
        return debug
    }

    @Test
    fun tenTapsOnTheMeasurementTitleAndThePasswordOpenTheMenu() {
        SharedPreferencesUtil.isFirstAppStart = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tab(R.id.layout_bottom_navigation_settings_iv)
        val settings: SettingsFragment = shown()
        // Nine taps must not be enough; the tenth, below, opens the menu.
        repeat(9) { tap(settings.binding.measurementTitleButton) }
        assertTrue(activity.getCurrentShownFragment() is SettingsFragment)
        tap(settings.binding.measurementTitleButton)
        val debug: DebugFragment = shown()
        // The premium switch stays hidden until sign-in succeeds.
        assertFalse(debug.binding.fragmentDebugPremiumSwitch.isShown)

        // A different password text is tried first, and the switch must stay hidden after it.
        debug.binding.customViewCustomFormElementButtonFirstTv.setText("apedct2019")
        tap(debug.requireView().withText(activity.getString(R.string.layout_label_sign_in)))
        assertFalse(debug.binding.fragmentDebugPremiumSwitch.isShown)
        debug.binding.customViewCustomFormElementButtonFirstTv.setText("apedct2020")
        tap(debug.requireView().withText(activity.getString(R.string.layout_label_sign_in)))
        assertTrue(debug.binding.fragmentDebugPremiumSwitch.isShown)
    }

    @Test
    fun switchesAreStoredAndPremiumHidesTheUpgradeRow() {
        val debug = debugMenu()
        // Each switch is tapped once, so this assumes all three start off. Each tap must store its
        // value at once, with no separate save.
        tap(debug.binding.fragmentDebugPremiumSwitch)
        tap(debug.binding.fragmentDebugDetailedMeasurementSwitch)
        tap(debug.binding.fragmentDebugCalculationsSwitch)
        assertTrue(SharedPreferencesUtil.getIsPremiumMember())
        assertTrue(SharedPreferencesUtil.getIsDetailedMeasurement())
        assertTrue(SharedPreferencesUtil.getIsCalculations())

        // Back on Settings, the upgrade row must be hidden now that premium is on.
        activity.onBackPressed(); idle()
        assertFalse(shown<SettingsFragment>().binding.upgradeAppButton.isShown)
    }

    @Test
    fun batteryOverrideIsWhatAConnectedDeviceReportsUntilReset() {
        val debug = debugMenu()
        // The battery input is found through its hint label, and typing alone stores the override.
        val battery = debug.requireView().withText(activity.getString(R.string.layout_label_debug_battery)) as EditText
        battery.setText("5")
        assertEquals(5, SharedPreferencesUtil.debugBatteryValue)

        // A SmartRef is put in range only now, after the override is set, so it connects with the
        // override in effect.
        StandInDevices.install(SmartRefStandIn())
        tab(R.id.layout_bottom_navigation_measurement_iv)
        tap(shown<MeasurementFragment>().binding.fragmentMeasurementStartView.view)
        // Waits for the low-battery dialog, which shows once the connected device reports the
        // overridden value.
        idle { ShadowDialog.getLatestDialog() != null }
        assertEquals(5, activity.bluetoothDeviceManager.connectedDevices.single().deviceInformation.battery)
        val alert = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The alert text is the low-battery string formatted with the device name and the value 5.
        assertEquals(activity.getString(R.string.bluetooth_battery_low_message, SmartRefStandIn().name, 5), alert)

        tab(R.id.layout_bottom_navigation_settings_iv)
        // The Settings tab still shows the debug menu, so its reset button can be tapped directly.
        tap(shown<DebugFragment>().binding.fragmentDebugBatteryReset)
        // After reset the stored value is -1.
        assertEquals(-1, SharedPreferencesUtil.debugBatteryValue)
    }

    @Test
    fun logsShowLiveExportAsSharedCsvAndDeleteAll() {
        // This log exists before the app starts, and its comma is used later to check the CSV
        // export.
        runBlocking { RoomDB.Log.insert("first, entry") }
        val debug = debugMenu()
        tap(debug.binding.logs)
        val logs: LogsFragment = shown()
        idle { logs.recyclerViewAdapter.itemCount == 1 }
        // Inserted while the list is showing; the count must reach 2 without reopening the screen.
        runBlocking { RoomDB.Log.insert("second entry") }
        idle { logs.recyclerViewAdapter.itemCount == 2 }
        assertEquals(2, logs.recyclerViewAdapter.itemCount)

        tap(logs.exportButton!!)
        // The started activity carries the ACTION_SEND intent inside its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.jalrezo.masterapp.provider", uri.authority)
        // The export is read from the external cache folder by the URI's last path segment, which
        // assumes the file sits directly in that folder.
        val csv = java.io.File(activity.externalCacheDir, uri.lastPathSegment!!).readLines()
        assertEquals("Timestamp, Message", csv[0])
        // Three lines: the header plus one line for each of the two logs.
        assertEquals(3, csv.size)
        // The comma inside a message becomes a period, so "first, entry" ends as "first. entry"
        // and doesn't split the CSV columns.
        assertTrue(csv.any { it.endsWith(", first. entry") })

        tap(logs.deleteButton!!)
        idle { logs.recyclerViewAdapter.itemCount == 0 }
        assertEquals(0, logs.recyclerViewAdapter.itemCount)
    }

    @Test
    fun triggerErrorAndWarningReachTheConnectedSmartRef() {
        // Passing a SmartRef makes debugMenu connect it before the menu opens.
        val debug = debugMenu(SmartRefStandIn())

        tap(debug.binding.triggerError)
        // The error list screen is tapped through whatever fragment is shown, on the row labelled
        // with the ambient-light error.
        tap(shown<BaseFragment<*, *>>().requireView().rowWithText(activity.getString(R.string.layout_label_device_error_amb_light)))
        // Goes back to the debug menu so the warning entry can be opened.
        activity.onBackPressed(); idle()
        tap(debug.binding.triggerWarning)
        val warning: TriggerWarningFragment = shown()
        // Selects the ambient-light warning first; the trigger row below then sends it.
        tap(warning.binding.fragmentTriggerWarningDEVICEWARNINGAMBLIGHT)
        tap(warning.requireView().rowWithText(activity.getString(R.string.trigger_warning)))
        idle()

        tab(R.id.layout_bottom_navigation_measurement_iv)
        // Both the error and the warning must show as sticky popups on the Measurement tab. The
        // popup list is passed as the assertion message.
        val popups = texts(activity.findViewById(R.id.activity_main_sticky_toast_container))
        assertTrue(popups.toString(), activity.getString(R.string.device_error_amb_light) in popups)
        assertTrue(popups.toString(), activity.getString(R.string.device_warning_amb_light) in popups)
    }
}
