/*
 * Binds a trigger-warning screen's RelativeLayout root, two TextViews and five
 * CustomFormElementSwitch views to a TriggerWarningViewModel. setViewModel, or a change reported
 * by the model or by its valid ObservableBoolean, sets bits in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits. It shows mboundView1
 * when valid is true and mboundView2 when valid is false. A click on mboundView1 goes through
 * mCallback1 to _internalCallbackOnClick, which calls triggerWarning() on the current view model.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

public class FragmentTriggerWarningBindingImpl extends FragmentTriggerWarningBinding implements com.jalrezo.masterapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each switch's view id to its slot in the bindings array, so slots 3 to 7 are found
        // by id; slots 0 to 2 are the root and the two TextViews captured in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_trigger_warning_DEVICE_WARNING_AMB_LIGHT, 3);
        sViewsWithIds.put(R.id.fragment_trigger_warning_DEVICE_WARNING_PRISM_DIRTY, 4);
        sViewsWithIds.put(R.id.fragment_trigger_warning_DEVICE_WARNING_LOW_SMPL, 5);
        sViewsWithIds.put(R.id.fragment_trigger_warning_DEVICE_WARNING_ALG_BAD_FIT, 6);
        sViewsWithIds.put(R.id.fragment_trigger_warning_DEVICE_WARNING_ALG_NO_CONV, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTriggerWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, so the size must stay above the
        // highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTriggerWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the view model and slot 1 its
        // valid field, matching the cases in onFieldChange. The switches are passed from slots 6,
        // 7, 3, 5 and 4 in that order, each slot fixed by sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[6]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[7]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[3]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[5]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first executeBindings sees bit 0x4, attaches
        // the click listener and computes both visibilities even before a view model is set; valid
        // then reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every block in executeBindings tests a mask that
                // includes 0x4, so any pending 0x1 or 0x2 bit would add nothing.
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
        // Only variable id 25 is routed to setViewModel; any other id returns false and changes
        // nothing, and an object of another type fails the cast.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel ViewModel) {
        // Registration comes before the assignment and the 0x1 bit, so slot 0 already follows the
        // new model when the rebind is requested.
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
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for valid.
        // A true return means a bit was set and a rebind is owed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel ViewModel, int fieldId) {
        // Only a notification whose field id equals BR._all sets the bit; any other field id is
        // ignored and returns false.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.databinding.ObservableBoolean ViewModelValid, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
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
        // Copies and clears the flags in one locked step, so a change reported while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelValidViewValidTextViewVISIBLEViewInvalidTextViewGONE = 0;
        int viewModelValidViewValidTextViewGONEViewInvalidTextViewVISIBLE = 0;
        boolean viewModelValidGet = false;
        com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelValid = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                }
                // Re-registers slot 1 on each pass so it follows whichever ObservableBoolean the
                // current model returns; with no model, null is passed here and viewModelValidGet
                // stays false.
                updateRegistration(1, viewModelValid);


                if (viewModelValid != null) {
                    // read viewModel.valid.get()
                    viewModelValidGet = viewModelValid.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelValidGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.valid.get() ? View.VISIBLE : View.GONE
                viewModelValidViewValidTextViewVISIBLEViewInvalidTextViewGONE = ((viewModelValidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.valid.get() ? View.GONE : View.VISIBLE
                viewModelValidViewValidTextViewGONEViewInvalidTextViewVISIBLE = ((viewModelValidGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first pass after
        // construction and not again when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: valid.get() true gives mboundView1 VISIBLE and mboundView2 GONE; false, or
            // no model, swaps them, so exactly one of the two TextViews shows after each pass.
            this.mboundView1.setVisibility(viewModelValidViewValidTextViewVISIBLEViewInvalidTextViewGONE);
            this.mboundView2.setVisibility(viewModelValidViewValidTextViewGONEViewInvalidTextViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel viewModel = mViewModel;



        // With no view model set, or one set to null, the click is dropped without calling
        // anything.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.triggerWarning();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.valid.get()
        flag 4 (0x10L): viewModel.valid.get()
        flag 5 (0x20L): !viewModel.valid.get()
        flag 6 (0x40L): viewModel.valid.get()
    flag mapping end*/
}
