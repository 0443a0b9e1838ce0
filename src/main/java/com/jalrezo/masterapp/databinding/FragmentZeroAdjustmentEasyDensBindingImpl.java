/*
 * Fills the info TextView of fragment_zero_adjustment_easy_dens with the adjustment_info_message
 * string, formatted around the connected device's name. setViewModel registers the model in slot 0
 * and sets bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings reads and
 * clears these bits in one step, gets viewModel.getBleDevice(), asks the device for its name using
 * the root view's Context, and writes the formatted text. mDirtyFlags is the shared state and is
 * updated inside synchronized(this).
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
import com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels.ZeroAdjustmentEasyDensViewModel;

public class FragmentZeroAdjustmentEasyDensBindingImpl extends FragmentZeroAdjustmentEasyDensBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the TextView at index 1 is reached through its binding
        // tag, and index 0 is the root.
        sViewsWithIds.put(R.id.startAdjustmentButton, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentZeroAdjustmentEasyDensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
) {
        // There are 3 slots: the root, the info TextView and the start button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentZeroAdjustmentEasyDensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PrimaryRoundButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The TextView was found through its tag, so the tag is cleared now that mboundView1 holds
        // it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first pass format the message even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (25 == variableId) {
            setViewModel((ZeroAdjustmentEasyDensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZeroAdjustmentEasyDensViewModel ViewModel) {
        // Slot 0 observes the new model in place of any earlier one, so its field-0 notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model swap so that the next pass rebuilds the message.
            mDirtyFlags |= 0x1L;
        }
        // Variable 25 is the id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZeroAdjustmentEasyDensViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZeroAdjustmentEasyDensViewModel ViewModel, int fieldId) {
        // Only field id 0 sets a bit; other property ids return false, so the message is rebuilt
        // only when the model is replaced, notifies field 0, or the binding is invalidated.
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
        synchronized(this) {
            // Copy and clear under the lock, so that changes made during the pass dirty the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BLEDevice viewModelBleDevice = null;
        String viewModelBleDeviceGetDeviceNameAndroidContentContext = null;
        ZeroAdjustmentEasyDensViewModel viewModel = mViewModel;
        String androidContentRes = null;

        // Either bit rebuilds the text; with no model or no device the name stays null and is
        // still passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bleDevice
                    viewModelBleDevice = viewModel.getBleDevice();
                }

                // A null device skips the name lookup instead of throwing.
                if (viewModelBleDevice != null) {
                    // read viewModel.bleDevice.getDeviceName(getRoot().getContext())
                    viewModelBleDeviceGetDeviceNameAndroidContentContext = viewModelBleDevice.getDeviceName(getRoot().getContext());
                }

                // read @string/adjustment_info_message
                androidContentRes = mboundView1.getResources().getString(R.string.adjustment_info_message, viewModelBleDeviceGetDeviceNameAndroidContentContext);
        }
        // Uses the same mask as the block above, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidContentRes);
        }
    }
}
