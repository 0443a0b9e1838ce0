/*
 * Connects a CalculationsViewModel to the smartref calculation views. Two CustomStandardElement
 * rows take their second text from chosenRefractorMeterCorrectionFermentationText and
 * wortCorrectionFactor. The alcohol row and its divider follow showAlcoholCalculation.
 * showBadgeInformation drives two containers: one through a binding adapter, the other set to GONE
 * when the flag is true. Replacing the model or a change in a watched observable only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads the affected values, re-registers observers and updates only the matching views.
 * The bits are 0x1 badge flag, 0x2 wort factor, 0x4 chosen text, 0x8 model, 0x10 alcohol flag and
 * 0x20 full invalidate.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider;

public class LayoutCalculationsSmartrefBindingImpl extends LayoutCalculationsSmartrefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views get fixed indices 7 to 11, after the seven bound views at 0 to 6;
        // mapBindings places each one at its index, which is why the array has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeTv, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.confirmSmartRefSettingsButton, 9);
        sViewsWithIds.put(R.id.learnMoreButton, 10);
        sViewsWithIds.put(R.id.learnMoreButtonWithoutBadge, 11);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to 0x20, a bit that
     * every read mask includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomFormElementDivider mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    public LayoutCalculationsSmartrefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The indices are: 0 root, 1 alcohol button, 2 divider, 3 wort button, 4 to 6 containers,
        // 7 badge, 8 title, 9 confirm button, 10 and 11 the learn-more texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCalculationsSmartrefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 becomes its own LayoutBadgeViewBinding through bind, or null when no view was
        // mapped there, which is why badgeTv is nullable.
        super(bindingComponent, root, 5
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[1]
            , (bindings[7] != null) ? com.jalrezo.masterapp.databinding.LayoutBadgeViewBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement) bindings[3]
            );
        // Clears the binding tags of the bound views now that mapping is done; setRootTag then
        // stores this binding on the root.
        this.alcoholCalulationButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.wortCorrectionButton.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so every bound view reflects the model, or its absence, before
        // any change is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits instead of ORing them, because 0x20 alone already selects every
                // read and write in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Accepts only variable id 25, which setViewModel also passes to notifyPropertyChanged;
        // other ids return false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel) {
        // Here the model takes slot 3, so its bit is 0x8 instead of the 0x2 used by the easydens
        // binding; passing null drops the previous registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        // 0x8 is in every read mask, so a new or null model refreshes all four groups of views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow updateRegistration: 0 showBadgeInformation, 1 wortCorrectionFactor, 2
        // the chosen text, 3 the model, 4 showAlcoholCalculation. A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBadgeInformation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWortCorrectionFactor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChosenRefractorMeterCorrectionFermentationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelShowAlcoholCalculation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBadgeInformation(androidx.databinding.ObservableBoolean ViewModelShowBadgeInformation, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWortCorrectionFactor(androidx.databinding.ObservableField<java.lang.String> ViewModelWortCorrectionFactor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChosenRefractorMeterCorrectionFermentationText(androidx.databinding.ObservableField<java.lang.String> ViewModelChosenRefractorMeterCorrectionFermentationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel, int fieldId) {
        // Only a notice for all properties (fieldId 0) from the model marks it dirty; a notice for
        // a single property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlcoholCalculation(androidx.databinding.ObservableBoolean ViewModelShowAlcoholCalculation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a change that arrives
            // mid-pass sets new bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBadgeInformationViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWortCorrectionFactor = null;
        java.lang.String viewModelWortCorrectionFactorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChosenRefractorMeterCorrectionFermentationText = null;
        boolean viewModelShowAlcoholCalculationGet = false;
        boolean viewModelShowBadgeInformationGet = false;
        int viewModelShowAlcoholCalculationViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChosenRefractorMeterCorrectionFermentationTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowAlcoholCalculation = null;
        com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowBadgeInformation = null;

        // 0x3f covers bits 0x1 through 0x20; with none of them set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x1 | 0x8 | 0x20. A null model or null observable leaves the flag false,
            // which gives mboundView6 View.VISIBLE; a true flag gives View.GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBadgeInformation
                        viewModelShowBadgeInformation = viewModel.getShowBadgeInformation();
                    }
                    updateRegistration(0, viewModelShowBadgeInformation);


                    if (viewModelShowBadgeInformation != null) {
                        // read viewModel.showBadgeInformation.get()
                        viewModelShowBadgeInformationGet = viewModelShowBadgeInformation.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelShowBadgeInformationGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.showBadgeInformation.get() ? View.GONE : View.VISIBLE
                viewModelShowBadgeInformationViewGONEViewVISIBLE = ((viewModelShowBadgeInformationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2a = 0x2 | 0x8 | 0x20; with a null model the wort button gets null text.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wortCorrectionFactor
                        viewModelWortCorrectionFactor = viewModel.getWortCorrectionFactor();
                    }
                    updateRegistration(1, viewModelWortCorrectionFactor);


                    if (viewModelWortCorrectionFactor != null) {
                        // read viewModel.wortCorrectionFactor.get()
                        viewModelWortCorrectionFactorGet = viewModelWortCorrectionFactor.get();
                    }
            }
            // 0x2c = 0x4 | 0x8 | 0x20; re-registering slot 2 moves the observer to whichever
            // observable the current model returns.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chosenRefractorMeterCorrectionFermentationText
                        viewModelChosenRefractorMeterCorrectionFermentationText = viewModel.getChosenRefractorMeterCorrectionFermentationText();
                    }
                    updateRegistration(2, viewModelChosenRefractorMeterCorrectionFermentationText);


                    if (viewModelChosenRefractorMeterCorrectionFermentationText != null) {
                        // read viewModel.chosenRefractorMeterCorrectionFermentationText.get()
                        viewModelChosenRefractorMeterCorrectionFermentationTextGet = viewModelChosenRefractorMeterCorrectionFermentationText.get();
                    }
            }
            // 0x38 = 0x8 | 0x10 | 0x20. Unlike the badge flag, true maps to View.VISIBLE and false
            // or null to View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAlcoholCalculation
                        viewModelShowAlcoholCalculation = viewModel.getShowAlcoholCalculation();
                    }
                    updateRegistration(4, viewModelShowAlcoholCalculation);


                    if (viewModelShowAlcoholCalculation != null) {
                        // read viewModel.showAlcoholCalculation.get()
                        viewModelShowAlcoholCalculationGet = viewModelShowAlcoholCalculation.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowAlcoholCalculationGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showAlcoholCalculation.get() ? View.VISIBLE : View.GONE
                    viewModelShowAlcoholCalculationViewVISIBLEViewGONE = ((viewModelShowAlcoholCalculationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes reuse the read masks, so a view changes only when its source was re-read in
        // this pass; for example, flags of 0x2 touch only the wort button. The alcohol button's
        // second text comes from chosenRefractorMeterCorrectionFermentationText.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.alcoholCalulationButton, viewModelChosenRefractorMeterCorrectionFermentationTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The button and its divider always get the same value, so they appear and disappear
            // together.
            this.alcoholCalulationButton.setVisibility(viewModelShowAlcoholCalculationViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShowAlcoholCalculationViewVISIBLEViewGONE);
        }
        // Both containers depend on one flag: mboundView4 gets the raw boolean through the
        // BindingAdaptersKt adapter, while mboundView6 gets the inverse, so a true flag sets
        // mboundView6 to GONE.
        if ((dirtyFlags & 0x29L) != 0) {

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.mboundView4, viewModelShowBadgeInformationGet);
            this.mboundView6.setVisibility(viewModelShowBadgeInformationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The wort factor text, null included, goes through the same adapter as the alcohol
            // button's text.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setSecondText(this.wortCorrectionButton, viewModelWortCorrectionFactorGet);
        }
    }
}
