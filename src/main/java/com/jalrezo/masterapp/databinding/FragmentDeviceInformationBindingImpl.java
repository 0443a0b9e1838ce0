/*
 * Keeps the device information screen in sync with its view model: four observable string fields
 * and a board serial number are written into five standard elements, and a divider is shown or
 * hidden along with the board serial row. Change callbacks from the view model and its fields
 * arrive through onFieldChange, which only sets bits in mDirtyFlags. The framework later calls
 * executeBindings, which snapshots and clears those bits and refreshes only the views whose bits
 * are set. setViewModel and invalidateAll mark work and request a rebind, so the views update on
 * the next binding pass rather than at once.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDeviceInformationBindingImpl extends FragmentDeviceInformationBinding {

    /**
     * No included layouts and no id-only views, so every mapped view is one of the seven bound
     * fields below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView1;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView2;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider mboundView3;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView4;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView5;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement mboundView6;

    /**
     * Bit set of pending refreshes: 0x1 serial number, 0x2 software revision, 0x4 model number,
     * 0x8 firmware revision, 0x10 view model replaced or all its properties changed, 0x20 view
     * model property id 4, 0x40 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;


    public FragmentDeviceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven bound views, indices 0 to 6, in the inflated hierarchy before handing
        // them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, matching the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes all six bound child views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to consult, so a set bit is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel) variable);
        }
        else {
            // Unknown ids are reported back as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel ViewModel) {
        // Registers the view model in slot 4 so its own property notifications reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every refresh mask, so a new view model re-reads all fields. With null,
            // each text is set to null and both visibility adapters receive false.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSoftwareRev((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModelNr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirmwareRev((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSerialNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNumber, int fieldId) {
        // ObservableField reports value changes with field id 0; any other id from this field is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareRev(androidx.databinding.ObservableField<java.lang.String> ViewModelSoftwareRev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelNr(androidx.databinding.ObservableField<java.lang.String> ViewModelModelNr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareRev(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareRev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and marks everything that depends on the view
        // model. fieldId 4 marks only the board serial refresh, because 0x20 appears in mask 0x70
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialNumberGet = null;
        boolean viewModelBoardSerialNumberIsNotEmpty = false;
        com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelSoftwareRevGet = null;
        java.lang.String viewModelFirmwareRevGet = null;
        java.lang.String viewModelModelNrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSoftwareRev = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelNr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirmwareRev = null;
        java.lang.String viewModelBoardSerialNumber = null;

        // 0x7f covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 is serial field (0x1) plus view model (0x10) plus invalidation (0x40).
            // Example: a new serial value sets only 0x1, which passes here but fails 0x70, 0x52,
            // 0x54 and 0x58, so only mboundView1 is rewritten.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.getSerialNumber();
                    }
                    // Moves listener slot 0 to the field the current view model returns, so
                    // swapping view models stops tracking the old field.
                    updateRegistration(0, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
                }
            // The board serial number is read through a plain getter with no registration, so it
            // refreshes only on 0x10, 0x20 or 0x40, never on a change of its own.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boardSerialNumber
                        viewModelBoardSerialNumber = viewModel.getBoardSerialNumber();
                    }


                        // read !TextUtils.isEmpty(viewModel.boardSerialNumber)
                        viewModelBoardSerialNumberIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelBoardSerialNumber);
                }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.softwareRev
                        viewModelSoftwareRev = viewModel.getSoftwareRev();
                    }
                    updateRegistration(1, viewModelSoftwareRev);


                    if (viewModelSoftwareRev != null) {
                        // read viewModel.softwareRev.get()
                        viewModelSoftwareRevGet = viewModelSoftwareRev.get();
                    }
                }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelNr
                        viewModelModelNr = viewModel.getModelNr();
                    }
                    updateRegistration(2, viewModelModelNr);


                    if (viewModelModelNr != null) {
                        // read viewModel.modelNr.get()
                        viewModelModelNrGet = viewModelModelNr.get();
                    }
                }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareRev
                        viewModelFirmwareRev = viewModel.getFirmwareRev();
                    }
                    updateRegistration(3, viewModelFirmwareRev);


                    if (viewModelFirmwareRev != null) {
                        // read viewModel.firmwareRev.get()
                        viewModelFirmwareRevGet = viewModelFirmwareRev.get();
                    }
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView1, viewModelSerialNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The board serial row and the divider share one flag, so they appear and disappear
            // together.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView2, viewModelBoardSerialNumber);
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.mboundView2, viewModelBoardSerialNumberIsNotEmpty);
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.mboundView3, viewModelBoardSerialNumberIsNotEmpty);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Text and mask pairs must stay matched: mboundView4 takes firmware (0x8), mboundView5
            // software (0x2) and mboundView6 model number (0x4).
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView4, viewModelFirmwareRevGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView5, viewModelSoftwareRevGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.mboundView6, viewModelModelNrGet);
        }
    }
}
