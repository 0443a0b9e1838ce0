/*
 * Connects a CalculationsViewModel to the easydens calculation views. Two CustomStandardElement
 * rows take their second text from the model's temperature coefficient and
 * chosenAlcoholCalculationText. The alcohol row and its divider are shown or hidden by
 * showAlcoholCalculation. Setting the model, or a change in any observable it watches, only ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the affected values, re-registers observers on what it read, and
 * writes only the matching views. Bit 0x1 is the coefficient, 0x2 the model, 0x4 the chosen text,
 * 0x8 showAlcoholCalculation and 0x10 a full invalidate.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider;

public class LayoutCalculationsEasydensBindingImpl extends LayoutCalculationsEasydensBinding {

    /**
     * Both are null because this layout has no included layouts and no views mapped only by id, so
     * the bindings array holds just the four bound views at indices 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10, a
     * bit that every read mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomFormElementDivider mboundView2;

    /**
     * mapBindings walks the root once and returns 4 views in the order the private constructor
     * reads them: 0 root LinearLayout, 1 alcohol button, 2 divider, 3 temperature button.
     */
    public LayoutCalculationsEasydensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCalculationsEasydensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[3]
            );
        // Clears the binding tags now that mapping is done; setRootTag then stores this binding on
        // the root view.
        this.alcoholCalulationButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.temperatureCoefficientButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the model state, or defaults while the
        // model is null, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, because 0x10 alone already selects
                // every read and write in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means the views may still be out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel) {
        // Registers the model in local slot 1 so its change notices reach onChangeViewModel;
        // passing null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // Bit 0x2 is in all three read masks, so a new or null model refreshes every bound view on
        // the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the temperature coefficient, 1
        // the model, 2 the chosen text, 3 showAlcoholCalculation. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemperatureCoefficient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelChosenAlcoholCalculationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAlcoholCalculation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureCoefficient(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureCoefficient, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel, int fieldId) {
        // Only a notice for all properties (fieldId 0) marks the model dirty; a notice for a
        // single property of the model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChosenAlcoholCalculationText(androidx.databinding.ObservableField<java.lang.String> ViewModelChosenAlcoholCalculationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlcoholCalculation(androidx.databinding.ObservableBoolean ViewModelShowAlcoholCalculation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperatureCoefficientGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChosenAlcoholCalculationText = null;
        int viewModelShowAlcoholCalculationViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChosenAlcoholCalculationTextGet = null;
        com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureCoefficient = null;
        boolean viewModelShowAlcoholCalculationGet = false;
        androidx.databinding.ObservableBoolean viewModelShowAlcoholCalculation = null;

        // 0x1f is the union of bits 0x1 to 0x10; with none of them set, nothing is read and no
        // view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 = 0x1 | 0x2 | 0x10: a new coefficient value, a new model or a full
                // invalidate. With a null model the observable stays null, updateRegistration
                // drops slot 0, and the text is null.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.temperatureCoefficient
                            viewModelTemperatureCoefficient = viewModel.getTemperatureCoefficient();
                        }
                        updateRegistration(0, viewModelTemperatureCoefficient);

                        if (viewModelTemperatureCoefficient != null) {
                            // read viewModel.temperatureCoefficient.get()
                            viewModelTemperatureCoefficientGet = viewModelTemperatureCoefficient.get();
                        }
                }


                // 0x16 = 0x2 | 0x4 | 0x10. Re-registering slot 2 on each read moves the observer
                // to whichever observable the current model returns.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chosenAlcoholCalculationText
                            viewModelChosenAlcoholCalculationText = viewModel.getChosenAlcoholCalculationText();
                        }
                        updateRegistration(2, viewModelChosenAlcoholCalculationText);

                        if (viewModelChosenAlcoholCalculationText != null) {
                            // read viewModel.chosenAlcoholCalculationText.get()
                            viewModelChosenAlcoholCalculationTextGet = viewModelChosenAlcoholCalculationText.get();
                        }
                }


                // 0x1a = 0x2 | 0x8 | 0x10. With a null model or a null observable the flag stays
                // false, which gives View.GONE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAlcoholCalculation
                            viewModelShowAlcoholCalculation = viewModel.getShowAlcoholCalculation();
                        }
                        updateRegistration(3, viewModelShowAlcoholCalculation);

                        if (viewModelShowAlcoholCalculation != null) {
                            // read viewModel.showAlcoholCalculation.get()
                            viewModelShowAlcoholCalculationGet = viewModelShowAlcoholCalculation.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowAlcoholCalculationGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.showAlcoholCalculation.get() ? View.VISIBLE : View.GONE
                    viewModelShowAlcoholCalculationViewVISIBLEViewGONE = ((viewModelShowAlcoholCalculationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The writes reuse the read masks, so a view changes only when its source was re-read in
        // this pass; for example, flags of 0x4 update just the alcohol button's text.
        if ((dirtyFlags & 0x16L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.alcoholCalulationButton, viewModelChosenAlcoholCalculationTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button and its divider always get the same value, so they appear and disappear
            // together.
            this.alcoholCalulationButton.setVisibility(viewModelShowAlcoholCalculationViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShowAlcoholCalculationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The coefficient text, null included, goes through the BindingAdaptersKt adapter
            // rather than through a setter on the element.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.temperatureCoefficientButton, viewModelTemperatureCoefficientGet);
        }
    }
}
