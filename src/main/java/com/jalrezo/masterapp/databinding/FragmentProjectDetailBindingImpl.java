/*
 * Keeps the project detail screen's views in step with a ProjectDetailViewModel by observing its
 * observable fields and the LiveData list of project data. Each observable is registered in a
 * numbered slot; when one changes, its bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes a snapshot of the dirty bits, reads only the view-model values whose
 * bits are set, and derives the texts, colours and visibilities from them. It writes each view
 * only when one of its inputs is dirty. Calling setViewModel or invalidateAll marks every group
 * dirty, so each view is written on the next pass.
 */
package com.jalrezo.masterapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalrezo.masterapp.BR;
import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.database.models.ProjectData;
import com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel;
import com.jalrezo.masterapp.utils.ProjectTextUtil;

import java.util.List;

/**
 * Binding for the project detail layout that adds the dirty-flag bookkeeping and view updates to
 * the view fields declared by FragmentProjectDetailBinding.
 */
public class FragmentProjectDetailBindingImpl extends FragmentProjectDetailBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, using slots 22 to 32. The expression-bound views use slots 0 to 21 and are found
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_batch_detail_temp_graph_tv, 22);
        sViewsWithIds.put(R.id.fragment_batch_detail_abv_graph_tv, 23);
        sViewsWithIds.put(R.id.originalGravityCard, 24);
        sViewsWithIds.put(R.id.finalGravityCard, 25);
        sViewsWithIds.put(R.id.abvCard, 26);
        sViewsWithIds.put(R.id.attenuationCard, 27);
        sViewsWithIds.put(R.id.allRecordingsContainer, 28);
        sViewsWithIds.put(R.id.recentMeasurementsCard, 29);
        sViewsWithIds.put(R.id.recentMeasurementsLayout, 30);
        sViewsWithIds.put(R.id.fragment_project_detail_records_container, 31);
        sViewsWithIds.put(R.id.addMeasurementButton, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Views written by executeBindings that the base class does not expose are held here, cast
     * from the slot numbers used in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout measurementsContainer;
    @NonNull
    private final android.widget.LinearLayout finalGravityContainer;
    @NonNull
    private final android.widget.TextView finalGravityText;
    @NonNull
    private final android.widget.TextView gravityUnitText;
    /**
     * gravityUnitContainer and gravityUnitLabelContainer are always shown and hidden opposite to
     * gravityUnitText and gravityUnitLabel, depending on isSg2020.
     */
    @NonNull
    private final android.widget.LinearLayout gravityUnitContainer;
    @NonNull
    private final android.widget.TextView abvText;
    @NonNull
    private final android.widget.TextView attenuationText;
    @NonNull
    private final android.widget.TextView recordingsText;
    @NonNull
    private final android.widget.TextView notesText;
    @NonNull
    private final android.widget.TextView deviceTypeText;
    /**
     * Only its visibility is bound, and it follows dataForGraphNotValid.
     */
    @NonNull
    private final android.widget.TextView graphInvalidText;
    /**
     * Only its visibility is bound, and it is computed from isFermentationUnit.
     */
    @NonNull
    private final android.widget.LinearLayout fermentationUnitContainer;
    @NonNull
    private final android.widget.ImageView originalGravityIcon;
    @NonNull
    private final android.widget.LinearLayout originalGravityContainer;
    @NonNull
    private final android.widget.TextView originalGravityText;
    @NonNull
    private final android.widget.TextView gravityUnitLabel;
    @NonNull
    private final android.widget.LinearLayout gravityUnitLabelContainer;
    // variables
    /* flag mapping
        flag 0 (0x1L): viewModel.originalGravityText
        flag 1 (0x2L): viewModel.finalGravityText
        flag 2 (0x4L): viewModel.hasOriginalGravityBatchData
        flag 3 (0x8L): viewModel.deviceTypeText
        flag 4 (0x10L): viewModel.dataForGraphNotValid
        flag 5 (0x20L): viewModel.notes
        flag 6 (0x40L): viewModel.abvText
        flag 7 (0x80L): viewModel.isSg2020
        flag 8 (0x100L): viewModel.activeProjectDatas
        flag 9 (0x200L): viewModel.isFermentationUnit
        flag 10 (0x400L): viewModel.attenuationText
        flag 11 (0x800L): viewModel.gravityUnitText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot in use is 32, so the bindings array must hold 33 entries, which is the
        // size passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. The casts below must match the view type at each
     * slot, or construction fails with a ClassCastException.
     */
    private FragmentProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed slots, matching local field ids 0 to 12 in onFieldChange.
        // The views after it must be passed in the order the base constructor declares its fields.
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clearing each bound view's tag removes the binding tag used to locate it during
        // mapBindings.
        this.fragmentBatchDetailFinalGravityIv.setTag(null);
        this.fragmentBatchDetailFinalGravityTv.setTag(null);
        this.fragmentBatchDetailShowAllTv2.setTag(null);
        this.fragmentBatchDetailWebview.setTag(null);
        // Slot 0 is the layout root.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.measurementsContainer = (android.widget.LinearLayout) bindings[1];
        this.measurementsContainer.setTag(null);
        this.finalGravityContainer = (android.widget.LinearLayout) bindings[12];
        this.finalGravityContainer.setTag(null);
        this.finalGravityText = (android.widget.TextView) bindings[13];
        this.finalGravityText.setTag(null);
        this.gravityUnitText = (android.widget.TextView) bindings[14];
        this.gravityUnitText.setTag(null);
        this.gravityUnitContainer = (android.widget.LinearLayout) bindings[15];
        this.gravityUnitContainer.setTag(null);
        this.abvText = (android.widget.TextView) bindings[16];
        this.abvText.setTag(null);
        this.attenuationText = (android.widget.TextView) bindings[17];
        this.attenuationText.setTag(null);
        this.recordingsText = (android.widget.TextView) bindings[19];
        this.recordingsText.setTag(null);
        this.notesText = (android.widget.TextView) bindings[20];
        this.notesText.setTag(null);
        this.deviceTypeText = (android.widget.TextView) bindings[21];
        this.deviceTypeText.setTag(null);
        this.graphInvalidText = (android.widget.TextView) bindings[3];
        this.graphInvalidText.setTag(null);
        this.fermentationUnitContainer = (android.widget.LinearLayout) bindings[4];
        this.fermentationUnitContainer.setTag(null);
        this.originalGravityIcon = (android.widget.ImageView) bindings[5];
        this.originalGravityIcon.setTag(null);
        this.originalGravityContainer = (android.widget.LinearLayout) bindings[6];
        this.originalGravityContainer.setTag(null);
        this.originalGravityText = (android.widget.TextView) bindings[7];
        this.originalGravityText.setTag(null);
        this.gravityUnitLabel = (android.widget.TextView) bindings[8];
        this.gravityUnitLabel.setTag(null);
        this.gravityUnitLabelContainer = (android.widget.LinearLayout) bindings[9];
        this.gravityUnitLabelContainer.setTag(null);
        // The root is tagged with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view is written once even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Marks every group as dirty for the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2000 replaces the initial -1L, so no stray high bits reach
                // executeBindings. Every group mask includes 0x2000, so all groups rebind. For
                // example, 0x3001 & 0x2000 is not zero.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only a field change produced, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted and is routed to setViewModel. Any other id leaves the
        // binding untouched and returns false so the caller knows it was not handled.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel ViewModel) {
        // Slot 12 watches the view model object itself. Passing a different instance, or null,
        // replaces the previous registration.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 12 (0x1000) is part of every group mask, so a new view model re-reads every
            // field. The observable fields are also re-registered to whatever instances the new
            // model returns.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding know that the viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and each case casts to the type registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bit was set and a rebind should be requested.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginalGravityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFinalGravityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasOriginalGravityBatchData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDataForGraphNotValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAbvText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSg2020((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelActiveProjectDatas((androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.ProjectData>>) object, fieldId);
            case 9 :
                return onChangeViewModelIsFermentationUnit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAttenuationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGravityUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginalGravityText(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalGravityText, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField sends when it is set, marks
        // the originalGravityText group dirty. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalGravityText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinalGravityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOriginalGravityBatchData(androidx.databinding.ObservableBoolean ViewModelHasOriginalGravityBatchData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForGraphNotValid(androidx.databinding.ObservableBoolean ViewModelDataForGraphNotValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbvText(androidx.databinding.ObservableField<java.lang.String> ViewModelAbvText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSg2020(androidx.databinding.ObservableBoolean ViewModelIsSg2020, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData slot uses the same rule: a BR._all notification sets flag 8 and dirties the
     * groups that depend on the list.
     */
    private boolean onChangeViewModelActiveProjectDatas(androidx.lifecycle.LiveData<java.util.List<com.jalrezo.masterapp.database.models.ProjectData>> ViewModelActiveProjectDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFermentationUnit(androidx.databinding.ObservableBoolean ViewModelIsFermentationUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttenuationText(androidx.databinding.ObservableField<java.lang.String> ViewModelAttenuationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGravityUnitText(androidx.databinding.ObservableField<java.lang.String> ViewModelGravityUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to single properties of the view model are ignored. Only a whole-object notification
     * sets flag 12 and rebinds everything.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each scheduled rebind. It computes new values in three stages and then applies them:
     * the per-field groups, the combined conditions that need several fields, and the view writes.
     * Bits above 0x2000 are set only on the local copy, to carry branch results from one stage to
     * a later one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every group falls back to null text, false
        // and size 0. For example, graphInvalidText becomes GONE and the plain gravity unit views
        // become VISIBLE.
        ProjectDetailViewModel viewModel = mViewModel;
        String notesDisplayText = null;
        String originalGravityTextGet = null;
        String finalGravityTextGet = null;
        String deviceTypeTextGet = null;
        String notesGet = null;
        String abvTextGet = null;
        String attenuationTextGet = null;
        String gravityUnitTextGet = null;
        ObservableBoolean viewModelDataForGraphNotValid = null;
        LiveData<List<ProjectData>> viewModelActiveProjectDatas = null;
        List<ProjectData> viewModelActiveProjectDatasGetValue = null;
        boolean viewModelDataForGraphNotValidGet = false;
        boolean viewModelNotesEmpty = false;
        boolean hasActiveProjectDatas = false;
        boolean viewModelIsFermentationUnitGet = false;
        int originalGravityIconVisibility = 0;
        int originalGravityContainerVisibility = 0;
        int finalGravityIconVisibility = 0;
        int finalGravityContainerVisibility = 0;
        int finalGravityIvTint = 0;
        int finalGravityTvColor = 0;
        int graphInvalidVisibility = 0;
        int sg2020HiddenVisibility = 0;
        int sg2020Visibility = 0;
        int showAllVisibility = 0;
        int noRecordingsVisibility = 0;
        int fermentationUnitVisibility = 0;

        // 0x3fff covers flags 0 to 13. If none is set, nothing is read and the combined stages
        // below see only their false defaults.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Group for originalGravityText: it runs when flag 0, the view model (0x1000) or a
            // full invalidation (0x2000) is dirty.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> viewModelOriginalGravityText = null;
                if (viewModel != null) {
                    // read viewModel.originalGravityText
                    viewModelOriginalGravityText = viewModel.getOriginalGravityText();
                }
                // Re-registers slot 0 to whichever field instance the view model returns now. A
                // null value drops the listener.
                updateRegistration(0, viewModelOriginalGravityText);

                if (viewModelOriginalGravityText != null) {
                    // read viewModel.originalGravityText.get()
                    originalGravityTextGet = viewModelOriginalGravityText.get();
                }

                // reference comparison with "" as in the layout expression
                boolean originalGravityTextEmpty = originalGravityTextGet == "";
                boolean originalGravityTextNotEmpty = originalGravityTextGet != "";
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= originalGravityTextEmpty ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= originalGravityTextNotEmpty ? 0x200000000L : 0x100000000L;
                }
                originalGravityIconVisibility = originalGravityTextEmpty ? View.VISIBLE : View.INVISIBLE;
                originalGravityContainerVisibility = originalGravityTextNotEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            // Group for finalGravityText, driven by flag 1 together with the view model and
            // full-invalidation bits.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> viewModelFinalGravityText = null;
                if (viewModel != null) {
                    // read viewModel.finalGravityText
                    viewModelFinalGravityText = viewModel.getFinalGravityText();
                }
                // Slot 1 follows the current finalGravityText field, in the same way as slot 0
                // above.
                updateRegistration(1, viewModelFinalGravityText);

                if (viewModelFinalGravityText != null) {
                    // read viewModel.finalGravityText.get()
                    finalGravityTextGet = viewModelFinalGravityText.get();
                }

                boolean finalGravityTextEmpty = finalGravityTextGet == "";
                boolean finalGravityTextNotEmpty = finalGravityTextGet != "";
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= finalGravityTextEmpty ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= finalGravityTextNotEmpty ? 0x20000000L : 0x10000000L;
                }
                finalGravityIconVisibility = finalGravityTextEmpty ? View.VISIBLE : View.INVISIBLE;
                finalGravityContainerVisibility = finalGravityTextNotEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            // hasOriginalGravityBatchData chooses the colours for the final gravity icon tint and
            // text. When it is false, null field included, the disabled and secondary colours are
            // used.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewModelHasOriginalGravityBatchData = null;
                if (viewModel != null) {
                    // read viewModel.hasOriginalGravityBatchData
                    viewModelHasOriginalGravityBatchData = viewModel.getHasOriginalGravityBatchData();
                }
                // Slot 2 observes the boolean so that toggling it recolours the final gravity
                // views.
                updateRegistration(2, viewModelHasOriginalGravityBatchData);

                // A missing ObservableBoolean is treated as false.
                boolean viewModelHasOriginalGravityBatchDataGet = false;
                if (viewModelHasOriginalGravityBatchData != null) {
                    // read viewModel.hasOriginalGravityBatchData.get()
                    viewModelHasOriginalGravityBatchDataGet = viewModelHasOriginalGravityBatchData.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelHasOriginalGravityBatchDataGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                // read viewModel.hasOriginalGravityBatchData.get() ? @color/fontBody : @color/topNavigationBarDisabledButton
                finalGravityIvTint = getColorFromResource(fragmentBatchDetailFinalGravityIv, viewModelHasOriginalGravityBatchDataGet ? R.color.fontBody : R.color.topNavigationBarDisabledButton);
                // read viewModel.hasOriginalGravityBatchData.get() ? @color/fontBody : @color/fontSecond
                finalGravityTvColor = getColorFromResource(fragmentBatchDetailFinalGravityTv, viewModelHasOriginalGravityBatchDataGet ? R.color.fontBody : R.color.fontSecond);
            }
            // Group for deviceTypeText. Its value is copied straight to deviceTypeText.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelDeviceTypeText = null;
                if (viewModel != null) {
                    // read viewModel.deviceTypeText
                    viewModelDeviceTypeText = viewModel.getDeviceTypeText();
                }
                updateRegistration(3, viewModelDeviceTypeText);

                if (viewModelDeviceTypeText != null) {
                    // read viewModel.deviceTypeText.get()
                    deviceTypeTextGet = viewModelDeviceTypeText.get();
                }
            }
            // dataForGraphNotValid is kept in the method-wide variables because the combined
            // webview and measurements conditions read it again later.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataForGraphNotValid
                    viewModelDataForGraphNotValid = viewModel.getDataForGraphNotValid();
                }
                // Slot 4 is also re-registered by each later stage that reads this field, always
                // to the same getter's result.
                updateRegistration(4, viewModelDataForGraphNotValid);

                if (viewModelDataForGraphNotValid != null) {
                    // read viewModel.dataForGraphNotValid.get()
                    viewModelDataForGraphNotValidGet = viewModelDataForGraphNotValid.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelDataForGraphNotValidGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.dataForGraphNotValid.get() ? View.VISIBLE : View.GONE
                graphInvalidVisibility = viewModelDataForGraphNotValidGet ? View.VISIBLE : View.GONE;
            }
            // notesGet and viewModelNotesEmpty are kept method-wide because the notes display text
            // is chosen after this stage.
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelNotes = null;
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                updateRegistration(5, viewModelNotes);

                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    notesGet = viewModelNotes.get();
                }

                // read TextUtils.isEmpty(viewModel.notes.get())
                viewModelNotesEmpty = TextUtils.isEmpty(notesGet);
                // TextUtils.isEmpty is true for both null and "", so a missing note and an empty
                // note take the same placeholder branch.
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelNotesEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Group for abvText, copied as is to abvText.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelAbvText = null;
                if (viewModel != null) {
                    // read viewModel.abvText
                    viewModelAbvText = viewModel.getAbvText();
                }
                updateRegistration(6, viewModelAbvText);

                if (viewModelAbvText != null) {
                    // read viewModel.abvText.get()
                    abvTextGet = viewModelAbvText.get();
                }
            }
            // isSg2020 drives two opposite visibilities: the plain unit text views become GONE
            // when it is true, and their containers become VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean viewModelIsSg2020 = null;
                if (viewModel != null) {
                    // read viewModel.isSg2020
                    viewModelIsSg2020 = viewModel.isSg2020();
                }
                updateRegistration(7, viewModelIsSg2020);

                // A missing ObservableBoolean counts as false, which shows the plain unit text and
                // hides the containers.
                boolean viewModelIsSg2020Get = false;
                if (viewModelIsSg2020 != null) {
                    // read viewModel.isSg2020.get()
                    viewModelIsSg2020Get = viewModelIsSg2020.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelIsSg2020Get) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read viewModel.isSg2020.get() ? View.GONE : View.VISIBLE
                sg2020HiddenVisibility = viewModelIsSg2020Get ? View.GONE : View.VISIBLE;
                // read viewModel.isSg2020.get() ? View.VISIBLE : View.GONE
                sg2020Visibility = viewModelIsSg2020Get ? View.VISIBLE : View.GONE;
            }
            // Mask 0x3110 also includes flag 4 (dataForGraphNotValid), because the webview
            // visibility below combines the list size with that flag.
            if ((dirtyFlags & 0x3110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeProjectDatas
                    viewModelActiveProjectDatas = viewModel.getActiveProjectDatas();
                }
                // LiveData is observed through a separate registration path. Its updates reach
                // this binding only after a lifecycle owner has been set on it.
                updateLiveDataRegistration(8, viewModelActiveProjectDatas);

                if (viewModelActiveProjectDatas != null) {
                    // read viewModel.activeProjectDatas.getValue()
                    viewModelActiveProjectDatasGetValue = viewModelActiveProjectDatas.getValue();
                }

                // read viewModel.activeProjectDatas.getValue().size() > 0
                hasActiveProjectDatas = (viewModelActiveProjectDatasGetValue != null ? viewModelActiveProjectDatasGetValue.size() : 0) > 0;
                // Bit 0x8000000000 records that the list is non-empty, and the graph-validity
                // stage below runs only when it is set. For example, a null value counts as size
                // 0, so no graph validity is read.
                if ((dirtyFlags & 0x3110L) != 0) {
                    if (hasActiveProjectDatas) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The show-all and no-recordings visibilities depend on the list alone, so they
                // use the narrower mask without flag 4.
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (hasActiveProjectDatas) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // The two views are always opposite. For example, with 3 entries show-all is
                // VISIBLE and the no-recordings text is GONE, and with an empty or null list it is
                // the reverse.
                if ((dirtyFlags & 0x3100L) != 0) {
                    showAllVisibility = hasActiveProjectDatas ? View.VISIBLE : View.GONE;
                    noRecordingsVisibility = hasActiveProjectDatas ? View.GONE : View.VISIBLE;
                }
            }
            // Mask 0x3310 covers isFermentationUnit, the list and dataForGraphNotValid, because
            // measurementsVisibility is computed from all three.
            if ((dirtyFlags & 0x3310L) != 0) {
                ObservableBoolean viewModelIsFermentationUnit = null;
                if (viewModel != null) {
                    // read viewModel.isFermentationUnit
                    viewModelIsFermentationUnit = viewModel.isFermentationUnit();
                }
                updateRegistration(9, viewModelIsFermentationUnit);

                if (viewModelIsFermentationUnit != null) {
                    // read viewModel.isFermentationUnit.get()
                    viewModelIsFermentationUnitGet = viewModelIsFermentationUnit.get();
                }
                // Bit 0x8000 records that isFermentationUnit is true. Only then does the later
                // stage read the list size for the combined fermentation condition.
                if ((dirtyFlags & 0x3310L) != 0) {
                    if (viewModelIsFermentationUnitGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    dirtyFlags |= viewModelIsFermentationUnitGet ? 0x200000L : 0x100000L;
                }
                fermentationUnitVisibility = ((dirtyFlags & 0x3200L) != 0 && !viewModelIsFermentationUnitGet) ? View.GONE : View.VISIBLE;
            }
            // Group for attenuationText, copied as is to attenuationText.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelAttenuationText = null;
                if (viewModel != null) {
                    // read viewModel.attenuationText
                    viewModelAttenuationText = viewModel.getAttenuationText();
                }
                updateRegistration(10, viewModelAttenuationText);

                if (viewModelAttenuationText != null) {
                    // read viewModel.attenuationText.get()
                    attenuationTextGet = viewModelAttenuationText.get();
                }
            }
            // The gravity unit string is later written to both gravityUnitText and
            // gravityUnitLabel.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelGravityUnitText = null;
                if (viewModel != null) {
                    // read viewModel.gravityUnitText
                    viewModelGravityUnitText = viewModel.getGravityUnitText();
                }
                updateRegistration(11, viewModelGravityUnitText);

                if (viewModelGravityUnitText != null) {
                    // read viewModel.gravityUnitText.get()
                    gravityUnitTextGet = viewModelGravityUnitText.get();
                }
            }
        }

        // Starts false, so when the list is empty the graph is treated as not shown and
        // dataForGraphNotValid is not re-read here.
        boolean graphDataValid = false;
        // Evaluates the second operand of "list non-empty && data valid" only when the first
        // operand was true, mirroring short-circuit evaluation of the && operator.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.dataForGraphNotValid
                viewModelDataForGraphNotValid = viewModel.getDataForGraphNotValid();
            }
            updateRegistration(4, viewModelDataForGraphNotValid);

            if (viewModelDataForGraphNotValid != null) {
                // read viewModel.dataForGraphNotValid.get()
                viewModelDataForGraphNotValidGet = viewModelDataForGraphNotValid.get();
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModelDataForGraphNotValidGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read !viewModel.dataForGraphNotValid.get()
            graphDataValid = !viewModelDataForGraphNotValidGet;
        }
        // Chooses the notes text. An empty or null note shows the project_detail_no_notes_yet
        // string, and any other note is shown as is.
        if ((dirtyFlags & 0x3020L) != 0) {
            // read TextUtils.isEmpty(viewModel.notes.get()) ? @string/project_detail_no_notes_yet : viewModel.notes.get()
            notesDisplayText = viewModelNotesEmpty ? notesText.getResources().getString(R.string.project_detail_no_notes_yet) : notesGet;
        }

        // This value becomes true only when isFermentationUnit is true and the list has at least
        // one entry.
        boolean fermentationWithProjectDatas = false;
        // Runs only when bit 0x8000 was set, meaning isFermentationUnit is true, so the list is
        // read only when the first operand holds.
        if ((dirtyFlags & 0x8000L) != 0) {
            // With no view model, this falls back to the LiveData read earlier, which is then also
            // null.
            LiveData<List<ProjectData>> activeProjectDatas = viewModel != null ? viewModel.getActiveProjectDatas() : viewModelActiveProjectDatas;
            updateLiveDataRegistration(8, activeProjectDatas);

            if (activeProjectDatas != null) {
                // read viewModel.activeProjectDatas.getValue()
                viewModelActiveProjectDatasGetValue = activeProjectDatas.getValue();
            }
            // A null list value counts as size 0, so the result is false.
            fermentationWithProjectDatas = (viewModelActiveProjectDatasGetValue != null ? viewModelActiveProjectDatasGetValue.size() : 0) > 0;
        }
        // A false isFermentationUnit forces the combined value to false, whatever the list held,
        // and bit 0x2000000 records a true result for the next stage.
        if ((dirtyFlags & 0x3310L) != 0) {
            // read viewModel.isFermentationUnit.get() && viewModel.activeProjectDatas.getValue().size() > 0
            if (!viewModelIsFermentationUnitGet) {
                fermentationWithProjectDatas = false;
            }
            if (fermentationWithProjectDatas) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            // When none of the three inputs is dirty, the combined value stays false. It is then
            // not used, because the measurements write below is guarded by the same mask.
            fermentationWithProjectDatas = false;
        }

        int webviewVisibility = 0;
        // The webview is shown only when the list is non-empty and the data is valid. For example,
        // 3 entries with dataForGraphNotValid false give VISIBLE, and an empty list gives GONE.
        if ((dirtyFlags & 0x3110L) != 0) {
            // read viewModel.activeProjectDatas.getValue().size() > 0 && !viewModel.dataForGraphNotValid.get()
            boolean showWebview = hasActiveProjectDatas && graphDataValid;
            dirtyFlags |= showWebview ? 0x2000000000L : 0x1000000000L;
            webviewVisibility = showWebview ? View.VISIBLE : View.GONE;
        }
        // Runs only when the fermentation unit has data, and re-reads dataForGraphNotValid to
        // evaluate the third operand of the measurements condition.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean dataForGraphNotValid = viewModel != null ? viewModel.getDataForGraphNotValid() : viewModelDataForGraphNotValid;
            updateRegistration(4, dataForGraphNotValid);

            if (dataForGraphNotValid != null) {
                // read viewModel.dataForGraphNotValid.get()
                viewModelDataForGraphNotValidGet = dataForGraphNotValid.get();
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModelDataForGraphNotValidGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // This overwrites any value from the earlier validity stage with the freshly read
            // flag.
            graphDataValid = !viewModelDataForGraphNotValidGet;
        }

        int measurementsVisibility = 0;
        // measurementsContainer is VISIBLE only when it is a fermentation unit, the list is
        // non-empty and the data is valid. For example, true, 2 entries and not-valid false give
        // VISIBLE, and any false operand gives GONE.
        if ((dirtyFlags & 0x3310L) != 0) {
            // read viewModel.isFermentationUnit.get() && viewModel.activeProjectDatas.getValue().size() > 0 && !viewModel.dataForGraphNotValid.get()
            if (!fermentationWithProjectDatas) {
                // If the first two operands fail, the whole three-way condition is false, whatever
                // the validity flag says.
                graphDataValid = false;
            }
            dirtyFlags |= graphDataValid ? 0x800000000L : 0x400000000L;
            measurementsVisibility = graphDataValid ? View.VISIBLE : View.GONE;
        }

        // batch finished

        if ((dirtyFlags & 0x3004L) != 0) {
            // From here on, each view is written only when one of its group's bits is dirty. The
            // tint goes through the project's setImageTint adapter, and the colour ints come from
            // getColorFromResource above.
            BindingAdaptersKt.setImageTint(this.fragmentBatchDetailFinalGravityIv, finalGravityIvTint);
            this.fragmentBatchDetailFinalGravityTv.setTextColor(finalGravityTvColor);
        }
        // The final gravity icon and its value container are switched together with the value
        // text, all from the same read of finalGravityText.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.fragmentBatchDetailFinalGravityIv.setVisibility(finalGravityIconVisibility);
            this.finalGravityContainer.setVisibility(finalGravityContainerVisibility);
            TextViewBindingAdapter.setText(this.finalGravityText, finalGravityTextGet);
        }
        // Writes the show-all and no-recordings visibilities that were computed from the list
        // alone.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.fragmentBatchDetailShowAllTv2.setVisibility(showAllVisibility);
            this.recordingsText.setVisibility(noRecordingsVisibility);
        }
        // Uses the wider list-plus-validity mask, so a change to either input updates the webview
        // visibility.
        if ((dirtyFlags & 0x3110L) != 0) {
            this.fragmentBatchDetailWebview.setVisibility(webviewVisibility);
        }
        // Uses the three-input mask, so any of isFermentationUnit, the list or validity can change
        // this visibility.
        if ((dirtyFlags & 0x3310L) != 0) {
            this.measurementsContainer.setVisibility(measurementsVisibility);
        }
        // The same unit string goes to both unit views, so the visible one always shows the
        // current text.
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.gravityUnitText, gravityUnitTextGet);
            TextViewBindingAdapter.setText(this.gravityUnitLabel, gravityUnitTextGet);
        }
        // Each plain view and its container get opposite visibilities from one isSg2020 read.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.gravityUnitText.setVisibility(sg2020HiddenVisibility);
            this.gravityUnitContainer.setVisibility(sg2020Visibility);
            this.gravityUnitLabel.setVisibility(sg2020HiddenVisibility);
            this.gravityUnitLabelContainer.setVisibility(sg2020Visibility);
        }
        // A null abvText from a missing field or view model clears the view.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.abvText, abvTextGet);
        }
        // A null attenuationText from a missing field or view model clears the view.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.attenuationText, attenuationTextGet);
        }
        // Flag 13 is set only by invalidateAll, so this text is written on full binds and not on
        // later field changes. It does not depend on the view model; the resource string is passed
        // through ProjectTextUtil.singular with the root view's context.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setText(this.recordingsText,
                    ProjectTextUtil.INSTANCE.singular(getRoot().getContext(),
                    this.recordingsText.getResources().getString(R.string.project_detail_no_recordings)));
        }
        // Writes either the note itself or the placeholder string chosen earlier.
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.notesText, notesDisplayText);
        }
        // A null deviceTypeText from a missing field or view model clears the view.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.deviceTypeText, deviceTypeTextGet);
        }
        // graphInvalidText is GONE unless the validity flag is true.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.graphInvalidText.setVisibility(graphInvalidVisibility);
        }
        // Writes the fermentation unit container visibility computed in the isFermentationUnit
        // group.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.fermentationUnitContainer.setVisibility(fermentationUnitVisibility);
        }
        // The original gravity icon, its value container and the value text are written together
        // from a single read of originalGravityText.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.originalGravityIcon.setVisibility(originalGravityIconVisibility);
            this.originalGravityContainer.setVisibility(originalGravityContainerVisibility);
            TextViewBindingAdapter.setText(this.originalGravityText, originalGravityTextGet);
        }
    }
}
