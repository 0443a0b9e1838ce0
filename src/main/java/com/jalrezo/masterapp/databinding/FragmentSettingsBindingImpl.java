/*
 * Keeps the settings screen's views in step with a SettingsViewModel by setting visibilities, a
 * badge and two texts from view-model values. All change tracking lives in one bitmask,
 * mDirtyFlags, guarded by synchronized(this). Change callbacks and setViewModel OR bits into it,
 * and executeBindings copies and clears it, then runs only the blocks whose mask overlaps that
 * copy. Each observable read during a pass is registered under a slot number from 0 to 8, and
 * onFieldChange routes a change in slot N back to that slot's bit, which closes the loop. The
 * constructor ends with invalidateAll, so the first pass runs every block.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.enums.MeasureType;
import com.jalrezo.masterapp.enums.UnitEnum;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 belong to observable slots 0 to 7 (isEasyDens1UserOnly,
 * showCalculationsBadge, showAlcoholCalculation, connecting, connectedDeviceText, deviceConnected,
 * userHasPremium, chosenMeasurementModeText). 0x100 belongs to the view model itself, 0x200 and
 * 0x400 to its property ids 21 and 22, and 0x800 to a full invalidation. The field starts at all
 * ones, but the constructor replaces that with 0x800 before any bind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expression, and they take slots 19 to 31 of the bindings
     * array, after the slots used by views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_settings_scroll_view, 19);
        sViewsWithIds.put(R.id.measurementTitleButton, 20);
        sViewsWithIds.put(R.id.measurementUnitButton, 21);
        sViewsWithIds.put(R.id.fragment_settings_temp_unit_switcher_f_tv, 22);
        sViewsWithIds.put(R.id.fragment_settings_temp_unit_switcher_c_tv, 23);
        sViewsWithIds.put(R.id.connectButton, 24);
        sViewsWithIds.put(R.id.custom_view_custom_form_element_button_first_tv, 25);
        sViewsWithIds.put(R.id.adjustmentAndSettingsButton, 26);
        sViewsWithIds.put(R.id.emailSupportButton, 27);
        sViewsWithIds.put(R.id.faqsButton, 28);
        sViewsWithIds.put(R.id.privacyPolicyButton, 29);
        sViewsWithIds.put(R.id.shareButton, 30);
        sViewsWithIds.put(R.id.aboutButton, 31);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have binding expressions but no field in the parent class, and each name's
     * number is its bindings slot (mboundView2 is bindings[2], and so on).
     */
    private final android.view.View mboundView12;
    private final android.view.View mboundView14;
    private final android.view.View mboundView16;
    private final android.view.View mboundView18;
    private final android.view.View mboundView2;
    private final android.view.View mboundView5;
    private final android.widget.ProgressBar mboundView6;
    private final android.widget.LinearLayout mboundView7;

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the total slot count, indices 0 to 31, and mapBindings walks the root view to fill
        // the array that the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches updateRegistration ids 0 to 8. Each cast
        // assumes the layout puts that view type at that index, otherwise a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 9
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[31]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[26]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[8]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[13]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[9]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[15]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[27]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[28]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[10]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[21]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[29]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[30]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[11]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[17]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been found and stored.
        this.calculationsButton.setTag(null);
        this.devicesButton.setTag(null);
        this.dmaLearnMoreButton.setTag(null);
        this.easyDensLearnMoreButton.setTag(null);
        this.easydensQuickGuideButton.setTag(null);
        this.getNewEasyDensButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.measurementModeButton.setTag(null);
        this.smartRefLearnMoreButton.setTag(null);
        this.smartrefQuickGuideButton.setTag(null);
        this.upgradeAppButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, and until it runs the views show
        // only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x800 alone is enough because every mask
                // tested in executeBindings includes it (0x901, 0xd00, 0xfff and the rest), so
                // every block reruns and every observable is registered again.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x800 from construction before the first pass
        // has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25: view model variable id
        if (25 == variableId) {
            // A non-null object that is not a SettingsViewModel makes this cast throw
            // ClassCastException, while null passes and clears the view model.
            setViewModel((com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel) variable);
        }
        else {
            // Any other id is reported as not set and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel ViewModel) {
        // Slot 8 watches the view model itself, so its own property notifications arrive through
        // onFieldChange case 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-value mask, so a new view model rereads all of its
            // values, but not the unit checks, which sit behind 0x800 alone.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 25 has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. A true result means a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEasyDens1UserOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowCalculationsBadge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowAlcoholCalculation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConnecting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelConnectedDeviceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUserHasPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelChosenMeasurementModeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel) object, fieldId);
        }
        // An unknown slot marks nothing dirty.
        return false;
    }
    /**
     * Each of the eight observable handlers follows one pattern: fieldId 0, the whole-value change
     * id, sets that slot's single bit (slot N sets 1 << N, here 0x1), and any other id is ignored.
     */
    private boolean onChangeViewModelIsEasyDens1UserOnly(androidx.databinding.ObservableBoolean ViewModelIsEasyDens1UserOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCalculationsBadge(androidx.databinding.ObservableBoolean ViewModelShowCalculationsBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlcoholCalculation(androidx.databinding.ObservableBoolean ViewModelShowAlcoholCalculation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnecting(androidx.databinding.ObservableBoolean ViewModelConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * String fields follow the same fieldId 0 rule, and 0x10 is slot 4.
     */
    private boolean onChangeViewModelConnectedDeviceText(androidx.databinding.ObservableField<java.lang.String> ViewModelConnectedDeviceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceConnected(androidx.databinding.ObservableBoolean ViewModelDeviceConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHasPremium(androidx.databinding.ObservableBoolean ViewModelUserHasPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the last per-slot bit, and the next bit, 0x100, belongs to the view model.
     */
    private boolean onChangeViewModelChosenMeasurementModeText(androidx.databinding.ObservableField<java.lang.String> ViewModelChosenMeasurementModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) dirties every view-model block through 0x100. Property ids
     * 21 and 22 dirty only the blocks whose masks hold 0x200 (supportsEasydens) and 0x400
     * (supportsSmartref).
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same view model.
        com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel viewModel = mViewModel;
        // Booleans default to false and objects to null, and with a null view model those defaults
        // drive the views. For example, a null userHasPremium stays false, so the upgrade button
        // is shown.
        boolean refractometerUnitsNotEmpty = false;
        boolean densitymeterUnitsNotEmpty = false;
        boolean isEasyDens1UserOnly = false;
        androidx.databinding.ObservableBoolean viewModelIsEasyDens1UserOnly = null;
        int viewModelIsEasyDens1UserOnlyViewVISIBLEViewGONE = 0;
        int viewModelIsEasyDens1UserOnlyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowCalculationsBadge = null;
        boolean viewModelShowCalculationsBadgeGet = false;
        androidx.databinding.ObservableBoolean viewModelShowAlcoholCalculation = null;
        boolean viewModelShowAlcoholCalculationGet = false;
        boolean viewModelSupportsSmartref = false;
        androidx.databinding.ObservableBoolean viewModelConnecting = null;
        boolean viewModelConnectingGet = false;
        int viewModelConnectingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelConnectedDeviceText = null;
        java.lang.String viewModelConnectedDeviceTextGet = null;
        androidx.databinding.ObservableBoolean viewModelDeviceConnected = null;
        boolean viewModelDeviceConnectedGet = false;
        int viewModelDeviceConnectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelUserHasPremium = null;
        boolean viewModelUserHasPremiumGet = false;
        int viewModelUserHasPremiumViewGONEViewVISIBLE = 0;
        boolean viewModelSupportsEasydens = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelChosenMeasurementModeText = null;
        java.lang.String viewModelChosenMeasurementModeTextGet = null;

        // The unit lists don't depend on the view model, so they are read only on a full
        // invalidation (0x800), not on view-model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !UnitEnum.unitsByMeasureType(...).isEmpty()
            refractometerUnitsNotEmpty = !UnitEnum.unitsByMeasureType(MeasureType.refractometer).isEmpty();
            densitymeterUnitsNotEmpty = !UnitEnum.unitsByMeasureType(MeasureType.densitymeter).isEmpty();
        }

        // 0xfff covers every bit that a change handler or invalidateAll can set, so the whole read
        // section is skipped when none of them is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x901 combines slot bit 0x1, view-model bit 0x100 and full-invalidation bit 0x800,
            // and each block below uses the same shape with its own slot bit. This one flag yields
            // two opposite visibilities: true shows getNewEasyDensButton and hides
            // easyDensLearnMoreButton, and false (also the null case) does the reverse.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEasyDens1UserOnly()
                        viewModelIsEasyDens1UserOnly = viewModel.isEasyDens1UserOnly();
                    }
                    // Slot 0 is registered on each pass that reads it, so a later set() on this
                    // ObservableBoolean reaches onChangeViewModelIsEasyDens1UserOnly.
                    updateRegistration(0, viewModelIsEasyDens1UserOnly);


                    if (viewModelIsEasyDens1UserOnly != null) {
                        // read viewModel.isEasyDens1UserOnly().get()
                        isEasyDens1UserOnly = viewModelIsEasyDens1UserOnly.get();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(isEasyDens1UserOnly) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read isEasyDens1UserOnly ? View.VISIBLE : View.GONE
                viewModelIsEasyDens1UserOnlyViewVISIBLEViewGONE = ((isEasyDens1UserOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEasyDens1UserOnly ? View.GONE : View.VISIBLE
                viewModelIsEasyDens1UserOnlyViewGONEViewVISIBLE = ((isEasyDens1UserOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 1 drives the badge on calculationsButton, and a null observable leaves the
            // badge value false.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCalculationsBadge()
                        viewModelShowCalculationsBadge = viewModel.getShowCalculationsBadge();
                    }
                    updateRegistration(1, viewModelShowCalculationsBadge);


                    if (viewModelShowCalculationsBadge != null) {
                        // read viewModel.getShowCalculationsBadge().get()
                        viewModelShowCalculationsBadgeGet = viewModelShowCalculationsBadge.get();
                    }
            }
            // Slot 2 drives two views at once, calculationsButton and mboundView5.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowAlcoholCalculation()
                        viewModelShowAlcoholCalculation = viewModel.getShowAlcoholCalculation();
                    }
                    updateRegistration(2, viewModelShowAlcoholCalculation);


                    if (viewModelShowAlcoholCalculation != null) {
                        // read viewModel.getShowAlcoholCalculation().get()
                        viewModelShowAlcoholCalculationGet = viewModelShowAlcoholCalculation.get();
                    }
            }
            // 0xd00 includes 0x400, so property change 22 rereads only supportsSmartref. It is a
            // plain value, so no registration is made for it.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportsSmartref()
                        viewModelSupportsSmartref = viewModel.getSupportsSmartref();
                    }
            }
            // Slot 3 drives the visibility of the progress bar mboundView6, which is VISIBLE only
            // while get() is true.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConnecting()
                        viewModelConnecting = viewModel.getConnecting();
                    }
                    updateRegistration(3, viewModelConnecting);


                    if (viewModelConnecting != null) {
                        // read viewModel.getConnecting().get()
                        viewModelConnectingGet = viewModelConnecting.get();
                    }
                if((dirtyFlags & 0x908L) != 0) {
                    if(viewModelConnectingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.getConnecting().get() ? View.VISIBLE : View.GONE
                viewModelConnectingViewVISIBLEViewGONE = ((viewModelConnectingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the field or its value is null, setFirstText receives null.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConnectedDeviceText()
                        viewModelConnectedDeviceText = viewModel.getConnectedDeviceText();
                    }
                    updateRegistration(4, viewModelConnectedDeviceText);


                    if (viewModelConnectedDeviceText != null) {
                        // read viewModel.getConnectedDeviceText().get()
                        viewModelConnectedDeviceTextGet = viewModelConnectedDeviceText.get();
                    }
            }
            // Slot 5 drives mboundView7, which is VISIBLE only while a device is connected.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeviceConnected()
                        viewModelDeviceConnected = viewModel.getDeviceConnected();
                    }
                    updateRegistration(5, viewModelDeviceConnected);


                    if (viewModelDeviceConnected != null) {
                        // read viewModel.getDeviceConnected().get()
                        viewModelDeviceConnectedGet = viewModelDeviceConnected.get();
                    }
                if((dirtyFlags & 0x920L) != 0) {
                    if(viewModelDeviceConnectedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.getDeviceConnected().get() ? View.VISIBLE : View.GONE
                viewModelDeviceConnectedViewVISIBLEViewGONE = ((viewModelDeviceConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This check is inverted: premium true hides mboundView2 and upgradeAppButton, and
            // false, which includes a null observable, shows both.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserHasPremium()
                        viewModelUserHasPremium = viewModel.getUserHasPremium();
                    }
                    updateRegistration(6, viewModelUserHasPremium);


                    if (viewModelUserHasPremium != null) {
                        // read viewModel.getUserHasPremium().get()
                        viewModelUserHasPremiumGet = viewModelUserHasPremium.get();
                    }
                if((dirtyFlags & 0x940L) != 0) {
                    if(viewModelUserHasPremiumGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.getUserHasPremium().get() ? View.GONE : View.VISIBLE
                viewModelUserHasPremiumViewGONEViewVISIBLE = ((viewModelUserHasPremiumGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb00 includes 0x200, so property change 21 rereads only supportsEasydens, again
            // without registration.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportsEasydens()
                        viewModelSupportsEasydens = viewModel.getSupportsEasydens();
                    }
            }
            // Slot 7 supplies the second text of measurementModeButton, and a null field passes
            // null.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChosenMeasurementModeText()
                        viewModelChosenMeasurementModeText = viewModel.getChosenMeasurementModeText();
                    }
                    updateRegistration(7, viewModelChosenMeasurementModeText);


                    if (viewModelChosenMeasurementModeText != null) {
                        // read viewModel.getChosenMeasurementModeText().get()
                        viewModelChosenMeasurementModeTextGet = viewModelChosenMeasurementModeText.get();
                    }
            }
        }

        // Each apply block repeats its read mask, so a view is touched only when its source bit
        // was dirty. For example, when connecting turns true, only 0x8 is set, so only the 0x908
        // blocks run and just mboundView6 becomes VISIBLE.
        if ((dirtyFlags & 0x902L) != 0) {
                BindingAdaptersKt.setShowBadge(this.calculationsButton, viewModelShowCalculationsBadgeGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {
                // Both views get the same boolean through the adapter, so they always share one
                // visibility rule.
                BindingAdaptersKt.setVisibility(this.calculationsButton, viewModelShowAlcoholCalculationGet);
                BindingAdaptersKt.setVisibility(this.mboundView5, viewModelShowAlcoholCalculationGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {
                BindingAdaptersKt.setFirstText(this.devicesButton, viewModelConnectedDeviceTextGet);
        }
        // The density-meter views follow whether UnitEnum has any densitymeter units, and the
        // refractometer views follow its refractometer units.
        if ((dirtyFlags & 0x800L) != 0) {
                BindingAdaptersKt.setVisibility(this.dmaLearnMoreButton, densitymeterUnitsNotEmpty);
                BindingAdaptersKt.setVisibility(this.mboundView12, refractometerUnitsNotEmpty);
                BindingAdaptersKt.setVisibility(this.mboundView14, densitymeterUnitsNotEmpty);
                BindingAdaptersKt.setVisibility(this.smartRefLearnMoreButton, refractometerUnitsNotEmpty);
        }
        if ((dirtyFlags & 0x901L) != 0) {
                // These two get opposite values from one flag, so exactly one of them is VISIBLE
                // after each pass.
                this.easyDensLearnMoreButton.setVisibility(viewModelIsEasyDens1UserOnlyViewGONEViewVISIBLE);
                this.getNewEasyDensButton.setVisibility(viewModelIsEasyDens1UserOnlyViewVISIBLEViewGONE);
        }
        // Runs on 0x200 (property 21), 0x100 or 0x800.
        if ((dirtyFlags & 0xb00L) != 0) {
                BindingAdaptersKt.setVisibility(this.easydensQuickGuideButton, viewModelSupportsEasydens);
                BindingAdaptersKt.setVisibility(this.mboundView16, viewModelSupportsEasydens);
        }
        // Runs on 0x400 (property 22), 0x100 or 0x800.
        if ((dirtyFlags & 0xd00L) != 0) {
                BindingAdaptersKt.setVisibility(this.mboundView18, viewModelSupportsSmartref);
                BindingAdaptersKt.setVisibility(this.smartrefQuickGuideButton, viewModelSupportsSmartref);
        }
        // Both views share one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x940L) != 0) {
                this.mboundView2.setVisibility(viewModelUserHasPremiumViewGONEViewVISIBLE);
                this.upgradeAppButton.setVisibility(viewModelUserHasPremiumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x908L) != 0) {
                this.mboundView6.setVisibility(viewModelConnectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x920L) != 0) {
                this.mboundView7.setVisibility(viewModelDeviceConnectedViewVISIBLEViewGONE);
        }
        // Runs when slot 7 changes, on a new view model, or on a full invalidation.
        if ((dirtyFlags & 0x980L) != 0) {
                BindingAdaptersKt.setSecondText(this.measurementModeButton, viewModelChosenMeasurementModeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
