/*
 * Concrete binding for the all-recordings layout. No ids are mapped, so mapBindings fills all five
 * slots from tagged views, and the constructor then clears those tags. Three observable slots
 * follow recordingsAvailable (0), showFermentationPointDescription (1) and the view model itself
 * (2); each change ORs a bit into mDirtyFlags, and executeBindings tests those bits against masks
 * to decide which views to update. A rebind re-reads the booleans, moves the change listeners onto
 * the current ObservableBoolean objects, sets view visibilities and, on a full invalidate, sets
 * the empty-state text.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentProjectAllRecordingsBindingImpl extends FragmentProjectAllRecordingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentProjectAllRecordingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the empty-state text, the RecyclerView and the two description
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProjectAllRecordingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.allRecordingsWortCorrectionDesc.setTag(null);
        this.allRecordingsWortCorrectionLearnMore.setTag(null);
        this.fragmentBatchAllRecordingsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so a full invalidate re-reads both
                // booleans and also sets the constant text.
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
        // Variable id 25 is routed to the view model; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel ViewModel) {
        // Moves slot 2's listener to the new model, so whole-object changes on it reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls inside both masks, so a new model causes both booleans to be re-read
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings for a later frame rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: the slot number picks the matching handler and cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordingsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowFermentationPointDescription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordingsAvailable(androidx.databinding.ObservableBoolean ViewModelRecordingsAvailable, int fieldId) {
        // Only fieldId 0 (the whole object) marks the flag; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFermentationPointDescription(androidx.databinding.ObservableBoolean ViewModelShowFermentationPointDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRecordingsAvailable = null;
        int recyclerViewVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowFermentationPointDescription = null;
        com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel viewModel = mViewModel;
        int textViewVisibility = 0;
        boolean viewModelRecordingsAvailableGet = false;
        boolean viewModelShowFermentationPointDescriptionGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. If only showFermentationPointDescription changed (0x2), then 0x2
            // & 0xd is 0 and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the ObservableBoolean stays null, so
                    // viewModelRecordingsAvailableGet keeps its default of false.
                    if (viewModel != null) {
                        // read viewModel.recordingsAvailable
                        viewModelRecordingsAvailable = viewModel.getRecordingsAvailable();
                    }
                    // Re-registers slot 0 on the current object; passing null drops the listener.
                    updateRegistration(0, viewModelRecordingsAvailable);


                    if (viewModelRecordingsAvailable != null) {
                        // read viewModel.recordingsAvailable.get()
                        viewModelRecordingsAvailableGet = viewModelRecordingsAvailable.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRecordingsAvailableGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModelRecordingsAvailable.get() ? View.VISIBLE : View.GONE
                recyclerViewVisibility = ((viewModelRecordingsAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelRecordingsAvailable.get() ? View.GONE : View.VISIBLE
                textViewVisibility = ((viewModelRecordingsAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe is 0x2|0x4|0x8, so it leaves out a change that touches recordingsAvailable
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFermentationPointDescription
                        viewModelShowFermentationPointDescription = viewModel.getShowFermentationPointDescription();
                    }
                    updateRegistration(1, viewModelShowFermentationPointDescription);


                    if (viewModelShowFermentationPointDescription != null) {
                        // read viewModel.showFermentationPointDescription.get()
                        viewModelShowFermentationPointDescriptionGet = viewModelShowFermentationPointDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both description views receive the same boolean through the project's setVisibility
            // adapter.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.allRecordingsWortCorrectionDesc, viewModelShowFermentationPointDescriptionGet);
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.allRecordingsWortCorrectionLearnMore, viewModelShowFermentationPointDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and mboundView1 always get opposite visibilities, computed above from one
            // boolean.
            this.fragmentBatchAllRecordingsRecyclerView.setVisibility(recyclerViewVisibility);
            this.mboundView1.setVisibility(textViewVisibility);
        }
        // Only a full invalidate sets 0x8, so this text is set on invalidateAll and not on model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The resource string passes through ProjectTextUtil.singular, together with the
            // root's context, before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(),mboundView1.getResources().getString(R.string.project_detail_all_rec_no_recordings)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordingsAvailable
        flag 1 (0x2L): viewModel.showFermentationPointDescription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
