/*
 * Concrete binding for the smart-reference calculation layout, which has no binding expressions.
 * It maps the root frame and three id-carrying views into the base class fields, and its
 * executeBindings only clears pending flags. Setting a view model stores the reference for
 * getViewModel without scheduling any view update.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentAlcoholCalculationSmartRefBindingImpl extends FragmentAlcoholCalculationSmartRefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the root FrameLayout, located through its tag.
        sViewsWithIds.put(R.id.alcoholCalculationLinearLayout, 1);
        sViewsWithIds.put(R.id.alcoholCalculationDescriptionLinearLayout, 2);
        sViewsWithIds.put(R.id.learnMoreButton, 3);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;

    public FragmentAlcoholCalculationSmartRefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlcoholCalculationSmartRefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the view model, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; because executeBindings has nothing to redraw,
                // the pass it requests only clears it.
                mDirtyFlags = 0x2L;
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
        // 25 is the viewModel variable id; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel ViewModel) {
        // This setter makes no registration, sets no flag and sends no notifyPropertyChanged, so
        // assigning a view model changes no view and notifies no observer.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets flag 0x1; other property ids return false.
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
            // With no expressions to evaluate, clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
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
