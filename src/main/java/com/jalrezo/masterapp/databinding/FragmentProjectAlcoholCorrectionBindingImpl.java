/*
 * Concrete binding for the alcohol-correction layout. A static table assigns five view ids to
 * slots in the array that mapBindings fills from the root view, and the private constructor casts
 * those slots into the parent's fields. A dirty-flag word records what needs rebinding.
 * Invalidation writes the 0x2 bit and requests a rebind, and executeBindings only clears the flags
 * because no view property here is bound to an expression.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentProjectAlcoholCorrectionBindingImpl extends FragmentProjectAlcoholCorrectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 index the bindings array; slot 0 is the root, held in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_add_project_top_nav_bar, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.alcoholCalculationLinearLayout, 3);
        sViewsWithIds.put(R.id.alcoholCalculationDescriptionLinearLayout, 4);
        sViewsWithIds.put(R.id.resetButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectAlcoholCorrectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root slot plus the five id slots; mapBindings must run before
        // delegating because its result is a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectAlcoholCorrectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, index 0, which onFieldChange
        // routes to the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout after mapping; setRootTag then ties this binding to
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so it replaces the all-ones starting value with
                // just the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it goes to the view model; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel ViewModel) {
        // Only stores the reference, which the parent's getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the whole object changed (BR._all); other property ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once the
            // pass is done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
