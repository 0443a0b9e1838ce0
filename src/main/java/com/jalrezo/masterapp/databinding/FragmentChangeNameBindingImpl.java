/*
 * Keeps a device-renaming screen in step with its ChangeNameViewModel. The view model's deviceName
 * field is shown in a text field and written back from it, a hint is built from the view model's
 * BLE device name, and a TextView is shown only while inputTooLong is true. Observed changes set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. That method takes and clears
 * the bits, then refreshes only the views whose masks match. The bits are 0x1 for deviceName, 0x2
 * for the view model itself, 0x4 for inputTooLong and 0x8 for a full refresh; typing flows the
 * other way through an inverse listener.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id fragment_change_name_x is looked up by id, and it lands in slot 3
        // of the bindings array, which is why the constructor casts bindings[3] to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_change_name_x, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private InverseBindingListener customViewCustomFormElementButtonFirstTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customViewCustomFormElementButtonFirstTv);
            // localize variables for thread safety
            // viewModel
            com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel viewModel = mViewModel;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;



    public FragmentChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-slot array: 0 is the root RelativeLayout,
        // 1 the EditText, 2 the TextView and 3 the id-mapped ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: slot 0 is deviceName, 1 the view model and 2
        // inputTooLong, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag that marked this view for mapBindings.
        this.customViewCustomFormElementButtonFirstTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so every view is filled and the text watcher is installed on
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0xb,
                // 0xa, 0x8 and 0xe), so this one bit refreshes everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false to tell the caller it was not handled.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel ViewModel) {
        // Observes the new view model in local slot 1 in place of the old registration, so its
        // whole-object notifications come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of masks 0xb, 0xa and 0xe, so a new view model refreshes text, hint and
            // warning visibility but does not reinstall the text watcher, which only 0x8 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks this binding
        // dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInputTooLong((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, is acted on;
        // any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel ViewModel, int fieldId) {
        // Property-specific ids from the view model return false; only a whole-object notification
        // sets 0x2 and rereads every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTooLong(androidx.databinding.ObservableBoolean ViewModelInputTooLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while this method runs sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBleDeviceGetDeviceNameContext = null;
        java.lang.String customViewCustomFormElementButtonFirstTvResourcesGetStringViewModelBleDeviceGetDeviceNameContext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelInputTooLong = false;
        com.jalrezo.masterapp.bluetooth.models.BLEDevice viewModelBleDevice = null;
        com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel viewModel = mViewModel;
        int viewModelInputTooLongViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelInputTooLong1 = null;

        // 0xf covers all four bits; with none set there is nothing to read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1. For example, a deviceName change sets only 0x1: 0x1 & 0xb is
            // non-zero, so the text is reread, while 0x1 & 0xa and 0x1 & 0xe are both 0, so the
            // hint and visibility are left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // Called even with null, so the observer on a previous view model's deviceName
                    // field is dropped.
                    updateRegistration(0, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // 0xa = 0x8 | 0x2: bleDevice is not observed, so the hint is rebuilt only on a full
            // refresh or a new view model.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bleDevice
                        viewModelBleDevice = viewModel.getBleDevice();
                    }


                    if (viewModelBleDevice != null) {
                        // read viewModel.bleDevice.getDeviceName(context)
                        viewModelBleDeviceGetDeviceNameContext = viewModelBleDevice.getDeviceName(getRoot().getContext());
                    }


                    // read @string/change_easydens_name_hint
                    customViewCustomFormElementButtonFirstTvResourcesGetStringViewModelBleDeviceGetDeviceNameContext = customViewCustomFormElementButtonFirstTv.getResources().getString(R.string.change_easydens_name_hint, viewModelBleDeviceGetDeviceNameContext);
            }
            // 0xe = 0x8 | 0x4 | 0x2: visibility follows inputTooLong changes, a new view model or
            // a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTooLong
                        viewModelInputTooLong1 = viewModel.getInputTooLong();
                    }
                    updateRegistration(2, viewModelInputTooLong1);


                    if (viewModelInputTooLong1 != null) {
                        // read viewModel.inputTooLong.get()
                        viewModelInputTooLong = viewModelInputTooLong1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelInputTooLong) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.inputTooLong.get() ? View.VISIBLE : View.GONE
                    viewModelInputTooLongViewVISIBLEViewGONE = ((viewModelInputTooLong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the assignment when the text already matches,
            // so writing back what the user just typed leaves the field untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customViewCustomFormElementButtonFirstTv, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.customViewCustomFormElementButtonFirstTv.setHint(customViewCustomFormElementButtonFirstTvResourcesGetStringViewModelBleDeviceGetDeviceNameContext);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh (bit 0x8), so the inverse listener is attached once
            // rather than on every rebind; the three nulls mean no before, on or after callbacks
            // besides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customViewCustomFormElementButtonFirstTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customViewCustomFormElementButtonFirstTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE hides the TextView from slot 2 and also frees its layout space while
            // inputTooLong is false.
            this.mboundView2.setVisibility(viewModelInputTooLongViewVISIBLEViewGONE);
        }
    }
}
