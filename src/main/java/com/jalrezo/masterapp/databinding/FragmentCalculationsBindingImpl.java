/*
 * Binds a fragment screen whose root frame holds two included layouts. One CalculationsViewModel
 * is passed into both, and the model's showEasyDens flag decides which of the two is shown.
 * Changes arrive through setViewModel and onFieldChange, which set bits in mDirtyFlags. A later
 * executeBindings snapshots and clears those bits, re-reads only the values whose bits are set,
 * and pushes them into the child bindings and their root views. The constructor ends with
 * invalidateAll so the first pass reads everything, and invalidation and the lifecycle owner are
 * forwarded to both children.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCalculationsBindingImpl extends FragmentCalculationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three entries mapBindings fills: the root frame at index 0 and the
        // two included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside the root view at index 0, and their bindings land in the
        // bindings array at 1 and 2, which the private constructor casts to the two child binding
        // types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_calculations_easydens", "layout_calculations_smartref"},
            new int[] {1, 2},
            new int[] {com.jalrezo.masterapp.R.layout.layout_calculations_easydens,
                com.jalrezo.masterapp.R.layout.layout_calculations_smartref});
        // No view besides the root and the includes needs an id lookup, so no id table is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCalculationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns a three-element array that the private
        // constructor unpacks; the count must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalculationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable local fields, matching case labels 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalrezo.masterapp.databinding.LayoutCalculationsEasydensBinding) bindings[1]
            , (com.jalrezo.masterapp.databinding.LayoutCalculationsSmartrefBinding) bindings[2]
            );
        // Marks each included binding as contained by this one, so a rebind request from a child
        // is routed through this binding's pass.
        setContainedBinding(this.fragmentCalculationsEasydens);
        setContainedBinding(this.fragmentCalculationsSmartref);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag was only needed by mapBindings to find the view; clearing it leaves the tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with everything stale so the first executeBindings reads the model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the single 0x10 bit lies inside both masks tested in
                // executeBindings (0x1a and 0x18), so it stands for every other bit.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own dirty bits, so a full rebind must invalidate them separately or
        // their views would not refresh.
        fragmentCalculationsEasydens.invalidateAll();
        fragmentCalculationsSmartref.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in either child, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentCalculationsEasydens.hasPendingBindings()) {
            return true;
        }
        if (fragmentCalculationsSmartref.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails in the cast.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel) {
        // Watches the new model as local field 3 so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both 0x18 and 0x1a, so the next pass hands the model to the
            // children again and re-reads showEasyDens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCalculationsEasydens.setLifecycleOwner(lifecycleOwner);
        fragmentCalculationsSmartref.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCalculationsSmartref((com.jalrezo.masterapp.databinding.LayoutCalculationsSmartrefBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEasyDens((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentCalculationsEasydens((com.jalrezo.masterapp.databinding.LayoutCalculationsEasydensBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCalculationsSmartref(com.jalrezo.masterapp.databinding.LayoutCalculationsSmartrefBinding FragmentCalculationsSmartref, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and returns false. Bit
        // 0x1 is in neither mask read by executeBindings, so it only leads to the children's own
        // passes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEasyDens(androidx.databinding.ObservableBoolean ViewModelShowEasyDens, int fieldId) {
        // Bit 0x2 is in 0x1a only, so a showEasyDens flip recomputes both visibilities without
        // passing the model to the children again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCalculationsEasydens(com.jalrezo.masterapp.databinding.LayoutCalculationsEasydensBinding FragmentCalculationsEasydens, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel ViewModel, int fieldId) {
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
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEasyDensGetViewVisibleViewGoneCalculations = 0;
        int viewModelShowEasyDensGetViewGoneViewVisibleCalculations = 0;
        com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel viewModel = mViewModel;
        // 0x1a covers invalidateAll, a new view model and a showEasyDens change; any other bit
        // leaves both visibility values untouched.
        if ((0x1aL & dirtyFlags) != 0) {
            // read ViewModel.showEasyDens
            androidx.databinding.ObservableBoolean viewModelShowEasyDens = null;
            // read ViewModel.showEasyDens.get()
            boolean viewModelShowEasyDensGet = false;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.showEasyDens
                    viewModelShowEasyDens = viewModel.getShowEasyDens();
                }
                // Re-registers on whichever ObservableBoolean the model returns now, or null when
                // there is no model, so a replaced field object is still observed.
                updateRegistration(1, viewModelShowEasyDens);
                if (viewModelShowEasyDens != null) {
                    // read ViewModel.showEasyDens.get()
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
            }
            // read ViewModel.showEasyDens.get() ? View.VISIBLE : View.GONE
            viewModelShowEasyDensGetViewVisibleViewGoneCalculations = (viewModelShowEasyDensGet) ? View.VISIBLE : View.GONE;
            // read ViewModel.showEasyDens.get() ? View.GONE : View.VISIBLE
            viewModelShowEasyDensGetViewGoneViewVisibleCalculations = (viewModelShowEasyDensGet) ? View.GONE : View.VISIBLE;
        }
        // Example: setViewModel sets 0x8, which passes both this 0x18 test and the 0x1a test
        // above, so both children get the model and visibilities are recomputed; a
        // showEasyDens-only change (0x2) skips this block.
        if ((0x18L & dirtyFlags) != 0) {
            this.fragmentCalculationsEasydens.setViewModel(viewModel);
            this.fragmentCalculationsSmartref.setViewModel(viewModel);
        }
        // With showEasyDens true, the easydens root is VISIBLE and the smartref root GONE. With
        // false, or with no model since the boolean then stays false, it is the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.fragmentCalculationsEasydens.getRoot().setVisibility(viewModelShowEasyDensGetViewVisibleViewGoneCalculations);
            this.fragmentCalculationsSmartref.getRoot().setVisibility(viewModelShowEasyDensGetViewGoneViewVisibleCalculations);
        }
        // Runs on every pass so each child applies its own pending bits, including those set by
        // setViewModel and invalidateAll above.
        executeBindingsOn(fragmentCalculationsEasydens);
        executeBindingsOn(fragmentCalculationsSmartref);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCalculationsSmartref
        flag 1 (0x2L): viewModel.showEasyDens
        flag 2 (0x4L): fragmentCalculationsEasydens
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
