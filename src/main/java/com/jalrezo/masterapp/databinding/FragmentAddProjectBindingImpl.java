/*
 * Connects the add-project screen's views to an AddProjectViewModel in both directions. The
 * constructor maps the inflated layout into a ten-slot array, keeps the views it needs, and marks
 * everything dirty. setViewModel and the onChange handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the view-model observables
 * whose bits are set, and writes them into the segmented-control include, the create button, the
 * title and the two text fields. Text typed into the two EditTexts flows back to the view model's
 * batchName and notes fields through the two inverse listeners.
 */
package com.jalrezo.masterapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentAddProjectBindingImpl extends FragmentAddProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every view reached by the layout. The LinearLayout in slot 3 hosts the
        // included segmented-control layout, and that layout's binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_segmented_ui_control"},
            new int[] {7},
            new int[] {R.layout.layout_segmented_ui_control});
        // Views that have ids but no expressions are found by id and placed in slots 6, 8 and 9,
        // which the private constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_top_navigation_bar_shadow, 6);
        sViewsWithIds.put(R.id.fragment_add_project_top_nav_bar, 8);
        sViewsWithIds.put(R.id.layout_top_navigation_back_button_iv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // bits 0-5: viewModel.notes, customSegmentControl, viewModel.defaultItem,
    // viewModel.showDeviceSegmentedControl, viewModel, viewModel.batchName; bit 6: rebind all
    private long mDirtyFlags = -1L;

    public FragmentAddProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots filled by mapBindings go to the private constructor, which casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the count of observed local fields, matching slots 0–5 in onFieldChange. Slot 6
        // holds the raw shadow view, so it is wrapped in its own binding, or null when that view
        // is absent. Slot 7 is already a binding object.
        super(bindingComponent, root, 6
            , (bindings[6] != null) ? com.jalrezo.masterapp.databinding.CustomViewTopNavigationBarShadowBinding.bind((View) bindings[6]) : null
            , (com.jalrezo.masterapp.databinding.LayoutSegmentedUiControlBinding) bindings[7]
            , (com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.customSegmentControl);
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.fragmentAddProjectCreateBtn.setTag(null);
        this.layoutTopNavigationTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the view can be linked back to it.
        setRootTag(root);
        // Starting with the rebind-all bit makes the first executeBindings set titles, hints and
        // text watchers as well as every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x40, so any earlier bits are covered anyway.
                mDirtyFlags = 0x40L;
        }
        // The included segmented control keeps its own dirty state, so it is invalidated
        // separately.
        customSegmentControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customSegmentControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id announced by setViewModel. Any other id
        // leaves state untouched and returns false, so the caller knows the variable does not
        // belong to this layout.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel ViewModel) {
        // Registering the view model in slot 4 routes its own change events to onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask in executeBindings except the rebind-all one, so
            // a new view model refreshes all bound values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observables follow the same lifecycle.
        customSegmentControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler turns a change
        // into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomSegmentControl((com.jalrezo.masterapp.databinding.LayoutSegmentedUiControlBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultItem((androidx.databinding.ObservableField<com.jalrezo.masterapp.enums.MeasureType>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDeviceSegmentedControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelBatchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Only a fieldId of 0 marks notes dirty. Any other id returns false and schedules nothing,
        // and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSegmentControl(com.jalrezo.masterapp.databinding.LayoutSegmentedUiControlBinding CustomSegmentControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultItem(androidx.databinding.ObservableField<com.jalrezo.masterapp.enums.MeasureType> ViewModelDefaultItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeviceSegmentedControl(androidx.databinding.ObservableBoolean ViewModelShowDeviceSegmentedControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchName(androidx.databinding.ObservableField<java.lang.String> ViewModelBatchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelCustomSegments = null;
        androidx.databinding.ObservableField<com.jalrezo.masterapp.enums.MeasureType> viewModelDefaultItem = null;
        java.lang.String viewModelBatchNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDeviceSegmentedControl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        com.jalrezo.masterapp.enums.MeasureType viewModelDefaultItemGetValue = null;
        boolean viewModelBatchNameGetIsEmptyViewModelShowDeviceSegme = false;
        com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatchName = null;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelShowDeviceSegmentedControlGet = false;

        // 0x54 means rebind-all, viewModel or defaultItem. For example, a defaultItem change sets
        // 0x4, which matches here and at the setDefaultItem write but not at 0x50, so the segment
        // list is not re-read.
        if ((dirtyFlags & 0x54L) != 0) {


                if (viewModel != null) {
                    // read viewModel.defaultItem
                    viewModelDefaultItem = viewModel.getDefaultItem();
                }
                // Re-registering on every read points slot 2 at the field of the current view
                // model, so a swapped view model moves the observation with it.
                updateRegistration(2, viewModelDefaultItem);


                if (viewModelDefaultItem != null) {
                    // read viewModel.defaultItem.get()
                    viewModelDefaultItemGetValue = viewModelDefaultItem.get();
                }
        }
        // customSegments is read without registration, so it refreshes only on a full rebind or a
        // new view model.
        if ((dirtyFlags & 0x50L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customSegments
                    viewModelCustomSegments = viewModel.getCustomSegments();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showDeviceSegmentedControl
                    viewModelShowDeviceSegmentedControl = viewModel.getShowDeviceSegmentedControl();
                }
                updateRegistration(3, viewModelShowDeviceSegmentedControl);


                if (viewModelShowDeviceSegmentedControl != null) {
                    // read viewModel.showDeviceSegmentedControl.get()
                    viewModelShowDeviceSegmentedControlGet = viewModelShowDeviceSegmentedControl.get();
                }
        }
        // 0x70 adds the batchName bit. An empty or null name yields false here: for "", isEmpty is
        // true, so the create button is disabled.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.batchName
                    viewModelBatchName = viewModel.getBatchName();
                }
                updateRegistration(5, viewModelBatchName);


                if (viewModelBatchName != null) {
                    // read viewModel.batchName.get()
                    viewModelBatchNameGet = viewModelBatchName.get();
                }


                // read !TextUtils.isEmpty(viewModel.batchName.get())
                viewModelBatchNameGetIsEmptyViewModelShowDeviceSegme = !TextUtils.isEmpty(viewModelBatchNameGet);
        }
        // Typing in the notes field sets only 0x1, so of all the blocks only this read and the
        // later mboundView5 write run.
        if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                updateRegistration(0, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.customSegmentControl.setItems(viewModelCustomSegments);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.customSegmentControl.setDefaultItem(viewModelDefaultItemGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Shows or hides the whole included layout from the boolean. With a null view model it
            // stays false.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.customSegmentControl.getRoot(), viewModelShowDeviceSegmentedControlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both writes share the 0x70 condition because both derive from batchName.get().
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setEnabled(this.fragmentAddProjectCreateBtn, viewModelBatchNameGetIsEmptyViewModelShowDeviceSegme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBatchNameGet);
        }
        // The static strings and the text watchers depend on no observable, so they are applied
        // only on a full rebind, not on each edit.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutTopNavigationTitle, com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), layoutTopNavigationTitle.getResources().getString(R.string.new_batch)));
            this.mboundView4.setHint(com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), mboundView4.getResources().getString(R.string.batch_name)));
            // Only the after-change callback is set, and it fires the inverse listener that copies
            // the typed text back to batchName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotesGet);
        }
        // Runs the included layout's own pending bindings after its items, default item and
        // visibility have been set in this pass.
        executeBindingsOn(customSegmentControl);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView4.getTextString()
            java.lang.String mboundView4TextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel viewModel = mViewModel;
            // With no view model, or no batchName field, the typed text is dropped without error.
            if (viewModel != null) {
                // viewModel.batchName
                androidx.databinding.ObservableField<java.lang.String> viewModelBatchName = viewModel.getBatchName();
                if (viewModelBatchName != null) {
                    // Setting the field notifies slot 5, which sets 0x20 and re-runs the 0x70
                    // block, so whether the create button is enabled is checked again.
                    viewModelBatchName.set(mboundView4TextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView5.getTextString()
            java.lang.String mboundView5TextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.notes
                androidx.databinding.ObservableField<java.lang.String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    // Notes follow the same path: this set raises slot 0 and bit 0x1, re-running
                    // only the notes write.
                    viewModelNotes.set(mboundView5TextString);
                }
            }
        }
    };
}
