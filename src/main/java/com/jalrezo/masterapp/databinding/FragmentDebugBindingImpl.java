/*
 * Keeps a debug screen's views in step with a DebugViewModel and sends user input back to it.
 * setViewModel, invalidateAll and the observer callbacks in onFieldChange record changes as bits
 * in mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. Two inverse listeners copy edited text into the view model, and three click
 * listeners route by source id through _internalCallbackOnClick to sign-in, battery reset and
 * crash actions. The listener and click paths read mViewModel once and skip their action when it
 * is null.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.generated.callback.OnClickListener;

public class FragmentDebugBindingImpl extends FragmentDebugBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to fixed slots in the bindings array that mapBindings fills; slots 8 to 13
        // come from this table and are handed to the superclass, while slots 0 to 7 are the views
        // the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_debug_premium_switch, 8);
        sViewsWithIds.put(R.id.fragment_debug_detailed_measurement_switch, 9);
        sViewsWithIds.put(R.id.fragment_debug_calculations_switch, 10);
        sViewsWithIds.put(R.id.logs, 11);
        sViewsWithIds.put(R.id.triggerWarning, 12);
        sViewsWithIds.put(R.id.triggerError, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Copies the first text view's current text into viewModel.passwordText on every text change;
     * if the view model or its password field is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener customViewCustomFormElementButtonFirstTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customViewCustomFormElementButtonFirstTv);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;
            // viewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
            // viewModel
            com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordText = viewModel.getPasswordText();
                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {

                    viewModelPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the battery EditText's text to setBatteryValue on each edit; with no view model set
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBatteryValue()
            //         is viewModel.setBatteryValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setBatteryValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView7;
    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    // State
    private long mDirtyFlags = -1L;

    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 14 slots, one for each index 0 to 13 read in the private
        // constructor, and fills it from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for passwordText, 1 for authenticated and 2 for
        // the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[10]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[9]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch) bindings[8]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[11]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[13]
                , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[12]
        );
        // Clears the tags on each bound view once it has been found; the root gets its tag from
        // setRootTag instead.
        this.customViewCustomFormElementButtonFirstTv.setTag(null);
        this.fragmentDebugBatteryReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Source ids 1, 3 and 2 select the branch in _internalCallbackOnClick: sign-in, crash and
        // battery reset respectively.
        mCallback19 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings both fills the views and attaches
        // the text watchers and click listeners, which only happens under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone matches every mask in executeBindings
            // (0x15, 0x1c, 0x16 and the 0x10 listener block), so any other pending bit adds
            // nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single field change such as 0x2, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25, the same id passed to notifyPropertyChanged for the view model, is
        // accepted; any other id returns false so the caller can tell the value was ignored.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel ViewModel) {
        // Observes the new view model in slot 2 so its property notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three data masks, so the next pass refreshes password text,
            // battery text and visibility, but not the listeners, which need 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAuthenticated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the password dirty; bit 0x1 sits only in mask 0x15, so just the first
     * text view is rewritten.
     */
    private boolean onChangeViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is only in mask 0x16, so an authentication change toggles the two layouts'
     * visibility and touches nothing else.
     */
    private boolean onChangeViewModelAuthenticated(androidx.databinding.ObservableBoolean ViewModelAuthenticated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 dirties everything the view model feeds (0x4), while fieldId 3 sets 0x8, which
     * only mask 0x1c contains, so it refreshes the battery text alone.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBatteryValue = null;
        int viewModelAuthenticatedBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        int viewModelAuthenticatedBooleanViewVISIBLEViewGONE1 = 0;
        boolean viewModelAuthenticatedGet = false;
        androidx.databinding.ObservableBoolean viewModelAuthenticated = null;
        com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;

        // 0x1f is the union of the five input bits; with none set there is nothing to read from
        // the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 combines a password change (0x1), a new view model (0x4) and full
            // invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordText();
                    }
                    // Runs even when viewModel is null, so observed slot 0 always follows whatever
                    // field the current model returns.
                    updateRegistration(0, viewModelPasswordText);

                if (viewModelPasswordText != null) {
                    // read viewModel.passwordText.get()
                    viewModelPasswordTextGet = viewModelPasswordText.get();
                }
            }
            // The battery value comes from a plain getter, so it is re-read only on 0x4, 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBatteryValue()
                        viewModelBatteryValue = viewModel.getBatteryValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authenticated
                            viewModelAuthenticated = viewModel.getAuthenticated();
                        }
                        // Observes the current authenticated field in slot 1 so later toggles
                        // arrive as bit 0x2.
                        updateRegistration(1, viewModelAuthenticated);


                        if (viewModelAuthenticated != null) {
                            // read viewModel.authenticated.get()
                            viewModelAuthenticatedGet = viewModelAuthenticated.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelAuthenticatedGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.authenticated.get() ? View.VISIBLE : View.GONE
                        viewModelAuthenticatedBooleanViewVISIBLEViewGONE = ((viewModelAuthenticatedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.authenticated.get() ? View.GONE : View.VISIBLE
                        viewModelAuthenticatedBooleanViewVISIBLEViewGONE1 = ((viewModelAuthenticatedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null view model or password field leaves viewModelPasswordTextGet null, and that null
        // is what gets written to the view.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customViewCustomFormElementButtonFirstTv, viewModelPasswordTextGet);
        }
        // Listeners are attached only under 0x10, so calling setViewModel alone never re-attaches
        // them; the attached listeners read mViewModel when an event fires, so they still reach a
        // newly set model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customViewCustomFormElementButtonFirstTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customViewCustomFormElementButtonFirstTvandroidTextAttrChanged);
            this.fragmentDebugBatteryReset.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback19);
        }
        // Example: authenticated true gives GONE for mboundView1 and VISIBLE for mboundView4, and
        // false swaps them, so exactly one of the two layouts shows.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setVisibility(viewModelAuthenticatedBooleanViewVISIBLEViewGONE1);
            this.mboundView4.setVisibility(viewModelAuthenticatedBooleanViewVISIBLEViewGONE);
        }
        // Example: after setBatteryValue triggers fieldId 3, dirtyFlags is 0x8, and 0x8 & 0x1c is
        // nonzero, so only this setText runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBatteryValue);
        }
    }

    /**
     * Runs the view model action tied to the clicked view's source id; with no view model the
     * click is ignored, and an unknown id falls through the switch doing nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignInClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.crashApp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetBatteryValue();
                }
                break;
            }
        }
    }
}
