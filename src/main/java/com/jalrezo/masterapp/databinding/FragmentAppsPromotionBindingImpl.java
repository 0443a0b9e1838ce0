/*
 * Wires the promotion screen's views to an AppsPromotionViewModel through a bitmask of dirty
 * flags. Setters and change callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears the mask, reads the view model's description and
 * isOverlay observables, and pushes text and visibility to the views. It then runs each of the
 * five included item bindings. Lifecycle owner, invalidation and pending-binding checks are passed
 * on to those items, so the screen and its items bind as one unit.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

/**
 * Binds the apps promotion screen: three text views, a continue button and five included promotion
 * items. Each item gets a fixed JalreZoApp value whenever everything is invalidated.
 */
public class FragmentAppsPromotionBindingImpl extends FragmentAppsPromotionBinding {

    /**
     * Both tables are static, built once in the static block below, and shared by every instance
     * through mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 slots that mapBindings fills. setIncludes(4, ...) says that
        // the view in slot 4 (the LinearLayout) holds five item layouts, which land in slots 6 to
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"layout_apps_promotion_item", "layout_apps_promotion_item", "layout_apps_promotion_item", "layout_apps_promotion_item", "layout_apps_promotion_item"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.layout_apps_promotion_item, R.layout.layout_apps_promotion_item,
                R.layout.layout_apps_promotion_item, R.layout.layout_apps_promotion_item,
                R.layout.layout_apps_promotion_item});
        // No view is found by id alone here; every slot comes from a layout tag or from the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * executeBindings drives mboundView1 and mboundView2 with opposite visibility from isOverlay,
     * and writes the description into mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This is the parent of the five included item layouts (include index 4 above).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentAppsPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[11]; the private constructor
        // reads views and item bindings from fixed indexes of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppsPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching ids 0 to 7 in onFieldChange. Slot 5
        // is the continue button and slots 6 to 10 are the item bindings.
        super(bindingComponent, root, 8
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[8]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[5]
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[9]
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[7]
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[10]
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[6]
            );
        // setContainedBinding links each item to this binding as its container before the first
        // bind.
        setContainedBinding(this.brewMeister);
        this.continueButton.setTag(null);
        setContainedBinding(this.labMeister);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.proofMeister);
        setContainedBinding(this.reefMeister);
        setContainedBinding(this.wineMeister);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // This runs last because executeBindings touches every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so any older bits are dropped. 0x200
                // alone passes all three tests in executeBindings (0x2a8, 0x288 and 0x2a0 each
                // contain it), so every view is refreshed and each item gets its fixed app value.
                mDirtyFlags = 0x200L;
        }
        // Each item keeps its own dirty mask, so it must be invalidated separately to rebind
        // fully.
        wineMeister.invalidateAll();
        proofMeister.invalidateAll();
        brewMeister.invalidateAll();
        labMeister.invalidateAll();
        reefMeister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any one of the five items still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wineMeister.hasPendingBindings()) {
            return true;
        }
        if (proofMeister.hasPendingBindings()) {
            return true;
        }
        if (brewMeister.hasPendingBindings()) {
            return true;
        }
        if (labMeister.hasPendingBindings()) {
            return true;
        }
        if (reefMeister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 and 25 are the variable ids for jalreZoApp and viewModel. Any other id returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setJalreZoApp((com.jalrezo.masterapp.enums.JalreZoApp) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJalreZoApp(@Nullable com.jalrezo.masterapp.enums.JalreZoApp JalreZoApp) {
        // Only stores the value. No dirty bit is set and executeBindings never reads
        // mJalreZoApp, so no view changes.
        this.mJalreZoApp = JalreZoApp;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel ViewModel) {
        // This registers the view model as local field 7 and drops any earlier one in that slot,
        // so a change on the view model arrives at onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in both the text mask (0x288) and the visibility mask (0x2a0), so a new
            // view model recomputes both.
            mDirtyFlags |= 0x80L;
        }
        // 25 is the viewModel id that setVariable accepts; observers of this binding learn the
        // property changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each item gets the same owner as the screen, so observation inside the items follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        wineMeister.setLifecycleOwner(lifecycleOwner);
        proofMeister.setLifecycleOwner(lifecycleOwner);
        brewMeister.setLifecycleOwner(lifecycleOwner);
        labMeister.setLifecycleOwner(lifecycleOwner);
        reefMeister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to dirty bit 1 << id (3 gives 0x8, 5 gives 0x20). A true return
        // tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabMeister((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
            case 1 :
                return onChangeReefMeister((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
            case 2 :
                return onChangeProofMeister((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBrewMeister((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeWineMeister((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabMeister(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding LabMeister, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Any other field id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReefMeister(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding ReefMeister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProofMeister(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding ProofMeister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Bit 0x8 is only in the text mask 0x288, so a description change updates mboundView3 and
        // leaves visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrewMeister(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding BrewMeister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOverlay(androidx.databinding.ObservableBoolean ViewModelIsOverlay, int fieldId) {
        // Bit 0x20 is only in the visibility mask 0x2a0, so an isOverlay change skips the text
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWineMeister(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding WineMeister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelIsOverlayGet = false;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOverlay = null;
        int viewModelIsOverlayViewGONEViewVISIBLE = 0;
        int viewModelIsOverlayViewVISIBLEViewGONE = 0;

        // 0x2a8 is the union of the text and visibility masks; if neither applies, no view model
        // data is read.
        if ((dirtyFlags & 0x2a8L) != 0) {


            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // This runs even when the value is null. Registering null drops the old
                    // description's listener, for example after the view model is replaced.
                    updateRegistration(3, viewModelDescription);


                    // With no view model or no description field, the text stays null.
                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOverlay
                        viewModelIsOverlay = viewModel.isOverlay();
                    }
                    // Like slot 3, this re-registers on every pass, so only the current isOverlay
                    // observable notifies this binding.
                    updateRegistration(5, viewModelIsOverlay);


                    if (viewModelIsOverlay != null) {
                        // read viewModel.isOverlay.get()
                        viewModelIsOverlayGet = viewModelIsOverlay.get();
                    }
                // The branch bits are added only to the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelIsOverlayGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isOverlay.get() ? View.VISIBLE : View.GONE
                    viewModelIsOverlayViewGONEViewVISIBLE = ((viewModelIsOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isOverlay.get() ? View.GONE : View.VISIBLE
                    viewModelIsOverlayViewVISIBLEViewGONE = ((viewModelIsOverlayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Bit 0x200 comes from invalidateAll, so the fixed app values are pushed on the first bind
        // and on each full invalidation, not on view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.brewMeister.setJalreZoApp(com.jalrezo.masterapp.enums.JalreZoApp.brewMeister);
            this.labMeister.setJalreZoApp(com.jalrezo.masterapp.enums.JalreZoApp.labMeister);
            this.proofMeister.setJalreZoApp(com.jalrezo.masterapp.enums.JalreZoApp.proofMeister);
            this.reefMeister.setJalreZoApp(com.jalrezo.masterapp.enums.JalreZoApp.reefMeister);
            this.wineMeister.setJalreZoApp(com.jalrezo.masterapp.enums.JalreZoApp.wineMeister);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // If isOverlay is true, the button and mboundView1 are VISIBLE and mboundView2 is
            // GONE. If it is false, or there is no view model (the value defaults to false), the
            // button and mboundView1 are GONE and mboundView2 is VISIBLE.
            this.continueButton.setVisibility(viewModelIsOverlayViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsOverlayViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsOverlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // This passes null when there is no view model or no description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescriptionGet);
        }
        // The items run after the parent has set their app values, so they bind those values in
        // this same pass.
        executeBindingsOn(wineMeister);
        executeBindingsOn(proofMeister);
        executeBindingsOn(brewMeister);
        executeBindingsOn(labMeister);
        executeBindingsOn(reefMeister);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labMeister
        flag 1 (0x2L): reefMeister
        flag 2 (0x4L): proofMeister
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): brewMeister
        flag 5 (0x20L): viewModel.isOverlay
        flag 6 (0x40L): wineMeister
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L), flag 12 (0x1000L): viewModel.isOverlay.get() is false
        flag 11 (0x800L), flag 13 (0x2000L): viewModel.isOverlay.get() is true
    flag mapping end*/
}
