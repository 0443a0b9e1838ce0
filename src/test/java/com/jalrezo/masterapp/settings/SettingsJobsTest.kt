/*
 * Runs each Settings-tab job inside a Robolectric-built MainActivity and checks both the stored
 * preference and what the screens show afterwards. Every test starts through start(), which marks
 * the app as already started once, builds the activity and opens the Settings tab. Later steps
 * move only through tap(), tab() and back(), each of which drains the main looper for 50 ms so
 * clicks and fragment transactions settle before the next assertion. shown() reads whichever
 * fragment MainActivity reports as current, so the order of taps decides what each cast sees. Two
 * tests first take a SmartRefStandIn measurement so that later setting changes can be checked
 * against that measurement's view model.
 */
package com.jalrezo.masterapp.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.base.views.BaseWebViewFragment
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.settings.alcohol_calculation.views.AlcoholCalculationFragment
import com.jalrezo.masterapp.settings.calculations.easydens.views.TemperatureCoefficientFragment
import com.jalrezo.masterapp.settings.calculations.smartref.views.AlcoholCalculationSmartRefFragment
import com.jalrezo.masterapp.settings.calculations.smartref.views.WortCorrectionFragment
import com.jalrezo.masterapp.settings.calculations.views.CalculationsFragment
import com.jalrezo.masterapp.settings.measurement_mode.views.MeasurementModeFragment
import com.jalrezo.masterapp.settings.measurement_unit.views.MeasurementUnitFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Settings tab's jobs, each reached from MainActivity the way a user taps there. */
@RunWith(NativeAwareRunner::class)
class SettingsJobsTest {
    /**
     * Set by start(); each test builds a new activity, and every helper reads it from here.
     */
    private lateinit var activity: MainActivity

    /**
     * Advances the main looper's clock by 50 ms and runs what falls due, so posts delayed up to
     * that point also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun tap(view: View) { view.performClick(); idle() }

    /**
     * Takes the icon view of a bottom navigation tab and taps its parent view, not the icon
     * itself.
     */
    private fun tab(id: Int) = tap(activity.findViewById<View>(id).parent as View)

    /**
     * Unchecked cast: the type comes from the call site, so a fragment of another type fails with
     * a ClassCastException where the result is used, not inside shown().
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : BaseFragment<*, *>> shown(): F = activity.getCurrentShownFragment() as F

    private fun start(): SettingsFragment {
        // Must be set before buildActivity so the new activity starts with it already false.
        SharedPreferencesUtil.isFirstAppStart = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tab(R.id.layout_bottom_navigation_settings_iv)
        return shown()
    }

    private fun back() { activity.onBackPressed(); idle() }

    /**
     * Depth-first: collects the text of every TextView, EditText and buttons included, in tree
     * order, hidden or not; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * single() throws unless exactly one direct child is a CustomSectionCheckSelection, so a
     * layout with none or two fails here.
     */
    private fun ViewGroup.selection() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<CustomSectionCheckSelection>().single()

    /**
     * A row counts as checked when its image view is VISIBLE; the result is the set of allSubViews
     * keys, e.g. setOf("quick"). The !! throws on a row without an image view.
     */
    private fun CustomSectionCheckSelection.checked() = allSubViews.filterValues { it.imageView!!.visibility == View.VISIBLE }.keys

    /** Types [text] and leaves the field (its row is measured 0 px high on this host, so it cannot take focus). */
    private fun EditText.enter(text: String) { setText(text); onFocusChangeListener.onFocusChange(this, false); idle() }

    /** Starts the app with a SmartRef stand-in in range and takes one quick measurement. */
    private fun measureWithSmartRef(): MeasurementFragment {
        // Installed before start() so the device is present when MainActivity is built.
        StandInDevices.install(SmartRefStandIn())
        start()
        tab(R.id.layout_bottom_navigation_measurement_iv)
        val measurement: MeasurementFragment = shown()
        tap(measurement.binding.fragmentMeasurementStartView.view)
        // A result counts only once the view model flags it available and the value is no longer
        // the "--" placeholder.
        val measured = { measurement.viewModel.measureResultsAvailable.get() && measurement.viewModel.measurementResultValue.get() != "--" }
        // Each round that still waits advances the looper 50 ms and sleeps 10 ms of real time, so
        // work off the main thread can finish; after at most 1000 rounds, about 50 s of looper
        // time, the assertion below fails.
        repeat(1000) { if (!measured()) { idle(); Thread.sleep(10) } }
        assertTrue(measured())
        return measurement
    }

    @Test
    fun temperatureUnitIsStoredAndTheMeasuredTemperatureFollowsIt() {
        val measurement = measureWithSmartRef()
        // Before any unit change the reading is 20.0 in Celsius.
        assertEquals("20.0" to "°C", measurement.viewModel.let { it.measurementResultTemperature.get() to it.measurementResultTemperatureUnit.get() })

        tab(R.id.layout_bottom_navigation_settings_iv)
        val settings: SettingsFragment = shown()
        // The tap stores MODE_FAHRENHEIT at once; the selected switcher is marked by having a
        // background and the other by having none.
        tap(settings.binding.fragmentSettingsTempUnitSwitcherFTv)
        assertEquals(TemperatureUnitUtil.MODE_FAHRENHEIT, SharedPreferencesUtil.temperatureUnit)
        assertTrue(settings.binding.fragmentSettingsTempUnitSwitcherFTv.background != null)
        assertTrue(settings.binding.fragmentSettingsTempUnitSwitcherCTv.background == null)

        tab(R.id.layout_bottom_navigation_measurement_iv)
        // The same MeasurementFragment's view model now renders the kept reading in Fahrenheit:
        // 20.0 × 9 / 5 + 32 = 68.0.
        assertEquals("68.0" to "°F", measurement.viewModel.let { it.measurementResultTemperature.get() to it.measurementResultTemperatureUnit.get() })
    }

    @Test
    fun measurementModeIsStoredAndTheSettingsRowShowsIt() {
        val settings = start()
        tap(settings.binding.measurementModeButton)
        val mode: MeasurementModeFragment = shown()
        val selection = mode.binding.fragmentMeasurementModeLinearLayout.selection()
        // Continuous is the checked row before any choice is made.
        assertEquals(setOf("continuous"), selection.checked())

        tap(selection.allSubViews["quick"]!!)
        // The tap alone stores the choice; no save step is needed.
        assertFalse(SharedPreferencesUtil.continuousMeasurementEnabled)
        assertEquals(setOf("quick"), selection.checked())
        back()
        // Back returns to the same SettingsFragment, whose row now lists the quick label among its
        // texts.
        assertTrue(activity.getString(R.string.settings_measurement_quick) in texts(settings.binding.measurementModeButton))
    }

    @Test
    fun measurementUnitListsKeepOneUnitEachAndTheTopSelectorSwitchesThem() {
        val settings = start()
        tap(settings.binding.measurementUnitButton)
        val units: MeasurementUnitFragment = shown()
        // The top device selector is shown on this screen, and the EasyDens density list is the
        // one shown first.
        assertTrue(activity.findViewById<View>(R.id.layout_top_navigation_device_selector_smartref_container).isShown)
        assertTrue(units.binding.densityUnits.root.isShown)

        tap(units.easyDensSection!!.allSubViews[UnitEnum.plato.configName]!!)
        // Choosing SmartRef in the top selector swaps the density list for the refractive index
        // list; the EasyDens choice made before it is kept.
        tap(activity.findViewById(R.id.layout_top_navigation_device_selector_smartref_container))
        assertFalse(units.binding.densityUnits.root.isShown)
        assertTrue(units.binding.refractiveIndexUnits.root.isShown)
        tap(units.smartRefSection!!.allSubViews[UnitEnum.refractiveIndex.configName]!!)

        // Each measure type keeps its own stored unit, and each list shows exactly one checked
        // key.
        assertEquals(UnitEnum.plato, UnitEnum.getDefinedUnit(MeasureType.densitymeter))
        assertEquals(UnitEnum.refractiveIndex, UnitEnum.getDefinedUnit(MeasureType.refractometer))
        assertEquals(setOf(UnitEnum.plato.configName), units.easyDensSection!!.checked())
        assertEquals(setOf(UnitEnum.refractiveIndex.configName), units.smartRefSection!!.checked())
    }

    @Test
    fun aUnitChangeReRendersTheMeasuredValue() {
        val measurement = measureWithSmartRef()
        // Read before the unit change so it can be compared with the value shown afterwards.
        val before = measurement.viewModel.measurementResultValue.get()

        tab(R.id.layout_bottom_navigation_settings_iv)
        tap((shown<SettingsFragment>()).binding.measurementUnitButton)
        tap(shown<MeasurementUnitFragment>().smartRefSection!!.allSubViews[UnitEnum.refractiveIndex.configName]!!)
        // Back on the Measurement tab the same result is re-rendered without a new measurement:
        // "0.0" in the unit in use before becomes "1.3330" as refractive index.
        tab(R.id.layout_bottom_navigation_measurement_iv)

        assertEquals("0.0", before)
        assertEquals("1.3330", measurement.viewModel.measurementResultValue.get())
    }

    @Test
    fun alcoholFormulaIsStoredAndTheWineConstantIsClampedTo125To136() {
        val settings = start()
        tap(settings.binding.calculationsButton)
        val calculations: CalculationsFragment = shown()
        tap(calculations.binding.fragmentCalculationsEasydens.alcoholCalulationButton)
        val alcohol: AlcoholCalculationFragment = shown()

        // Tapping the wine formula stores it at once and shows the custom constant field.
        tap(alcohol.binding.fragmentAlcoholCalculationLinearLayout.selection().allSubViews[FermentationEnum.standardWine.configName]!!)
        assertEquals(FermentationEnum.standardWine, SharedPreferencesUtil.alcoholCalculationFormula)
        val constant = alcohol.binding.fragmentAlcoholCustomParameterValue
        assertTrue(constant.isShown)
        // Each entry is clamped when the field loses focus: 140 becomes 136.0 and 100 becomes
        // 125.0, both shown with one decimal.
        constant.enter("140")
        assertEquals("136.0", constant.text.toString())
        constant.enter("100")
        assertEquals("125.0", constant.text.toString())

        back()
        // After leaving the screen, the last clamped value, 125, is the stored constant.
        assertEquals(125f, SharedPreferencesUtil.wineStandardConstant)
    }

    @Test
    fun temperatureCoefficientIsClampedTo0To1AndSavedForPremiumOnly() {
        val settings = start()
        tap(settings.binding.calculationsButton)
        tap(shown<CalculationsFragment>().binding.fragmentCalculationsEasydens.temperatureCoefficientButton)
        val coefficient: TemperatureCoefficientFragment = shown()
        val field = coefficient.binding.customParameterValue
        // Kept to show that a refused save leaves the stored coefficient as it was.
        val stored = SharedPreferencesUtil.alphaCoefficient

        field.setText("1.5")
        // The IME done action clamps the entry: 1.5 becomes 1.0.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("1.0", field.text.toString())
        // Without premium membership, save pushes PremiumMembershipFragment onto the top overlay
        // stack instead of storing anything; back closes it again.
        tap(coefficient.binding.saveButton)
        assertTrue(activity.overlayFragmentStack.last().last() is PremiumMembershipFragment)
        assertEquals(stored, SharedPreferencesUtil.alphaCoefficient)
        back()

        SharedPreferencesUtil.setIsPremiumMember(true)
        // No IME action here: the save itself clamps -0.2 to 0, stores it and returns to
        // CalculationsFragment now that the user is premium.
        field.setText("-0.2")
        tap(coefficient.binding.saveButton)
        assertEquals(0f, SharedPreferencesUtil.alphaCoefficient)
        assertTrue(activity.getCurrentShownFragment() is CalculationsFragment)

        tap(shown<CalculationsFragment>().binding.fragmentCalculationsEasydens.temperatureCoefficientButton)
        // Reset stores the default from R.string.standardAlpha, parsed as a float.
        tap(shown<TemperatureCoefficientFragment>().binding.resetButton)
        assertEquals(activity.getString(R.string.standardAlpha).toFloat(), SharedPreferencesUtil.alphaCoefficient)
    }

    @Test
    fun smartRefFormulaWortFactorAndConfirmationClearingBothBadges() {
        // Set before start so the badges on the Settings tab icon and the calculations row both
        // show from launch.
        SharedPreferencesUtil.setUsedSmartRef(true)
        val settings = start()
        val bottomBadge = activity.findViewById<View>(R.id.layout_bottom_navigation_settings_badge_tv)
        assertTrue(bottomBadge.isShown)
        assertTrue(settings.viewModel.showCalculationsBadge.get())
        tap(settings.binding.calculationsButton)
        val calculations: CalculationsFragment = shown()
        // The top selector switches the calculations screen to its SmartRef section; smartRef
        // stays bound to that same fragment's views for the rest of the test.
        tap(activity.findViewById(R.id.layout_top_navigation_device_selector_smartref_container))
        val smartRef = calculations.binding.fragmentCalculationsSmartref
        assertTrue(smartRef.root.isShown)

        tap(smartRef.alcoholCalulationButton)
        tap(shown<AlcoholCalculationSmartRefFragment>().binding.alcoholCalculationLinearLayout.selection()
            .allSubViews[FermentationEnum.refractometerSeanTerrill.configName]!!)
        assertEquals(FermentationEnum.refractometerSeanTerrill, SharedPreferencesUtil.refractometerCorrectionFormula)
        back()

        tap(smartRef.wortCorrectionButton)
        val wort: WortCorrectionFragment = shown()
        val factor = wort.binding.customViewCustomFormElementButtonFirstTv
        // Plain setText is enough: the field clamps while typing and formats to two decimals, 5
        // giving 2.00 and 0.0001 giving 0.01.
        factor.setText("5"); idle()
        assertEquals("2.00", factor.text.toString())
        factor.setText("0.0001"); idle()
        assertEquals("0.01", factor.text.toString())
        // Save stores 0.01 and returns to CalculationsFragment; reset then restores the default
        // from R.string.wortCorrectionFactor.
        tap(wort.binding.saveButton)
        assertEquals(0.01, SharedPreferencesUtil.wortCorrectionFactor, 0.0)
        assertTrue(activity.getCurrentShownFragment() is CalculationsFragment)
        tap(smartRef.wortCorrectionButton)
        tap(shown<WortCorrectionFragment>().binding.resetButton)
        assertEquals(activity.getString(R.string.wortCorrectionFactor).toDouble(), SharedPreferencesUtil.wortCorrectionFactor, 0.0)

        assertTrue(smartRef.badgeTv!!.root.isShown)
        // Confirming the SmartRef settings clears the section badge and the bottom navigation
        // badge together, and the Settings view model's calculations badge after back.
        tap(smartRef.confirmSmartRefSettingsButton)
        assertFalse(smartRef.badgeTv!!.root.isShown)
        assertFalse(bottomBadge.isShown)
        back()
        assertFalse(settings.viewModel.showCalculationsBadge.get())
    }

    @Test
    fun webPagesOpenInTheWebViewAndLearnMoreOpensTheSite() {
        val settings = start()
        // Each button maps to the URL its web page should end with.
        val pages = mapOf(
            settings.binding.faqsButton to Constants.URLs.General.ZENDESK_SUPPORT,
            settings.binding.privacyPolicyButton to Constants.URLs.EasyDens.LEGAL_NOTICE,
            settings.binding.easydensQuickGuideButton to Constants.URLs.EasyDens.QUICK_GUIDE,
            settings.binding.smartrefQuickGuideButton to Constants.URLs.SmartRef.QUICK_GUIDE,
        )
        for ((button, url) in pages) {
            tap(button)
            // Robolectric's WebView shadow records the last URL loaded; endsWith allows anything
            // in front of the constant, and the message prints the loaded URL on failure.
            val loaded = shadowOf(shown<BaseWebViewFragment>().binding.fragmentBaseWebViewWv).lastLoadedUrl
            assertTrue(loaded, loaded.endsWith(url))
            back()
        }
        tap(settings.binding.easyDensLearnMoreButton)
        // Learn more starts an outside activity with the site as its data; nextStartedActivity
        // hands out each started intent once, in order.
        assertEquals(Constants.URLs.EasyDens.MAIN_WEBSITE_ANDROID_REFERRAL, shadowOf(activity).nextStartedActivity.dataString)
        tap(settings.binding.smartRefLearnMoreButton)
        assertEquals(Constants.URLs.SmartRef.MAIN_WEBSITE, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun shareSendsTheMessageAndAboutShowsTheVersion() {
        val settings = start()
        tap(settings.binding.shareButton)
        // The started intent carries the send intent in EXTRA_INTENT, and that holds the share
        // message as EXTRA_TEXT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.settings_share_app_message), send.getStringExtra(Intent.EXTRA_TEXT))

        tap(settings.binding.aboutButton)
        // About is checked through whichever fragment is shown, reading only the texts of its view
        // tree.
        assertTrue("1.0.3 (11)" in texts(shown<BaseFragment<*, *>>().requireView()))
    }
}
