/*
 * Hosts the app's single-activity navigation: three tab stacks (measurement, projects, settings)
 * and a stack of overlay levels, each level being its own list of fragments. getActiveStack picks
 * the list that addFragment, navigateBack and removeFragment work on. switchFragments hides the
 * fragment last shown and shows or adds the top of that list through FragmentManager transactions.
 * The activity also keeps a queue of toast-style popups keyed by view name, drives the top and
 * bottom navigation bars, and checks Bluetooth and location permissions. onCreate must construct
 * bluetoothDeviceManager before setupActivity, because setupActivity registers a callback on it
 * and shows the first tab.
 */
package com.jalrezo.masterapp

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.setPadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.jalrezo.masterapp.base.views.BaseActivity
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManager
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.bluetooth.services.BluetoothServiceBase
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.image_views.TopNavigationButtonImageView
import com.jalrezo.masterapp.custom_views.models.PopupElement
import com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView
import com.jalrezo.masterapp.custom_views.views.CustomToastView
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.databinding.ActivityMainBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.extensions.launchAfter
import com.jalrezo.masterapp.firebase.models.FirmwareVersion
import com.jalrezo.masterapp.iap.IAPManager
import com.jalrezo.masterapp.measurement.views.MeasurementFragment
import com.jalrezo.masterapp.onboarding.views.OnboardingFragment
import com.jalrezo.masterapp.onboarding.views.WelcomeFragment
import com.jalrezo.masterapp.product_ads.views.NewEasyDensDiscountFragment
import com.jalrezo.masterapp.projects.views.ProjectsFragment
import com.jalrezo.masterapp.settings.device_settings.update.views.ForceEasyDeviceUpdateFragment
import com.jalrezo.masterapp.settings.views.SettingsFragment
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import kotlin.random.Random

class MainActivity : BaseActivity<ActivityMainBinding, MainActivityViewModel>() {

    /**
     * Assigned in onCreate before setupActivity runs. setupActivity and the permission-result
     * handlers call into it, so none of them may run before onCreate.
     */
    lateinit var bluetoothDeviceManager: BluetoothDeviceManager
    override val layoutId: Int = R.layout.activity_main
    /**
     * Lazy, so the binding is read on first access rather than while the activity is being
     * constructed.
     */
    override val bannerContainer: ViewGroup by lazy { binding.activityMainCustomBannerContainer }
    /**
     * Resolves to the same button container that the addTopNavigationButton overloads append to.
     */
    override val topNavigationBar: ViewGroup by lazy {
        binding.activityMainTopNavigationBar.layoutTopNavigationButtonContainer
    }
    /**
     * Each tab stack starts with its root fragment. Every pop loop in this class stops at size 1,
     * so tab navigation never removes a root.
     */
    var measurementFragmentStack =
        arrayListOf<BaseFragment<*, *>>(MeasurementFragment())

    var projectsFragmentStack =
        arrayListOf<BaseFragment<*, *>>(ProjectsFragment())

    private var settingsFragmentStack =
        arrayListOf<BaseFragment<*, *>>(SettingsFragment())

    /**
     * Each inner list is one overlay level, and the last level is the one on screen.
     * addOverlayFragment pushes a new level holding one fragment. addFragment, while an overlay is
     * showing, appends to the last level instead.
     */
    var overlayFragmentStack = arrayListOf<ArrayList<BaseFragment<*, *>>>()
    /**
     * The tab fragment currently on screen. switchFragments hides it before showing the next one,
     * and addPopup compares its class name with a popup's view name.
     */
    internal var currentShownFragment: BaseFragment<*, *>? =
        null
    /**
     * Overlay counterpart of currentShownFragment. It is set by switchFragments when isOverlay is
     * true and by switchToOverlayFragment.
     */
    private var currentShownOverlayFragment: BaseFragment<*, *>? =
        null
    /**
     * Decides which tab stack getActiveStack returns whenever no overlay is showing.
     */
    internal var activeTab: ACTIVE_TAB = ACTIVE_TAB.MEASUREMENT
    /**
     * Changed only through setSelectedTopNavigationDeviceSelector, which also forwards the value
     * to the view model.
     */
    private var selectedTopNavigationDeviceSelector: MeasureType = MeasureType.densitymeter

    /**
     * Popups added with a null viewName are queued under this key and shown immediately.
     */
    private val globalPopupKey = "globalPopups"
    companion object {
        /**
         * onRequestPermissionsResult matches these codes by their literal values, 1 and 2.
         */
        const val REQUEST_LOCATION_PERMISSION = 1
        const val REQUEST_BLUETOOTH_PERMISSION = 2
    }
    /**
     * While true, getActiveStack returns the last overlay level. addOverlayFragment sets it, and
     * removeOverlayFragment clears it only once the last level is gone.
     */
    var showingOverlayFragment = false // Whether an overlay fragment is shown to the user

    /**
     * Holds a single listener, so registering a new one replaces the previous one.
     */
    private var topNavigationDeviceSelectorCallback: TopNavigationDeviceSelectorInterface? = null

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. Any result code other than RESULT_CANCELED
     * counts as Bluetooth switched on and starts a single scan.
     */
    private val getBluetoothPermission =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_CANCELED) {
                Log.v(Constants.ClLog.BLUETOOTH_TAG, "bluetooth turned ON")
                bluetoothDeviceManager.singleScan()
            } else {
                Log.v(Constants.ClLog.BLUETOOTH_TAG, "bluetooth turned OFF")
            }
        }

    /**
     * When false, navigateBack consumes every back press and does nothing else.
     * showOverlayLoadingView and the forced device update set it to false.
     */
    private var navigationPossible = true
    private var actionBarShown = true

    /**
     * Maps a fragment class name, or globalPopupKey, to the popups queued for it. A popup stays in
     * its list until it times out, is tapped (if sticky) or is dismissed.
     */
    private val popupElementsQueue = mutableMapOf<String, MutableList<PopupElement>>()

    /**
     * Lays the content out behind the status bar with dark status-bar icons, and keeps the screen
     * on while this activity is visible.
     */
    fun setupActivity() {
        this.supportActionBar?.hide()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        this.showActionBar()

        // activeTab already starts as MEASUREMENT with a one-element stack, so this takes the
        // non-returning branch and adds the measurement root without animation.
        this.onBottomNavMeasurementClicked(null)

        // Onboarding and the default project are created only on the first start and only when the
        // database holds no project yet. Otherwise showInitialScreens(false) does nothing.
        if (SharedPreferencesUtil.isFirstAppStart) {
            viewModel.getNumberOfProjects().observe(this) {
                showInitialScreens(it == 0)
            }
        } else {
            showInitialScreens(false)
        }

        // The discount code is drawn once and persisted. nextInt(1, 4) excludes its upper bound,
        // so the value is 1, 2 or 3.
        if (SharedPreferencesUtil.newEasyDensDiscountCode == null) {
            val discountCode = Random.nextInt(1, 4)
            SharedPreferencesUtil.setNewEasyDensDiscountCode(discountCode)
        }
        // nextInt(1, 11) yields 1 to 10, so "<= 2" passes in 2 of 10 cases. The overlay appears
        // one second after setup, and only if the preferences allow it.
        if (Random.nextInt(1, 11) <= 2 && SharedPreferencesUtil.shouldShowNewEasyDensDiscountView()) {
            lifecycleScope.launchAfter(1000) {
                addOverlayFragment(NewEasyDensDiscountFragment())
            }
        }

        setBottomNavigationSettingsBadge(SharedPreferencesUtil.showConfirmSmartRefSettings)

        // Registered here, after the manager was built in onCreate, so connection events can
        // refresh the settings badge.
        bluetoothDeviceManager.addCallback(bluetoothCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash-screen library expects.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Screen fragments restored by the system are removed, since setupActivity adds fresh roots.
        if (savedInstanceState != null) {
            val restoredTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>().forEach {
                restoredTransaction.remove(it)
            }
            // Committed synchronously so the restored fragments are gone before setupActivity adds
            // fresh instances to the same containers.
            restoredTransaction.commitNowAllowingStateLoss()
        }

        // bluetoothServiceListener is a property initialized during construction, so it is already
        // set here even though it is declared further down.
        bluetoothDeviceManager = BluetoothDeviceManager(this, bluetoothServiceListener)
        setupActivity()

        // Billing setup runs last, after the UI and Bluetooth manager are ready.
        IAPManager.setupBillingClient(this)
    }

    /**
     * Like bluetoothServiceListener, this is initialized at construction and so is available when
     * setupActivity registers it. Only onConnected does anything: it posts the badge refresh to
     * the UI thread whatever thread the event arrives on.
     */
    private val bluetoothCallback = object: BluetoothDeviceManagerInterface {
        override fun onConnected(bleDevice: BLEDevice) {
            super.onConnected(bleDevice)

            runOnUiThread {
                setBottomNavigationSettingsBadge(SharedPreferencesUtil.showConfirmSmartRefSettings)
            }
        }

        override fun deviceReady() {
        }

        override fun scanning() {
        }

        override fun scanStopped() {
        }

        override fun multiScanFinished() {
        }

        override fun onDisconnected(bleDevice: BLEDevice) {
        }

    }

    /**
     * With false this does nothing. With true it opens the onboarding overlay that matches the app
     * variant, stores a default project, and clears the first-start and what's-new flags so this
     * runs once.
     */
    fun showInitialScreens(isFirstAppStart: Boolean) {
        if (isFirstAppStart) {
            // First App Start
            if (JalreZoApp.isLabMeister) {
                // Labmeister Onboarding
                addOverlayFragment(OnboardingFragment())
            } else {
                // Standard Onboarding
                addOverlayFragment(WelcomeFragment())
            }
            // The name comes from a format string filled with the singular "project" word. The
            // measure type is parsed from a string resource by MeasureType.ofName.
            val defaultProject = Project(
                0,
                getString(
                    R.string.default_batch_name,
                    getString(R.string.project_singular)
                ),
                Date().time,
                0,
                getString(R.string.default_batch_notes),
                0,
                0,
                MeasureType.ofName(getString(R.string.defaultBatchType))
            )
            viewModel.insertProject(defaultProject)
            SharedPreferencesUtil.isFirstAppStart = false
            // Reset show whatsNew flag
            SharedPreferencesUtil.showWhatsNew = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Log persistence is tied to the activity leaving the screen.
        viewModel.saveCurrentLogsAndDeleteOldLogs()
    }

    override fun onBackPressed() {
        // The default back behaviour runs only when navigateBack reports it did nothing, that is,
        // on the measurement root with no overlay and navigation allowed.
        val backPressedHandled = navigateBack()
        if (!backPressedHandled) {
            super.onBackPressed()
        }
    }

    fun getNavigationPossible(): Boolean {
        return navigationPossible
    }

    fun setNavigationPossible(newState: Boolean) {
        navigationPossible = newState
    }

    /**
     * Blocks back navigation until hideOverlayLoadingView is called, so the two calls must be
     * paired.
     */
    fun showOverlayLoadingView(text: String) {
        navigationPossible = false
        binding.activityMainOverlayLoadingView.root.visibility = View.VISIBLE
        changeOverlayLoadingViewText(text)
    }

    fun changeOverlayLoadingViewText(text: String) {
        binding.activityMainOverlayLoadingView.layoutOverlayLoadingViewTv.text = text
    }

    fun hideOverlayLoadingView() {
        navigationPossible = true
        binding.activityMainOverlayLoadingView.root.visibility = View.GONE
    }

    fun hideKeyboard() {
        runOnUiThread {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The focused view is kept before its focus is cleared, because its window token is
            // still needed below. With no focused view, a fresh View is created so there is always
            // something to pass.
            var view = currentFocus
            currentFocus?.clearFocus()
            if (view == null) {
                view = View(this)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * An overlay takes precedence over the tab. The measurement stack is the fallback. This relies
     * on overlayFragmentStack holding at least one level whenever showingOverlayFragment is true.
     */
    private fun getActiveStack(): ArrayList<BaseFragment<*, *>> {
        var activeStack = measurementFragmentStack
        if (showingOverlayFragment) {
            activeStack = overlayFragmentStack.last()
        } else if (activeTab == ACTIVE_TAB.MEASUREMENT) {
            activeStack = measurementFragmentStack
        } else if (activeTab == ACTIVE_TAB.PROJECTS) {
            activeStack = projectsFragmentStack
        } else if (activeTab == ACTIVE_TAB.SETTINGS) {
            activeStack = settingsFragmentStack
        }
        return activeStack
    }

    /**
     * Pushes onto whichever stack is active and shows it with the forward animation, in the
     * overlay holder if an overlay is showing.
     */
    fun addFragment(fragment: BaseFragment<*, *>) {
        getActiveStack().add(fragment)
        switchFragments(isOverlay = showingOverlayFragment)
    }

    /**
     * The previous fragment is hidden in one transaction, and the new top is shown or added in a
     * second one. Example: the projects stack is [Projects, Detail] after addFragment(Detail).
     * Projects is hidden with enter/exit and Detail is added to the main frame. forward = false
     * uses the pop animations, and animate = false uses none.
     */
    private fun switchFragments(forward: Boolean = true, animate: Boolean = true, isOverlay: Boolean) {
        if (isOverlay) {
            hideLastFragment(forward, animate, currentShownOverlayFragment)
        } else {
            hideLastFragment(forward, animate, currentShownFragment)
        }

        val currentFragmentManager = supportFragmentManager.beginTransaction()
        val fragmentToAdd = getActiveStack().last()

        if (forward && animate) {
            // Forward Navigation Animation
            currentFragmentManager.setCustomAnimations(R.anim.enter, R.anim.exit)
        } else if (animate) {
            // Backward Navigation Animation
            currentFragmentManager.setCustomAnimations(R.anim.pop_enter, R.anim.pop_exit)
        }
        // Recorded before the commit so the next switch hides this fragment.
        if (isOverlay) {
            currentShownOverlayFragment = fragmentToAdd
        } else {
            currentShownFragment = fragmentToAdd
        }
        // A fragment already added (for example a tab root hidden when another tab was opened) is
        // only shown again, and BaseFragment.show() is called on it. A new fragment is added to
        // the overlay holder or the main frame.
        if (fragmentToAdd.isAdded) {
            currentFragmentManager.show(fragmentToAdd)
            fragmentToAdd.show()
        } else {
            if (isOverlay) {
                currentFragmentManager.add(R.id.activity_main_overlay_fragment_holder, fragmentToAdd)
            } else {
                currentFragmentManager.add(R.id.activity_main_frame_layout, fragmentToAdd)
            }
        }
        currentFragmentManager.commitAllowingStateLoss()
        setBackButton()
    }

    /**
     * Also hides the primary button on every switch, so a fragment that needs that button must
     * call showPrimaryButton after it is shown. The back arrow is visible only when the active
     * stack or overlay level holds more than one fragment.
     */
    fun setBackButton() {
        hidePrimaryButton()
        val visibility = if (getActiveStack().size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.activityMainTopNavigationBar.layoutTopNavigationBackButtonIv.visibility = visibility
    }

    fun hideBackButton() {
        binding.activityMainTopNavigationBar.layoutTopNavigationBackButtonIv.visibility = View.GONE
    }

    fun showBackButton() {
        setBackButton()
    }

    /**
     * Returns the button so the caller can attach its own click listener.
     */
    fun showPrimaryButton(@DrawableRes image: Int): ImageView {
        return binding.activityMainTopNavigationBar.layoutTopNavigationPrimaryButtonIv.apply {
            setImageDrawable(ContextCompat.getDrawable(this@MainActivity, image))
            visibility = View.VISIBLE
        }
    }

    fun hidePrimaryButton() {
        binding.activityMainTopNavigationBar.layoutTopNavigationPrimaryButtonIv.visibility = View.GONE
    }

    /**
     * Uses the same forward or backward animation choice as switchFragments, so both halves of a
     * switch animate in the same direction.
     */
    private fun hideLastFragment(
        forward: Boolean = true,
        animate: Boolean = true,
        fragment: BaseFragment<*, *>?
    ) {
        // The last shown fragment
        if (fragment != null) {
            val currentFragmentManager = supportFragmentManager.beginTransaction()

            if (forward && animate) {
                // Forward Navigation Animation
                currentFragmentManager.setCustomAnimations(R.anim.enter, R.anim.exit)
            } else if (animate) {
                // Backward Navigation Animation
                currentFragmentManager.setCustomAnimations(R.anim.pop_enter, R.anim.pop_exit)
            }
            currentFragmentManager.hide(fragment)
            currentFragmentManager.commitAllowingStateLoss()
            fragment.hide()
        }
    }

    /**
     * Hides the fragment with the pop animation, removes it from whatever getActiveStack returns
     * at that moment, then detaches it in a second transaction. Callers must therefore have
     * activeTab and the overlay flag pointing at the stack that holds the fragment.
     */
    private fun removeFragment(fragment: BaseFragment<*, *>) {
        val currentFragmentManager = supportFragmentManager.beginTransaction()
        currentFragmentManager.setCustomAnimations(R.anim.pop_enter, R.anim.pop_exit)
        currentFragmentManager.hide(fragment).commitAllowingStateLoss()
        getActiveStack().remove(fragment)
        fragment.hide()
        val finishTransaction = supportFragmentManager.beginTransaction()
        finishTransaction.remove(fragment).commitAllowingStateLoss()
    }

    fun showBottomSheet(fragment: BottomSheetDialogFragment) {
        // If show throws (for example once the activity state is saved), the exception is
        // swallowed and the warning-sheet flag stays unset.
        try {
            fragment.show(supportFragmentManager, fragment.tag)
            viewModel.setShowingWarningSheet(true)
        } catch (_: Exception) {
        }
    }

    fun hideBottomSheet() {
        // Only clears the view-model flag. Dismissing the sheet itself is left to the caller.
        viewModel.setShowingWarningSheet(false)
    }

    fun addOverlayFragment(fragment: BaseFragment<*, *>) {
        // Posted to the UI thread so callers on any thread can open an overlay. Each call pushes a
        // whole new level containing just this fragment.
        runOnUiThread {
            showingOverlayFragment = true
            overlayFragmentStack.add(arrayListOf(fragment))
            binding.activityMainOverlayFragmentHolder.visibility = View.VISIBLE
            // removeOverlayFragment slides the holder down by its own height, so a nonzero y means
            // it must be brought back into place before the new fragment is shown.
            if (binding.activityMainOverlayFragmentHolder.y != 0f) {
                binding.activityMainOverlayFragmentHolder.animate()
                    .translationY(0f)
                    .setListener(null)
            }
            switchToOverlayFragment(true)
        }
    }

    /**
     * Shows the top fragment of the top level. The slide-up animation is used only when moving
     * forward. The overlay fragment shown before is not hidden here.
     */
    fun switchToOverlayFragment(forward: Boolean) {
        val currentFragmentManager = supportFragmentManager.beginTransaction()
        val fragmentToAdd = overlayFragmentStack.last().last()
        currentShownOverlayFragment = fragmentToAdd
        if (forward) {
            currentFragmentManager.setCustomAnimations(R.anim.slide_up_enter, R.anim.slide_up_exit)
        }
        if (fragmentToAdd.isAdded) {
            currentFragmentManager.show(fragmentToAdd)
            fragmentToAdd.show()
        } else {
            currentFragmentManager.add(binding.activityMainOverlayFragmentHolder.id, fragmentToAdd)
        }
        currentFragmentManager.commitAllowingStateLoss()
    }

    /**
     * Drops the whole topmost overlay level, but only its top fragment is removed. navigateBack
     * calls this only when that level holds a single fragment. With no overlay at all it returns
     * without doing anything.
     */
    fun removeOverlayFragment() {
        val fragmentToRemove = overlayFragmentStack.lastOrNull()?.lastOrNull() ?: return
        removeFragment(fragmentToRemove)
        overlayFragmentStack.lastOrNull()?.remove(fragmentToRemove)
        overlayFragmentStack.removeAt(overlayFragmentStack.lastIndex)
        // Once no level is left, the tab fragment gets its show() callback again and the holder
        // slides down by its height. It becomes GONE only when that animation ends.
        if (overlayFragmentStack.size == 0) {
            currentShownFragment?.show()

            binding.activityMainOverlayFragmentHolder.animate()
                .translationY(binding.activityMainOverlayFragmentHolder.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.activityMainOverlayFragmentHolder.visibility = View.GONE
                        binding.activityMainOverlayFragmentHolder.animation
                    }
                })
            // Cleared immediately rather than at the end of the animation, so getActiveStack
            // returns the tab stack straight away.
            showingOverlayFragment = false
        } else {
            // A lower level remains, so its top fragment is shown again through
            // switchToOverlayFragment(false), without the slide-up animation.
            hideLastOverlayFragment(fragmentToRemove)
            overlayFragmentStack.lastOrNull()?.remove(fragmentToRemove)
            switchToOverlayFragment(false)
        }
    }

    /**
     * Slide-down counterpart of the slide-up used by switchToOverlayFragment.
     */
    private fun hideLastOverlayFragment(fragment: BaseFragment<*, *>?) {
        if (fragment != null) {
            val currentFragmentManager = supportFragmentManager.beginTransaction()
            currentFragmentManager.setCustomAnimations(R.anim.slide_down_enter, R.anim.slide_down_exit)
            currentFragmentManager.hide(fragment)
            currentFragmentManager.commitAllowingStateLoss()
            fragment.hide()
        }
    }

    /**
     * Reports the flag that hideActionBar and showActionBar keep; it does not inspect view
     * visibility.
     */
    fun getActionBarShown(): Boolean {
        return actionBarShown
    }

    fun setActionBarShown(newState: Boolean) {
        actionBarShown = newState
    }

    fun hideActionBar() {
        // Posted to the UI thread, and hides the bar's shadow together with the bar.
        runOnUiThread {
            this.setActionBarShown(false)
            binding.activityMainTopNavigationBar.root.visibility = View.GONE
            binding.activityMainTopNavigationBarShadow.root.visibility = View.GONE
        }
    }

    fun showActionBar() {
        runOnUiThread {
            this.setActionBarShown(true)
            binding.activityMainTopNavigationBar.root.visibility = View.VISIBLE
            binding.activityMainTopNavigationBarShadow.root.visibility = View.VISIBLE
            // Showing the bar also resets the status bar to the bar's background colour.
            setStatusBarColor(R.color.topNavigationBarBackground)
        }
    }

    /**
     * Posted to the UI thread, so it may be called from background work.
     */
    fun title(text: String?) {
        runOnUiThread {
            binding.activityMainTopNavigationBar.layoutTopNavigationTitle.text = text
        }
    }

    /**
     * Checked in a fixed order. Blocked navigation swallows the press. An overlay pops within its
     * level, or drops the level. A deeper tab stack pops one fragment. Any tab other than
     * measurement switches to measurement. Otherwise it returns false. Example: settings tab at
     * its root → measurement tab, returns true.
     */
    fun navigateBack(view: View? = null): Boolean {
        var backPressedHandled = false

        if (!navigationPossible) {
            backPressedHandled = true
        } else if (showingOverlayFragment) {
            // A level holding two or more fragments pops within the level, and the remaining top
            // is shown as an overlay. A level with a single fragment is dropped as a whole.
            if (overlayFragmentStack.last().size > 1) {
                removeFragment(getActiveStack().last())
                switchFragments(forward = false, isOverlay = true)
            } else {
                removeOverlayFragment()
            }
            backPressedHandled = true
        } else if (getActiveStack().size > 1) {
            removeFragment(getActiveStack().last())
            switchFragments(forward = false, isOverlay = false)

            backPressedHandled = true
        } else if (activeTab != ACTIVE_TAB.MEASUREMENT) {
            onBottomNavMeasurementClicked(null)
            backPressedHandled = true
        }
        return backPressedHandled
    }

    fun addTopNavigationButton(text: String): TopNavigationButtonTextView {
        val container = binding.activityMainTopNavigationBar.layoutTopNavigationButtonContainer
        val textView =
            com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView(this, text)
        // The integer resource is in dp and is multiplied by the display density to get pixels.
        // For example, 8 at density 2.0 gives 16 px.
        textView.setPadding((resources.getInteger(R.integer.padding_top_navigation_button_text_view) * resources.displayMetrics.density).toInt())
        val params = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = params
        container.addView(textView)
        return textView
    }

    fun addTopNavigationButton(image: Int): TopNavigationButtonImageView {
        val container = binding.activityMainTopNavigationBar.layoutTopNavigationButtonContainer
        val imageView =
            com.jalrezo.masterapp.custom_views.image_views.TopNavigationButtonImageView(
                this,
                image
            )
        // A fixed 12 dp of padding. At density 3.0 this is 36 px.
        imageView.setPadding((12 * resources.displayMetrics.density).toInt())
        val params = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        imageView.layoutParams = params
        container.addView(imageView)
        return imageView
    }

    fun showTopNavigationDeviceSelector() {
        binding.activityMainTopNavigationBar.layoutTopNavigationDeviceSelectorContainer.visibility =
            View.VISIBLE
    }

    fun hideTopNavigationDeviceSelector() {
        binding.activityMainTopNavigationBar.layoutTopNavigationDeviceSelectorContainer.visibility =
            View.GONE
    }

    fun getSelectedTopNavigationDeviceSelector(): MeasureType {
        return selectedTopNavigationDeviceSelector
    }

    fun registerTopNavigationDeviceSelectorCallback(callback: TopNavigationDeviceSelectorInterface) {
        this.topNavigationDeviceSelectorCallback = callback
    }

    fun unregisterTopNavigationDeviceSelectorCallback() {
        this.topNavigationDeviceSelectorCallback = null
    }

    /**
     * Keeps the local selection and the view model in step. Unlike the click handlers, it does not
     * notify the registered callback.
     */
    fun setSelectedTopNavigationDeviceSelector(value: MeasureType) {
        this.selectedTopNavigationDeviceSelector = value
        viewModel.setSelectedDeviceMeasureType(value)
    }

    fun topNavigationOnEasyDensClicked(view: View?) {
        // Returns early when the type is already selected, so the callback fires only on a real
        // change.
        if (selectedTopNavigationDeviceSelector == MeasureType.densitymeter) return

        setSelectedTopNavigationDeviceSelector(MeasureType.densitymeter)

        topNavigationDeviceSelectorCallback?.changedTo(selectedTopNavigationDeviceSelector)
    }

    fun topNavigationOnSmartRefClicked(view: View?) {
        // Same early return as the densitymeter handler.
        if (selectedTopNavigationDeviceSelector == MeasureType.refractometer) return

        setSelectedTopNavigationDeviceSelector(MeasureType.refractometer)

        topNavigationDeviceSelectorCallback?.changedTo(selectedTopNavigationDeviceSelector)
    }

    fun onBottomNavMeasurementClicked(view: View?) {
        resetBottomNavElements()
        setBottomNavElement(1)
        // Re-tapping the measurement tab while deeper in it pops back to the root, then shows the
        // root with the backward animation. A tap from another tab, or at the root, switches
        // without animation.
        if (activeTab == ACTIVE_TAB.MEASUREMENT && measurementFragmentStack.size > 1) {
            // Already on measurement tab
            while (measurementFragmentStack.size > 1) {
                removeFragment(measurementFragmentStack.last())
            }
            switchFragments(forward = false, isOverlay = false)
            return
        }
        activeTab = ACTIVE_TAB.MEASUREMENT
        switchFragments(animate = false, isOverlay = false)
    }

    fun onBottomNavProjectsClicked(view: View?) {
        resetBottomNavElements()
        setBottomNavElement(2)
        if (activeTab == ACTIVE_TAB.PROJECTS) {
            if (projectsFragmentStack.size > 1) {
                while (projectsFragmentStack.size > 1) {
                    removeFragment(projectsFragmentStack.last())
                }
                switchFragments(forward = false, isOverlay = false)
            } else {
                // Nullable because the projects layout may not be inflated yet. At the root, a
                // re-tap scrolls to the top.
                val scrollView =
                    findViewById<NestedScrollView?>(R.id.fragment_projects_nested_scroll_view)
                scrollView?.fullScroll(View.FOCUS_UP)
            }
        } else {
            activeTab = ACTIVE_TAB.PROJECTS
            switchFragments(animate = false, isOverlay = false)
        }
    }

    fun onBottomNavSettingsClicked(view: View?) {
        // Posted to the UI thread. It reads the same fields as the other tab handlers, through
        // their getters and setters.
        runOnUiThread {
            resetBottomNavElements()
            setBottomNavElement(3)
            if (getActiveTab() == ACTIVE_TAB.SETTINGS) {
                if (getSettingsFragmentStack().size > 1) {
                    while (getSettingsFragmentStack().size > 1) {
                        removeFragment(getSettingsFragmentStack().last())
                    }
                    switchFragments(forward = false, isOverlay = false)
                } else {
                    val scrollView =
                        findViewById<ScrollView?>(R.id.fragment_settings_scroll_view)
                    scrollView?.fullScroll(View.FOCUS_UP)
                }
            } else {
                setActiveTab(ACTIVE_TAB.SETTINGS)
                switchFragments(animate = false, isOverlay = false)
            }
        }
    }

    /**
     * Only the settings tab is handled, and only the list is trimmed to its root. No
     * FragmentManager transaction is made here.
     */
    fun resetTab(tab: ACTIVE_TAB) {
        if (tab == ACTIVE_TAB.SETTINGS && settingsFragmentStack.size > 1) {
            while (settingsFragmentStack.size > 1) {
                settingsFragmentStack.removeAt(settingsFragmentStack.lastIndex)
            }
        }
    }

    /**
     * 1 is measurement, 2 is projects, 3 is settings; any other value highlights nothing. Callers
     * run resetBottomNavElements first, so exactly one item ends up filled and tinted.
     */
    fun setBottomNavElement(buttonId: Int) {
        val selectedTintColor = ContextCompat.getColor(this, R.color.bottomNavigationSelectedTint)
        when (buttonId) {
            1 -> {
                findViewById<ImageView>(R.id.layout_bottom_navigation_measurement_iv)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_measure_filled
                        )
                    )
                findViewById<ImageView>(R.id.layout_bottom_navigation_measurement_iv).setColorFilter(
                    selectedTintColor
                )
                findViewById<TextView>(R.id.layout_bottom_navigation_measurement_tv).setTextColor(
                    selectedTintColor
                )
            }

            2 -> {
                findViewById<ImageView>(R.id.layout_bottom_navigation_projects_iv).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_projects_filled
                    )
                )
                findViewById<ImageView>(R.id.layout_bottom_navigation_projects_iv).setColorFilter(
                    selectedTintColor
                )
                findViewById<TextView>(R.id.layout_bottom_navigation_projects_tv).setTextColor(
                    selectedTintColor
                )
            }

            3 -> {
                findViewById<ImageView>(R.id.layout_bottom_navigation_settings_iv).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_settings_filled
                    )
                )
                findViewById<ImageView>(R.id.layout_bottom_navigation_settings_iv).setColorFilter(
                    selectedTintColor
                )
                findViewById<TextView>(R.id.layout_bottom_navigation_settings_tv).setTextColor(
                    selectedTintColor
                )
            }
        }
    }

    /**
     * Puts all three items back to the unfilled icon and the unselected tint.
     */
    fun resetBottomNavElements() {
        findViewById<ImageView>(R.id.layout_bottom_navigation_measurement_iv).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_measure_unfilled
            )
        )
        findViewById<ImageView>(R.id.layout_bottom_navigation_projects_iv).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_projects_unfilled
            )
        )
        findViewById<ImageView>(R.id.layout_bottom_navigation_settings_iv).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_settings_unfilled
            )
        )

        val unselectedTintColor = ContextCompat.getColor(this, R.color.bottomNavigationUnselectedTint)
        findViewById<ImageView>(R.id.layout_bottom_navigation_measurement_iv).setColorFilter(
            unselectedTintColor
        )
        findViewById<ImageView>(R.id.layout_bottom_navigation_projects_iv).setColorFilter(
            unselectedTintColor
        )
        findViewById<ImageView>(R.id.layout_bottom_navigation_settings_iv).setColorFilter(
            unselectedTintColor
        )
        findViewById<TextView>(R.id.layout_bottom_navigation_measurement_tv).setTextColor(
            unselectedTintColor
        )
        findViewById<TextView>(R.id.layout_bottom_navigation_projects_tv).setTextColor(
            unselectedTintColor
        )
        findViewById<TextView>(R.id.layout_bottom_navigation_settings_tv).setTextColor(
            unselectedTintColor
        )
    }

    fun setBottomNavigationSettingsBadge(visible: Boolean) {
        // Both links in the binding are nullable, so a layout without the badge view is skipped
        // without error.
        binding.activityMainBottomNavigationBar.layoutBottomNavigationSettingsBadgeTv?.layoutBadgeView?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun getPopupElementsQueue(): MutableMap<String, MutableList<PopupElement>> {
        return popupElementsQueue
    }

    fun getGlobalPopupKey(): String {
        return globalPopupKey
    }

    fun addPopup(viewName: String?, text: String, isSticky: Boolean = false, actionTitle: String? = null, action: (() -> Unit)? = null,) {
        runOnUiThread {
            // Popups are deduplicated by text within one key. Adding the same text twice for the
            // same view does nothing while the first copy is still queued.
            val popUpElements = getPopupElementsQueue()[viewName ?: getGlobalPopupKey()]
            if (popUpElements == null || popUpElements.none { it.text == text }) {
                val newPopupElement = PopupElement(viewName ?: getGlobalPopupKey(), this, text, isSticky, action, actionTitle)

                // Shown at once only for global popups or when the named class is the tab fragment
                // on screen. Otherwise the popup waits with alreadyShown false. Example:
                // addPopup("a.B", "Saved") while another fragment shows → queued, and later
                // displayed by showPopupsNotShown("a.B").
                if (getCurrentShownFragment()?.javaClass?.name == viewName || viewName == null) {
                    // If View (Name) is shown now -> Display Popup Message
                    newPopupElement.alreadyShown = true
                    displayPopup(newPopupElement)
                }

                // Add Popup to Queue
                if (getPopupElementsQueue().containsKey(newPopupElement.viewName)) {
                    getPopupElementsQueue()[newPopupElement.viewName]?.add(newPopupElement)
                } else {
                    getPopupElementsQueue()[newPopupElement.viewName] = mutableListOf(newPopupElement)
                }
            }
        }
    }

    /**
     * Centers the toast in its container. A non-sticky popup is removed after 3000 ms and dropped
     * from the queue. A sticky one stays until tapped, and the tap runs the popup's action before
     * removing it.
     */
    private fun displayPopup(popup: PopupElement) {
        popup.alreadyShown = true

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        popup.toastView.layoutParams = params

        val parentContainer = if (!popup.sticky) {
            binding.activityMainNonStickyToastContainer
        } else {
            binding.activityMainStickyToastContainer
        }
        // Sets alpha to 0 and starts the fade-in before the view is attached.
        addPopupAnimated(popup.toastView)
        parentContainer.addView(popup.toastView)

        if (!popup.sticky) {
            lifecycleScope.launchAfter(3000) {
                // Hide the View after 3 Seconds
                removePopupAnimated(popup.toastView)
                getPopupElementsQueue()[popup.viewName]?.remove(popup)
            }
        } else {
            // Add on Click Listener to dismiss the sticky Toast View
            popup.toastView.setOnClickListener {
                popup.action?.invoke()
                removePopupAnimated(popup.toastView)
                getPopupElementsQueue()[popup.viewName]?.remove(popup)
            }
        }
    }

    /**
     * Displays only the queued popups not yet shown, so calling this repeatedly does not display
     * duplicates.
     */
    fun showPopupsNotShown(viewName: String) {
        getPopupElementsQueue()[viewName]?.forEach {
            if (!it.alreadyShown) {
                it.alreadyShown = true
                displayPopup(it)
            }
        }
    }

    /**
     * Changes visibility only. The popups stay queued and attached, and non-sticky timers keep
     * running.
     */
    fun hidePopupsOfView(viewName: String) {
        getPopupElementsQueue()[viewName]?.forEach {
            it.toastView.visibility = View.GONE
        }
    }

    fun showPopupsOfView(viewName: String) {
        // Pending popups are displayed first, so the following loop also makes the newly added
        // views visible.
        showPopupsNotShown(viewName)
        getPopupElementsQueue()[viewName]?.forEach {
            it.toastView.visibility = View.VISIBLE
        }
    }

    fun dismissPopup(viewName: String?, text: String?) {
        // A null text removes every popup under the key. Otherwise only exact text matches are
        // removed. Example: key "a.B" with texts ["Saved", "Error"] and text "Error" → only
        // "Error" fades out and leaves the queue.
        val className = viewName ?: getGlobalPopupKey()
        val popupsToRemove = getPopupElementsQueue()[className]?.filter {
            if (text != null) {
                it.text == text
            } else {
                true
            }
        }?.toMutableList()
        popupsToRemove?.forEach {
            removePopupAnimated(it.toastView)
        }
        getPopupElementsQueue()[className]?.removeAll(popupsToRemove ?: mutableListOf())
    }

    fun dismissPopup(viewName: String?, key: PopupElement.Keys) {
        // Matches on the localized string, so it finds only popups added with that same localized
        // text.
        dismissPopup(viewName, key.localized())
    }

    private fun addPopupAnimated(view: CustomToastView) {
        // Make visible and alpha to 0
        view.alpha = 0F
        view.visibility = View.VISIBLE

        // Add Fade In animation to view
        view.animate().alpha(1F)
            .setDuration(
                view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            )
            .setListener(null)
    }

    /**
     * The view does not record which container holds it, so removal is tried on both once the
     * fade-out ends. Exceptions from either call are ignored.
     */
    private fun removePopupAnimated(view: CustomToastView) {
        // Add Fade Out animation to view
        view.animate()
            .alpha(0f)
            .setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        binding.activityMainStickyToastContainer.removeView(view)
                        binding.activityMainNonStickyToastContainer.removeView(view)
                    } catch (_: Exception) {
                    }
                }
            })
    }

    /**
     * Most callbacks are empty. Only the battery alert and the forced firmware update change the
     * UI.
     */
    val bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener =
        object : BluetoothServiceBase.BluetoothServiceListener {
            override fun showErrorMessage(
                bleDevice: BLEDevice,
                code: Int,
                message: String,
                sticky: Boolean
            ) {
            }

            override fun showErrorMessage(
                bleDevice: BLEDevice,
                code: Int,
                messageId: Int,
                sticky: Boolean
            ) {
            }

            override fun showWarningMessage(
                bleDevice: BLEDevice,
                code: Int,
                message: String,
                sticky: Boolean
            ) {
            }

            override fun showWarningMessage(
                bleDevice: BLEDevice,
                code: Int,
                messageId: Int,
                sticky: Boolean
            ) {
            }

            override fun hideMessage(bleDevice: BLEDevice, messageId: Int) {
            }

            override fun hideMessage(bleDevice: BLEDevice, message: String) {
            }

            override fun showBatteryAlert(bleDevice: BLEDevice, message: String) {
                runOnUiThread {
                    val alert = AlertDialog.Builder(this@MainActivity)
                    alert.setTitle(getString(R.string.low_battery))
                    alert.setMessage(message)
                    alert.setPositiveButton(getString(R.string.general_alert_ok_btn)) { _: DialogInterface?, _: Int -> }
                    // The dialog is shown only while the activity is not finishing.
                    alert.apply { if (!this@MainActivity.isFinishing) show() }
                }
            }

            override fun showForceDeviceUpdate(
                bleDevice: BLEDevice,
                firmwareVersion: FirmwareVersion
            ) {
                // Without a download URL nothing is shown.
                val link = firmwareVersion.software_file_url ?: return
                val forceUpdateFragment = ForceEasyDeviceUpdateFragment()
                forceUpdateFragment.arguments = bundleOf("fileUrl" to link)
                forceUpdateFragment.bleDevice = bleDevice
                forceUpdateFragment.minAppVersion = firmwareVersion.correctMinAppVersion
                // Back navigation is blocked before the overlay opens, so the update screen cannot
                // be left with the back button.
                setNavigationPossible(false)
                addOverlayFragment(forceUpdateFragment)
            }
        }

    fun getCurrentShownFragment(): BaseFragment<*, *>? {
        return currentShownFragment
    }

    fun setCurrentShownFragment(fragment: BaseFragment<*, *>?) {
        currentShownFragment = fragment
    }

    fun getSettingsFragmentStack(): ArrayList<BaseFragment<*, *>> {
        return settingsFragmentStack
    }

    fun setSettingsFragmentStack(stack: ArrayList<BaseFragment<*, *>>) {
        settingsFragmentStack = stack
    }

    fun getActiveTab(): ACTIVE_TAB {
        return activeTab
    }

    fun setActiveTab(currentPage: ACTIVE_TAB) {
        activeTab = currentPage
    }

    fun getCurrentShownOverlayFragment(): BaseFragment<*, *>? {
        return currentShownOverlayFragment
    }

    fun setCurrentShownOverlayFragment(fragment: BaseFragment<*, *>?) {
        currentShownOverlayFragment = fragment
    }

    // Bluetooth STUFF

    public fun checkBluetoothPermission(bluetoothAdapter: BluetoothAdapter?): Boolean {
        // From API 31 (S), scanning and connecting use the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions. Older versions check the legacy BLUETOOTH and
        // BLUETOOTH_ADMIN pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }

        val missingPermissions = permissions.filter {
            ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        // Missing permissions → request them and return false. None missing with an enabled
        // adapter → true. None missing with a null or disabled adapter → ask the user to switch
        // Bluetooth on and return false. The caller gets true only when scanning can start at
        // once.
        if ((bluetoothAdapter != null && bluetoothAdapter.isEnabled) || missingPermissions.isNotEmpty()) {
            if (missingPermissions.isNotEmpty()) {
                requestPermissions(missingPermissions.toTypedArray(), REQUEST_BLUETOOTH_PERMISSION)
                return false
            } else {
                return true
            }
        } else {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The answer arrives in getBluetoothPermission, which starts a scan unless the request
            // was cancelled.
            getBluetoothPermission.launch(enableBtIntent)
            return false
        }
    }

    /**
     * Checks the location permission needed for Bluetooth scanning and requests it if missing
     * @return true if the permission is granted or not needed, false if it is missing
     */
    fun checkGPSPermission(): Boolean {
        // From API 31 Bluetooth scanning no longer needs location here, so the check always
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true
        }
        // Permission Check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request is made only when both location permissions are missing. Either one being
            // granted counts as enough.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    REQUEST_LOCATION_PERMISSION
                )
                // The system request is still made. If the user earlier denied permanently, a
                // dialog also offers to open the app's settings page, since the system prompt will
                // not appear again.
                if (SharedPreferencesUtil.userHasDeniedGPSPermissionPermanent()) {

                    runOnUiThread {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(getString(R.string.permission))
                        builder.setMessage(getString(R.string.to_use_bluetooth_you_have))
                            .setPositiveButton(getString(R.string.location_util_alert_pos_btn)) { _: DialogInterface?, _: Int ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                // Builds a "package:" URI for this app, which the app-details
                                // settings screen expects.
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }
                            .setNegativeButton(getString(R.string.general_alert_ok_btn), null)
                        builder.show()
                    }
                }
                // Returns false while the request is pending. A grant later starts a scan from
                // onRequestPermissionsResult.
                return false
            }
        }

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array means the request was interrupted, so nothing is recorded.
        if (grantResults.isEmpty()) {
            return
        }
        when (requestCode) {
            // Same value as REQUEST_LOCATION_PERMISSION. Only the first result is read. A denial
            // for which shouldShowRequestPermissionRationale returns false is stored as permanent,
            // and checkGPSPermission reads that flag to show its settings dialog.
            1 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location permission granted.
                    Log.v("PERMISSION", "gps permission granted")
                    SharedPreferencesUtil.setUserHasDeniedGPSPermissionPermanent(false)
                    bluetoothDeviceManager.singleScan()
                } else if (!shouldShowRequestPermissionRationale(
                        permissions[0]
                    )
                ) {
                    SharedPreferencesUtil.setUserHasDeniedGPSPermissionPermanent(true)
                }
            }

            2 -> {
                // Same value as REQUEST_BLUETOOTH_PERMISSION. Only the first requested permission
                // decides whether a scan starts.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    Log.v(Constants.ClLog.BLUETOOTH_TAG, "bluetooth turned ON")
                    bluetoothDeviceManager.singleScan()
                } else {
                    Log.v(Constants.ClLog.BLUETOOTH_TAG, "bluetooth turned OFF")
                }
            }
        }
    }

    fun openAppInStore(app: JalreZoApp) {
        // Tries the store app's URI scheme first. If no activity handles it, startActivity throws
        // and the web store page for the same bundle id is opened instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=${app.bundleId}".toUri()
                )
            )
        } catch (ignored: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=${app.bundleId}".toUri()
                )
            )
        }
    }

    fun launchApp(app: JalreZoApp) {
        // The launch intent is null when the package is missing or has no launcher activity, and
        // then nothing happens.
        val launchIntent = packageManager.getLaunchIntentForPackage(app.bundleId)
        if (launchIntent != null) {
            startActivity(launchIntent)
        }
    }
}
