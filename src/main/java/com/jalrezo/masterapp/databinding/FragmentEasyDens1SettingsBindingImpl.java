/*
 * Keeps the EasyDens1 settings views in step with an EasyDens1SettingsViewModel. The view model's
 * battery string becomes the second text of the element at binding index 1, and its device name
 * becomes the second text of changeNameButton. setViewModel and the change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads and re-registers only what the bits select, and then writes only those
 * views. Listener slots 0, 1 and 2 hold battery, deviceName and the view model, and onFieldChange
 * routes by that slot number.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens1SettingsViewModel;

public class FragmentEasyDens1SettingsBindingImpl extends FragmentEasyDens1SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to their indices in the bindings array that mapBindings fills.
        // Indices 3 to 10 are views reached only by id; indices 0 to 2 are the root, the battery
        // element and changeNameButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_nc_easydens_iv, 3);
        sViewsWithIds.put(R.id.deviceInformationButton, 4);
        sViewsWithIds.put(R.id.deviceDiagnosisButton, 5);
        sViewsWithIds.put(R.id.adjustmentButton, 6);
        sViewsWithIds.put(R.id.resetButton, 7);
        sViewsWithIds.put(R.id.disconnectButton, 8);
        sViewsWithIds.put(R.id.forgetDeviceButton, 9);
        sViewsWithIds.put(R.id.custom_view_custom_form_element_button_first_tv, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView1;

    // 0x1: battery, 0x2: deviceName, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public FragmentEasyDens1SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index from 0 to 10 used in sViewsWithIds and in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentEasyDens1SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots (battery, deviceName, view model) used by
        // updateRegistration and onFieldChange. The array elements are passed in the order of the
        // superclass constructor's view parameters.
        super(bindingComponent, root, 3
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[6]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[5]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[4]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[7]
        );
        // Clears the tags on the views that were found by binding tag rather than by id.
        this.changeNameButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show view-model values before any change
        // is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the rebind-all bit. It lies inside both masks 0xd and 0xe in executeBindings,
            // so both text updates run on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so the binding counts as pending from construction until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id handled here; any other id returns false, which tells the
        // caller the variable was not set. A value of the wrong type fails the cast.
        if (25 == variableId) {
            setViewModel((EasyDens1SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EasyDens1SettingsViewModel ViewModel) {
        // Registering in slot 2 moves the listener from any previous view model to this one, or
        // drops it on null. The new view model's notifications then reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both read masks, so a new view model causes both battery and device name
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBattery((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDeviceName((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((EasyDens1SettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBattery(ObservableField<java.lang.String> ViewModelBattery, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the battery bit. Any other id returns false and schedules
            // nothing; the device-name handler follows the same rule with 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(EasyDens1SettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A field-0 notification from the view model sets 0x4, which refreshes both texts
            // exactly as setting a new view model does.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives while views are
            // being written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EasyDens1SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelBatteryGet = null;
        ObservableField<java.lang.String> viewModelBattery = null;
        java.lang.String viewModelDeviceNameGet = null;
        ObservableField<java.lang.String> viewModelDeviceName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means battery, view model or rebind-all. For example, a battery change alone
            // gives flags 0x1: it passes this test but fails 0xe, so the device name is neither
            // read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.battery
                    viewModelBattery = viewModel.getBattery();
                }
                // This runs even when viewModelBattery is null, so a listener left on an older
                // field is dropped. Changes to the new field arrive as local field 0.
                updateRegistration(0, viewModelBattery);


                if (viewModelBattery != null) {
                    // read viewModel.battery.get()
                    viewModelBatteryGet = viewModelBattery.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(1, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, or a null field, null is passed to setSecondText.
            BindingAdaptersKt.setSecondText(this.changeNameButton, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setSecondText(this.mboundView1, viewModelBatteryGet);
        }
    }
}
