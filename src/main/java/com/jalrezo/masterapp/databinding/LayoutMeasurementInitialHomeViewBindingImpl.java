/*
 * Binds the initial home layout to a MeasurementViewModel and shows either the connect button or
 * the connecting layout, based on the model's initialScanning flag. The constructor maps nine
 * views into slots and invalidates everything. Changes reach mDirtyFlags through setViewModel or
 * the observer callbacks, which bit 0x1 for the model and 0x2 for the scanning flag.
 * executeBindings takes the flags under the lock and re-registers on the current
 * ObservableBoolean. It then sets the two visibilities, which are always opposite.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public class LayoutMeasurementInitialHomeViewBindingImpl extends LayoutMeasurementInitialHomeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are found by id into slots 3 to 8. Slots 0 to 2 hold
        // the root, the connect button and the connecting layout, found through their binding
        // tags.
        sViewsWithIds.put(R.id.contentScrollView, 3);
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.home_no_connection_device, 5);
        sViewsWithIds.put(R.id.home_no_connection_help_textview, 6);
        sViewsWithIds.put(R.id.home_no_connection_devices_learnmore, 7);
        sViewsWithIds.put(R.id.buttonBarrier, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMeasurementInitialHomeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root, the two bound views, and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMeasurementInitialHomeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: the model at index 0 and its initialScanning
        // flag at index 1.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (Barrier) bindings[8]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the binding tags on the views that had expressions once they are mapped.
        this.connectButton.setTag(null);
        this.connectingLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and is inside the 0x7 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Variable id 25 is the only accepted one. Other ids return false.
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
        // Re-registers local field 0 on the new model. The scanning flag is registered again
        // during the next executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MeasurementViewModel) object, fieldId);
            case 1 :
                // Index 1 matches the updateRegistration(1, ...) call in executeBindings, so
                // changes to the scanning flag arrive here.
                return onChangeViewModelInitialScanning((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MeasurementViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialScanning(ObservableBoolean ViewModelInitialScanning, int fieldId) {
        // A change to the ObservableBoolean's value sets bit 0x2, which falls inside the 0x7 mask
        // and triggers a new visibility pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. A change that arrives mid-pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInitialScanningGetViewVISIBLEViewGONE = 0;

        int viewModelInitialScanningGetViewGONEViewVISIBLE = 0;
        boolean viewModelInitialScanningGetJavaLangBooleanFalse = false;
        MeasurementViewModel viewModel = mViewModel;
        ObservableBoolean viewModelInitialScanning = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getInitialScanning()
                        viewModelInitialScanning = viewModel.getInitialScanning();
                    }
                    // Moves the field-1 observer to the current model's flag. A null flag only
                    // unregisters, so a replaced ObservableBoolean stops driving the views.
                    updateRegistration(1, viewModelInitialScanning);


                    // With no model or no flag, scanning reads as false.
                    if (viewModelInitialScanning != null) {
                        // read viewModel.initialScanning.get()
                        viewModelInitialScanningGetJavaLangBooleanFalse = viewModelInitialScanning.get();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInitialScanningGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.initialScanning.get() ? View.GONE : View.VISIBLE
                viewModelInitialScanningGetViewGONEViewVISIBLE = ((viewModelInitialScanningGetJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.initialScanning.get() ? View.VISIBLE : View.GONE
                viewModelInitialScanningGetViewVISIBLEViewGONE = ((viewModelInitialScanningGetJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of bits 0x1, 0x2 or 0x4 was set. Both views are updated together, so
            // they never show the same visibility.
            this.connectButton.setVisibility(viewModelInitialScanningGetViewGONEViewVISIBLE);
            this.connectingLayout.setVisibility(viewModelInitialScanningGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
