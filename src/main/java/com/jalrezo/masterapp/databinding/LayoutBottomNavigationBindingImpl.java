/*
 * Binds the bottom navigation bar, whose only data-driven output is the projects tab label. The
 * constructor gathers the views into ten slots, wraps the badge slot in a LayoutBadgeViewBinding
 * and calls invalidateAll, which sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears that bit under the lock, runs the
 * bottom_nav_second_item_text string through ProjectTextUtil.plural with the root's Context, and
 * writes the result into the projects label. No setter sets the bit, so only invalidateAll
 * triggers that work again.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class LayoutBottomNavigationBindingImpl extends LayoutBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by view ID; slots 0 to 2 come from layout tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.layout_bottom_navigation_settings_badge_tv, 3);
        sViewsWithIds.put(R.id.layout_bottom_navigation_measurement_iv, 4);
        sViewsWithIds.put(R.id.layout_bottom_navigation_measurement_tv, 5);
        sViewsWithIds.put(R.id.layout_bottom_navigation_projects_iv, 6);
        sViewsWithIds.put(R.id.layout_bottom_navigation_settings_iv, 7);
        sViewsWithIds.put(R.id.layout_bottom_navigation_settings_tv, 8);
        sViewsWithIds.put(R.id.layout_bottom_navigation_settings_badge_anchor, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LayoutBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with LayoutBadgeViewBinding.bind only when a view was found, matching
        // the field's @Nullable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (bindings[3] != null) ? LayoutBadgeViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Of the public views only the projects label (slot 1) is tag-bound, so only its tag needs
        // clearing here.
        this.layoutBottomNavigationProjectsTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 has no public field and is not written by executeBindings.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the pass that sets the projects label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and it means refresh everything.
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
        // No variables are declared, so no ID is stored or applied.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent invalidateAll set the bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringRBstringBottomNavSecondItemTextGetContext = null;
        java.lang.String textViewAndroidxDatabindingViewDataBindingSafeUnboxMContext = null;
        java.lang.String textViewStringBottomNavSecondItemText = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // read @string/bottom_nav_second_item_text
                stringRBstringBottomNavSecondItemTextGetContext = layoutBottomNavigationProjectsTv.getResources().getString(R.string.bottom_nav_second_item_text);

                    // read ProjectTextUtil.INSTANCE.plural(mContext, @string/bottom_nav_second_item_text)
                    textViewAndroidxDatabindingViewDataBindingSafeUnboxMContext = com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.plural(getRoot().getContext(), stringRBstringBottomNavSecondItemTextGetContext);

                // plural's result is passed on unchanged as the label text.
                textViewStringBottomNavSecondItemText = (textViewAndroidxDatabindingViewDataBindingSafeUnboxMContext);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the pass after invalidateAll; the label is otherwise left as last set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutBottomNavigationProjectsTv, textViewStringBottomNavSecondItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
