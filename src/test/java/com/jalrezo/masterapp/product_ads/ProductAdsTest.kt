/*
 * Drives the main activity under Robolectric to check product promotions: a discount overlay
 * reached from settings, an ad overlay reached from settings or shown after enough recent
 * measurements, and a page that lists other apps with open or download buttons. Every test begins
 * with start, which clears the first-start flag so the welcome overlay is not expected, and uses
 * idle, which runs the main looper a fixed number of times. Preferences set before start shape
 * what the screens show. Links that buttons open are read back from the next started activity's
 * intent.
 */
package com.jalrezo.masterapp.product_ads

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.product_ads.views.Dma35AdFragment
import com.jalrezo.masterapp.product_ads.views.NewEasyDensDiscountFragment
import com.jalrezo.masterapp.settings.measurement_unit.more_units.views.AppsPromotionFragment
import com.jalrezo.masterapp.settings.measurement_unit.views.MeasurementUnitFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(NativeAwareRunner::class)
class ProductAdsTest {

    /**
     * The preference is written before the activity is built, and the activity is returned only
     * after one idle pass.
     */
    private fun start(): MainActivity {
        SharedPreferencesUtil.isFirstAppStart = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Runs pending main-looper work 20 times with 10 ms pauses so that work posted back from other
     * threads can land. It checks no condition, so callers assert afterwards.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Clicks the parent of the settings icon rather than the icon itself. The cast fails the test
     * if a different screen is current afterwards.
     */
    private fun MainActivity.settings(): SettingsFragment {
        (findViewById<View>(R.id.layout_bottom_navigation_settings_iv).parent as View).performClick()
        idle()
        return getCurrentShownFragment() as SettingsFragment
    }

    /**
     * Top of the overlay stack: the last fragment of the last group, or null when no overlay is
     * shown.
     */
    private fun MainActivity.overlay() = overlayFragmentStack.lastOrNull()?.lastOrNull()

    /**
     * Describes the last intent passed to startActivity: its data URI if set, else its explicit
     * package, else its component's package, and null when nothing was started. Reading the intent
     * removes it, so each click is checked against its own intent.
     */
    private fun MainActivity.opened(): String? = shadowOf(this).nextStartedActivity?.let { it.data?.toString() ?: it.`package` ?: it.component?.packageName }

    @Test
    fun getNewEasyDensOpensTheDiscountOverlayWithTheLinkOfItsCode() {
        // Both preferences are set before start so the settings screen is built with them. Code 3
        // is the case whose text and link are checked below.
        SharedPreferencesUtil.setUsedEasyDensGenOne(true)
        SharedPreferencesUtil.setNewEasyDensDiscountCode(3)
        val activity = start()
        val settings = activity.settings()
        // For this user the learn-more button is expected to be hidden.
        assertFalse(settings.binding.easyDensLearnMoreButton.isShown)
        settings.binding.getNewEasyDensButton.performClick()
        idle()

        val discount = activity.overlay() as NewEasyDensDiscountFragment
        assertEquals(activity.getString(R.string.save_ten_with_code_easy), discount.viewModel.discountText.get())
        discount.binding.primaryRoundButton.performClick()
        assertEquals(Constants.URLs.EasyDens.GET_NEW_ED_EASY_10, activity.opened())
        discount.binding.closeButton.performClick()
        idle()
        assertFalse(activity.showingOverlayFragment)
    }

    @Test
    fun discountOverlayOnlyForEasyDensGenOneOnlyUnpaidUsersAndCodeOneGivesTheFullPriceLink() {
        val activity = start()
        // A fresh install holds some code in 1..3. The toggles that follow change one preference
        // at a time: the overlay is offered after gen one is marked, withdrawn for a premium
        // member, and withdrawn again once gen two is marked.
        assertTrue(SharedPreferencesUtil.newEasyDensDiscountCode in 1..3)
        assertFalse(SharedPreferencesUtil.shouldShowNewEasyDensDiscountView())
        SharedPreferencesUtil.setUsedEasyDensGenOne(true)
        assertTrue(SharedPreferencesUtil.shouldShowNewEasyDensDiscountView())
        SharedPreferencesUtil.setIsPremiumMember(true)
        assertFalse(SharedPreferencesUtil.shouldShowNewEasyDensDiscountView())
        SharedPreferencesUtil.setIsPremiumMember(false)
        SharedPreferencesUtil.setUsedEasyDensGenTwo(true)
        assertFalse(SharedPreferencesUtil.shouldShowNewEasyDensDiscountView())

        // Code 1 is checked by adding the overlay directly. The discount text is hidden and the
        // button opens the _0 link.
        SharedPreferencesUtil.setNewEasyDensDiscountCode(1)
        activity.addOverlayFragment(NewEasyDensDiscountFragment())
        idle()
        val discount = activity.overlay() as NewEasyDensDiscountFragment
        assertFalse(discount.viewModel.showDiscountText.get())
        discount.binding.primaryRoundButton.performClick()
        assertEquals(Constants.URLs.EasyDens.GET_NEW_ED_EASY_0, activity.opened())
    }

    @Test
    fun dmaLearnMoreOpensTheAdAndBuyNowItsLink() {
        val activity = start()
        activity.settings().binding.dmaLearnMoreButton.performClick()
        idle()
        val ad = activity.overlay() as Dma35AdFragment
        ad.binding.primaryRoundButton.performClick()
        assertEquals(activity.getString(R.string.dma35Ad_buyNowLink), activity.opened())
        ad.binding.dmaAdCloseButton.performClick()
        idle()
        assertFalse(activity.showingOverlayFragment)
    }

    @Test
    fun dmaAdShowsAtTheConfiguredMeasurementCountWithinTheConfiguredDays() {
        val activity = start()
        val measurement = activity.getCurrentShownFragment() as MeasurementFragment
        // Both thresholds come from integer resources. With a count of 5: three fresh stamps and
        // two stale ones are stored. The first call drops the stale pair and adds one, leaving 4
        // (count − 1) and no ad. The second call reaches 5, shows the ad and empties the stored
        // string.
        val count = activity.resources.getInteger(R.integer.dma35Ad_nrOfMeasurementsToShowAd)
        val days = activity.resources.getInteger(R.integer.dma35Ad_amountOfDaysForValidMeasurements)
        val now = Date().time
        // One day beyond the window, so these two stamps count as too old. The trailing 1000L
        // makes the final multiplication a Long.
        val tooOld = now - (days + 1) * 24 * 3600 * 1000L
        SharedPreferencesUtil.setMeasurementTimestamps(List(count - 2) { "$now" } + List(2) { "$tooOld" })

        measurement.addAndCheckForNumberOfMeasurements()
        idle()
        assertNull(activity.overlay())
        assertEquals(count - 1, SharedPreferencesUtil.measurementTimestampsArray!!.size)

        measurement.addAndCheckForNumberOfMeasurements()
        idle()
        assertTrue(activity.overlay() is Dma35AdFragment)
        assertEquals("", SharedPreferencesUtil.measurementTimestamps)
    }

    @Test
    fun moreUnitsListsTheOtherAppsAndOpensOrDownloadsThem() {
        val activity = start()
        // Registers fake activities in the shadow package manager, so intent resolution behaves as
        // it would on a device with these apps.
        val packageManager = shadowOf(activity.packageManager)
        fun addActivity(component: ComponentName, filter: IntentFilter) {
            packageManager.addActivityIfNotPresent(component)
            packageManager.addIntentFilterForActivity(component, filter)
        }
        // a browser, and the installed wineMeister with its launcher
        val browser = ComponentName("browser", "browser.Main")
        // The browser accepts VIEW intents both without data and with http URIs, so the web-store
        // fallback below can resolve.
        addActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        addActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        // An installed package plus a launcher activity make this app count as launchable, which
        // turns its card's button into Open.
        packageManager.installPackage(PackageInfo().apply { packageName = "com.jalrezo.winemeister" })
        addActivity(ComponentName("com.jalrezo.winemeister", "com.jalrezo.winemeister.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        activity.settings().binding.measurementUnitButton.performClick()
        idle()
        // The last child of the density unit list is the entry that leads to the app-promotion
        // page.
        val units = (activity.getCurrentShownFragment() as MeasurementUnitFragment).binding.densityUnits.measurementUnitsContainer
        units.getChildAt(units.childCount - 1).performClick()
        idle()
        val promotion = activity.getCurrentShownFragment() as AppsPromotionFragment
        val cards = listOf(promotion.binding.brewMeister, promotion.binding.wineMeister, promotion.binding.proofMeister,
            promotion.binding.labMeister, promotion.binding.reefMeister)
        // The first four cards are expected to be shown and the fifth hidden.
        assertEquals(listOf(true, true, true, true, false), cards.map { it.root.isShown })

        assertEquals(activity.getString(R.string.open), promotion.binding.wineMeister.downloadButton.text.toString())
        assertEquals(activity.getString(R.string.download), promotion.binding.brewMeister.downloadButton.text.toString())
        promotion.binding.wineMeister.downloadButton.performClick()
        // For the installed app, opened() reports the package that the launch intent targets.
        assertEquals("com.jalrezo.winemeister", activity.opened())

        promotion.binding.brewMeister.downloadButton.performClick()
        // For an app that is not installed, the store's market URI is tried first.
        assertEquals("market://details?id=com.jalrezo.homebrew", activity.opened())
        // without a store app the web store page opens
        shadowOf(activity.application).checkActivities(true)
        promotion.binding.brewMeister.downloadButton.performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.jalrezo.homebrew", activity.opened())
    }
}
