/*
 * Binds the projects screen to a ProjectsViewModel. The projectsWithData LiveData decides whether
 * the recycler view or the empty-state text is visible. Two texts are filled from string resources
 * through ProjectTextUtil. A new view model, a change reported for it, or a new LiveData value
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes those bits and
 * re-applies the visibilities; it sets the texts only on a full pass.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentProjectsBindingImpl extends FragmentProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. Slots 1, 2 and 5, the recycler view and the texts,
        // are found by their binding tags.
        sViewsWithIds.put(R.id.fragment_projects_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.createProjectButton, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only while the project list is empty or missing; its text comes from
     * no_batches_available.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text from new_batch, set on full passes only; its visibility is not changed here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with flag 2 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, from 0 to 5; slots 3 and 4 come from sViewsWithIds, the rest from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the projectsWithData LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // These views were located by their binding tags, which are cleared now.
        this.fragmentProjectsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask and is the bit the text step checks, so a full pass
                // sets both the visibilities and both texts.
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
        // Any id other than 25 returns false, meaning this binding has no such variable.
        boolean variableSet = true;
        // 25: id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel ViewModel) {
        // Moves observable slot 1 to the new model so its notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-runs the visibility step but not the texts, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 for the LiveData and 1 for the view model. A true
        // result makes the base request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectsWithData((androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.ProjectWithData>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectsWithData(androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.ProjectWithData>> ViewModelProjectsWithData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new LiveData value sets 0x1, which re-runs only the visibility step.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 triggers a rebind; any other property id the view model reports
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProjectsWithDataSizeInt0 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.ProjectWithData>> viewModelProjectsWithData = null;
        com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel viewModel = mViewModel;
        java.util.List<com.jalrezo.masterapp.database.models.ProjectWithData> viewModelProjectsWithDataGetValue = null;
        boolean viewModelProjectsWithDataGetValueInt0Int0Int01 = false;
        int viewModelProjectsWithDataGetValueInt0Int0Int01Int8Int0 = 0;
        int viewModelProjectsWithDataGetValueInt0Int0Int01Int0Int8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.projectsWithData
                        viewModelProjectsWithData = viewModel.getProjectsWithData();
                    }
                // Observes the current LiveData in slot 0 and follows any new instance;
                // ViewDataBinding observes LiveData only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelProjectsWithData);


                    if (viewModelProjectsWithData != null) {
                        // read viewModel.projectsWithData.getValue()
                        viewModelProjectsWithDataGetValue = viewModelProjectsWithData.getValue();
                    }


                    // A null view model, a null LiveData or a null value all leave the size at 0,
                    // which counts as no projects.
                    if (viewModelProjectsWithDataGetValue != null) {
                        // read viewModel.projectsWithData.getValue().size()
                        viewModelProjectsWithDataSizeInt0 = viewModelProjectsWithDataGetValue.size();
                    }


                        // read (viewModel.projectsWithData.getValue().size()) > (0)
                        viewModelProjectsWithDataGetValueInt0Int0Int01 = (viewModelProjectsWithDataSizeInt0) > (0);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelProjectsWithDataGetValueInt0Int0Int01) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // the list is shown when there are projects, the empty text otherwise
                    if (viewModelProjectsWithDataGetValueInt0Int0Int01) {
                        viewModelProjectsWithDataGetValueInt0Int0Int01Int8Int0 = android.view.View.VISIBLE;
                    } else {
                        viewModelProjectsWithDataGetValueInt0Int0Int01Int8Int0 = android.view.View.GONE;
                    }
                    if (viewModelProjectsWithDataGetValueInt0Int0Int01) {
                        viewModelProjectsWithDataGetValueInt0Int0Int01Int0Int8 = android.view.View.GONE;
                    } else {
                        viewModelProjectsWithDataGetValueInt0Int0Int01Int0Int8 = android.view.View.VISIBLE;
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: 3 projects give size 3 > 0, so the recycler view is VISIBLE and mboundView2
            // is GONE; an empty or missing list gives size 0 and the reverse.
            this.fragmentProjectsRecyclerView.setVisibility(viewModelProjectsWithDataGetValueInt0Int0Int01Int8Int0);
            this.mboundView2.setVisibility(viewModelProjectsWithDataGetValueInt0Int0Int01Int0Int8);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each resource string is passed with the root's context to ProjectTextUtil, and the
            // result becomes the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.plural(getRoot().getContext(), mboundView2.getResources().getString(R.string.no_batches_available)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), mboundView5.getResources().getString(R.string.new_batch)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.projectsWithData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
