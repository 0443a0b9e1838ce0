/*
 * Keeps a measurement result layout in step with a MeasurementViewModel. It finds the layout's
 * views once, watches the view model and six of its observables, and writes their values into four
 * TextViews and one visibility. A watched object's bit in mDirtyFlags is set by setViewModel or by
 * the onChangeViewModel handlers that onFieldChange dispatches to. executeBindings then takes and
 * clears those bits and re-reads only the observables whose own bit, the view-model bit or the
 * invalidate-all bit is set. invalidateAll runs at the end of the constructor and sets bit 0x80,
 * so the first pass fills every view.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Holds the root layout and the four TextViews with bound expressions that the superclass does not
 * expose; the other views reach the superclass through its constructor.
 */
public class LayoutMeasurementResultViewBindingImpl extends LayoutMeasurementResultViewBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound expression to slots 6 to 8 of the
        // bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.layout_measurement_result_view_at_tv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutMeasurementResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 9 slots, using the view tags for
        // slots 0 to 5 and sViewsWithIds for 6 to 8; the private constructor then picks the views
        // out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMeasurementResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6. The superclass
        // gets the TextViews from slots 8 and 4, the RelativeLayout from slot 6 and the View from
        // slot 7, so these indexes must stay in line with the static map.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.layoutMeasurementResultViewTempTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x80 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while the
            // last pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the same id setViewModel notifies with, is accepted. The cast
        // throws ClassCastException for a non-null object that is not a MeasurementViewModel, and
        // any other id returns false without side effects.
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
        // Registering in slot 5 moves the listener from the previous view model to this one, so
        // only the current view model's changes reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model, or null,
            // makes all six values be read again. With null, each text becomes null and the second
            // unit line turns VISIBLE.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered in by updateRegistration. Each cast
        // relies on the slot holding the type registered for it in executeBindings or
        // setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeasurementResultUnitFirstLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeasurementResultValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOneLineUnit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMeasurementResultTemperatureUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMeasurementResultTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMeasurementResultUnitSecondLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementResultUnitFirstLine(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementResultUnitFirstLine, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField sends when set, marks the
        // value dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementResultValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementResultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOneLineUnit(androidx.databinding.ObservableBoolean ViewModelIsOneLineUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementResultTemperatureUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementResultTemperatureUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementResultTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementResultTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel ViewModel, int fieldId) {
        // For the view model itself, fieldId 0 is a change notified for all of its properties. A
        // notification for one named property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementResultUnitSecondLine(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementResultUnitSecondLine, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsOneLineUnitVisibility = 0;
        java.lang.String viewModelMeasurementResultUnitFirstLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementResultUnitFirstLine = null;
        java.lang.String viewModelMeasurementResultValueGet = null;
        androidx.databinding.ObservableBoolean viewModelIsOneLineUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementResultValue = null;
        boolean viewModelIsOneLineUnitGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementResultTemperatureUnit = null;
        java.lang.String viewModelMeasurementResultTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementResultTemperature = null;
        java.lang.String viewModelMeasurementResultTemperatureUnitGet = null;
        java.lang.String viewModelMeasurementResultUnitSecondLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementResultUnitSecondLine = null;
        com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, and each inner mask pairs one observable's bit with 0x20 (view
        // model) and 0x80 (invalidate all). For example, if only the temperature changes,
        // dirtyFlags is 0x10, only the 0xb0 blocks match, and only
        // layoutMeasurementResultViewTempTv is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.measurementResultUnitFirstLine
                    viewModelMeasurementResultUnitFirstLine = (viewModel != null) ? viewModel.getMeasurementResultUnitFirstLine() : null;
                    // Re-registering on each read moves the slot 0 listener to whatever observable
                    // the view model now returns.
                    updateRegistration(0, viewModelMeasurementResultUnitFirstLine);


                    if (viewModelMeasurementResultUnitFirstLine != null) {
                        // read viewModel.measurementResultUnitFirstLine.get()
                        viewModelMeasurementResultUnitFirstLineGet = viewModelMeasurementResultUnitFirstLine.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read viewModel.measurementResultValue
                    viewModelMeasurementResultValue = (viewModel != null) ? viewModel.getMeasurementResultValue() : null;
                    updateRegistration(1, viewModelMeasurementResultValue);


                    if (viewModelMeasurementResultValue != null) {
                        // read viewModel.measurementResultValue.get()
                        viewModelMeasurementResultValueGet = viewModelMeasurementResultValue.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read viewModel.isOneLineUnit
                    viewModelIsOneLineUnit = (viewModel != null) ? viewModel.isOneLineUnit() : null;
                    updateRegistration(2, viewModelIsOneLineUnit);


                    if (viewModelIsOneLineUnit != null) {
                        // read viewModel.isOneLineUnit.get()
                        viewModelIsOneLineUnitGet = viewModelIsOneLineUnit.get();
                    }
                // When isOneLineUnit is true, the second unit line is hidden with GONE and takes
                // no space; when it is false, or when the observable or view model is null, the
                // line stays VISIBLE.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelIsOneLineUnitGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.isOneLineUnit.get() ? View.VISIBLE : View.GONE
                    viewModelIsOneLineUnitVisibility = ((viewModelIsOneLineUnitGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewModel.measurementResultTemperatureUnit
                    viewModelMeasurementResultTemperatureUnit = (viewModel != null) ? viewModel.getMeasurementResultTemperatureUnit() : null;
                    updateRegistration(3, viewModelMeasurementResultTemperatureUnit);


                    if (viewModelMeasurementResultTemperatureUnit != null) {
                        // read viewModel.measurementResultTemperatureUnit.get()
                        viewModelMeasurementResultTemperatureUnitGet = viewModelMeasurementResultTemperatureUnit.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read viewModel.measurementResultTemperature
                    viewModelMeasurementResultTemperature = (viewModel != null) ? viewModel.getMeasurementResultTemperature() : null;
                    updateRegistration(4, viewModelMeasurementResultTemperature);


                    if (viewModelMeasurementResultTemperature != null) {
                        // read viewModel.measurementResultTemperature.get()
                        viewModelMeasurementResultTemperatureGet = viewModelMeasurementResultTemperature.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.measurementResultUnitSecondLine
                    viewModelMeasurementResultUnitSecondLine = (viewModel != null) ? viewModel.getMeasurementResultUnitSecondLine() : null;
                    updateRegistration(6, viewModelMeasurementResultUnitSecondLine);


                    if (viewModelMeasurementResultUnitSecondLine != null) {
                        // read viewModel.measurementResultUnitSecondLine.get()
                        viewModelMeasurementResultUnitSecondLineGet = viewModelMeasurementResultUnitSecondLine.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its source was
        // re-read in this pass; setText leaves the text alone when it has not changed.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutMeasurementResultViewTempTv, viewModelMeasurementResultTemperatureGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMeasurementResultValueGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMeasurementResultUnitFirstLineGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMeasurementResultUnitSecondLineGet);
        }
        // mboundView3 takes its text from the second unit line and its visibility from
        // isOneLineUnit, each under its own mask.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView3.setVisibility(viewModelIsOneLineUnitVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMeasurementResultTemperatureUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.measurementResultUnitFirstLine
        flag 1 (0x2L): viewModel.measurementResultValue
        flag 2 (0x4L): viewModel.isOneLineUnit
        flag 3 (0x8L): viewModel.measurementResultTemperatureUnit
        flag 4 (0x10L): viewModel.measurementResultTemperature
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.measurementResultUnitSecondLine
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): !viewModel.isOneLineUnit.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !viewModel.isOneLineUnit.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
