/*
 * Keeps the EasyDens2 settings views in step with an EasyDens2SettingsViewModel by showing five of
 * its observable strings. LED intensity, device name, standby time and battery become second
 * texts, and device type becomes the first text of updateButton. setViewModel and the per-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads and re-registers only the fields whose mask is hit, and writes only
 * the views affected. Listener slot n owns bit 1<<n: deviceType 0, standByTime 1, battery 2,
 * deviceName 3, view model 4, ledIntensity 5.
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
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens2SettingsViewModel;

public class FragmentEasyDens2SettingsBindingImpl extends FragmentEasyDens2SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 13 are views found only by id. Indices 0 to 5 are the root and the five
        // views that receive text.
        sViewsWithIds.put(R.id.fragment_home_nc_easydens_iv, 6);
        sViewsWithIds.put(R.id.deviceInformationButton, 7);
        sViewsWithIds.put(R.id.deviceDiagnosisButton, 8);
        sViewsWithIds.put(R.id.adjustmentButton, 9);
        sViewsWithIds.put(R.id.resetButton, 10);
        sViewsWithIds.put(R.id.disconnectButton, 11);
        sViewsWithIds.put(R.id.forgetDeviceButton, 12);
        sViewsWithIds.put(R.id.custom_view_custom_form_element_button_first_tv, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView1;

    // 0x1: deviceType, 0x2: standByTime, 0x4: battery, 0x8: deviceName,
    // 0x10: viewModel, 0x20: ledIntensity, 0x40: rebind all
    private long mDirtyFlags = -1L;

    public FragmentEasyDens2SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the indices 0 to 13 used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEasyDens2SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots. The array elements follow the parameter order of
        // FragmentEasyDens2SettingsBinding's constructor; for example, bindings[9] becomes
        // adjustmentButton and bindings[5] becomes updateButton.
        super(bindingComponent, root, 6
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[9]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[4]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[2]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[8]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[7]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[10]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[5]
        );
        this.changeLedButton.setTag(null);
        this.changeNameButton.setTag(null);
        this.changeStandbyTimeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1];
        this.mboundView1.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Requests the first pass, so all five texts are set before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the rebind-all bit, and it is included in each of the five field masks in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because the initial value is -1, this returns true until the first executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id handled here; other ids return false and leave the binding
        // unchanged.
        if (25 == variableId) {
            setViewModel((EasyDens2SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EasyDens2SettingsViewModel ViewModel) {
        // Slot 4 tracks the view model, so a field-0 notification from it comes back through
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so a new view model causes all five fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls. A slot routed to the wrong handler
        // would set another field's bit and refresh the wrong view.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceType((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelStandByTime((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBattery((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDeviceName((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModel((EasyDens2SettingsViewModel) object, fieldId);
            case 5:
                return onChangeViewModelLedIntensity((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeviceType(ObservableField<java.lang.String> ViewModelDeviceType, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit, and other ids return false. Each handler below follows
            // the same rule with its own bit from 0x2 to 0x20.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStandByTime(ObservableField<java.lang.String> ViewModelStandByTime, int fieldId) {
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

    private boolean onChangeViewModelBattery(ObservableField<java.lang.String> ViewModelBattery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(EasyDens2SettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLedIntensity(ObservableField<java.lang.String> ViewModelLedIntensity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and clearing under the lock lets callbacks that arrive during this pass
            // queue bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EasyDens2SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelLedIntensityGet = null;
        ObservableField<java.lang.String> viewModelDeviceName = null;
        ObservableField<java.lang.String> viewModelStandByTime = null;
        ObservableField<java.lang.String> viewModelDeviceType = null;
        ObservableField<java.lang.String> viewModelBattery = null;
        java.lang.String viewModelDeviceTypeGet = null;
        java.lang.String viewModelStandByTimeGet = null;
        java.lang.String viewModelBatteryGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        ObservableField<java.lang.String> viewModelLedIntensity = null;

        // 0x7f is the union of all six field bits and rebind-all. Each inner mask is one field's
        // bit combined with 0x10 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = 0x40 | 0x10 | 0x1. For example, a standby-time change alone (flags 0x2) fails
            // this test, so device type is not read again and updateButton keeps its text.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceType
                    viewModelDeviceType = viewModel.getDeviceType();
                }
                // This runs even when the field is null, so a listener left on an older field is
                // removed. The same holds for each updateRegistration below.
                updateRegistration(0, viewModelDeviceType);


                if (viewModelDeviceType != null) {
                    // read viewModel.deviceType.get()
                    viewModelDeviceTypeGet = viewModelDeviceType.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.standByTime
                    viewModelStandByTime = viewModel.getStandByTime();
                }
                updateRegistration(1, viewModelStandByTime);


                if (viewModelStandByTime != null) {
                    // read viewModel.standByTime.get()
                    viewModelStandByTimeGet = viewModelStandByTime.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.battery
                    viewModelBattery = viewModel.getBattery();
                }
                updateRegistration(2, viewModelBattery);


                if (viewModelBattery != null) {
                    // read viewModel.battery.get()
                    viewModelBatteryGet = viewModelBattery.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(3, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // 0x70 combines the ledIntensity bit 0x20 with the view-model bit and the rebind-all
            // bit.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ledIntensity
                    viewModelLedIntensity = viewModel.getLedIntensity();
                }
                updateRegistration(5, viewModelLedIntensity);


                if (viewModelLedIntensity != null) {
                    // read viewModel.ledIntensity.get()
                    viewModelLedIntensityGet = viewModelLedIntensity.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Each write uses the same mask as the matching read above, so a view is written only
            // in a pass that just read its value. With no view model, that value is null.
            BindingAdaptersKt.setSecondText(this.changeLedButton, viewModelLedIntensityGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            BindingAdaptersKt.setSecondText(this.changeNameButton, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdaptersKt.setSecondText(this.changeStandbyTimeButton, viewModelStandByTimeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdaptersKt.setSecondText(this.mboundView1, viewModelBatteryGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Device type sets the first text of updateButton, while the other four values set
            // second texts.
            BindingAdaptersKt.setFirstText(this.updateButton, viewModelDeviceTypeGet);
        }
    }
}
