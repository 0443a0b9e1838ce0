package com.jalrezo.masterapp.settings.viewmodels

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.settings.views.ContactSupportFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(NativeAwareRunner::class)
class ContactSupportTest {

    /**
     * TemporaryFolder gives each test an empty folder and deletes it afterwards, so request
     * numbering and uploads start fresh in every test.
     */
    @get:Rule
    val stubsDir = TemporaryFolder()

    /** RoomDB.Log's buffer outlives the Application: logs an earlier test left in it would keep this test's log from being saved. */
    @Before
    fun flushEarlierLogs() = runBlocking { RoomDB.Log.saveCurrentLogs() }

    /**
     * Without this, a later test in the same JVM would still write into this test's deleted folder
     * instead of the default location.
     */
    @After
    fun clearSetting() {
        System.clearProperty("masterapp.stubs.dir")
    }

    private fun start(): MainActivity {
        SharedPreferencesUtil.isFirstAppStart = false
        // setup() drives create, start and resume, and idle() then lets work those steps posted
        // run before the test clicks anything.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Runs up to 300 rounds of main-looper tasks with a 10 ms sleep between them, about 3 s in
     * all, so background threads can post their results. It returns early once until() is true;
     * with the default condition it always runs every round.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * Text of the first toast in the container, or null while none is shown, which is what idle
     * waits on.
     */
    private fun MainActivity.popup(): String? =
        (findViewById<ViewGroup>(R.id.activity_main_non_sticky_toast_container).getChildAt(0)?.findViewById<TextView>(R.id.custom_view_toast_text))?.text?.toString()

    private fun ContactSupportFragment.fillAndSubmit() {
        binding.name.setText("Ann Example")
        binding.email.setText("ann@example.com")
        binding.subject.setText("Adjustment")
        (binding.inputSection.getChildAt(3) as EditText).setText("The adjustment fails.")
        binding.submitButton.performClick()
    }

    @Test
    fun settingsRequestReachesTheSupportDeskWithTheLogsAndTheDevice() {
        // Set before start so every stub that reads the property while the app runs writes under
        // this test's folder.
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
        StandInDevices.install(SmartRefStandIn())
        val activity = start()
        activity.bluetoothDeviceManager.singleScan()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        runBlocking { RoomDB.Log.insert("zero adjustment failed") }
        (activity.findViewById<View>(R.id.layout_bottom_navigation_settings_iv).parent as View).performClick()
        idle()
        (activity.getCurrentShownFragment() as SettingsFragment).binding.emailSupportButton.performClick()
        idle()
        (activity.overlayFragmentStack.last().last() as ContactSupportFragment).fillAndSubmit()
        idle { activity.popup() != null }

        assertEquals(activity.getString(R.string.contact_support_success), activity.popup())
        assertFalse(activity.showingOverlayFragment)
        // In a fresh folder the first request is stored as 1.json.
        val request = JSONObject(File(stubsDir.root, "zendesk/requests/1.json").readText())
        assertEquals("Adjustment", request.getString("subject"))
        assertEquals("ann@example.com", request.getJSONObject("requester").getString("email"))
        assertTrue(request.getString("description").contains("Serial Number: SR100001 ///"))
        // The first attachment token names the upload folder that holds logs.txt.
        val token = request.getJSONArray("attachments").getString(0)
        assertTrue(File(stubsDir.root, "zendesk/uploads/$token/logs.txt").readText().contains("zero adjustment failed"))
    }

    @Test
    fun failedUploadFromMeasurementShowsTheErrorPopup() {
        // the support desk cannot store anything: its folder is a plain file
        System.setProperty("masterapp.stubs.dir", stubsDir.newFile().path)
        val activity = start()
        runBlocking { RoomDB.Log.insert("zero adjustment failed") }
        val help = (activity.getCurrentShownFragment() as MeasurementFragment).binding.fragmentMeasurementInitialHomeView.homeNoConnectionHelpTextview
        (help.text as Spanned).getSpans(0, help.text.length, ClickableSpan::class.java).single().onClick(help)
        idle()
        val contactSupport = activity.getCurrentShownFragment() as ContactSupportFragment
        contactSupport.fillAndSubmit()
        idle { activity.popup() != null }

        assertEquals(activity.getString(R.string.contact_support_error), activity.popup())
        assertTrue(contactSupport.viewModel.submitResult.value!!.isError())
        // After a failure the form stays shown, while after a success the overlay closes (see the
        // first test).
        assertTrue(activity.getCurrentShownFragment() is ContactSupportFragment)
    }
}
