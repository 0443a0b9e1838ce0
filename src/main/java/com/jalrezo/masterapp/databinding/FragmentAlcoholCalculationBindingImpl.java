/*
 * Binds an alcohol-calculation settings screen to its view model: a formula header, a reset
 * button, a custom-parameter container whose visibility follows a boolean, and an editable value
 * kept in two-way sync with a string field. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask they hit. Edits in the value field flow back through
 * the inverse listener into the same string field. Flag reads and writes happen under the instance
 * lock, so notifications from other threads are not lost between passes.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class FragmentAlcoholCalculationBindingImpl extends FragmentAlcoholCalculationBinding {

    /**
     * sIncludes is null because this layout embeds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 6 to 10 of the bindings
        // array; slots 0 to 5 hold the root and the views with expressions, which mapBindings
        // finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_alcohol_calculation_linear_layout, 6);
        sViewsWithIds.put(R.id.fragment_alcohol_calculation_description_linear_layout, 7);
        sViewsWithIds.put(R.id.learnMoreButton, 8);
        sViewsWithIds.put(R.id.fragment_alcohol_custom_parameter_layout, 9);
        sViewsWithIds.put(R.id.fragment_alcohol_custom_parameter_text, 10);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private InverseBindingListener fragmentAlcoholCustomParameterValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the value field's text changes and copies that text into the view model's
        // string field. If either the view model or the field is null, nothing is written, so an
        // edit made before a view model is set never reaches the model.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getWineStandardCustomParameter()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentAlcoholCustomParameterValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWineStandardCustomParameter()
            androidx.databinding.ObservableField<java.lang.String> viewModelWineStandardCustomParameter = null;
            // viewModel
            com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWineStandardCustomParameter = viewModel.getWineStandardCustomParameter();

                boolean viewModelWineStandardCustomParameterJavaLangObjectNull = (viewModelWineStandardCustomParameter) != (null);
                if (viewModelWineStandardCustomParameterJavaLangObjectNull) {




                    // Setting the field can notify local field 1, which marks flag 0x2 and
                    // schedules a pass that re-reads this value.
                    viewModelWineStandardCustomParameter.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAlcoholCalculationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 11-slot array, one slot per tagged or
        // id-listed view, before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAlcoholCalculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the boolean (0), the string field (1) and
        // the view model itself (2), matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used, leaving each view's
        // tag free for other code.
        this.fragmentAlcoholCustomParameterDescription.setTag(null);
        this.fragmentAlcoholCustomParameterHeader.setTag(null);
        this.fragmentAlcoholCustomParameterLayoutContainer.setTag(null);
        this.fragmentAlcoholCustomParameterResetButton.setTag(null);
        this.fragmentAlcoholCustomParameterValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would show layout defaults until
        // some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces the initial all-ones value. Every mask
                // tested in executeBindings includes 0x8, so the next pass recomputes every
                // expression and also runs the setup guarded by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, meaning a pass has been requested but executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding uses for viewModel; any other id is rejected with
        // false so a caller can tell it was not applied.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel ViewModel) {
        // Registering as local field 2 routes whole-object change notifications from the view
        // model to onChangeViewModel; passing null drops any earlier registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model refreshes the
            // visibility, header, reset listener and value together.
            mDirtyFlags |= 0x4L;
        }
        // Reports to observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered observable fired; ids other than 0 to 2 return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUnitSupportsCustomParameter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWineStandardCustomParameter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUnitSupportsCustomParameter(androidx.databinding.ObservableBoolean ViewModelCurrentUnitSupportsCustomParameter, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableBoolean reports when set,
        // marks flag 0x1; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWineStandardCustomParameter(androidx.databinding.ObservableField<java.lang.String> ViewModelWineStandardCustomParameter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model carry a nonzero fieldId and are
        // ignored here; only a full change marks flag 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means notifications that arrive while
            // views are being updated set fresh bits and schedule another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentUnitSupportsCustomParameterViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCurrentUnitSupportsCustomParameter = null;
        android.view.View.OnClickListener viewModelOnResetClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWineStandardCustomParameter = null;
        java.lang.String viewModelCurrentFormula = null;
        boolean viewModelCurrentUnitSupportsCustomParameterGet = false;
        java.lang.String viewModelWineStandardCustomParameterGet = null;
        com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel viewModel = mViewModel;

        // 0xf covers every source bit. For example, a change to only the string field gives
        // dirtyFlags 0x2, which fails 0xd and 0xc but passes 0xe, so only the value text is
        // re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentUnitSupportsCustomParameter()
                    viewModelCurrentUnitSupportsCustomParameter = viewModel.getCurrentUnitSupportsCustomParameter();
                }
                // Registering on each pass moves the listener to whichever boolean the current
                // view model returns, or removes it when that is null.
                updateRegistration(0, viewModelCurrentUnitSupportsCustomParameter);

                if (viewModelCurrentUnitSupportsCustomParameter != null) {
                    // read viewModel.getCurrentUnitSupportsCustomParameter().get()
                    viewModelCurrentUnitSupportsCustomParameterGet = viewModelCurrentUnitSupportsCustomParameter.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCurrentUnitSupportsCustomParameterGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // With a null view model or a null boolean, the read value stays false, so the
                // container is hidden by default.
                viewModelCurrentUnitSupportsCustomParameterViewVISIBLEViewGONE = viewModelCurrentUnitSupportsCustomParameterGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The header text and the reset listener depend only on the view model reference, so
            // changes to the two observables skip this block.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentFormula()
                    viewModelCurrentFormula = viewModel.currentFormula();
                    // read viewModel.getOnResetClicked()
                    viewModelOnResetClicked = viewModel.getOnResetClicked();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWineStandardCustomParameter()
                    viewModelWineStandardCustomParameter = viewModel.getWineStandardCustomParameter();
                }
                // Same registration step for local field 1; the value read here stays null when
                // the field or the view model is missing.
                updateRegistration(1, viewModelWineStandardCustomParameter);

                if (viewModelWineStandardCustomParameter != null) {
                    // read viewModel.getWineStandardCustomParameter().get()
                    viewModelWineStandardCustomParameterGet = viewModelWineStandardCustomParameter.get();
                }
            }
        }
        // Runs only on passes started by invalidateAll. It formats the description from its string
        // resource with the two float arguments and attaches the inverse listener to the value
        // field, instead of doing both on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAlcoholCustomParameterDescription, this.fragmentAlcoholCustomParameterDescription.getResources().getString(R.string.custom_parameter_description, 125.0f, 136.0f));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAlcoholCustomParameterValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentAlcoholCustomParameterValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAlcoholCustomParameterHeader, viewModelCurrentFormula);
            // With no view model the listener is null, which clears any previous click handler on
            // the reset button.
            this.fragmentAlcoholCustomParameterResetButton.setOnClickListener(viewModelOnResetClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.fragmentAlcoholCustomParameterLayoutContainer.setVisibility(viewModelCurrentUnitSupportsCustomParameterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAlcoholCustomParameterValue, viewModelWineStandardCustomParameterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUnitSupportsCustomParameter
        flag 1 (0x2L): viewModel.wineStandardCustomParameter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.currentUnitSupportsCustomParameter ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.currentUnitSupportsCustomParameter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
