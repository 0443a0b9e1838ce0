/*
 * Keeps the measurement screen's views in step with a MeasurementViewModel. Each observable the
 * view model exposes, and each of the four included layout bindings, is registered under a local
 * field id, and a change to it marks one bit in mDirtyFlags. setViewModel and invalidateAll also
 * mark bits and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, re-reads only the observables whose masks match, and sets visibility, tint and
 * text on the views. The included bindings get the same view model, lifecycle owner and
 * invalidation, and they are executed after this binding's own views, so one pass settles the
 * whole screen.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public class FragmentMeasurementBindingImpl extends FragmentMeasurementBinding {

    /**
     * Thirteen binding slots. The RelativeLayout in slot 1 hosts the four included layouts, which
     * land in slots 7 to 10 in the order of the name array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: saveButton goes to slot 11 and the unit picker
     * container to slot 12, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_measurement_initial_home_view", "layout_measurement_start_view", "layout_measurement_result_view", "layout_device_in_bl_mode_view"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_measurement_initial_home_view,
                R.layout.layout_measurement_start_view,
                R.layout.layout_measurement_result_view,
                R.layout.layout_device_in_bl_mode_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveButton, 11);
        sViewsWithIds.put(R.id.fragment_measurement_unit_picker_container, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 2 and 3 are plain views with no id. mboundView2 is GONE unless the home screen,
     * measuring and results flags are all false, and mboundView3 follows the home-screen flag.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree to fill the 13-slot array, which the private constructor
     * then casts into typed fields.
     */
    public FragmentMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, that onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (com.jalrezo.masterapp.databinding.LayoutDeviceInBlModeViewBinding) bindings[10]
            , (com.jalrezo.masterapp.databinding.LayoutMeasurementInitialHomeViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.jalrezo.masterapp.databinding.LayoutMeasurementResultViewBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalrezo.masterapp.databinding.LayoutMeasurementStartViewBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // setContainedBinding links each included binding to this one. setTag(null) clears the
        // binding tags from the views that this class sets directly.
        setContainedBinding(this.fragmentMeasurementDeviceInBlMode);
        setContainedBinding(this.fragmentMeasurementInitialHomeView);
        this.fragmentMeasurementMoreButton.setTag(null);
        setContainedBinding(this.fragmentMeasurementResultView);
        this.fragmentMeasurementRootViewGroup.setTag(null);
        this.fragmentMeasurementSaveSection.setTag(null);
        setContainedBinding(this.fragmentMeasurementStartView);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 dirty value and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000, which every mask that writes a view in executeBindings contains, so
     * the next pass recomputes everything. The included bindings are invalidated as well, because
     * they keep their own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        fragmentMeasurementInitialHomeView.invalidateAll();
        fragmentMeasurementStartView.invalidateAll();
        fragmentMeasurementResultView.invalidateAll();
        fragmentMeasurementDeviceInBlMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any included binding still has
        // unapplied changes. The binding's own flags are read under the same lock that the change
        // handlers use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentMeasurementInitialHomeView.hasPendingBindings()) {
            return true;
        }
        if (fragmentMeasurementStartView.hasPendingBindings()) {
            return true;
        }
        if (fragmentMeasurementResultView.hasPendingBindings()) {
            return true;
        }
        if (fragmentMeasurementDeviceInBlMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller that this binding
        // has no such variable.
        boolean variableSet = true;
        // 25: viewModel variable id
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
        // Registering under id 9 routes later notifications from the view model itself to
        // onChangeViewModel. Bit 0x200 is in every view mask, so replacing the view model, even
        // with null, re-reads all observables and passes the new model to the included bindings.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that all four share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentMeasurementInitialHomeView.setLifecycleOwner(lifecycleOwner);
        fragmentMeasurementStartView.setLifecycleOwner(lifecycleOwner);
        fragmentMeasurementResultView.setLifecycleOwner(lifecycleOwner);
        fragmentMeasurementDeviceInBlMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered id to its handler, and through it to one dirty bit: 0 save/restart
        // section 0x1, 1 start view 0x2, 2 home screen 0x4, 3 result view 0x8, 4 restart text
        // 0x10, 5 home view 0x20, 6 results available 0x40, 7 more button 0x80, 8 BlMode 0x100, 9
        // view model 0x200, 10 BlMode view 0x400, 11 measuring 0x800. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSaveToBatchAndRestartSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentMeasurementStartView((com.jalrezo.masterapp.databinding.LayoutMeasurementStartViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowInitialHomeScreenView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentMeasurementResultView((com.jalrezo.masterapp.databinding.LayoutMeasurementResultViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRestartButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentMeasurementInitialHomeView((com.jalrezo.masterapp.databinding.LayoutMeasurementInitialHomeViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMeasureResultsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMoreButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceIsInBlMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel) object, fieldId);
            case 10 :
                return onChangeFragmentMeasurementDeviceInBlMode((com.jalrezo.masterapp.databinding.LayoutDeviceInBlModeViewBinding) object, fieldId);
            case 11 :
                return onChangeViewModelMeasuring((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSaveToBatchAndRestartSection(androidx.databinding.ObservableBoolean ViewModelShowSaveToBatchAndRestartSection, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the bit. Any other id returns
        // false, so no rebind is requested. Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMeasurementStartView(com.jalrezo.masterapp.databinding.LayoutMeasurementStartViewBinding FragmentMeasurementStartView, int fieldId) {
        // The include bits 0x2, 0x8, 0x20 and 0x400 fall outside the 0x1bd5 gate in
        // executeBindings, so they lead only to the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInitialHomeScreenView(androidx.databinding.ObservableBoolean ViewModelShowInitialHomeScreenView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMeasurementResultView(com.jalrezo.masterapp.databinding.LayoutMeasurementResultViewBinding FragmentMeasurementResultView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestartButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelRestartButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMeasurementInitialHomeView(com.jalrezo.masterapp.databinding.LayoutMeasurementInitialHomeViewBinding FragmentMeasurementInitialHomeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasureResultsAvailable(androidx.databinding.ObservableBoolean ViewModelMeasureResultsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreButtonActive(androidx.databinding.ObservableBoolean ViewModelMoreButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIsInBlMode(androidx.databinding.ObservableBoolean ViewModelDeviceIsInBlMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMeasurementDeviceInBlMode(com.jalrezo.masterapp.databinding.LayoutDeviceInBlModeViewBinding FragmentMeasurementDeviceInBlMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasuring(androidx.databinding.ObservableBoolean ViewModelMeasuring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 reaches mboundView2 through the 0x1a44 mask. It also forces the
                    // home-screen flag to be re-read, because the combined expression tests that
                    // flag first.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model makes every observable read null and every flag false. The save
        // section becomes INVISIBLE, the home view, result view, BlMode view and mboundView3
        // become GONE, the more button and mboundView2 become VISIBLE, and the restart text
        // becomes null.
        MeasurementViewModel viewModel = mViewModel;
        int viewModelShowSaveToBatchAndRestartSectionViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowInitialHomeScreenViewGet = false;
        int viewModelShowInitialHomeScreenViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRestartButtonTextGet = null;
        ObservableBoolean viewModelMeasureResultsAvailable = null;
        boolean viewModelMeasureResultsAvailableGet = false;
        int viewModelMeasureResultsAvailableViewVISIBLEViewGONE = 0;
        int viewModelMoreButtonActiveColor = 0;
        ObservableBoolean viewModelDeviceIsInBlMode = null;
        boolean viewModelDeviceIsInBlModeGet = false;
        int viewModelDeviceIsInBlModeViewVISIBLEViewGONE = 0;
        boolean viewModelMeasuringGet = false;
        boolean showInitialHomeScreenViewOrDeviceIsInBlMode = false;
        int moreButtonVisibility = 0;
        boolean showInitialHomeScreenViewOrMeasuring = false;
        boolean hideMboundView2 = false;
        int mboundView2Visibility = 0;

        // 0x1bd5 covers the reset bit 0x1000, the view model bit 0x200 and the observable bits
        // 0x1, 0x4, 0x10, 0x40, 0x80, 0x100 and 0x800. A change that touches only an included
        // binding skips this block.
        if ((dirtyFlags & 0x1bd5L) != 0) {

            if ((dirtyFlags & 0x1201L) != 0) {

                    // read viewModel.showSaveToBatchAndRestartSection
                    ObservableBoolean viewModelShowSaveToBatchAndRestartSection = viewModel != null ? viewModel.getShowSaveToBatchAndRestartSection() : null;
                    // Registering again on each read moves the listener to whichever observable
                    // the current view model returns.
                    updateRegistration(0, viewModelShowSaveToBatchAndRestartSection);

                    boolean viewModelShowSaveToBatchAndRestartSectionGet = false;
                    if (viewModelShowSaveToBatchAndRestartSection != null) {
                        // read viewModel.showSaveToBatchAndRestartSection.get()
                        viewModelShowSaveToBatchAndRestartSectionGet = viewModelShowSaveToBatchAndRestartSection.get();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelShowSaveToBatchAndRestartSectionGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.showSaveToBatchAndRestartSection.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowSaveToBatchAndRestartSectionViewVISIBLEViewINVISIBLE = ((viewModelShowSaveToBatchAndRestartSectionGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1b44 re-reads the home-screen flag for its own bit 0x4, and also when measuring
            // (0x800), results (0x40) or BlMode (0x100) change, because the combined expressions
            // below test this flag first.
            if ((dirtyFlags & 0x1b44L) != 0) {

                    // read viewModel.showInitialHomeScreenView
                    ObservableBoolean viewModelShowInitialHomeScreenView = viewModel != null ? viewModel.getShowInitialHomeScreenView() : null;
                    updateRegistration(2, viewModelShowInitialHomeScreenView);

                    if (viewModelShowInitialHomeScreenView != null) {
                        // read viewModel.showInitialHomeScreenView.get()
                        viewModelShowInitialHomeScreenViewGet = viewModelShowInitialHomeScreenView.get();
                    }
                // A false flag sets 0x2000, so the BlMode value is read further down even if its
                // own block did not run. For example, with only 0x4 dirty, 0x1300 is clear and the
                // later 0x2000 block supplies the value.
                if((dirtyFlags & 0x1304L) != 0) {
                    if(viewModelShowInitialHomeScreenViewGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Likewise, a false flag sets 0x800000, which triggers the read of the measuring
                // flag for the mboundView2 expression.
                if((dirtyFlags & 0x1a44L) != 0) {
                    if(viewModelShowInitialHomeScreenViewGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1204L) != 0) {
                    if(viewModelShowInitialHomeScreenViewGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                if((dirtyFlags & 0x1204L) != 0) {
                    // read viewModel.showInitialHomeScreenView.get() ? View.VISIBLE : View.GONE
                    viewModelShowInitialHomeScreenViewViewVISIBLEViewGONE = ((viewModelShowInitialHomeScreenViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The text is read only when the view model, its restartButtonText or the reset bit
            // changed. A null field or null view model leaves the text null.
            if ((dirtyFlags & 0x1210L) != 0) {

                    // read viewModel.restartButtonText
                    ObservableField<java.lang.String> viewModelRestartButtonText = viewModel != null ? viewModel.getRestartButtonText() : null;
                    updateRegistration(4, viewModelRestartButtonText);

                    if (viewModelRestartButtonText != null) {
                        // read viewModel.restartButtonText.get()
                        viewModelRestartButtonTextGet = viewModelRestartButtonText.get();
                    }
            }
            // Results availability also sets the result view's root to VISIBLE or GONE.
            if ((dirtyFlags & 0x1240L) != 0) {

                    // read viewModel.measureResultsAvailable
                    viewModelMeasureResultsAvailable = viewModel != null ? viewModel.getMeasureResultsAvailable() : null;
                    updateRegistration(6, viewModelMeasureResultsAvailable);

                    if (viewModelMeasureResultsAvailable != null) {
                        // read viewModel.measureResultsAvailable.get()
                        viewModelMeasureResultsAvailableGet = viewModelMeasureResultsAvailable.get();
                    }
                if((dirtyFlags & 0x1240L) != 0) {
                    if(viewModelMeasureResultsAvailableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.measureResultsAvailable.get() ? View.VISIBLE : View.GONE
                viewModelMeasureResultsAvailableViewVISIBLEViewGONE = ((viewModelMeasureResultsAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tint color is resolved from resources against the more button on each change:
            // active picks measureMoreButton, otherwise measureMoreButtonDisabled.
            if ((dirtyFlags & 0x1280L) != 0) {

                    // read viewModel.moreButtonActive
                    ObservableBoolean viewModelMoreButtonActive = viewModel != null ? viewModel.getMoreButtonActive() : null;
                    updateRegistration(7, viewModelMoreButtonActive);

                    boolean viewModelMoreButtonActiveGet = false;
                    if (viewModelMoreButtonActive != null) {
                        // read viewModel.moreButtonActive.get()
                        viewModelMoreButtonActiveGet = viewModelMoreButtonActive.get();
                    }
                if((dirtyFlags & 0x1280L) != 0) {
                    if(viewModelMoreButtonActiveGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.moreButtonActive.get() ? @color/measureMoreButton : @color/measureMoreButtonDisabled
                viewModelMoreButtonActiveColor = ((viewModelMoreButtonActiveGet) ? (getColorFromResource(fragmentMeasurementMoreButton, R.color.measureMoreButton)) : (getColorFromResource(fragmentMeasurementMoreButton, R.color.measureMoreButtonDisabled)));
            }
            if ((dirtyFlags & 0x1300L) != 0) {

                    // read viewModel.deviceIsInBlMode
                    viewModelDeviceIsInBlMode = viewModel != null ? viewModel.getDeviceIsInBlMode() : null;
                    updateRegistration(8, viewModelDeviceIsInBlMode);

                    if (viewModelDeviceIsInBlMode != null) {
                        // read viewModel.deviceIsInBlMode.get()
                        viewModelDeviceIsInBlModeGet = viewModelDeviceIsInBlMode.get();
                    }
                if((dirtyFlags & 0x1300L) != 0) {
                    if(viewModelDeviceIsInBlModeGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.deviceIsInBlMode.get() ? View.VISIBLE : View.GONE
                viewModelDeviceIsInBlModeViewVISIBLEViewGONE = ((viewModelDeviceIsInBlModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.deviceIsInBlMode
                viewModelDeviceIsInBlMode = viewModel != null ? viewModel.getDeviceIsInBlMode() : null;
                // Reached only when the home-screen flag was read as false. BlMode is read and
                // registered here so the more-button expression has its value even when the 0x1300
                // block above was skipped.
                updateRegistration(8, viewModelDeviceIsInBlMode);

                if (viewModelDeviceIsInBlMode != null) {
                    // read viewModel.deviceIsInBlMode.get()
                    viewModelDeviceIsInBlModeGet = viewModelDeviceIsInBlMode.get();
                }
            if((dirtyFlags & 0x1300L) != 0) {
                if(viewModelDeviceIsInBlModeGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // The measuring flag is read only when the home-screen flag is false, since a true flag
        // already decides the OR. Otherwise viewModelMeasuringGet keeps its default false, which
        // the expression then never uses.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.measuring
                ObservableBoolean viewModelMeasuring = viewModel != null ? viewModel.getMeasuring() : null;
                updateRegistration(11, viewModelMeasuring);

                if (viewModelMeasuring != null) {
                    // read viewModel.measuring.get()
                    viewModelMeasuringGet = viewModelMeasuring.get();
                }
        }

        // The more button is GONE when the home screen or BlMode is shown, and VISIBLE only when
        // both are false. For example, home false and BlMode true gives true, so the button is
        // GONE.
        if ((dirtyFlags & 0x1304L) != 0) {

                // read viewModel.showInitialHomeScreenView.get() ? true : viewModel.deviceIsInBlMode.get()
                showInitialHomeScreenViewOrDeviceIsInBlMode = ((viewModelShowInitialHomeScreenViewGet) ? (true) : (viewModelDeviceIsInBlModeGet));
            if((dirtyFlags & 0x1304L) != 0) {
                if(showInitialHomeScreenViewOrDeviceIsInBlMode) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                moreButtonVisibility = ((showInitialHomeScreenViewOrDeviceIsInBlMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1a44 joins the reset, view model, home-screen, measuring and results bits, which are
        // all the inputs of the mboundView2 expression.
        if ((dirtyFlags & 0x1a44L) != 0) {

                // read viewModel.showInitialHomeScreenView.get() ? true : viewModel.measuring.get()
                showInitialHomeScreenViewOrMeasuring = ((viewModelShowInitialHomeScreenViewGet) ? (true) : (viewModelMeasuringGet));
            if((dirtyFlags & 0x1a44L) != 0) {
                if(showInitialHomeScreenViewOrMeasuring) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Results are read here only when the home screen and measuring flags are both false, the
        // one case where results decide mboundView2. The 0x1240 block may already have read them.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.measureResultsAvailable
                viewModelMeasureResultsAvailable = viewModel != null ? viewModel.getMeasureResultsAvailable() : null;
                updateRegistration(6, viewModelMeasureResultsAvailable);

                if (viewModelMeasureResultsAvailable != null) {
                    // read viewModel.measureResultsAvailable.get()
                    viewModelMeasureResultsAvailableGet = viewModelMeasureResultsAvailable.get();
                }
            if((dirtyFlags & 0x1240L) != 0) {
                if(viewModelMeasureResultsAvailableGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a44L) != 0) {

                // hidden while the home screen is shown, a measurement runs or results are available
                hideMboundView2 = ((showInitialHomeScreenViewOrMeasuring) ? (true) : (viewModelMeasureResultsAvailableGet));
            if((dirtyFlags & 0x1a44L) != 0) {
                if(hideMboundView2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // Example: home false, measuring false and results true give hideMboundView2 true,
                // so the view is GONE. All three false gives VISIBLE.
                mboundView2Visibility = ((hideMboundView2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1300L) != 0) {
                // A view is written only when a mask covering its inputs is dirty. An unrelated
                // change such as the restart text (0x10) touches only restartButton.
                fragmentMeasurementDeviceInBlMode.getRoot().setVisibility(viewModelDeviceIsInBlModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                // The included bindings receive the view model only on a view model change or a
                // full reset (0x1200).
                fragmentMeasurementDeviceInBlMode.setViewModel(viewModel);
                fragmentMeasurementInitialHomeView.setViewModel(viewModel);
                fragmentMeasurementResultView.setViewModel(viewModel);
                fragmentMeasurementStartView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
                fragmentMeasurementInitialHomeView.getRoot().setVisibility(viewModelShowInitialHomeScreenViewViewVISIBLEViewGONE);
                mboundView3.setVisibility(viewModelShowInitialHomeScreenViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
                // The adapter receives an already resolved color value, not a resource id.
                BindingAdaptersKt.setImageTint(fragmentMeasurementMoreButton, viewModelMoreButtonActiveColor);
        }
        if ((dirtyFlags & 0x1304L) != 0) {
                fragmentMeasurementMoreButton.setVisibility(moreButtonVisibility);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
                fragmentMeasurementResultView.getRoot().setVisibility(viewModelMeasureResultsAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
                // INVISIBLE rather than GONE keeps the save section's space in the layout while it
                // is hidden.
                fragmentMeasurementSaveSection.setVisibility(viewModelShowSaveToBatchAndRestartSectionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a44L) != 0) {
                mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
                TextViewBindingAdapter.setText(restartButton, viewModelRestartButtonTextGet);
        }
        // The included bindings run last, after the view model was passed to them above, so their
        // views reflect the same state in this pass.
        executeBindingsOn(fragmentMeasurementInitialHomeView);
        executeBindingsOn(fragmentMeasurementStartView);
        executeBindingsOn(fragmentMeasurementResultView);
        executeBindingsOn(fragmentMeasurementDeviceInBlMode);
    }
}
