/*
 * Checks how the app gates paid features through a real MainActivity: the upgrade overlay, its
 * prices from IAPManager, a purchase that ends unpaid, and two features that open the overlay
 * instead of acting. start builds the activity after marking the first start as done. idle pumps
 * the main looper until a condition holds, and overlay reads the top fragment of the overlay
 * stack. The first test starts with the premium flag set and expects startup to clear it. The
 * second counts projects to find where creating one becomes gated.
 */
package com.jalrezo.masterapp.iap

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.projects.views.ProjectsFragment
import com.jalrezo.masterapp.settings.calculations.easydens.views.TemperatureCoefficientFragment
import com.jalrezo.masterapp.settings.calculations.views.CalculationsFragment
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
import org.robolectric.shadows.ShadowDialog

@RunWith(NativeAwareRunner::class)
class PremiumMembershipTest {

    /**
     * The first-start flag is set before the activity is built; the activity is idled before it is
     * returned.
     */
    private fun start(): MainActivity {
        SharedPreferencesUtil.isFirstAppStart = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Runs up to 100 rounds of idling the main looper and returns as soon as until() is true,
     * sleeping 10 ms of real time between rounds. The default condition is never true, so a plain
     * idle() always runs all 100 rounds, about 1 s of sleep.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun MainActivity.settings(): SettingsFragment {
        (findViewById<View>(R.id.layout_bottom_navigation_settings_iv).parent as View).performClick()
        // The cast throws if the tab tap didn't bring Settings to the front.
        idle()
        return getCurrentShownFragment() as SettingsFragment
    }

    /**
     * Gives the last fragment of the last overlay stack, or null when there are no stacks or the
     * last one is empty.
     */
    private fun MainActivity.overlay() = overlayFragmentStack.lastOrNull()?.lastOrNull()

    @Test
    fun upgradeShowsBothPricesAndAPurchaseEndsUnpaid() {
        // a subscription that has lapsed since the last start: billing holds no purchase
        SharedPreferencesUtil.setIsPremiumMember(true)
        val activity = start()
        // Starting the activity must turn the stored premium flag off.
        assertFalse(SharedPreferencesUtil.getIsPremiumMember())
        val settings = activity.settings()
        assertTrue(settings.binding.upgradeAppButton.isShown)

        // the store's answer comes after the screen opened
        IAPManager.oneYearFreeYearlySku = null
        // The SKU is cleared first, so the overlay opens with no price known yet.
        settings.binding.upgradeAppButton.performClick()
        idle()
        val premium = activity.overlay() as PremiumMembershipFragment
        // With no SKU, the yearly price text is empty.
        assertEquals("", premium.viewModel.yearlyPriceText.get())
        // Setting up billing after the overlay is open must fill both price texts, as the next two
        // lines check.
        IAPManager.setupBillingClient(activity)
        idle()
        assertTrue(premium.viewModel.yearlyPriceText.get()!!.contains(IAPManager.oneYearFreeYearlySku!!.price))
        assertTrue(premium.viewModel.subscribeMonthlyButtonText.get()!!.contains(IAPManager.oneWeekFreeMonthlySku!!.price))

        premium.binding.tryAndSubscribeButton.performClick()
        idle()
        // The failed-purchase alert is the latest dialog, and the overlay stays underneath it.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.pro_member_alert_failed_msg), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(SharedPreferencesUtil.getIsPremiumMember())
        assertTrue(activity.overlay() is PremiumMembershipFragment)

        premium.binding.closeButton.performClick()
        idle()
        // Closing removes the overlay, and the upgrade row is still shown since nothing was
        // bought.
        assertFalse(activity.showingOverlayFragment)
        assertTrue(settings.binding.upgradeAppButton.isShown)
    }

    @Test
    fun unpaidTemperatureCoefficientSaveAndTenthProjectOpenTheOverlay() {
        val activity = start()
        activity.settings().binding.calculationsButton.performClick()
        idle()
        (activity.getCurrentShownFragment() as CalculationsFragment).binding.fragmentCalculationsEasydens.temperatureCoefficientButton.performClick()
        idle()
        val coefficient = activity.getCurrentShownFragment() as TemperatureCoefficientFragment
        // The stored coefficient is kept here to show that the save below doesn't change it.
        val alpha = SharedPreferencesUtil.alphaCoefficient
        coefficient.viewModel.temperatureCoefficient.set("0.5")
        coefficient.binding.saveButton.performClick()
        idle()
        // Without premium, the save opens the upgrade overlay, and the coefficient stays as it
        // was.
        assertTrue(activity.overlay() is PremiumMembershipFragment)
        assertEquals(alpha, SharedPreferencesUtil.alphaCoefficient)
        activity.removeOverlayFragment()

        (activity.findViewById<View>(R.id.layout_bottom_navigation_projects_iv).parent as View).performClick()
        idle()
        val projects = activity.getCurrentShownFragment() as ProjectsFragment
        // Inserts n densitymeter projects named p0, p1 and so on, with a row id of 0 for each.
        fun addProjects(n: Int) = runBlocking { repeat(n) { RoomDB.Project.insert(Project(0, "p$it", 0, 0, null, 0, 0, MeasureType.densitymeter)) } }
        // With nine projects, creating another opens some other overlay, not the upgrade overlay.
        addProjects(9)
        projects.binding.createProjectButton.performClick()
        // Returns as soon as any overlay is on top, so the type check below sees the first overlay
        // that opens.
        idle { activity.overlay() != null }
        assertFalse(activity.overlay() is PremiumMembershipFragment)
        activity.removeOverlayFragment()

        // A tenth project brings the count to 10, and creating one more now opens the upgrade
        // overlay.
        addProjects(1)
        projects.binding.createProjectButton.performClick()
        idle { activity.overlay() != null }
        assertTrue(activity.overlay() is PremiumMembershipFragment)
    }
}
