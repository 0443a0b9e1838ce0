/*
 * Finds the unit picker views once and tracks a single dirty flag for rebinding. A static table
 * maps six view ids to slots 1 to 6 of a seven-slot array, and slot 0 holds the root
 * NestedScrollView. The layout has no variables, so rebinding only clears the flag.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class LayoutUnitPickerBindingImpl extends LayoutUnitPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes read in the private constructor; for example,
        // moreUnits is stored at slot 6 and passed as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragHandle, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.titleDivider, 3);
        sViewsWithIds.put(R.id.unitList, 4);
        sViewsWithIds.put(R.id.sectionDivider, 5);
        sViewsWithIds.put(R.id.moreUnits, 6);
    }

    public LayoutUnitPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUnitPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[3]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root, and
        // invalidateAll marks it dirty so a first rebind is requested.
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set without storing anything, since nothing in this layout
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there are no view values to write, and a zero flag makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
