/*
 * Keeps a recording row in step with its view model through one shared bit set, mDirtyFlags,
 * guarded by synchronized(this). setViewModel registers a listener on the model and marks flag 6.
 * Each observable read during a bind is registered in its own slot, and a change to it reaches
 * onFieldChange, which marks that observable's flag. executeBindings then takes and clears the
 * flags, re-reads and re-registers only the dirty values, and writes only the views that depend on
 * them. A new model or invalidateAll passes every mask, so the whole row is redone.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one recording row to its ProjectAllRecordingsItemViewModel: value, unit, ABV and date
 * texts, the fermentation point, and a check box that shows in edit mode and follows itemChecked.
 * itemChecked is a plain property, so its changes arrive through notifyChange as a whole-object
 * change of the view model.
 */
public class ItemViewAllRecordingsRecordBindingImpl extends ItemViewAllRecordingsRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view carries a binding tag, so no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemViewAllRecordingsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, one per bound view including the root. The count sizes the
        // bindings array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewAllRecordingsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: the six observables of the view model (0 to 5) and the view
        // model itself (6), matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            );
        // Each view is taken from the bindings array and its mapping tag cleared. The root is then
        // tagged with this binding and a full rebind is scheduled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) stands for a full refresh. Every check in executeBindings masks in
                // 0x80, so all seven views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // marks a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id of viewModel. Any other id is reported with false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel ViewModel) {
        // A recycled row gets another item's view model; registering moves the listener to it.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) makes every part of the row re-read from the new model, because each
            // mask in executeBindings includes 0x40.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property, id 25, changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 5 are the observables read in
        // executeBindings and 6 is the view model. Unknown slots return false, so nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAbvValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMeasurementUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFermentationPoint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMeasurementValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets flag 0, so the next pass re-reads
        // and rewrites just the date text. Returning true makes the base class schedule that pass.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbvValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAbvValue, int fieldId) {
        // Flag 1 (0x2) limits the next pass to the ABV text.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        // Flag 2 (0x4) reruns the edit mode block, which sets the check box visibility.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementUnit, int fieldId) {
        // Flag 3 (0x8) limits the next pass to the unit text.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFermentationPoint(androidx.databinding.ObservableBoolean ViewModelShowFermentationPoint, int fieldId) {
        // Flag 4 (0x10) redoes the fermentation point image visibility.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasurementValue, int fieldId) {
        // Flag 5 (0x20) limits the next pass to the value text.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel ViewModel, int fieldId) {
        // notifyChange, sent when itemChecked is set, arrives here as a whole-object change.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    // Flag 6 (0x40) is in every mask of executeBindings, so any whole-object
                    // notification about the model rereads all values, including itemChecked. A
                    // change sent for a single property id returns false and is not bound.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while views are written
        // then sets a fresh flag and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: texts get null, itemChecked
        // stays false, and both visibilities resolve to GONE because their booleans stay false.
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAbvValue = null;
        java.lang.String viewModelAbvValueGet = null;
        androidx.databinding.ObservableBoolean viewModelEditMode = null;
        boolean viewModelEditModeGet = false;
        int viewModelEditModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementUnit = null;
        java.lang.String viewModelMeasurementUnitGet = null;
        androidx.databinding.ObservableBoolean viewModelShowFermentationPoint = null;
        boolean viewModelShowFermentationPointGet = false;
        int viewModelShowFermentationPointViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasurementValue = null;
        java.lang.String viewModelMeasurementValueGet = null;
        boolean viewModelItemChecked = false;
        // Read once into a local so every block in this pass works from the same model.
        com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel viewModel = mViewModel;

        // 0xff is the six observables, viewModel and invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: a date change alone gives flags 0x1. 0x1 & 0xc1 is nonzero but 0x1 &
            // 0xc2 is 0, so only this block and the date setText run. A new model (0x40) or
            // invalidateAll (0x80) passes every mask.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Registering at slot 0 moves the listener to the current date observable, or
                    // drops it when that is null. Edits to a replaced model's date then stop
                    // reaching this row.
                    updateRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abvValue
                        viewModelAbvValue = viewModel.getAbvValue();
                    }
                    updateRegistration(1, viewModelAbvValue);


                    if (viewModelAbvValue != null) {
                        // read viewModel.abvValue.get()
                        viewModelAbvValueGet = viewModelAbvValue.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.getEditMode();
                    }
                    updateRegistration(2, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelEditModeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditModeViewVISIBLEViewGONE = ((viewModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measurementUnit
                        viewModelMeasurementUnit = viewModel.getMeasurementUnit();
                    }
                    updateRegistration(3, viewModelMeasurementUnit);


                    if (viewModelMeasurementUnit != null) {
                        // read viewModel.measurementUnit.get()
                        viewModelMeasurementUnitGet = viewModelMeasurementUnit.get();
                    }
            }

            // 0xd0 is flag 4 plus flags 6 and 7, so the fermentation point visibility is
            // recomputed only in those cases.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFermentationPoint
                        viewModelShowFermentationPoint = viewModel.getShowFermentationPoint();
                    }
                    updateRegistration(4, viewModelShowFermentationPoint);


                    if (viewModelShowFermentationPoint != null) {
                        // read viewModel.showFermentationPoint.get()
                        viewModelShowFermentationPointGet = viewModelShowFermentationPoint.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowFermentationPointGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showFermentationPoint.get() ? View.VISIBLE : View.GONE
                    viewModelShowFermentationPointViewVISIBLEViewGONE = ((viewModelShowFermentationPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe0 combines flag 5 with flags 6 and 7 for the value text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measurementValue
                        viewModelMeasurementValue = viewModel.getMeasurementValue();
                    }
                    updateRegistration(5, viewModelMeasurementValue);


                    if (viewModelMeasurementValue != null) {
                        // read viewModel.measurementValue.get()
                        viewModelMeasurementValueGet = viewModelMeasurementValue.get();
                    }
            }
            // itemChecked has no registration of its own, so it is read only when the whole model
            // changes or on a full refresh (0xc0). A new check state shows only after
            // onChangeViewModel or setViewModel.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemChecked
                        viewModelItemChecked = viewModel.getItemChecked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Views are written only after all values are read. TextViewBindingAdapter.setText
            // compares with the current text and skips an unchanged one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAbvValueGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The check box is hidden with GONE, not INVISIBLE, so it takes no space outside edit
            // mode.
            this.mboundView1.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMeasurementUnitGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView6.setVisibility(viewModelShowFermentationPointViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMeasurementValueGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // setChecked runs whether or not the box is visible, keeping its state in step with
            // itemChecked for when edit mode shows it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelItemChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.abvValue
        flag 2 (0x4L): viewModel.editMode
        flag 3 (0x8L): viewModel.measurementUnit
        flag 4 (0x10L): viewModel.showFermentationPoint
        flag 5 (0x20L): viewModel.measurementValue
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.editMode.get() ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): viewModel.editMode.get() ? View.VISIBLE : View.GONE == true
        flag 10 (0x400L): viewModel.showFermentationPoint.get() ? View.VISIBLE : View.GONE == false
        flag 11 (0x800L): viewModel.showFermentationPoint.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
