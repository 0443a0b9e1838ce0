/*
 * Keeps the add-value form in step with an AddValueViewModel in both directions. Observable fields
 * and property notices from the view model set bits in a shared dirty mask through onFieldChange.
 * executeBindings later takes a snapshot of that mask and refreshes only the views whose inputs
 * changed. In the other direction, three inverse listeners are installed on the first full bind;
 * they copy the temperature text, the value text and the checkbox state back into the view model's
 * setters. The constructor wires up the views and calls invalidateAll, so the first
 * executeBindings pass runs every step, and views show model data only once setViewModel has
 * supplied a model.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel;

public class FragmentAddValueBindingImpl extends FragmentAddValueBinding {

    /**
     * There are no included layouts, so mapBindings only looks for tagged views and the IDs listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource ID rather than by binding tag, and are mapped to slots
        // 11 to 13 of the bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 11);
        sViewsWithIds.put(R.id.dateTimeView, 12);
        sViewsWithIds.put(R.id.fragment_add_value_date_label, 13);
    }
    /**
     * Runs when the temperature EditText's text changes, through the watcher installed in
     * executeBindings, and copies the current text into setTemperature. When no view model is
     * attached, the edit is not stored anywhere.
     */
    private InverseBindingListener fragmentAddValueTempEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.temperature
            //         is viewModel.setTemperature((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fragmentAddValueTempEt);
            // localize variables for thread safety
            AddValueViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTemperature(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the value EditText, feeding setValue.
     */
    private InverseBindingListener fragmentAddValueValueEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is viewModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fragmentAddValueValueEt);
            // localize variables for thread safety
            AddValueViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Checkbox counterpart that pushes isChecked() into setWortCorrected whenever the checked
     * state changes, again only while a view model is set.
     */
    private InverseBindingListener wortCorrectedCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wortCorrected
            //         is viewModel.setWortCorrected((boolean) callbackArg_0)
            boolean callbackArg_0 = wortCorrectedCheckbox.isChecked();
            // localize variables for thread safety
            AddValueViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setWortCorrected(callbackArg_0);
            }
        }
    };
    // Multiple bind flag
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout of the layout, taken from bindings slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views sit in slots 7 and 9 and have no ID; their only binding is visibility, which
     * follows unitSupportsWortCorrection together with the checkbox and its value text.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 14-entry array, slots 0 to 13, with the
     * tagged views and the ID-mapped views above.
     */
    public FragmentAddValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable slots, matching registration ids 0 to 3 used by
        // updateRegistration and onFieldChange; the casts fix which array slot holds which view.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.fragmentAddProjectCreateBtn.setTag(null);
        this.fragmentAddValueDateChosen.setTag(null);
        this.fragmentAddValueTempEt.setTag(null);
        this.fragmentAddValueTempUnitEt.setTag(null);
        this.fragmentAddValueUnitTv.setTag(null);
        this.fragmentAddValueValueEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.wortCorrectedCheckbox.setTag(null);
        this.wortCorrectedValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x80 rather than ORing it in. Every refresh block in
                // executeBindings tests a mask that contains 0x80, so the next pass rebinds every
                // view and reinstalls the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25 (viewModel) is accepted; any other id leaves the binding untouched
        // and returns false, so the caller knows it did not apply.
        boolean variableSet = true;
        // 25: viewModel
        if (25 == variableId) {
            setViewModel((AddValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddValueViewModel ViewModel) {
        // Registers the new view model in observation slot 3 so that its property notices reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads the model, so swapping the model refreshes all
            // model-driven views; the listener block, tested only against 0x80, is not rerun.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is valueUnit, 1 is dateText, 2
        // is temperatureUnit and 3 is the view model itself. Returning true marks the change as
        // relevant so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTemperatureUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelValueUnit, int fieldId) {
        // For an ObservableField only fieldId 0 is acted on; it sets bit 0x1, which drives only
        // the value-unit TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Bit 0x2 drives only the chosen-date TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureUnit, int fieldId) {
        // Bit 0x4 drives only the temperature-unit TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel ViewModel, int fieldId) {
        // fieldId 0 is a change of the whole model and sets bit 0x8, so everything rereads it. The
        // named ids mark single properties: for example, a notice for id 26 sets 0x20 and only the
        // checkbox's checked state is rebound. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 23: unitSupportsWortCorrection
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 26: wortCorrected
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 27: wortCorrectedValue
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change recorded while this pass runs
        // sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelTemperatureUnitGet = null;
        java.lang.String viewModelValueUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextValue = null;
        boolean unitSupportsWortCorrection = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureUnit = null;
        java.lang.String viewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueUnit = null;
        java.lang.String viewModelWortCorrectedValue = null;
        java.lang.String regularMdpiAndroidStringAddValueWortCorrectedValueFormat = null;
        boolean wortCorrected = false;
        java.lang.String viewModelTemperature = null;

        boolean viewModelInputValid = false;             // viewModel.inputValid
        int viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE = 0;             // viewModel.unitSupportsWortCorrection ? View.VISIBLE : View.GONE
        // Read once into a local so that a concurrent setViewModel cannot swap the model halfway
        // through this pass.
        com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel viewModel = mViewModel;                       // viewModel

        // Mask 0x89 is viewModel (0x8), full invalidate (0x80) and valueUnit (0x1). For example, a
        // dirty value of 0x2 from a date change fails this test (0x2 & 0x89 = 0) but passes the
        // 0x8a test, so only the date text is read and set.
        if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueUnit
                        viewModelValueUnit = viewModel.getValueUnit();
                    }
                    // Registers slot 0 with the current field, or with null when there is no view
                    // model, so later set() calls on that field come back as bit 0x1.
                    updateRegistration(0, viewModelValueUnit);

                    // read viewModel.valueUnit != null
                    if (viewModelValueUnit != null) {
                        // read viewModel.valueUnit.get()
                        viewModelValueUnitGet = viewModelValueUnit.get();
                    }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateRegistration(1, viewModelDateText);

                    // read viewModel.dateText != null
                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextValue = viewModelDateText.get();
                    }
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperatureUnit
                        viewModelTemperatureUnit = viewModel.getTemperatureUnit();
                    }
                    updateRegistration(2, viewModelTemperatureUnit);

                    // read viewModel.temperatureUnit != null
                    if (viewModelTemperatureUnit != null) {
                        // read viewModel.temperatureUnit.get()
                        viewModelTemperatureUnitGet = viewModelTemperatureUnit.get();
                    }
        }

        if ((dirtyFlags & 0x98L) != 0) {

                // read viewModel.unitSupportsWortCorrection
                unitSupportsWortCorrection = (viewModel != null) ? viewModel.getUnitSupportsWortCorrection() : false;
            if((dirtyFlags & 0x98L) != 0) {
                if(unitSupportsWortCorrection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.unitSupportsWortCorrection ? View.VISIBLE : View.GONE
                viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE = unitSupportsWortCorrection ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc8 covers wortCorrectedValue (0x40). Its value is inserted into the
        // add_value_wort_corrected_value_format string resource, which is resolved through the
        // target TextView's resources.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.wortCorrectedValue
                viewModelWortCorrectedValue = (viewModel != null) ? viewModel.getWortCorrectedValue() : null;

                // read @string/add_value_wort_corrected_value_format
                regularMdpiAndroidStringAddValueWortCorrectedValueFormat = wortCorrectedValue.getResources().getString(R.string.add_value_wort_corrected_value_format, viewModelWortCorrectedValue);
        }
        // Mask 0xa8 covers wortCorrected (0x20); with no model the box reads as unchecked.
        if ((dirtyFlags & 0xa8L) != 0) {

                // read viewModel.wortCorrected
                wortCorrected = (viewModel != null) ? viewModel.getWortCorrected() : false;
        }
        // These three getters are not tracked one by one. They are reread only when bit 0x8 or
        // 0x80 is set, that is, when the model is replaced, notifies a whole-object change
        // (fieldId 0), or everything is invalidated.
        if ((dirtyFlags & 0x88L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputValid
                    viewModelInputValid = viewModel.isInputValid();
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                    // read viewModel.getTemperature()
                    viewModelTemperature = viewModel.getTemperature();

                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // inputValid stays false when no view model is set, so the create button receives
            // false in that case.
            BindingAdaptersKt.setEnabled(this.fragmentAddProjectCreateBtn, viewModelInputValid);
            // TextViewBindingAdapter.setText skips text that is unchanged, so a value the user
            // just typed and wrote back through setTemperature is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddValueTempEt, viewModelTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddValueValueEt, viewModelValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddValueDateChosen, viewModelDateTextValue);
        }
        // Runs only on a full invalidate (0x80) and installs the watchers and checked listener
        // that feed the inverse listeners. Because those listeners read mViewModel at call time,
        // they follow a swapped model without being reinstalled.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddValueTempEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentAddValueTempEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddValueValueEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentAddValueValueEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wortCorrectedCheckbox, (CompoundButton.OnCheckedChangeListener)null, wortCorrectedCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddValueTempUnitEt, viewModelTemperatureUnitGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddValueUnitTv, viewModelValueUnitGet);
        }
        // All four wort-correction views share one visibility value, so they appear or collapse
        // together.
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView7.setVisibility(viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE);
            this.wortCorrectedCheckbox.setVisibility(viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE);
            this.wortCorrectedValue.setVisibility(viewModelUnitSupportsWortCorrectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // CompoundButtonBindingAdapter.setChecked ignores an unchanged value, so the box's own
            // toggle, echoed back through setWortCorrected, does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wortCorrectedCheckbox, wortCorrected);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wortCorrectedValue, regularMdpiAndroidStringAddValueWortCorrectedValueFormat);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.valueUnit
        flag 1 (0x2L): viewModel.dateText
        flag 2 (0x4L): viewModel.temperatureUnit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.unitSupportsWortCorrection
        flag 5 (0x20L): viewModel.wortCorrected
        flag 6 (0x40L): viewModel.wortCorrectedValue
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.unitSupportsWortCorrection ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.unitSupportsWortCorrection ? View.VISIBLE : View.GONE
    flag mapping end*/
}
