/*
 * Drives MainActivity through Robolectric to check its navigation shell: the starting tab and
 * window flags, tab switching and per-tab stacks, back handling, timed and sticky popups, bottom
 * sheets, recreation and the first-start flow. Most tests begin with start. It marks the first
 * start as done unless told otherwise, builds the activity through setup and then calls idle. idle
 * pumps the main looper until a condition holds or about two seconds pass. tap clicks the parent
 * of a bottom navigation icon, and shown and findText read what is on screen.
 */
package com.jalrezo.masterapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrezo.masterapp.base.views.BaseActionSheetFragment
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetFragment
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.onboarding.views.WelcomeFragment
import com.jalrezo.masterapp.projects.views.ProjectsFragment
import com.jalrezo.masterapp.settings.about.views.AboutFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The shell's jobs, each through MainActivity as the app starts it.
 */
@RunWith(NativeAwareRunner::class)
class MainActivityTest {

    private fun start(firstStart: Boolean = false): MainActivity {
        // Clearing isFirstAppStart before the activity exists skips the first-start path, which
        // adds a WelcomeFragment overlay and inserts a project.
        if (!firstStart) SharedPreferencesUtil.isFirstAppStart = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * With the default condition the loop returns after one pass, so a plain idle() only runs what
     * is queued now. A real condition is retried up to 200 times with 10 ms sleeps, about two
     * seconds. If it never holds, idle returns without failing and the assertion that follows
     * fails instead.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * performClick goes to the icon's parent rather than the icon, so this relies on the parent
     * carrying the tab's click listener.
     */
    private fun MainActivity.tap(id: Int) {
        (findViewById<View>(id).parent as View).performClick()
        idle()
    }

    private fun MainActivity.shown(): BaseFragment<*, *>? = getCurrentShownFragment()

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * string exactly. It does not check visibility.
     */
    private fun View.findText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    @Test
    fun startsOnMeasurementTabWithBottomNavigationAndWindowFlags() {
        val activity = start()

        assertEquals(ACTIVE_TAB.MEASUREMENT, activity.getActiveTab())
        assertTrue(activity.shown() is MeasurementFragment)
        assertTrue(activity.shown()!!.isVisible)
        assertTrue(activity.findViewById<View>(R.id.activity_main_bottom_navigation_bar).isShown)
        // Masking with flags checks only that these three bits are set; any other system UI flags
        // on the decor view are ignored.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        assertEquals(flags, activity.window.decorView.systemUiVisibility and flags)
    }

    @Test
    fun tabsShowTheirRootsAndReTappingPopsToTheRoot() {
        val activity = start()

        activity.tap(R.id.layout_bottom_navigation_projects_iv)
        assertEquals(ACTIVE_TAB.PROJECTS, activity.getActiveTab())
        assertTrue(activity.shown() is ProjectsFragment)
        assertTrue(activity.findViewById<View>(R.id.activity_main_top_navigation_bar).isShown)

        activity.tap(R.id.layout_bottom_navigation_settings_iv)
        assertTrue(activity.shown() is SettingsFragment)
        (activity.shown() as SettingsFragment).binding.aboutButton.performClick()
        idle()
        assertTrue(activity.shown() is AboutFragment)

        // Tapping the already active settings tab pops its stack back to a single entry, the root
        // SettingsFragment, and shows it.
        activity.tap(R.id.layout_bottom_navigation_settings_iv)
        assertEquals(1, activity.getSettingsFragmentStack().size)
        assertTrue(activity.shown() is SettingsFragment)
        assertTrue(activity.shown()!!.isVisible)
    }

    @Test
    fun backPopsTheStackClosesOverlaysAndFinallyLeaves() {
        val activity = start()
        activity.tap(R.id.layout_bottom_navigation_settings_iv)
        (activity.shown() as SettingsFragment).binding.aboutButton.performClick()
        idle()

        // The first back pops AboutFragment off the settings stack. The second back, with only the
        // root left, switches to the measurement tab instead of leaving.
        activity.onBackPressed()
        idle()
        assertTrue(activity.shown() is SettingsFragment)

        activity.onBackPressed()
        idle()
        assertEquals(ACTIVE_TAB.MEASUREMENT, activity.getActiveTab())

        // Back with an overlay open removes the overlay and its fragment first. Only a back on the
        // measurement root with no overlay finishes the activity.
        activity.addOverlayFragment(WelcomeFragment())
        idle()
        assertTrue(activity.showingOverlayFragment)
        activity.onBackPressed()
        idle()
        assertFalse(activity.showingOverlayFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is WelcomeFragment })
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun popupGoesAfterItsTimeAndStickyPopupStaysUntilTapped() {
        val activity = start()
        val nonSticky = activity.findViewById<ViewGroup>(R.id.activity_main_non_sticky_toast_container)
        val sticky = activity.findViewById<ViewGroup>(R.id.activity_main_sticky_toast_container)
        var tapped = false

        // Non-sticky and sticky popups go to separate containers, which is why the child counts
        // below are checked per container.
        activity.shown()!!.addGlobalPopup("short")
        activity.shown()!!.addGlobalPopup("stays", isSticky = true) { tapped = true }
        idle()
        assertEquals(1, nonSticky.childCount)
        assertEquals(1, sticky.childCount)

        // Four seconds of looper time let the non-sticky popup's timer remove it while the sticky
        // one stays. The test only bounds that timeout at four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, nonSticky.childCount)
        assertEquals(1, sticky.childCount)

        // Tapping the sticky popup runs its callback. One more second of looper time passes before
        // the container is checked for emptiness.
        sticky.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(tapped)
        assertEquals(0, sticky.childCount)
    }

    @Test
    fun infoSheetAndSettingsActionSheetOpenAndClose() {
        val activity = start()
        var primaryTapped = false

        // While the info sheet is open, the view model reports a warning sheet and linearLayout3
        // is hidden. Both are restored after the primary button closes the sheet.
        activity.shown()!!.showInfoSheet("Title", R.drawable.ic_baseline_check, "Description", "OK") { primaryTapped = true }
        idle()
        val infoSheet = activity.supportFragmentManager.fragments.filterIsInstance<InfoBottomSheetFragment>().single()
        assertTrue(activity.viewModel.getShowingWarningSheet())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayout3).visibility)
        infoSheet.binding.primaryButton.performClick()
        idle()
        assertTrue(primaryTapped)
        assertFalse(activity.viewModel.getShowingWarningSheet())

        activity.tap(R.id.layout_bottom_navigation_settings_iv)
        (activity.shown() as SettingsFragment).binding.devicesButton.performClick()
        idle()
        // The devices button opens an action sheet; single() fails if none, or more than one, is
        // attached.
        val actionSheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseActionSheetFragment>().single()
        assertTrue(activity.viewModel.getShowingWarningSheet())
        actionSheet.requireView().findText(activity.getString(R.string.layout_label_cancel))!!.performClick()
        // The action sheet's removal is waited for by condition rather than with one looper pass.
        // Only then are the view model flag and linearLayout3's visibility checked.
        idle { activity.supportFragmentManager.fragments.none { it is BaseActionSheetFragment } }
        assertFalse(activity.viewModel.getShowingWarningSheet())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearLayout3).visibility)
    }

    @Test
    fun recreatedActivityShowsEachScreenOnce() {
        // The controller is kept so that this same activity can be recreated, which destroys it
        // and builds a new one from its saved state.
        SharedPreferencesUtil.isFirstAppStart = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().getCurrentShownFragment()!!.showInfoSheet("Title", R.drawable.ic_baseline_check, "Description", "OK") {}
        idle()

        // After recreation exactly one MeasurementFragment must exist, so restored and newly added
        // tab roots are not both present. The info sheet shown before must not come back.
        val activity = controller.recreate().get()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is MeasurementFragment })
        assertTrue(activity.supportFragmentManager.fragments.none { it is InfoBottomSheetFragment })
    }

    @Test
    fun firstStartShowsWelcomeAndInsertsTheDefaultProjectOnce() {
        val first = start(firstStart = true)
        // The welcome overlay and the default project row are each waited for by condition before
        // being asserted.
        idle { first.overlayFragmentStack.isNotEmpty() }
        assertTrue(first.overlayFragmentStack.last().last() is WelcomeFragment)
        idle { runBlocking { RoomDB.Project.numberOfProjects() } == 1L }
        assertEquals(1L, runBlocking { RoomDB.Project.numberOfProjects() })
        assertFalse(SharedPreferencesUtil.isFirstAppStart)

        // A second activity in the same test sees the first-start flag already cleared. It
        // therefore shows no overlay and inserts no second project, so the count stays at one.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(second.overlayFragmentStack.isEmpty())
        assertEquals(1L, runBlocking { RoomDB.Project.numberOfProjects() })
    }
}
