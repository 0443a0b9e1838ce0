/*
 * Keeps the wort correction EditText in step with a ProjectWortCorrectionViewModel in both
 * directions. A new view model, its wortCorrectionFactor property or its wortCorrectionHint field
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then clears the bits and
 * re-applies only the text, hint or text watcher those bits cover. Edits typed into the EditText
 * flow the other way, through mboundView1androidTextAttrChanged into setWortCorrectionFactor. The
 * flag mapping at the end names each bit.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel;

public class FragmentProjectWortCorrectionBindingImpl extends FragmentProjectWortCorrectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id; slots 0 and 1, the root LinearLayout and the EditText, are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_add_project_top_nav_bar, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
        sViewsWithIds.put(R.id.resetButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The EditText whose text is two-way bound to wortCorrectionFactor and whose hint follows
     * wortCorrectionHint.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called on every text change once executeBindings has attached the watcher. It copies the
        // current text into the view model, and drops the edit when no view model is set.
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            ProjectWortCorrectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the setter notifies property 28, onChangeViewModel sets flag 2 and the next
                // pass sets the EditText text from the getter.
                viewModel.setWortCorrectionFactor(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with flag 3 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentProjectWortCorrectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 and 1 are kept here, and 2 to 5 are passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectWortCorrectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the hint field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that were used to locate these views during mapping are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so later lookups of the root's binding find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone gives a full pass: 0x8 lies inside the 0xe text mask and the 0xb
                // hint mask, and it is the watcher bit, so all three are applied.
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
        // Any id other than 25 returns false, which tells the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 25: id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel ViewModel) {
        // Moves observable slot 1 to the new model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads both the factor text (mask 0xe) and the hint (mask 0xb), but does not
            // reattach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 for the hint field registered in executeBindings,
        // 1 for the view model registered in setViewModel. A true result makes the base request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWortCorrectionHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWortCorrectionHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWortCorrectionHint, int fieldId) {
        switch (fieldId) {
            // 0x1 lies only in the 0xb mask, so a hint change re-sets the hint and leaves the text
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as a new view model, so both text and hint are re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 28: id of the wortCorrectionFactor property
            case 28: {
                // 0x4 lies only in the 0xe mask, so the factor text is re-set and the hint is not.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and causes another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWortCorrectionFactorGet = null;
        java.lang.String viewModelWortCorrectionHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWortCorrectionHint = null;
        com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wortCorrectionFactor
                        viewModelWortCorrectionFactorGet = viewModel.getWortCorrectionFactor();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wortCorrectionHint
                        viewModelWortCorrectionHint = viewModel.getWortCorrectionHint();
                    }
                // Runs each time the hint is re-read, so slot 0 follows whatever field the view
                // model now returns, including null when there is none.
                updateRegistration(0, viewModelWortCorrectionHint);


                    if (viewModelWortCorrectionHint != null) {
                        // read viewModel.wortCorrectionHint.get()
                        viewModelWortCorrectionHintGet = viewModelWortCorrectionHint.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWortCorrectionFactorGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setHint(viewModelWortCorrectionHintGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, because setViewModel and the change handlers never set
            // 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.wortCorrectionHint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.wortCorrectionFactor
        flag 3 (0x8L): null
    flag mapping end*/
}
