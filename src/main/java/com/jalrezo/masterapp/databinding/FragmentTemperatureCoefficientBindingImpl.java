/*
 * Keeps a scroll-view screen in two-way sync with a temperature-coefficient view model. The
 * model's observable string field is written into the customParameterValue edit field, and text
 * typed there is written back through an inverse listener. A long bit mask, mDirtyFlags, records
 * what changed: 0x1 is the observable field, 0x2 is the view model and 0x4 is a full refresh.
 * Setters and change callbacks set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask and updates only the views the bits touch, so
 * the text watcher and HTML description are installed only on a full refresh.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalrezo.masterapp.R;

public class FragmentTemperatureCoefficientBindingImpl extends FragmentTemperatureCoefficientBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; these four views are passed to the
        // superclass as bindings[3] to bindings[6] and carry no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customParameterLayout, 3);
        sViewsWithIds.put(R.id.customParameterText, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.resetButton, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener customParameterValueandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit field's current text as a String and stores it in the model's field only
        // when both the model and the field are non-null; otherwise the edit is dropped. The set
        // fires the field's change notification, which sets bit 0x1 and schedules a rebind that
        // writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.temperatureCoefficient.get()
            //         is viewModel.temperatureCoefficient.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customParameterValue);
            // localize variables for thread safety
            // viewModel
            com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel viewModel = mViewModel;
            // viewModel.temperatureCoefficient != null
            boolean viewModelTemperatureCoefficientJavaLangObjectNull = false;
            // viewModel.temperatureCoefficient
            androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureCoefficient = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTemperatureCoefficient = viewModel.getTemperatureCoefficient();

                viewModelTemperatureCoefficientJavaLangObjectNull = (viewModelTemperatureCoefficient) != (null);
                if (viewModelTemperatureCoefficientJavaLangObjectNull) {




                    // Setting the field is what routes back into
                    // onChangeViewModelTemperatureCoefficient through listener slot 0.
                    viewModelTemperatureCoefficient.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The local field count of 2 matches the two listener slots used by updateRegistration: 0 for
     * the observable field and 1 for the view model. The casts must follow the slot indexes that
     * mapBindings filled.
     */
    private FragmentTemperatureCoefficientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags set on bound views restores them for normal use once they have been
        // located.
        this.customParameterValue.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings installs the text watcher and
        // description.
        invalidateAll();
    }

    public FragmentTemperatureCoefficientBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array: the root, the two bound
        // views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x7 and
                // 0x4 tests in executeBindings. For example, with dirty = 0x4, the text is set and
                // the watcher and description block also runs.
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
        // 25 is the variable id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel ViewModel) {
        // Moves listener slot 1 onto the new model so its change events arrive as localFieldId 1;
        // a null model just detaches the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the field again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemperatureCoefficient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureCoefficient(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureCoefficient, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableField set emits, marks the
        // text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel ViewModel, int fieldId) {
        // Notifications naming a single property of the view model are ignored; only a
        // whole-object change sets bit 0x2.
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
        // The mask is copied and cleared under the lock, so changes arriving during the update set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTemperatureCoefficientGet = null;
        com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel viewModel = mViewModel;
        android.content.res.Resources descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescription = null;
        java.lang.String descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescriptionDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureCoefficient = null;

        // Any of the three bits means the field must be resolved again, since a new model or a
        // refresh may expose a different field instance.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTemperatureCoefficient = viewModel.getTemperatureCoefficient();
                }

            // Re-points listener slot 0 at the current field, or detaches it when the model is
            // null, so an old field instance stops marking this binding dirty.
            updateRegistration(0, viewModelTemperatureCoefficient);


                    // With a null model or field the string stays null and is still passed to
                    // setText.
                    if (viewModelTemperatureCoefficient != null) {
                        // read viewModel.temperatureCoefficient.get()
                        javaLangStringViewModelTemperatureCoefficientGet = viewModelTemperatureCoefficient.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips content equal to what is shown, so the value
            // echoed back after an edit does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customParameterValue, javaLangStringViewModelTemperatureCoefficientGet);
        }
        // Runs only on a full refresh, because the watcher and the static description depend on no
        // model state.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean the watcher
            // exists solely to report edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customParameterValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customParameterValueandroidTextAttrChanged);
            descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescription = descriptionText.getResources();
            // The description comes from a string resource read through the view's own Resources,
            // then is rendered by the setHtmlText adapter.
            descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescriptionDescriptionText = descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescription.getString(R.string.temperature_coefficient_description);

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setHtmlText(this.descriptionText, descriptionTextAndroidResourcesRQRC1DescriptionTextRQRC1ResourcedescriptionTextAndroidResourcesTemperatureCoefficientDescriptionDescriptionText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.temperatureCoefficient
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.framework
    flag mapping end*/
}
