/*
 * Connects a stand-by time screen to its ChangeStandByTimeViewModel. Three selection rows show
 * minute1Checked, minute5Checked and minute10Checked, and a click on a row calls
 * onOneMinuteClicked, onFiveMinutesClicked or onTenMinutesClicked. Observed changes set bits in
 * mDirtyFlags (0x1 one minute, 0x2 the view model, 0x4 five minutes, 0x8 ten minutes, 0x10 full
 * refresh), and executeBindings refreshes only the rows whose masks match. Clicks go through
 * listener objects that carry a source id and call _internalCallbackOnClick, which reads the
 * current view model at click time.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets each row's click, tagged with an id from 1 to 3, come
 * back to _internalCallbackOnClick.
 */
public class FragmentChangeStandByTimeBindingImpl extends FragmentChangeStandByTimeBinding implements com.jalrezo.masterapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used; mapBindings fills all four slots without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection mboundView1;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection mboundView2;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;



    public FragmentChangeStandByTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, and slots 1 to 3 are the three
        // CustomFormElementCheckSelection rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeStandByTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 is minute1Checked, 1 the view model, 2 minute5Checked and 3
        // minute10Checked.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches masks 0x13, 0x16, 0x1a and 0x10, so this one bit refreshes
                // all three checks and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 25, the id setViewModel announces, is accepted; any other id returns
        // false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel ViewModel) {
        // Observes the new view model in local slot 1 in place of the old one, so its whole-object
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of 0x13, 0x16 and 0x1a, so a new view model rereads all three flags;
            // listeners are not reattached because they look up mViewModel only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinute1Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMinute5Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMinute10Checked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinute1Checked(androidx.databinding.ObservableBoolean ViewModelMinute1Checked, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports, sets the bit;
        // other ids return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinute5Checked(androidx.databinding.ObservableBoolean ViewModelMinute5Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinute10Checked(androidx.databinding.ObservableBoolean ViewModelMinute10Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change during this method
        // sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMinute1Checked = null;
        androidx.databinding.ObservableBoolean viewModelMinute10Checked = null;
        boolean viewModelMinute5CheckedGet = false;
        boolean viewModelMinute10CheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelMinute5Checked = null;
        boolean viewModelMinute1CheckedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x2 | 0x1. For example, minute5Checked.set fires slot 2 and sets 0x4;
            // 0x4 & 0x13 and 0x4 & 0x1a are both 0, so only the five-minute row is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minute1Checked
                        viewModelMinute1Checked = viewModel.getMinute1Checked();
                    }
                    // Called even with null, so the observer on a previous view model's field is
                    // dropped.
                    updateRegistration(0, viewModelMinute1Checked);


                    if (viewModelMinute1Checked != null) {
                        // read viewModel.minute1Checked.get()
                        viewModelMinute1CheckedGet = viewModelMinute1Checked.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minute5Checked
                        viewModelMinute5Checked = viewModel.getMinute5Checked();
                    }
                    updateRegistration(2, viewModelMinute5Checked);


                    if (viewModelMinute5Checked != null) {
                        // read viewModel.minute5Checked.get()
                        viewModelMinute5CheckedGet = viewModelMinute5Checked.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minute10Checked
                        viewModelMinute10Checked = viewModel.getMinute10Checked();
                    }
                    updateRegistration(3, viewModelMinute10Checked);


                    if (viewModelMinute10Checked != null) {
                        // read viewModel.minute10Checked.get()
                        viewModelMinute10CheckedGet = viewModelMinute10Checked.get();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no view model or no field, the value stays false and false is passed.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.mboundView1, viewModelMinute1CheckedGet);
        }
        // Click listeners are attached only on a full refresh (0x10), that is after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.mboundView2, viewModelMinute5CheckedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.mboundView3, viewModelMinute10CheckedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for the first row, 2 the second
        // and 3 the third; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel viewModel = mViewModel;

                // A click while no view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onOneMinuteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onFiveMinutesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onTenMinutesClicked();
                }
                break;
            }
        }
    }
}
