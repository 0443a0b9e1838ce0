/*
 * Binds the action sheet layout, which has a root FrameLayout, a cancel TextView and an item
 * container, from a 3-slot array. Clicks on the TextView go through a callback object with id 1 to
 * _internalCallbackOnClick, which calls the current view model's onCancelClicked. Bit 0x2 marks a
 * full bind and bit 0x1 a new view model. Only 0x2 makes executeBindings attach the listener,
 * because the click handler reads mViewModel at click time anyway.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

public class FragmentBaseActionSheetBindingImpl extends FragmentBaseActionSheetBinding implements com.jalrezo.masterapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is mapped by id only, so mapBindings puts it in slot 2 and the constructor
        // passes it to the parent class.
        sViewsWithIds.put(R.id.fragment_base_action_sheet_item_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBaseActionSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseActionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 1);
        // The listener object is created before invalidateAll, so the first binding pass attaches
        // a non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces the listener to be
                // attached.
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
        // 25 is the viewModel variable id; any other id leaves the binding unchanged and returns
        // false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel ViewModel) {
        // The view model is stored but not observed. Setting 0x1 schedules a rebind that changes
        // no view, since the new value only matters when a click reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel viewModel = mViewModel;
        // The listener is attached only on the first bind or after invalidateAll; a view model
        // change does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only callback id 1 exists; with no view model the click
        // does nothing.
        com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCancelClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
