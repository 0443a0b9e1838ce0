/*
 * Implements the segmented control binding on a root LinearLayout and holds no child views. Each
 * setter stores its value, sets one dirty bit (defaultItem 0x1, onChanged 0x2, items 0x4),
 * notifies its property id and requests a rebind; invalidateAll sets 0x8. executeBindings
 * snapshots and clears the flags. It sets the root's weightSum to the item count when items or
 * invalidation are dirty. On any dirty bit it passes the items, the default item, the item layout
 * and the callback to the listItems adapter.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSegmentedUiControlBindingImpl extends LayoutSegmentedUiControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither table is needed, because the only view held is the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutSegmentedUiControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSegmentedUiControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the variables is observed, so onFieldChange below has
        // nothing to route.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits, so a full invalidation passes both
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Variable ids: 6 is defaultItem, 14 is onChanged and 8 is items; any other id returns
        // false.
        if (6 == variableId) {
            setDefaultItem((com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface) variable);
        }
        else if (14 == variableId) {
            setOnChanged((kotlin.jvm.functions.Function1<com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface, kotlin.Unit>) variable);
        }
        else if (8 == variableId) {
            setItems((java.util.List<com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDefaultItem(@Nullable com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface DefaultItem) {
        this.mDefaultItem = DefaultItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnChanged(@Nullable kotlin.jvm.functions.Function1<com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface, kotlin.Unit> OnChanged) {
        this.mOnChanged = OnChanged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by a setter during the pass stay
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemsSize = 0;
        com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface defaultItem = mDefaultItem;
        kotlin.jvm.functions.Function1 onChanged = mOnChanged;
        java.util.List items = mItems;

        // 0xc is items (0x4) or invalidation (0x8). A null list leaves itemsSize at 0, and a list
        // of 3 makes the weight sum 3.0.
        if ((dirtyFlags & 0xcL) != 0) {

            if (items != null) {
                // read items.size()
                itemsSize = items.size();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setWeightSum(itemsSize);
        }
        // 0xf covers every bit. For example, setDefaultItem alone (0x1) skips the weight sum,
        // because 0x1 & 0xc is 0, but still re-runs listItems with the current list.
        if ((dirtyFlags & 0xfL) != 0) {
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.listItems(this.mboundView0, items, defaultItem, com.jalrezo.masterapp.R.layout.item_custom_segment_control, onChanged);
        }
    }
}
