/*
 * Drives the start view's visibility from three ObservableBooleans of a MeasurementViewModel. The
 * line view is hidden while the initial home screen view is shown. The text and the plain view are
 * hidden while showInitialHomeScreenView, measuring or measureResultsAvailable is true.
 * setViewModel and the handlers behind onFieldChange set bits in mDirtyFlags; executeBindings
 * reads those flags, evaluates the condition in short-circuit order and sets the three
 * visibilities. The constructor ends with invalidateAll so the first pass computes all of them.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMeasurementStartViewBindingImpl extends LayoutMeasurementStartViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null map: every view used here carries a binding tag, so all four slots are filled from
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMeasurementStartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the plain View, 2 the TextView and 3 the
        // MeasurementLineView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMeasurementStartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.jalrezo.masterapp.custom_views.views.MeasurementLineView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.fragmentMeasurementLineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both the 0x1f and 0x15 masks, so one pass refreshes all three
                // views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel ViewModel) {
        // Slot 2 follows the current view model, and bit 0x4 falls in both masks, so a new view
        // model re-evaluates every visibility.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the home screen
        // flag, 1 the results flag and 3 measuring.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInitialHomeScreenView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMeasureResultsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMeasuring((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInitialHomeScreenView(androidx.databinding.ObservableBoolean ViewModelShowInitialHomeScreenView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasureResultsAvailable(androidx.databinding.ObservableBoolean ViewModelMeasureResultsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change notified for all properties, marks the view model dirty; a
        // single-property notification returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasuring(androidx.databinding.ObservableBoolean ViewModelMeasuring, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int anyStateVisibility = 0;
        boolean viewModelShowInitialHomeScreenViewGet = false;
        boolean viewModelMeasureResultsAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelMeasureResultsAvailable = null;
        boolean viewModelMeasuringGetViewModelShowInitialHomeScreenView = false;
        androidx.databinding.ObservableBoolean viewModelShowInitialHomeScreenView = null;
        com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel viewModel = mViewModel;
        boolean anyStateActive = false;
        androidx.databinding.ObservableBoolean viewModelMeasuring = null;
        int fragmentMeasurementLineViewVisibility = 0;
        boolean viewModelMeasuringGet = false;

        // Any change re-reads showInitialHomeScreenView, because it gates both the line view and
        // the short-circuit that decides which other flags get read.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read viewModel.showInitialHomeScreenView
                    viewModelShowInitialHomeScreenView = (viewModel != null) ? viewModel.getShowInitialHomeScreenView() : null;
                    updateRegistration(0, viewModelShowInitialHomeScreenView);


                    if (viewModelShowInitialHomeScreenView != null) {
                        // read viewModel.showInitialHomeScreenView.get()
                        viewModelShowInitialHomeScreenViewGet = viewModelShowInitialHomeScreenView.get();
                    }
                // Bits 0x20 and 0x40 are set here only on the local copy, so they steer which
                // operand this pass reads and are not carried into the next pass.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(viewModelShowInitialHomeScreenViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The line view depends only on bits 0x1, 0x4 and 0x10, so a change to measuring
                // or to the results flag alone leaves it untouched; INVISIBLE keeps its space in
                // the layout.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelShowInitialHomeScreenViewGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read viewModel.showInitialHomeScreenView.get() ? View.INVISIBLE : View.VISIBLE
                    fragmentMeasurementLineViewVisibility = ((viewModelShowInitialHomeScreenViewGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // measuring is only read when the home screen view is not shown
        if ((dirtyFlags & 0x20L) != 0) {

                    // read viewModel.measuring
                    viewModelMeasuring = (viewModel != null) ? viewModel.getMeasuring() : null;
                    updateRegistration(3, viewModelMeasuring);


                    if (viewModelMeasuring != null) {
                        // read viewModel.measuring.get()
                        viewModelMeasuringGet = viewModelMeasuring.get();
                    }
        }

        // Example: home false and measuring true gives true, sets 0x100 and skips the results
        // read; home true gives true without measuring being read at all.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.showInitialHomeScreenView.get() || viewModel.measuring.get()
                viewModelMeasuringGetViewModelShowInitialHomeScreenView = ((viewModelShowInitialHomeScreenViewGet) ? (true) : (viewModelMeasuringGet));
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelMeasuringGetViewModelShowInitialHomeScreenView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // measureResultsAvailable is only read when neither of the above is set
        if ((dirtyFlags & 0x80L) != 0) {

                    // read viewModel.measureResultsAvailable
                    viewModelMeasureResultsAvailable = (viewModel != null) ? viewModel.getMeasureResultsAvailable() : null;
                    updateRegistration(1, viewModelMeasureResultsAvailable);


                    if (viewModelMeasureResultsAvailable != null) {
                        // read viewModel.measureResultsAvailable.get()
                        viewModelMeasureResultsAvailableGet = viewModelMeasureResultsAvailable.get();
                    }
        }

        // Example: all three false sets 0x200 and makes the text and view VISIBLE. With a null
        // view model every read yields false, so those two and the line view are all VISIBLE.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (showInitialHomeScreenView || measuring || measureResultsAvailable) ? View.INVISIBLE : View.VISIBLE
                anyStateActive = ((viewModelMeasuringGetViewModelShowInitialHomeScreenView) ? (true) : (viewModelMeasureResultsAvailableGet));
            if((dirtyFlags & 0x1fL) != 0) {
                if(anyStateActive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                anyStateVisibility = ((anyStateActive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.fragmentMeasurementLineView.setVisibility(fragmentMeasurementLineViewVisibility);
        }
        // textView and view always share one visibility value.
        if ((dirtyFlags & 0x1fL) != 0) {

            this.textView.setVisibility(anyStateVisibility);
            this.view.setVisibility(anyStateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInitialHomeScreenView
        flag 1 (0x2L): viewModel.measureResultsAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.measuring
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showInitialHomeScreenView.get() is false
        flag 6 (0x40L): viewModel.showInitialHomeScreenView.get() is true
        flag 7 (0x80L): showInitialHomeScreenView || measuring is false
        flag 8 (0x100L): showInitialHomeScreenView || measuring is true
        flag 9 (0x200L): showInitialHomeScreenView || measuring || measureResultsAvailable is false
        flag 10 (0x400L): showInitialHomeScreenView || measuring || measureResultsAvailable is true
        flag 11 (0x800L): viewModel.showInitialHomeScreenView.get() ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): viewModel.showInitialHomeScreenView.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
