/*
 * Binds an update-device screen's views to an UpdateDeviceViewModel. The visibilities of
 * mboundView1, mboundView2, mboundView6, mboundView7 and mboundView8 follow the loading,
 * newFirmwareAvailable, needToUpdateApp, easyDensHasNewestVersion and couldNotLoad
 * ObservableBooleans, and mboundView3 to mboundView5 show the software, date and description
 * ObservableFields. Each observable has its own registration slot and sets its own bit in
 * mDirtyFlags when it reports a change; setViewModel and invalidateAll set bits that every group
 * tests. executeBindings takes and clears the bits under the lock, then reads and writes only the
 * groups whose mask matches. mboundView6 and mboundView7 also get text formatted with the device
 * name of the model's bleDevice.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

public class FragmentUpdateDeviceBindingImpl extends FragmentUpdateDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // installButton is the only view located by id, at slot 9; slots 0 to 8 are the views
        // captured in the constructor. No binding expression in this class touches it; it is only
        // handed to the parent.
        sViewsWithIds.put(R.id.installButton, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentUpdateDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 10 covers slots 0 to 9, one more than the installButton index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, matching the cases in onFieldChange;
        // slot 7 is the view model itself and the others are its observable fields.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets bit 0x200 after all views are assigned, so the first executeBindings refreshes
        // every view even with no view model, when all booleans read false and all texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every group mask tested in executeBindings, so this single bit
                // refreshes all views; for the same reason, assigning it instead of ORing loses
                // nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the read is made under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is routed to setViewModel; any other id returns false and changes nothing,
        // and an object of another type fails the cast.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel ViewModel) {
        // Slot 7 and bit 0x80 belong to the view model. 0x80 is in every group mask, so a new
        // model, or null, rereads all eight observable fields and the device name.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case sets only its
        // own bit, from 0x1 for slot 0 up to 0x100 for slot 8, and unknown slots return false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNeedToUpdateApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewFirmwareAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCouldNotLoad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEasyDensHasNewestVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelSoftwareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a notification with field id BR._all counts; any other id returns false and leaves
        // the flags alone. Each handler below follows the same rule with its own bit.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedToUpdateApp(androidx.databinding.ObservableBoolean ViewModelNeedToUpdateApp, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFirmwareAvailable(androidx.databinding.ObservableBoolean ViewModelNewFirmwareAvailable, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouldNotLoad(androidx.databinding.ObservableBoolean ViewModelCouldNotLoad, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEasyDensHasNewestVersion(androidx.databinding.ObservableBoolean ViewModelEasyDensHasNewestVersion, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel ViewModel, int fieldId) {
        // Bit 0x80 here has the same effect as setViewModel: every group is recomputed. Apart from
        // invalidateAll, this is the only path that refreshes the device-name texts.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareText(androidx.databinding.ObservableField<java.lang.String> ViewModelSoftwareText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a change reported while the views are
        // being updated sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNewFirmwareAvailable = null;
        java.lang.String mboundView6AndroidStringUpdateNewUpdateButLowAppVersionViewModelBleDeviceDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        int viewModelEasyDensHasNewestVersionViewVISIBLEViewGONE = 0;
        int viewModelNeedToUpdateAppViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelNewFirmwareAvailableGet = false;
        boolean viewModelCouldNotLoadGet = false;
        java.lang.String viewModelSoftwareTextGet = null;
        com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoftwareText = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelEasyDensHasNewestVersionGet = false;
        boolean viewModelNeedToUpdateAppGet = false;
        com.jalrezo.masterapp.bluetooth.models.BLEDevice viewModelBleDevice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextGet = null;
        androidx.databinding.ObservableBoolean viewModelCouldNotLoad = null;
        androidx.databinding.ObservableBoolean viewModelEasyDensHasNewestVersion = null;
        java.lang.String viewModelBleDeviceGetDeviceName = null;
        java.lang.String mboundView7AndroidStringUpdateAlreadyNewestVersionViewModelBleDeviceDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelNeedToUpdateApp = null;
        int viewModelLoadingViewViewVISIBLEViewViewGONE = 0;
        int viewModelNewFirmwareAvailableViewVISIBLEViewGONE = 0;
        int viewModelCouldNotLoadViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9, so reading is skipped only when none of them is set. Each
        // group below tests 0x200 | 0x80 | its own bit.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: loading turns true, so onChangeViewModelLoading sets 0x1. 0x1 & 0x281 is
            // nonzero, so this group reads loading and mboundView1 becomes VISIBLE. The groups
            // tested against 0x282, 0x284 and the rest are skipped because their masks lack bit
            // 0x1.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 each time this group runs, so it follows whichever
                    // ObservableBoolean the current model returns; with no model, null is
                    // registered here.
                    updateRegistration(0, viewModelLoading);


                    // A null model or field leaves viewModelLoadingGet false, so mboundView1 is
                    // GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewViewVISIBLEViewViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mboundView6 carries two bindings: its visibility follows needToUpdateApp here, while
            // its text comes from the 0x280 device-name group.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needToUpdateApp
                        viewModelNeedToUpdateApp = viewModel.getNeedToUpdateApp();
                    }
                    updateRegistration(1, viewModelNeedToUpdateApp);


                    if (viewModelNeedToUpdateApp != null) {
                        // read viewModel.needToUpdateApp.get()
                        viewModelNeedToUpdateAppGet = viewModelNeedToUpdateApp.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelNeedToUpdateAppGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.needToUpdateApp.get() ? View.VISIBLE : View.GONE
                    viewModelNeedToUpdateAppViewVISIBLEViewGONE = ((viewModelNeedToUpdateAppGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(2, viewModelDescriptionText);


                    // The string stays null when the model or the field is null, and it is passed
                    // to setText as is.
                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateRegistration(3, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newFirmwareAvailable
                        viewModelNewFirmwareAvailable = viewModel.getNewFirmwareAvailable();
                    }
                    updateRegistration(4, viewModelNewFirmwareAvailable);


                    if (viewModelNewFirmwareAvailable != null) {
                        // read viewModel.newFirmwareAvailable.get()
                        viewModelNewFirmwareAvailableGet = viewModelNewFirmwareAvailable.get();
                    }
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelNewFirmwareAvailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.newFirmwareAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelNewFirmwareAvailableViewVISIBLEViewGONE = ((viewModelNewFirmwareAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask has no own bit because bleDevice is not registered as an observable.
            // Changes inside the device show only after setViewModel, a model-wide change or
            // invalidateAll.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bleDevice
                        viewModelBleDevice = viewModel.getBleDevice();
                    }


                    // The device name needs a Context, which is taken from the root view. Without
                    // a device the name stays null, and both getString calls below receive null as
                    // their format argument.
                    if (viewModelBleDevice != null) {
                        // read viewModel.bleDevice.getDeviceName(context)
                        viewModelBleDeviceGetDeviceName = viewModelBleDevice.getDeviceName(getRoot().getContext());
                    }


                    // read context.getResources().getString(R.string.update_new_update_but_low_app_version, viewModel.bleDevice.getDeviceName(context))
                    mboundView6AndroidStringUpdateNewUpdateButLowAppVersionViewModelBleDeviceDeviceName = mboundView6.getResources().getString(R.string.update_new_update_but_low_app_version, viewModelBleDeviceGetDeviceName);
                    // read context.getResources().getString(R.string.update_already_newest_version, viewModel.bleDevice.getDeviceName(context))
                    mboundView7AndroidStringUpdateAlreadyNewestVersionViewModelBleDeviceDeviceName = mboundView7.getResources().getString(R.string.update_already_newest_version, viewModelBleDeviceGetDeviceName);
            }
            // 0x2a0 is 0x200 | 0x80 | 0x20, with the couldNotLoad bit deciding mboundView8's
            // visibility.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couldNotLoad
                        viewModelCouldNotLoad = viewModel.getCouldNotLoad();
                    }
                    updateRegistration(5, viewModelCouldNotLoad);


                    if (viewModelCouldNotLoad != null) {
                        // read viewModel.couldNotLoad.get()
                        viewModelCouldNotLoadGet = viewModelCouldNotLoad.get();
                    }
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelCouldNotLoadGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.couldNotLoad.get() ? View.VISIBLE : View.GONE
                    viewModelCouldNotLoadViewVISIBLEViewGONE = ((viewModelCouldNotLoadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c0 is 0x200 | 0x80 | 0x40. Its result drives mboundView7's visibility, while
            // mboundView7's text comes from the 0x280 group.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.easyDensHasNewestVersion
                        viewModelEasyDensHasNewestVersion = viewModel.getEasyDensHasNewestVersion();
                    }
                    updateRegistration(6, viewModelEasyDensHasNewestVersion);


                    if (viewModelEasyDensHasNewestVersion != null) {
                        // read viewModel.easyDensHasNewestVersion.get()
                        viewModelEasyDensHasNewestVersionGet = viewModelEasyDensHasNewestVersion.get();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelEasyDensHasNewestVersionGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.easyDensHasNewestVersion.get() ? View.VISIBLE : View.GONE
                    viewModelEasyDensHasNewestVersionViewVISIBLEViewGONE = ((viewModelEasyDensHasNewestVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Its own bit is 0x100, so the mask is 0x380 and not one of the 0x28x values.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.softwareText
                        viewModelSoftwareText = viewModel.getSoftwareText();
                    }
                    updateRegistration(8, viewModelSoftwareText);


                    if (viewModelSoftwareText != null) {
                        // read viewModel.softwareText.get()
                        viewModelSoftwareTextGet = viewModelSoftwareText.get();
                    }
            }
        }
        // Writes start only after every read, and each write uses the same mask as the group that
        // computed its value, so a view is never set from the default left by a skipped group.
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView2.setVisibility(viewModelNewFirmwareAvailableViewVISIBLEViewGONE);
        }
        // mboundView3, mboundView4 and mboundView5 show the software, date and description
        // strings, each refreshed only by its own bit or by 0x80 and 0x200.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSoftwareTextGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringUpdateNewUpdateButLowAppVersionViewModelBleDeviceDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringUpdateAlreadyNewestVersionViewModelBleDeviceDeviceName);
        }
        // Set apart from the text above because the two depend on different bits: a
        // needToUpdateApp change touches only this visibility, and the 0x280 group touches only
        // the text.
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView6.setVisibility(viewModelNeedToUpdateAppViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.mboundView7.setVisibility(viewModelEasyDensHasNewestVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView8.setVisibility(viewModelCouldNotLoadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.needToUpdateApp
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel.dateText
        flag 4 (0x10L): viewModel.newFirmwareAvailable
        flag 5 (0x20L): viewModel.couldNotLoad
        flag 6 (0x40L): viewModel.easyDensHasNewestVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.softwareText
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.couldNotLoad.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.couldNotLoad.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.easyDensHasNewestVersion.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.easyDensHasNewestVersion.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.newFirmwareAvailable.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.newFirmwareAvailable.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.needToUpdateApp.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.needToUpdateApp.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
