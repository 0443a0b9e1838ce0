/*
 * Connects a layout whose root LinearLayout holds a units container (slot 1) and a learn-more
 * TextView (slot 2) to a MeasurementUnitViewModel variable. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll, which schedules a first pass of
 * executeBindings. A change reported for local field 0 only sets a dirty bit. executeBindings has
 * no expressions to evaluate, so it just clears mDirtyFlags, and hasPendingBindings turns false
 * after each pass.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMeasurementUnitUnitsContainerBindingImpl extends LayoutMeasurementUnitUnitsContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.measurementUnitsContainer, 1);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.learnMoreButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutMeasurementUnitUnitsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMeasurementUnitUnitsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to
        // onChangeViewModel. The views are passed in the base constructor's parameter order, not
        // in slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root, which is how a later lookup by view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // 25 is the only variable id taken here; any other id leaves state untouched and returns
        // false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel ViewModel, int fieldId) {
        // Only property id 0 marks bit 0x1 and returns true, so the base class requests a rebind;
        // other ids return false.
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
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
