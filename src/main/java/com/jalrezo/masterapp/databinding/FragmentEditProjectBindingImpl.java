/*
 * Concrete binding for the edit project form that links a name input, a note input and the save
 * button to an EditProjectViewModel in both directions. Model values flow into the inputs on
 * rebinding, while two inverse listeners copy each text edit back through setNameOfBatch and
 * setNoteOfBatch. The model's isInputValid LiveData selects the save button's text colour. Change
 * callbacks set bits in mDirtyFlags, and executeBindings consumes them under the lock and
 * refreshes only the views whose bits are set. Bit 0x10, set by invalidateAll, also runs one-time
 * setup of the hint and the text watchers.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentEditProjectBindingImpl extends FragmentEditProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only closeButton is found by id, at slot 4; slots 0 to 3 (the root, the save button and
        // the name and note inputs) are located through binding tags.
        sViewsWithIds.put(R.id.closeButton, 4);
    }
    /**
     * Slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Name input at slot 2.
     */
    @Nullable
    private final android.widget.EditText mboundView2;
    /**
     * Once the setup pass installs it as a watcher, this runs on every text change of the name
     * input and writes the current text to the model.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameOfBatch
            //         is viewModel.setNameOfBatch((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the call see the same
            // model; with no model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNameOfBatch(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Note input at slot 3.
     */
    @Nullable
    private final android.widget.EditText mboundView3;
    /**
     * Same pattern as the name listener, writing the note text through setNoteOfBatch.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener noteEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noteOfBatch
            //         is viewModel.setNoteOfBatch((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNoteOfBatch(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.isInputValid()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.nameOfBatch
        flag 3 (0x8L): viewModel.noteOfBatch
        flag 4 (0x10L): null
        flag 5 (0x20L): isInputValid false -> @color/fontSecond
        flag 6 (0x40L): isInputValid true -> @color/topNavigationBarButton
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * 5 array slots, indices 0 through 4.
     */
    public FragmentEditProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the isInputValid LiveData and 1 for the model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x10, which both fills the inputs and installs the
        // hint and watchers.
        invalidateAll();
    }

    /**
     * 0x10 is part of every refresh mask (0x13, 0x16, 0x1a), and it alone gates the setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 25, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 listens to the model, so its property notifications reach onChangeViewModel; bit 0x2
     * refreshes all three targets.
     */
    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInputValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A new LiveData value sets bit 0x1, which only the save colour mask 0x13 includes.
     */
    private boolean onChangeViewModelIsInputValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInputValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and marks everything through 0x2. Id 12 sets 0x4 and id
     * 13 sets 0x8, which the flag map ties to nameOfBatch and noteOfBatch, so notifying one of
     * those properties refreshes only its input.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteOfBatch = null;
        com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel viewModel = mViewModel;
        java.lang.String viewModelNameOfBatch = null;
        java.lang.Boolean viewModelIsInputValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInputValid = null;
        int viewModelIsInputValidColorSaveButtonViewColorTopNavigationBarButtonViewColorFontSecond = 0;

        // 0x1f covers bits 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 | 0x2 | 0x1, meaning a full invalidate, a new model or a new validity
            // value.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel != null ? viewModel.isInputValid() : null
                    viewModelIsInputValid = ((viewModel) != (null)) ? viewModel.isInputValid() : null;
                    // Moves the slot 0 observer to the current model's isInputValid; observing
                    // LiveData from a binding needs a lifecycle owner set on it.
                    updateLiveDataRegistration(0, viewModelIsInputValid);


                    // read viewModel.isInputValid().getValue()
                    viewModelIsInputValidGetValue = viewModelIsInputValid != null ? viewModelIsInputValid.getValue() : null;

                if((dirtyFlags & 0x13L) != 0) {
                    // safeUnbox turns null into false, so a missing model or an unset value
                    // selects fontSecond and true selects topNavigationBarButton, with both
                    // colours resolved through the save button.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputValidGetValue)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInputValid().getValue()) ? @color/topNavigationBarButton : @color/fontSecond
                    viewModelIsInputValidColorSaveButtonViewColorTopNavigationBarButtonViewColorFontSecond = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputValidGetValue)) ? (getColorFromResource(saveButton, R.color.topNavigationBarButton)) : (getColorFromResource(saveButton, R.color.fontSecond)));
            }
            // 0x1a is 0x10 | 0x8 | 0x2, covering the note input.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.noteOfBatch : null
                    viewModelNoteOfBatch = ((viewModel) != (null)) ? viewModel.getNoteOfBatch() : null;
            }
            // 0x16 is 0x10 | 0x4 | 0x2, covering the name input.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel != null ? viewModel.nameOfBatch : null
                    viewModelNameOfBatch = ((viewModel) != (null)) ? viewModel.getNameOfBatch() : null;
            }
        }
        // Only invalidateAll sets 0x10, so this setup runs on the first pass and after full
        // invalidations, never on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The hint is the add_project_name_of_project string passed through
            // ProjectTextUtil.singular with the root's context.
            this.mboundView2.setHint(com.jalrezo.masterapp.utils.ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), this.mboundView2.getResources().getString(R.string.add_project_name_of_project)));
            // Installs the inverse listener as the only watcher callback; the before, on and after
            // text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditTextandroidTextAttrChanged);
        }
        // Rewrites the name input from the model whenever the name, the model or a full refresh is
        // flagged.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameOfBatch);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoteOfBatch);
        }
        // Applies the colour computed above under the same 0x13 mask, so the button changes only
        // when validity, the model or a full refresh is flagged.
        if ((dirtyFlags & 0x13L) != 0) {

            this.saveButton.setTextColor(viewModelIsInputValidColorSaveButtonViewColorTopNavigationBarButtonViewColorFontSecond);
        }
    }
}
