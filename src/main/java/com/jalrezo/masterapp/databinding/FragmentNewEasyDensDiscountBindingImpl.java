/*
 * Keeps one TextView's text and visibility in line with two observables of the view model, and
 * tracks what is stale in the mDirtyFlags bitmask. The view model setter and the three change
 * handlers each OR a bit into that mask under the instance lock, and the setter also requests a
 * rebind; invalidateAll replaces the mask with 0x8. executeBindings then takes and clears the
 * mask, re-reads only the observables whose bits are set, re-registers listeners on what it read
 * and writes the results to the view. Listeners registered through updateRegistration send changes
 * back through onFieldChange by slot number.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

/**
 * Binds the discount row of the new EasyDens ad: its text from viewModel.discountText and its
 * visibility from viewModel.showDiscountText.
 */
public class FragmentNewEasyDensDiscountBindingImpl extends FragmentNewEasyDensDiscountBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and looks up only tagged and
     * id-mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no expression. They follow the tagged discount text (slot 1),
        // which gives the 4 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids put the close button and the primary button into slots 2 and 3, which the
        // private constructor hands to the base class.
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.primaryRoundButton, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root and returns a 4-slot array: the root layout at 0, the discount
     * text at 1 and the two buttons at 2 and 3.
     */
    public FragmentNewEasyDensDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewEasyDensDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: discountText (0), showDiscountText (1) and viewModel (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 lies in both 0xd and 0xe, so the next pass refreshes the
                // text and the visibility alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x10 and 0x20 are only ever set on the local copy inside executeBindings, so a
            // nonzero value here comes from a setter, a change handler or invalidateAll.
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
            setViewModel((com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel ViewModel) {
        // Moves the slot 2 listener to the new model, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both observables; a null model
            // yields null text and GONE.
            mDirtyFlags |= 0x4L;
        }
        // 25 is the viewModel id also used in setVariable; observers of this binding learn that
        // the property changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // True means the change affected this binding; false, for any other slot, leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDiscountText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        // Only a whole-value notification counts; any other field id is ignored and returns false.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscountText(androidx.databinding.ObservableBoolean ViewModelShowDiscountText, int fieldId) {
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel ViewModel, int fieldId) {
        // notifyChange in setupUI arrives here as a whole-object change.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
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
            // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountText = null;
        java.lang.String viewModelDiscountTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDiscountText = null;
        boolean viewModelShowDiscountTextGet = false;
        int viewModelShowDiscountTextViewVISIBLEViewGONE = 0;
        com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel viewModel = mViewModel;

        // 0xf is discountText, showDiscountText, viewModel and invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1, 0x4 and 0x8: a set on discountText (0x1) enters here, while a
            // showDiscountText change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                    // Registering whatever the current model returns, even null, keeps slot 0
                    // pointed at the live field and drops a stale one.
                    updateRegistration(0, viewModelDiscountText);


                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.get()
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }
            }
            // 0xe covers 0x2, 0x4 and 0x8, so a discountText change alone (0x1) leaves visibility
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDiscountText
                        viewModelShowDiscountText = viewModel.getShowDiscountText();
                    }
                    updateRegistration(1, viewModelShowDiscountText);


                    // Without a model or its boolean, the flag stays false and the text view ends
                    // up GONE.
                    if (viewModelShowDiscountText != null) {
                        // read viewModel.showDiscountText.get()
                        viewModelShowDiscountTextGet = viewModelShowDiscountText.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowDiscountTextGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showDiscountText.get() ? View.VISIBLE : View.GONE
                    viewModelShowDiscountTextViewVISIBLEViewGONE = ((viewModelShowDiscountTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same 0xd mask as the read above, so the text is only rewritten with a
            // value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE rather than INVISIBLE, so a hidden row takes no layout space.
            this.mboundView1.setVisibility(viewModelShowDiscountTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountText
        flag 1 (0x2L): viewModel.showDiscountText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showDiscountText.get() ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): viewModel.showDiscountText.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
