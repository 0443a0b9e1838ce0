/*
 * Shows one of two units sections, depending on the view model's showEasyDens flag, and passes the
 * view model down to both sections. setViewModel registers the model in slot 3. Each pass of
 * executeBindings registers the model's showEasyDens ObservableBoolean in slot 1. A change on
 * either slot reaches onFieldChange, sets a dirty bit and, by returning true, leads to another
 * pass. Each pass sets the includes' view model when needed, sets the visibility of their roots
 * and then runs their own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the two includes as well.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeasurementUnitBindingImpl extends FragmentMeasurementUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root scroll view at 0, the linear layout at 1 and the two includes of
        // the units container at 2 and 3, both directly under the linear layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // setIncludes takes the index of the parent view (1) and, for each include, its tag name,
        // target slot and layout id. The three arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_measurement_unit_units_container", "layout_measurement_unit_units_container"},
            new int[] {2, 3},
            new int[] {com.jalrezo.masterapp.R.layout.layout_measurement_unit_units_container,
                com.jalrezo.masterapp.R.layout.layout_measurement_unit_units_container});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMeasurementUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding) bindings[2]
            , (com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding) bindings[3]
            );
        // Links both included bindings to this one so they are rebound and cleaned up along with
        // it.
        setContainedBinding(this.densityUnits);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.refractiveIndexUnits);
        // Stores this binding as the root's tag, so a later lookup of the root returns this
        // binding.
        setRootTag(root);
        // This full invalidation also reaches both includes, because invalidateAll forwards to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own flags, so each one is invalidated directly, not only through
        // this binding's pass.
        densityUnits.invalidateAll();
        refractiveIndexUnits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts, even when this binding's own flags are clear.
        if (densityUnits.hasPendingBindings()) {
            return true;
        }
        if (refractiveIndexUnits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id of viewModel. Any other id is left unset and reported with false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel ViewModel) {
        // Slot 3 now listens to the new model and drops the listener on the old one. A null model
        // only drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        // The 0x8 bit makes the coming pass push the model to both includes.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe through a lifecycle owner
        // follows this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        densityUnits.setLifecycleOwner(lifecycleOwner);
        refractiveIndexUnits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls: 1 for showEasyDens and 3 for
        // the view model. Slots 0 and 2 map to the refractive index and density includes.
        switch (localFieldId) {
            case 0 :
                return onChangeRefractiveIndexUnits((com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEasyDens((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDensityUnits((com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the three below, only field id 0 sets a bit. Any other id returns false,
     * and the base class then requests no rebind.
     */
    private boolean onChangeRefractiveIndexUnits(com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding RefractiveIndexUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEasyDens(androidx.databinding.ObservableBoolean ViewModelShowEasyDens, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDensityUnits(com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBinding DensityUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags under one lock means a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to 0, but they are read only inside blocks guarded by the same 0x1a
        // mask that assigns them.
        int viewModelShowEasyDensViewVISIBLEViewGONE = 0;
        int viewModelShowEasyDensViewGONEViewVISIBLE = 0;
        com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel viewModel = mViewModel;
        // 0x1a is invalidateAll (0x10), viewModel (0x8) and showEasyDens (0x2).
        if ((0x1aL & dirtyFlags) != 0) {
            // read viewModel.showEasyDens
            androidx.databinding.ObservableBoolean viewModelShowEasyDens = null;
            // read viewModel.showEasyDens.get()
            boolean viewModelShowEasyDensGet = false;
            // With a null view model, showEasyDens stays null and its value stays false, so
            // density is hidden and refractive index is shown.
            if (viewModel != null) {
                // read viewModel.showEasyDens
                viewModelShowEasyDens = viewModel.getShowEasyDens();
            }
            // Registered again on every pass that reads it, so slot 1 follows whichever
            // ObservableBoolean the current model returns. A null value drops the listener.
            updateRegistration(1, viewModelShowEasyDens);
            if (viewModelShowEasyDens != null) {
                // read viewModel.showEasyDens.get()
                viewModelShowEasyDensGet = viewModelShowEasyDens.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelShowEasyDensGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.showEasyDens.get() ? View.VISIBLE : View.GONE
            viewModelShowEasyDensViewVISIBLEViewGONE = (viewModelShowEasyDensGet) ? View.VISIBLE : View.GONE;
            // read viewModel.showEasyDens.get() ? View.GONE : View.VISIBLE
            viewModelShowEasyDensViewGONEViewVISIBLE = (viewModelShowEasyDensGet) ? View.GONE : View.VISIBLE;
        }
        // 0x18 is invalidateAll or viewModel. A change to showEasyDens alone does not pass the
        // view model down again.
        if ((0x18L & dirtyFlags) != 0) {
            this.densityUnits.setViewModel(viewModel);
            this.refractiveIndexUnits.setViewModel(viewModel);
        }
        // The two visibilities are always opposite: showEasyDens true gives density VISIBLE and
        // refractive index GONE, and false gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.densityUnits.getRoot().setVisibility(viewModelShowEasyDensViewVISIBLEViewGONE);
            this.refractiveIndexUnits.getRoot().setVisibility(viewModelShowEasyDensViewGONEViewVISIBLE);
        }
        // Runs on every pass, including one set off only by 0x1 or 0x4, which no mask above tests.
        // It comes after the setViewModel calls, so the includes bind the new model.
        executeBindingsOn(densityUnits);
        executeBindingsOn(refractiveIndexUnits);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refractiveIndexUnits
        flag 1 (0x2L): viewModel.showEasyDens
        flag 2 (0x4L): densityUnits
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.showEasyDens.get() ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): viewModel.showEasyDens.get() ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): viewModel.showEasyDens.get() ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): viewModel.showEasyDens.get() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
