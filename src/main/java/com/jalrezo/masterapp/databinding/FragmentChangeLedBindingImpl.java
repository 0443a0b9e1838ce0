/*
 * Binds three check-selection buttons of the LED screen to three ObservableBoolean fields of a
 * ChangeLedViewModel, so each button shows its field's checked state. setViewModel and field
 * changes set bits in mDirtyFlags. executeBindings then snapshots and clears them, re-reads only
 * the booleans whose masks match, re-registers listeners on them, and calls the setIsChecked
 * adapter for each affected button. Each boolean has its own bit and mask, so a change to one
 * level updates only its own button.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangeLedBindingImpl extends FragmentChangeLedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views needing an id lookup, so all four views are
        // found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChangeLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root relative layout at index 0 and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order follows the layout, with low at 1, medium at 2 and high at 3, reordered here
        // to the high, low, medium order the super constructor expects. Local field count 4
        // matches the four onFieldChange cases.
        super(bindingComponent, root, 4
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[3]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[1]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection) bindings[2]
            );
        // Tags were only needed by mapBindings to find these views, so they are cleared once
        // found.
        this.ledHighButton.setTag(null);
        this.ledLowButton.setTag(null);
        this.ledMediumButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass reads all three booleans and sets every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone suffices because it lies inside every mask read in
                // executeBindings (0x1f, 0x13, 0x16, 0x1a).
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
        // Only variable id 25 is taken; any other id returns false and leaves the binding
        // unchanged.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel ViewModel) {
        // Local field 1 watches the model itself; its boolean fields are registered in slots 0, 2
        // and 3 during executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three button masks, so a new model re-reads and re-applies every
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the high, medium and low booleans and slot 1 is the model; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMediumChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLowChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighChecked(androidx.databinding.ObservableBoolean ViewModelHighChecked, int fieldId) {
        // Field id 0 is the only id that marks the button dirty; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumChecked(androidx.databinding.ObservableBoolean ViewModelMediumChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowChecked(androidx.databinding.ObservableBoolean ViewModelLowChecked, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are what the buttons receive when the model or a boolean field is
        // null.
        boolean viewModelLowChecked = false;
        com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel viewModel = mViewModel;
        boolean viewModelHighChecked = false;
        boolean viewModelMediumChecked = false;
        // 0x1f is the union of all five bits, so any pending bit enters this block; the inner
        // masks decide which fields are read.
        if ((0x1fL & dirtyFlags) != 0) {
            // read ViewModel.highChecked
            androidx.databinding.ObservableBoolean viewModelHighChecked1 = null;
            // read ViewModel.mediumChecked
            androidx.databinding.ObservableBoolean viewModelMediumChecked1 = null;
            // read ViewModel.highChecked.get()
            boolean viewModelHighCheckedGet = false;
            // read ViewModel.lowChecked
            androidx.databinding.ObservableBoolean viewModelLowChecked1 = null;
            // read ViewModel.mediumChecked.get()
            boolean viewModelMediumCheckedGet = false;

            // Example: after only mediumChecked changes, the bits are 0x4. Then 0x13 & 0x4 and
            // 0x1a & 0x4 are 0 while 0x16 & 0x4 is 4, so only mediumChecked is read and only
            // ledMediumButton is set below.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.highChecked
                    viewModelHighChecked1 = viewModel.getHighChecked();
                }
                // Re-registering on every pass keeps the listener on whichever ObservableBoolean
                // the model currently returns.
                updateRegistration(0, viewModelHighChecked1);
                if (viewModelHighChecked1 != null) {
                    // read ViewModel.highChecked.get()
                    viewModelHighCheckedGet = viewModelHighChecked1.get();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mediumChecked
                    viewModelMediumChecked1 = viewModel.getMediumChecked();
                }
                updateRegistration(2, viewModelMediumChecked1);
                if (viewModelMediumChecked1 != null) {
                    // read ViewModel.mediumChecked.get()
                    viewModelMediumCheckedGet = viewModelMediumChecked1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.lowChecked
                    viewModelLowChecked1 = viewModel.getLowChecked();
                }
                updateRegistration(3, viewModelLowChecked1);
                if (viewModelLowChecked1 != null) {
                    // read ViewModel.lowChecked.get()
                    viewModelLowChecked = viewModelLowChecked1.get();
                }
            }
            // Copied out so the apply step below can use them after this block.
            viewModelHighChecked = viewModelHighCheckedGet;
            viewModelMediumChecked = viewModelMediumCheckedGet;
        }
        if ((0x13L & dirtyFlags) != 0) {
            // setIsChecked is the app's adapter for these views; each call runs only when its own
            // mask is dirty, so unchanged buttons are left alone.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.ledHighButton, viewModelHighChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.ledLowButton, viewModelLowChecked);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setIsChecked(this.ledMediumButton, viewModelMediumChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mediumChecked
        flag 3 (0x8L): viewModel.lowChecked
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
