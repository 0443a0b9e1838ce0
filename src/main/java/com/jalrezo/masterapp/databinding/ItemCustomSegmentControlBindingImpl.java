/*
 * Renders one segment from two plain variables. setItem and setSelected store the value, set one
 * dirty bit and request a rebind. executeBindings then rewrites only the parts of the root text
 * view whose bit is set: its text from the item's title, and its background from the selected
 * state.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Binds one segment: the item's title as its text and, while selected, the segment background.
 * Neither variable is observable, so only the setters and invalidateAll mark the binding dirty.
 */
public class ItemCustomSegmentControlBindingImpl extends ItemCustomSegmentControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root text view is the only view, so the bindings array has one slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemCustomSegmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the tagged root text view and returns it as slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCustomSegmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the lookup tag now that the binding holds the view directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text and background are set even if no setter runs.
        invalidateAll();
    }

    /**
     * 0x4 is in both masks, 0x5 and 0x6, used by executeBindings, so this bit alone forces the
     * text and the background to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 and 18 are the variable ids for item and selected. Any other id returns false.
        if (7 == variableId) {
            setItem((com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface) variable);
        }
        else if (18 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x5, so a new item resets the text and leaves the background
     * alone.
     */
    @Override
    public void setItem(@Nullable com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls only in mask 0x6. For example, setSelected(true) sets 0x2; 0x2 & 0x6 is
     * nonzero and 0x2 & 0x5 is zero, so the next pass only loads the selected drawable.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during the pass sets
     * bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface item = mItem;
        java.lang.String itemTitleContext = null;
        java.lang.Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedMboundView0AndroidDrawableBackgroundSegmentedControlItemJavaLangObjectNull = null;

        // The title is recomputed from the root view's context whenever the item bit or the
        // invalidateAll bit is dirty.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the title stays null, and the text is cleared.
                if (item != null) {
                    // read item.title(context)
                    itemTitleContext = item.title(getRoot().getContext());
                }
        }
        // safeUnbox turns a null selected into false, so null behaves like not selected.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Records the branch taken in the local copy only: 0x10 for selected, 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_segmented_control_item : null
                androidxDatabindingViewDataBindingSafeUnboxSelectedMboundView0AndroidDrawableBackgroundSegmentedControlItemJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_segmented_control_item)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable for an unselected segment removes any background, including one set
            // in the layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSelectedMboundView0AndroidDrawableBackgroundSegmentedControlItemJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitleContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_segmented_control_item : null == false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/background_segmented_control_item : null == true
    flag mapping end*/
}
