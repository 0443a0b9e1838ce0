/*
 * Binds ForceEasyDeviceUpdateViewModel to the force-update screen by using a bit mask of dirty
 * flags that records which inputs changed. setViewModel and the change callbacks in onFieldChange
 * set flags under a lock and request a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, and updates only the views that depend on the flagged inputs. The view model's
 * downloadingFile ObservableBoolean sets progress bar and button visibility, and the BLE device
 * name fills the description text. Flag 0x4 stands for "refresh everything", and invalidateAll
 * uses it to force the first full pass.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentForceEasyDeviceUpdateBindingImpl extends FragmentForceEasyDeviceUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view has a view id here; mapBindings puts it in slot 4 of the bindings
        // array, and the tagged views take slots 0 to 3.
        sViewsWithIds.put(R.id.fragment_home_nc_easydens_iv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentForceEasyDeviceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots (indices 0 to 4) to match the highest index used, which is the image
        // view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForceEasyDeviceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two observables are tracked: slot 0 is
        // downloadingFile and slot 1 is the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags after mapping marks these views as already claimed, and
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.startUpdateButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x4 and schedules the first pass, so every block
        // in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so one full invalidation refreshes
                // the text and both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x4, means a rebind is still pending.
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
            setViewModel((com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel ViewModel) {
        // Moves the change listener in slot 1 from the old view model to the new one; passing null
        // only removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in both masks, so swapping the view model redraws the description and
            // the visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the case numbers must stay in
        // step with those calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadingFile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadingFile(androidx.databinding.ObservableBoolean ViewModelDownloadingFile, int fieldId) {
        // Only fieldId 0, the id for a change to the whole observable, marks the flag; any other
        // property id is ignored and returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel ViewModel, int fieldId) {
        // Reacts only to a whole-object change notification from the view model; a notification
        // for a single property does not mark anything dirty here.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits and produces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringNeedToUpdateDescriptionScreenViewModelGetBleDeviceGetDeviceNameGetRootGetContext = null;
        boolean viewModelDownloadingFileViewMod = false;
        com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel viewModel = mViewModel;
        int viewModelDownloadingFileViewMod0 = 0;
        androidx.databinding.ObservableBoolean viewModelDownloadingFile = null;
        com.jalrezo.masterapp.bluetooth.models.BLEDevice viewModelGetBleDevice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.downloadingFile : null
                    viewModelDownloadingFile = (((viewModel) != null) ? viewModel.getDownloadingFile() : null);
                    // Re-registered on every pass so the listener follows the view model's current
                    // ObservableBoolean instance, or is dropped when the view model is null.
                    updateRegistration(0, viewModelDownloadingFile);


                    // read viewModel.downloadingFile.get()
                    if (viewModelDownloadingFile != null) {
                        viewModelDownloadingFileViewMod = viewModelDownloadingFile.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDownloadingFileViewMod) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelDownloadingFileViewMod ? View.VISIBLE : View.GONE
                    viewModelDownloadingFileViewMod0 = ((viewModelDownloadingFileViewMod) ? (View.VISIBLE) : View.GONE);
        }
        // Gated by 0x6, so a change to downloadingFile alone (flag 0x1) skips the text; for
        // example mask 0x1 & 0x6 is 0, and only the visibility block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel != null ? viewModel.bleDevice : null
                    viewModelGetBleDevice = (((viewModel) != null) ? viewModel.getBleDevice() : null);


                    // read (viewModel != null ? viewModel.bleDevice : null) != null
                    boolean viewModelGetBleDeviceGetD = (viewModelGetBleDevice) != null;


                    // read (viewModel != null ? viewModel.bleDevice : null) != null ? viewModel.bleDevice.getDeviceName(getRoot().getContext()) : null
                    androidStringNeedToUpdateDescriptionScreenViewModelGetBleDeviceGetDeviceNameGetRootGetContext = ((viewModelGetBleDeviceGetD) ? viewModelGetBleDevice.getDeviceName(getRoot().getContext()) : null);
                // read @string/need_to_update_description_screen(device name)
                androidStringNeedToUpdateDescriptionScreenViewModelGetBleDeviceGetDeviceNameGetRootGetContext = mboundView1.getResources().getString(R.string.need_to_update_description_screen, androidStringNeedToUpdateDescriptionScreenViewModelGetBleDeviceGetDeviceNameGetRootGetContext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringNeedToUpdateDescriptionScreenViewModelGetBleDeviceGetDeviceNameGetRootGetContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelDownloadingFileViewMod0);
            // The button is the inverse of the progress bar: hidden while a file downloads and
            // shown otherwise.
            this.startUpdateButton.setVisibility(viewModelDownloadingFileViewMod ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags= 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadingFile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.downloadingFile.get()
    flag mapping end*/
}
