/*
 * Concrete binding for the easy device settings screen that keeps four settings rows in step with
 * an EasyDeviceViewModel. The model and each of its observable fields own a listener slot and a
 * bit in mDirtyFlags. A change callback sets the bit and a rebind is scheduled; executeBindings
 * then takes and clears the bits under the object lock, re-reads only the affected fields and
 * pushes their strings into rows through setSecondText. Battery goes to an unnamed row, while LED
 * intensity, device name and standby time go to changeLedButton, changeNameButton and
 * changeStandbyTimeButton. Bit 0x20, set by invalidateAll, forces all four rows to refresh.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentEasyDeviceSettingsBindingImpl extends FragmentEasyDeviceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 12 of the bindings array; slots 0 to 4 hold the root and the
     * four rows with bound expressions, which are located through their binding tags instead of
     * ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_nc_easydens_iv, 5);
        sViewsWithIds.put(R.id.deviceInformationButton, 6);
        sViewsWithIds.put(R.id.adjustmentButton, 7);
        sViewsWithIds.put(R.id.updateButton, 8);
        sViewsWithIds.put(R.id.resetButton, 9);
        sViewsWithIds.put(R.id.disconnectButton, 10);
        sViewsWithIds.put(R.id.forgetDeviceButton, 11);
        sViewsWithIds.put(R.id.custom_view_custom_form_element_button_first_tv, 12);
    }
    /**
     * Root at slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Row at slot 1 that has no id, so it is kept privately here; it displays the battery text.
     */
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView1;

    /* flag mapping
        flag 0 (0x1L): viewModel.battery
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.standByTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.ledIntensity
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * 13 is the bindings array size, the highest slot index 12 plus one.
     */
    public FragmentEasyDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEasyDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the listener slot count: 0 battery, 1 deviceName, 2 standByTime, 3 the model, 4
        // ledIntensity, the same numbering onFieldChange switches on. Array slots map to fields by
        // position, so for example slot 4 becomes changeLedButton and slot 7 becomes
        // adjustmentButton.
        super(bindingComponent, root, 5
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[7]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[4]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[2]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[6]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[9]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[8]
            );
        // Binding tags on the views with bound expressions are cleared once those views have been
        // mapped into fields.
        this.changeLedButton.setTag(null);
        this.changeNameButton.setTag(null);
        this.changeStandbyTimeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view find it.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x20 and schedules the first pass, so every row is
        // written even before a model is set.
        invalidateAll();
    }

    /**
     * 0x20 is part of every row mask below (0x29, 0x2a, 0x2c, 0x38), so a single pass rewrites all
     * four rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change callback sets a bit until executeBindings consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 25 is the only variable id this binding accepts, the view model; any other id is ignored and
     * false is returned, so callers can tell whether the layout uses a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model in slot 3 before storing it routes the model's own notifications to
     * onChangeViewModel. Bit 0x8 marks every row, because every row mask includes it.
     */
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Maps a listener slot to its handler; the casts depend on the slot numbering used by
     * setViewModel and executeBindings, and an unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStandByTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLedIntensity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that an ObservableField reports from set;
     * any other id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the battery handler, setting bit 0x2 for the device name row.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the standby time row.
     */
    private boolean onChangeViewModelStandByTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStandByTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model counts; rows otherwise follow their fields'
     * own observables.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for the LED intensity row.
     */
    private boolean onChangeViewModelLedIntensity(androidx.databinding.ObservableField<java.lang.String> ViewModelLedIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so any change that arrives during the pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBattery = null;
        java.lang.String viewModelLedIntensityGet = null;
        java.lang.String viewModelStandByTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLedIntensity = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelBatteryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStandByTime = null;

        // 0x3f covers all six bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1, meaning a full invalidate, a new model or a battery
            // change. For example, a battery set leaves flags at 0x1; 0x1 & 0x29 is 1, so battery
            // is re-read while the other three masks give 0.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel != null
                    // read viewModel != null ? viewModel.battery : null
                    // read viewModel.battery
                viewModelBattery = viewModel != null ? viewModel.getBattery() : null;
                        // Moves slot 0's listener to the current battery field and drops any
                        // listener on a previous model's field; with a null model the slot is left
                        // empty and the text stays null.
                        updateRegistration(0, viewModelBattery);


                if (viewModelBattery != null) {
                    // read viewModel.battery.get()
                    viewModelBatteryGet = viewModelBattery.get();
                }
            }
            // 0x38 is 0x20 | 0x10 | 0x8, covering the LED intensity row.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                    // read viewModel != null ? viewModel.ledIntensity : null
                    // read viewModel.ledIntensity
                viewModelLedIntensity = viewModel != null ? viewModel.getLedIntensity() : null;
                        updateRegistration(4, viewModelLedIntensity);


                if (viewModelLedIntensity != null) {
                    // read viewModel.ledIntensity.get()
                    viewModelLedIntensityGet = viewModelLedIntensity.get();
                }
            }
            // 0x2a is 0x20 | 0x8 | 0x2, covering the device name row.
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel != null
                    // read viewModel != null ? viewModel.deviceName : null
                    // read viewModel.deviceName
                viewModelDeviceName = viewModel != null ? viewModel.getDeviceName() : null;
                        updateRegistration(1, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // 0x2c is 0x20 | 0x8 | 0x4, covering the standby time row.
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read viewModel != null
                    // read viewModel != null ? viewModel.standByTime : null
                    // read viewModel.standByTime
                viewModelStandByTime = viewModel != null ? viewModel.getStandByTime() : null;
                        updateRegistration(2, viewModelStandByTime);


                if (viewModelStandByTime != null) {
                    // read viewModel.standByTime.get()
                    viewModelStandByTimeGet = viewModelStandByTime.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a row is touched only when its value was
        // just re-read; a null from a missing model or field is passed through unchanged.
        if ((dirtyFlags & 0x38L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.changeLedButton, viewModelLedIntensityGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.changeNameButton, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.changeStandbyTimeButton, viewModelStandByTimeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The battery text goes to the unnamed row held at slot 1.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView1, viewModelBatteryGet);
        }
    }
}
