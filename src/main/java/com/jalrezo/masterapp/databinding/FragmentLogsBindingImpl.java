/*
 * Shows either the logs list or an empty-state text, depending on whether the view model's logs
 * LiveData currently holds any entries. setViewModel registers the view model in slot 0, and
 * executeBindings registers the logs LiveData in slot 1. A new view model or a new list value
 * therefore sets a dirty bit and triggers a rebind. Each pass recomputes the list size and sets
 * the visibility of both views together.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.debug_menu.logs.viewmodels.LogsViewModel;

public class FragmentLogsBindingImpl extends FragmentLogsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no views that are found only by id.
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout of the layout, found at slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Empty-state TextView, found at slot 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the view model, 1 for its logs LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.fragmentLogsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit; it lies inside the 0x7 mask used in executeBindings.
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
        // 25 is the generated id of the "viewModel" variable
        if (25 == variableId) {
            setViewModel((LogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogsViewModel ViewModel) {
        // Moves slot 0's listener to the new view model before storing it; a null view model
        // leaves nothing registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LogsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLogs((androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Log>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LogsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogs(androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Log>> ViewModelLogs, int fieldId) {
        // fieldId 0 signals that the observed LiveData has a new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so updates that arrive mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Log>> viewModelLogs = null;
        java.util.List<com.jalrezo.masterapp.database.models.Log> viewModelLogsGetValue = null;
        LogsViewModel viewModel = mViewModel;
        int fragmentLogsRecyclerViewAndroidVisibilityViewModelLogsSizeInt0Visible0Gone8 = 0;
        int mboundView2AndroidVisibilityViewModelLogsSizeInt1Visible0Gone8 = 0;
        boolean viewModelLogsSizeInt0Int0 = false;
        int viewModelLogsSizeInt = 0;

        // 0x7 combines the view model bit 0x1, the logs bit 0x2 and the invalidate bit 0x4, so any
        // change leads to a full recompute.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.logs
                        viewModelLogs = viewModel.getLogs();
                    }
                    // Observes the current LiveData in slot 1, replacing any earlier one; LiveData
                    // observation by a binding depends on a lifecycle owner being set on it.
                    updateLiveDataRegistration(1, viewModelLogs);


                    if (viewModelLogs != null) {
                        // read viewModel.logs.getValue()
                        viewModelLogsGetValue = viewModelLogs.getValue();
                    }


                    // a missing list counts as empty
                    viewModelLogsSizeInt = viewModelLogsGetValue != null ? viewModelLogsGetValue.size() : 0;


                    // For example, an empty or missing list gives true, which hides the
                    // RecyclerView and shows the text; a list of 3 logs gives false, which does
                    // the reverse.
                    viewModelLogsSizeInt0Int0 = (viewModelLogsSizeInt) == (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLogsSizeInt0Int0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // the list is hidden while there are no logs
                    fragmentLogsRecyclerViewAndroidVisibilityViewModelLogsSizeInt0Visible0Gone8 = (viewModelLogsSizeInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // the empty-state text is shown only while there are no logs
                    mboundView2AndroidVisibilityViewModelLogsSizeInt1Visible0Gone8 = (viewModelLogsSizeInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both visibilities are set in the same block, so exactly one of the two views is
            // visible after a pass.
            this.fragmentLogsRecyclerView.setVisibility(fragmentLogsRecyclerViewAndroidVisibilityViewModelLogsSizeInt0Visible0Gone8);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityViewModelLogsSizeInt1Visible0Gone8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
