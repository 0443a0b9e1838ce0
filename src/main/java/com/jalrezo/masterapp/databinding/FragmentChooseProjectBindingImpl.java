/*
 * Connects the choose-project layout to a ChooseProjectViewModel. The constructor maps the
 * layout's views into a nine-slot array and stores them. setViewModel and the change callbacks
 * record pending work as bits in mDirtyFlags, and executeBindings later consumes those bits. The
 * view model and its projects LiveData are observed in local slots 1 and 0, so a change to either
 * marks the binding dirty and schedules a rebind. On each rebind the size of the projects list
 * decides whether the projects container or the empty message is shown, while the three fixed
 * texts are written only after a full invalidation.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

public class FragmentChooseProjectBindingImpl extends FragmentChooseProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. These take slots 4 to 8, while
        // slots 0 to 3 hold the views whose tags the constructor clears because expressions write
        // to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_choose_project_top_navigation_bar_shadow, 4);
        sViewsWithIds.put(R.id.fragment_choose_project_top_nav_bar, 5);
        sViewsWithIds.put(R.id.layout_top_navigation_back_button_iv, 6);
        sViewsWithIds.put(R.id.layout_top_navigation_title, 7);
        sViewsWithIds.put(R.id.createProjectButton, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentChooseProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every index from 0 through 8 that sViewsWithIds and the private
        // constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the projects LiveData and slot
        // 1 for the view model. The shadow include at slot 4 is wrapped in its own binding, or
        // passed as null when the layout has no such view.
        super(bindingComponent, root, 2
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , bindings[4] != null ? CustomViewTopNavigationBarShadowBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once mapping has used them to locate these views.
        this.fragmentChooseProjectProjectsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the texts and visibilities are set even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 2 set. That bit still satisfies
                // both the 0x7 test and the 0x4 test in executeBindings, so every view is rebound.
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
        // 25 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // left unhandled and reported with false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel ViewModel) {
        // Registering in slot 1 routes later notifications from this view model to case 1 of
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 1 is set, so the next pass re-reads the projects and visibilities but skips
            // the fixed texts guarded by bit 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the projects LiveData and 1 for
        // the view model. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjects((androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Project>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjects(androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Project>> ViewModelProjects, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; other property ids are ignored, since no
        // expression here reads an individual property change.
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
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jalrezo.masterapp.database.models.Project> viewModelProjectsGetValue = null;
        int viewModelProjectsGetValueSize = 0;
        boolean viewModelProjectsGetValueSizeGreaterThanConstant0 = false;
        int viewModelProjectsGetValueSizeGreaterThanConstant0ViewVISIBLEViewGONE = 0;
        int viewModelProjectsGetValueSizeGreaterThanConstant0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.Project>> viewModelProjects = null;
        com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projects
                    viewModelProjects = viewModel.getProjects();
                }
                // Runs on every dirty pass, so the observer follows whichever LiveData the current
                // view model returns, or none when the view model is null.
                updateLiveDataRegistration(0, viewModelProjects);

                if (viewModelProjects != null) {
                    // read viewModel.projects.getValue()
                    viewModelProjectsGetValue = viewModelProjects.getValue();
                }

                // A null view model, null LiveData or null list each leave the size at 0, which
                // counts as empty.
                if (viewModelProjectsGetValue != null) {
                    // read viewModel.projects.getValue().size()
                    viewModelProjectsGetValueSize = viewModelProjectsGetValue.size();
                }

                // read viewModel.projects.getValue().size() > 0
                viewModelProjectsGetValueSizeGreaterThanConstant0 = (viewModelProjectsGetValueSize) > (0);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelProjectsGetValueSizeGreaterThanConstant0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // read viewModel.projects.getValue().size() > 0 ? View.VISIBLE : View.GONE
        viewModelProjectsGetValueSizeGreaterThanConstant0ViewVISIBLEViewGONE = ((viewModelProjectsGetValueSizeGreaterThanConstant0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.projects.getValue().size() > 0 ? View.GONE : View.VISIBLE
        viewModelProjectsGetValueSizeGreaterThanConstant0ViewGONEViewVISIBLE = ((viewModelProjectsGetValueSizeGreaterThanConstant0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Exactly one of the two views shows. With 3 projects the size test is true, so the
        // container gets VISIBLE and mboundView3 gets GONE; with 0 projects or no data the values
        // are reversed.
        if ((dirtyFlags & 0x7L) != 0) {
            // batch finished
            this.fragmentChooseProjectProjectsContainer.setVisibility(viewModelProjectsGetValueSizeGreaterThanConstant0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelProjectsGetValueSizeGreaterThanConstant0ViewGONEViewVISIBLE);
        }
        // The texts depend on no variable, so they are written only when bit 2 is dirty, which the
        // constructor's invalidateAll and any later invalidateAll call cause.
        if ((dirtyFlags & 0x4L) != 0) {
            // ProjectTextUtil.INSTANCE.plural(getRoot().getContext(), mboundView.getResources().getString(...))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.plural(getRoot().getContext(), this.mboundView1.getResources().getString(R.string.projects_uppercase)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.plural(getRoot().getContext(), this.mboundView3.getResources().getString(R.string.no_batches_available)));
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setFirstText(this.createProjectButton, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), this.createProjectButton.getResources().getString(R.string.new_batch)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.projects
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.projects.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.projects.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.projects.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.projects.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
