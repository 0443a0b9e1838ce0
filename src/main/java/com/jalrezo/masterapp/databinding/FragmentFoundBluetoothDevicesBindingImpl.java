/*
 * Connects FoundBluetoothDevicesViewModel to the found-devices screen through a dirty-flag mask.
 * setViewModel and the observable callbacks set bits under a lock and request a rebind.
 * executeBindings then copies and clears the mask and runs only the blocks whose inputs changed.
 * The view model's devicesAvailable ObservableBoolean switches between the scroll view and the
 * text view, and its buttonEnabled ObservableBoolean is passed to an adapter that enables the
 * connect button. Flag 0x8 means "everything changed" and is set by invalidateAll.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentFoundBluetoothDevicesBindingImpl extends FragmentFoundBluetoothDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_found_bluetooth_devices_container_top_navigation_bar_shadow, 4);
        sViewsWithIds.put(R.id.fragment_add_project_top_nav_bar, 5);
        sViewsWithIds.put(R.id.layout_top_navigation_back_button_iv, 6);
        sViewsWithIds.put(R.id.layout_top_navigation_title, 7);
        // Views with ids take slots 4 to 8, and the tagged views (root, scroll view, text, connect
        // button) take slots 0 to 3.
        sViewsWithIds.put(R.id.fragment_found_bluetooth_devices_container, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentFoundBluetoothDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold indices 0 to 8, matching the highest id slot, which is the container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFoundBluetoothDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are tracked: 0 is devicesAvailable, 1 is the view model, and 2 is
        // buttonEnabled.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[4] != null ? com.jalrezo.masterapp.databinding.CustomViewTopNavigationBarShadowBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.fragmentFoundBluetoothDevicesConnect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Resets the mask from all ones to 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xb and 0xe, so both the visibility block and the button
                // block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means views still need to be updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: id of the "viewModel" binding variable
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model, so changes from the old view model stop
        // causing rebinds.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of both 0xb and 0xe, so a new view model refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateRegistration; slot 2 leads to the
        // buttonEnabled handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevicesAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevicesAvailable(androidx.databinding.ObservableBoolean ViewModelDevicesAvailable, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change that an ObservableBoolean reports;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the view model is handled here; notifications for
        // individual properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        // Sets 0x4, which only the 0xe mask covers, so a buttonEnabled change never touches the
        // visibility views.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during
            // binding sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        int viewModelDevicesAvailableViewMo0 = 0;
        androidx.databinding.ObservableBoolean viewModelDevicesAvailable = null;
        boolean viewModelButtonEnabledGet = false;
        boolean viewModelDevicesAvailableGet = false;
        int viewModelDevicesAvailableViewMod = 0;

        // 0xf is the union of both inner masks, so this outer check only skips work when no
        // relevant bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8 together; for example, a devicesAvailable change gives mask
            // 0x1, and 0x1 & 0xb is nonzero, so this block runs.
            if ((dirtyFlags & 0xbL) != 0) {



                        // read viewModel != null ? viewModel.devicesAvailable : null
                        viewModelDevicesAvailable = (((viewModel) != null) ? viewModel.getDevicesAvailable() : null);
                        // Re-registered on each pass so the listener follows whichever
                        // ObservableBoolean the current view model returns.
                        updateRegistration(0, viewModelDevicesAvailable);


                        // read viewModel.devicesAvailable.get()
                        if (viewModelDevicesAvailable != null) {
                            viewModelDevicesAvailableGet = viewModelDevicesAvailable.get();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelDevicesAvailableGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModelDevicesAvailableGet ? View.VISIBLE : View.GONE
                        viewModelDevicesAvailableViewMo0 = ((viewModelDevicesAvailableGet) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                        // read viewModelDevicesAvailableGet ? View.GONE : View.VISIBLE
                        viewModelDevicesAvailableViewMod = ((viewModelDevicesAvailableGet) ? (android.view.View.GONE) : android.view.View.VISIBLE);
            }
            // 0xe is 0x2, 0x4 and 0x8; for example, a buttonEnabled-only change gives mask 0x4,
            // which fails the 0xb test, so only the button is updated.
            if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel != null ? viewModel.buttonEnabled : null
                        viewModelButtonEnabled = (((viewModel) != null) ? viewModel.getButtonEnabled() : null);
                        updateRegistration(2, viewModelButtonEnabled);


                        // read viewModel.buttonEnabled.get()
                        if (viewModelButtonEnabled != null) {
                            // A null view model or observable leaves this false, so the adapter
                            // receives false in that case.
                            viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The enabled state is applied through the app's setEnabled binding adapter rather
            // than the view's own setter.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setEnabled(this.fragmentFoundBluetoothDevicesConnect, viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(viewModelDevicesAvailableViewMo0);
            // The text view always gets the opposite visibility to the scroll view.
            this.mboundView2.setVisibility(viewModelDevicesAvailableViewMod);
        }
    }
    // dirty flag
    private  long mDirtyFlags= 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devicesAvailable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.devicesAvailable.get()
    flag mapping end*/
}
