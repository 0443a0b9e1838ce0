/*
 * Keeps the premium membership views in step with a PremiumMembershipViewModel by recording each
 * changed input as a bit in mDirtyFlags. setViewModel, and the onChange handlers that
 * onFieldChange reaches when an observed field notifies, set bits and lead to a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose mask they hit.
 * A pass re-registers each observable field whose mask it hits, so swapping the view model (bit
 * 0x8, in every mask) moves observation to the new fields.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

/**
 * Binds the premium membership screen: the yearly price text, the monthly button text and a
 * loading indicator that shows until the products have been received.
 */
public class FragmentPremiumMembershipBindingImpl extends FragmentPremiumMembershipBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no expression. They follow the tagged views 0 to 3, which
        // gives the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.tryAndSubscribeButton, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown while alreadyReceivedProcducts is false, and set to GONE once it is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills the 6 slots from the view tags and the
     * ids above.
     */
    public FragmentPremiumMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: yearlyPriceText (0), alreadyReceivedProcducts (1),
        // subscribeMonthlyButtonText (2) and viewModel (3).
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's lookup tag is cleared now that the binding holds a direct reference
        // to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.subscribeMonthlyButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // binding.
        setRootTag(root);
        // Schedules the first pass so every view gets its initial value.
        invalidateAll();
    }

    /**
     * 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c used by executeBindings, so this one
     * bit forces all three views to be rewritten. For the same reason, assigning the value instead
     * of OR-ing it in loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or field change until executeBindings
     * clears the bits.
     */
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
        // 25 is the variable id of viewModel. Any other id is reported with false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(3, ...) observes the view model object in slot 3 and drops the listener
     * on any previous one. Bit 0x8 is in all three masks, so a new view model rereads every field:
     * 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all nonzero.
     */
    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Maps each slot registered with updateRegistration to its handler. Returning true makes the
     * base class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearlyPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlreadyReceivedProcducts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubscribeMonthlyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all, which is what ObservableField.set sends, marks bit 0x1.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelYearlyPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelYearlyPriceText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x2. Of the masks, only 0x1a covers this bit, so only the progress
     * bar is updated.
     */
    private boolean onChangeViewModelAlreadyReceivedProcducts(androidx.databinding.ObservableBoolean ViewModelAlreadyReceivedProcducts, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4. Of the masks, only 0x1c covers this bit, so only the
     * subscribeMonthlyButton text is reset.
     */
    private boolean onChangeViewModelSubscribeMonthlyButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscribeMonthlyButtonText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model counts. A notification for one of its own
     * properties returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel ViewModel, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a change made during the pass sets new
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelYearlyPriceText = null;
        java.lang.String viewModelYearlyPriceTextGet = null;
        androidx.databinding.ObservableBoolean viewModelAlreadyReceivedProcducts = null;
        boolean viewModelAlreadyReceivedProcductsGet = false;
        int viewModelAlreadyReceivedProcductsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscribeMonthlyButtonText = null;
        java.lang.String viewModelSubscribeMonthlyButtonTextGet = null;
        com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel viewModel = mViewModel;

        // 0x1f is the three observable fields, viewModel and invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the yearly price (0x1), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearlyPriceText
                        viewModelYearlyPriceText = viewModel.getYearlyPriceText();
                    }
                    // Called even with null, which removes the observation of a previous view
                    // model's field.
                    updateRegistration(0, viewModelYearlyPriceText);


                    if (viewModelYearlyPriceText != null) {
                        // read viewModel.yearlyPriceText.get()
                        viewModelYearlyPriceTextGet = viewModelYearlyPriceText.get();
                    }
            }
            // 0x1a covers the loading state (0x2) plus the view model and invalidateAll bits. With
            // no view model the value stays false, so the progress bar is VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyReceivedProcducts
                        viewModelAlreadyReceivedProcducts = viewModel.getAlreadyReceivedProcducts();
                    }
                    updateRegistration(1, viewModelAlreadyReceivedProcducts);


                    if (viewModelAlreadyReceivedProcducts != null) {
                        // read viewModel.alreadyReceivedProcducts.get()
                        viewModelAlreadyReceivedProcductsGet = viewModelAlreadyReceivedProcducts.get();
                    }
                // Records the branch taken in the local copy only: 0x40 for true, 0x20 for false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAlreadyReceivedProcductsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.alreadyReceivedProcducts.get() ? View.GONE : View.VISIBLE
                    viewModelAlreadyReceivedProcductsViewGONEViewVISIBLE = ((viewModelAlreadyReceivedProcductsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribeMonthlyButtonText
                        viewModelSubscribeMonthlyButtonText = viewModel.getSubscribeMonthlyButtonText();
                    }
                    updateRegistration(2, viewModelSubscribeMonthlyButtonText);


                    if (viewModelSubscribeMonthlyButtonText != null) {
                        // read viewModel.subscribeMonthlyButtonText.get()
                        viewModelSubscribeMonthlyButtonTextGet = viewModelSubscribeMonthlyButtonText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When the view model or its field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelYearlyPriceTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, before products arrive get() is false, which gives VISIBLE. Once it is
            // set to true, the next pass gives GONE.
            this.mboundView3.setVisibility(viewModelAlreadyReceivedProcductsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeMonthlyButton, viewModelSubscribeMonthlyButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yearlyPriceText
        flag 1 (0x2L): viewModel.alreadyReceivedProcducts
        flag 2 (0x4L): viewModel.subscribeMonthlyButtonText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.alreadyReceivedProcducts.get() ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): viewModel.alreadyReceivedProcducts.get() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
