/*
 * Binds the BL-mode layout to a MeasurementViewModel and keeps its text in step with the model.
 * The constructor maps the three views, clears their binding tags, and invalidates everything.
 * setViewModel and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and writes the
 * device-name message into the text view. The dirty flags are the only state shared between the
 * callers that mark changes and the binding pass.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bluetooth.models.BLEDevice;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public class LayoutDeviceInBlModeViewBindingImpl extends LayoutDeviceInBlModeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The update button has a layout id but no expression, so it is found by id and stored in
        // slot 2. Slot 0 is the root and slot 1 is the text view, both found through their binding
        // tags.
        sViewsWithIds.put(R.id.updateButton, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutDeviceInBlModeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 matches the three views: root, text view and update button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceInBlModeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, the view model at index 0.
        super(bindingComponent, root, 1
            , (PrimaryRoundButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the binding tags set for lookup leaves the views with null tags after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so the text is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. It falls inside the 0x3 mask that
                // executeBindings checks, so the text is rewritten.
                mDirtyFlags = 0x2L;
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
        // Variable id 25 is the only one accepted. Any other id returns false, leaving the binding
        // unchanged.
        if (25 == variableId) {
            setViewModel((MeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeasurementViewModel ViewModel) {
        // Moves the observer registration at local field 0 to the new model, so changes in the
        // model arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the view model property changed, then schedules a
        // rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MeasurementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MeasurementViewModel ViewModel, int fieldId) {
        // fieldId 0 is the one data binding uses for a change to all properties. Only that case
        // marks the model dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementViewModel viewModel = mViewModel;
        String viewModelBleDeviceStatusToStringMboundView1AndroidStringHomeProblemsUpdateViewModelBleDeviceStatusToStringGet = null;
        BLEDevice viewModelBleDevice = null;
        String viewModelBleDeviceGetDeviceNameMboundView1ContextRootGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves the device null, and a null device leaves the name null.
                    // The format call then still runs, with a null argument.
                    if (viewModel != null) {
                        // read viewModel.getBleDevice()
                        viewModelBleDevice = viewModel.getBleDevice();
                    }


                    if (viewModelBleDevice != null) {
                        // read viewModel.bleDevice.getDeviceName(getRoot().getContext())
                        viewModelBleDeviceGetDeviceNameMboundView1ContextRootGetContext = viewModelBleDevice.getDeviceName(getRoot().getContext());
                    }
                // The device name is inserted into the home_problems_update string resource, using
                // the text view's resources.
                viewModelBleDeviceStatusToStringMboundView1AndroidStringHomeProblemsUpdateViewModelBleDeviceStatusToStringGet = mboundView1.getResources().getString(R.string.home_problems_update, viewModelBleDeviceGetDeviceNameMboundView1ContextRootGetContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 (model) or bit 0x2 (full invalidation) was set.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBleDeviceStatusToStringMboundView1AndroidStringHomeProblemsUpdateViewModelBleDeviceStatusToStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
