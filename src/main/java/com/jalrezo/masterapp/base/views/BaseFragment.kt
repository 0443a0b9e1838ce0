/*
 * Generic base for data-binding fragments: onCreateView inflates layoutId and binds a view model
 * whose class is read from the subclass's second type argument, then onViewCreated runs setupUI
 * and show. The binding exists only between onCreateView and onDestroyView. Popup, visibility and
 * bottom-sheet helpers all forward to the hosting MainActivity, keying view-tied popups by the
 * fragment's class name so show and hide can reveal or hide them together. Whenever the host is
 * not a MainActivity, these forwarding calls do nothing.
 */
package com.jalrezo.masterapp.base.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetFragment
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetModel
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetType
import com.jalrezo.masterapp.extensions.launchAfter
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; binding below throws
     * IllegalStateException through checkNotNull if read outside that window.
     */
    protected var _binding: V? = null
    val binding get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment rather than its view, so the same instance is kept across view
     * recreation; first created when onBindViewModel reads it during onCreateView.
     */
    val viewModel by lazy { ViewModelProvider(this)[getViewModelClass()] }

    /**
     * Null when the fragment is detached or its activity is not a BaseActivity, so every call
     * through it is skipped in those cases.
     */
    protected val baseActivity get() = activity as? BaseActivity<*, *>

    protected abstract val layoutId: Int

    protected abstract fun setupUI(view: View)

    /**
     * The fully qualified class name, used as the popup key; two instances of the same fragment
     * class therefore share one key.
     */
    protected val viewName get() = this.javaClass.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Must run after _binding is assigned, since it reads binding.
        onBindViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI always runs before show, so subclasses can fill fields that show reads.
        setupUI(view)
        show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the old view hierarchy after the view is
        // destroyed.
        _binding = null
    }

    protected fun onBindViewModel() {
        binding.apply {
            // Using the view lifecycle rather than the fragment stops binding observers once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // binding variable id of the view model
            setVariable(25, viewModel)
        }
    }

    fun mainActivity() = activity as? MainActivity

    /**
     * Hides the device selector and shows popups stored under this class name; subclasses
     * overriding it should call super to keep that.
     */
    open fun show() {
        mainActivity()?.hideTopNavigationDeviceSelector()
        mainActivity()?.showPopupsOfView(viewName)
    }

    /**
     * Reverses show: drops banner and buttons on any BaseActivity, closes the keyboard and hides
     * this view's popups.
     */
    open fun hide() {
        baseActivity?.removeBanner(false)
        baseActivity?.removeButtons()
        hideKeyboard()
        mainActivity()?.hidePopupsOfView(viewName)
    }

    override fun startActivity(intent: Intent) {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached,
        // so the call is dropped instead.
        if (!isAdded) return

        super.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // Requires that the direct superclass be BaseFragment with concrete arguments; for
        // BaseWebViewFragment index 1 yields BaseWebViewViewModel, while a non-generic
        // intermediate superclass makes this cast throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<VM>
    }

    /**
     * Hide keyboard.
     */
    fun hideKeyboard() {
        activity?.runOnUiThread {
            // Exits quietly when the fragment is detached by the time the posted block runs.
            val context = context ?: return@runOnUiThread
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the root view's window token, or a new unattached View when the fragment has no
            // view.
            val currentFocusedView = view?.rootView ?: View(context)
            val currentFocus = activity?.currentFocus
            currentFocus?.clearFocus()
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    private fun popup(
        viewName: String?,
        text: String,
        isSticky: Boolean,
        actionTitle: String?,
        action: (() -> Unit)?
    ) {
        mainActivity()?.addPopup(viewName, text, isSticky, actionTitle, action)
    }

    private fun popupDismiss(
        viewName: String?,
        text: String?
    ) {
        mainActivity()?.dismissPopup(viewName, text)
    }

    /**
     * Add a popup to the ui. This popup is tied to this view.
     * @param text  the text to the popup.
     * @param addPlaceholderText whether the popup is sticky
     * @param placeholderButtonText an optional button for performing the action
     * @param placeholderButtonOnClickAction the action that should be performed when the button is clicked
     */
    fun addPopup(
        text: String,
        addPlaceholderText: Boolean = false,
        placeholderButtonText: String? = null,
        placeholderButtonOnClickAction: (() -> Unit)? = null
    ) {
        // The addPlaceholderText flag is passed on as the popup's isSticky value.
        popup(viewName, text, addPlaceholderText, placeholderButtonText, placeholderButtonOnClickAction)
    }

    /**
     * Dismisses a popup from the ui.
     */
    fun dismissPopup(value: String?) {
        popupDismiss(viewName, value)
    }

    /**
     * Add a popup to the ui.
     * @param text  the text to the popup.
     * @param isSticky whether the popup is sticky
     * @param actionTitle an optional button for performing the action
     * @param action the action that should be performed when the button is clicked
     */
    fun addGlobalPopup(
        text: String,
        isSticky: Boolean = false,
        actionTitle: String? = null,
        action: (() -> Unit)? = null
    ) {
        // A null view name marks the popup as global, so this fragment's show and hide do not
        // toggle it.
        popup(null, text, isSticky, actionTitle, action)
    }

    /**
     * Dismisses a popup from the ui.
     */
    fun dismissGlobalPopup(text: String) {
        popupDismiss(null, text)
    }

    /**
     * The three sheet builders differ only in sheet type and icon: this one takes the caller's
     * drawable id, while error and warning use fixed drawables.
     */
    fun showInfoSheet(
        title: String,
        imageView: Int,
        description: String,
        primaryButtonText: String,
        primaryButtonCallback: () -> Unit,
    ) {
        val infoSheetModel = InfoBottomSheetModel(
            InfoBottomSheetType.info,
            title,
            description,
            primaryButtonText,
            imageView, primaryButtonCallback
        )
        val infoBottomSheet = InfoBottomSheetFragment.newInstance(infoSheetModel)
        // Skipped silently when the host is not a MainActivity.
        mainActivity()?.showBottomSheet(infoBottomSheet)
    }

    fun showErrorSheet(
        title: String,
        description: String,
        primaryButtonText: String,
        primaryButtonCallback: () -> Unit,
    ) {
        val infoSheetModel = InfoBottomSheetModel(
            InfoBottomSheetType.error,
            title,
            description,
            primaryButtonText,
            R.drawable.ic_dangerous, primaryButtonCallback
        )
        val infoBottomSheet = InfoBottomSheetFragment.newInstance(infoSheetModel)
        mainActivity()?.showBottomSheet(infoBottomSheet)
    }

    fun showWarningSheet(
        title: String,
        description: String,
        placeholderButtonText: String,
        placeholderButtonOnClickAction: () -> Unit,
    ) {
        val infoSheetModel = InfoBottomSheetModel(
            InfoBottomSheetType.warning,
            title,
            description,
            placeholderButtonText,
            R.drawable.ic_baseline_error_outline, placeholderButtonOnClickAction
        )
        val infoBottomSheet = InfoBottomSheetFragment.newInstance(infoSheetModel)
        mainActivity()?.showBottomSheet(infoBottomSheet)
    }

    protected fun runAfter(customDelay: Long, executeBlock: () -> Unit) {
        // Delegates to launchAfter on the fragment's lifecycleScope, tied to the fragment itself
        // rather than to viewLifecycleOwner.
        lifecycleScope.launchAfter(customDelay, executeBlock)
    }
}
