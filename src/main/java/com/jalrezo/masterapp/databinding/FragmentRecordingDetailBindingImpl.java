/*
 * Keeps the recording detail screen's rows in step with a RecordingDetailViewModel. The view model
 * and its five observable string fields are registered as numbered local fields, and a change to
 * any of them sets one bit in mDirtyFlags. The base binding then calls executeBindings, which
 * snapshots and clears those bits under the instance lock, re-reads only the fields whose bits are
 * set, and pushes the text to the matching CustomStandardElement rows. The original Brix and
 * alcohol-corrected rows also set their own visibility and that of the divider after them. The
 * constructor calls invalidateAll, so the first pass binds every row.
 */
package com.jalrezo.masterapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider;
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.RecordingDetailViewModel;

public class FragmentRecordingDetailBindingImpl extends FragmentRecordingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views taken by position from the mapped bindings array, indexes 0 to 7; each has its tag
     * cleared in the constructor once it has been mapped.
     */
    private final FrameLayout mboundView0;
    private final CustomStandardElement mboundView1;
    private final CustomFormElementDivider mboundView2;
    private final CustomStandardElement mboundView3;
    private final CustomFormElementDivider mboundView4;
    private final CustomStandardElement mboundView5;
    private final CustomStandardElement mboundView6;
    private final CustomStandardElement mboundView7;
    /**
     * Pending-change bits: 1 date, 2 alcohol-corrected value, 4 temperature, 8 original Brix
     * value, 16 view model, 32 value, 64 full rebind; after construction every update happens
     * inside synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentRecordingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight views (the root frame plus seven rows and dividers); both static tables are
        // null, so there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecordingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, ids 0 to 5, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 6);
        // Starts with every bit set; invalidateAll below narrows this to the single full-rebind
        // bit 64 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomStandardElement) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomFormElementDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomStandardElement) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomFormElementDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomStandardElement) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomStandardElement) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomStandardElement) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every per-row mask in executeBindings (81, 82, 84, 88, 112)
            // contains 64, so that bit alone already selects every branch.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 25 is handled; returning false for any other id tells the caller this
        // binding has no such variable.
        if (25 != variableId) {
            return false;
        }
        setViewModel((RecordingDetailViewModel) variable);
        return z;
    }

    public void setViewModel(@Nullable RecordingDetailViewModel viewModel) {
        // Registers the view model as local field 4 so its own change notifications reach
        // onChangeViewModel, replacing whatever was registered in that slot.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every per-row mask, so a new or null view model makes the next
            // pass re-read all five fields and re-register each observable under the new model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the handler that owns its bit; a true result asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDate((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelAlcoholCorrectedValue((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTemperature((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelOriginalBrixValue((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModel((RecordingDetailViewModel) object, fieldId);
            case 5:
                return onChangeViewModelValue((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * All six handlers follow this pattern: only field id 0 sets the slot's bit and returns true,
     * while any other id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelDate(ObservableField<String> date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlcoholCorrectedValue(ObservableField<String> alcoholCorrectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTemperature(ObservableField<String> temperature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginalBrixValue(ObservableField<String> originalBrixValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RecordingDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelDateGet;
        String viewModelAlcoholCorrectedValueGet;
        boolean viewModelAlcoholCorrectedValueGetIsEmpty;
        String viewModelTemperatureGet;
        String viewModelOriginalBrixValueGet;
        boolean viewModelOriginalBrixValueGetIsEmpty;
        String viewModelValueGet;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecordingDetailViewModel viewModel = this.mViewModel;
        // Each mask is a field's own bit plus 16 and 64: 81 = 1+16+64 for date, 82 for
        // alcohol-corrected, 84 for temperature, 88 for original Brix, 112 = 32+16+64 for value.
        // Example: only temperature changed, so dirtyFlags = 4; the 84 branch runs because 84 & 4
        // = 4, and the other masks AND with 4 to 0, so only mboundView6 is touched.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 81) != 0) {
                // A null view model gives a null observable, so updateRegistration clears slot 0
                // and the row text becomes null.
                ObservableField<String> date = viewModel != null ? viewModel.getDate() : null;
                updateRegistration(0, date);
                if (date != null) {
                    viewModelDateGet = date.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }
            if ((dirtyFlags & 82) != 0) {
                ObservableField<String> alcoholCorrectedValue = viewModel != null ? viewModel.getAlcoholCorrectedValue() : null;
                updateRegistration(1, alcoholCorrectedValue);
                if (alcoholCorrectedValue != null) {
                    viewModelAlcoholCorrectedValueGet = alcoholCorrectedValue.get();
                } else {
                    viewModelAlcoholCorrectedValueGet = null;
                }
                // Holds true when the text is non-empty, so a null or empty value gives false; the
                // same flag is passed for both the row and its divider.
                viewModelAlcoholCorrectedValueGetIsEmpty = !TextUtils.isEmpty(viewModelAlcoholCorrectedValueGet);
            } else {
                viewModelAlcoholCorrectedValueGet = null;
                viewModelAlcoholCorrectedValueGetIsEmpty = false;
            }
            if ((dirtyFlags & 84) != 0) {
                ObservableField<String> temperature = viewModel != null ? viewModel.getTemperature() : null;
                updateRegistration(2, temperature);
                if (temperature != null) {
                    viewModelTemperatureGet = temperature.get();
                } else {
                    viewModelTemperatureGet = null;
                }
            } else {
                viewModelTemperatureGet = null;
            }
            if ((dirtyFlags & 88) != 0) {
                ObservableField<String> originalBrixValue = viewModel != null ? viewModel.getOriginalBrixValue() : null;
                updateRegistration(3, originalBrixValue);
                if (originalBrixValue != null) {
                    viewModelOriginalBrixValueGet = originalBrixValue.get();
                } else {
                    viewModelOriginalBrixValueGet = null;
                }
                // Same non-empty test, here for the original Brix row and its divider.
                viewModelOriginalBrixValueGetIsEmpty = !TextUtils.isEmpty(viewModelOriginalBrixValueGet);
            } else {
                viewModelOriginalBrixValueGet = null;
                viewModelOriginalBrixValueGetIsEmpty = false;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> value = viewModel != null ? viewModel.getValue() : null;
                updateRegistration(5, value);
                if (value != null) {
                    viewModelValueGet = value.get();
                } else {
                    viewModelValueGet = null;
                }
            } else {
                viewModelValueGet = null;
            }
        } else {
            // Reached only when no row's bit is set; these values just satisfy definite
            // assignment, because every setter block below is guarded by a mask whose bits are all
            // within 127 and is therefore skipped too.
            viewModelDateGet = null;
            viewModelAlcoholCorrectedValueGet = null;
            viewModelValueGet = null;
            viewModelAlcoholCorrectedValueGetIsEmpty = false;
            viewModelTemperatureGet = null;
            viewModelOriginalBrixValueGet = null;
            viewModelOriginalBrixValueGetIsEmpty = false;
        }
        // Optional rows (and their dividers) are shown only when they have a value
        if ((dirtyFlags & 88) != 0) {
            // Row 1 and divider 2 are always given the same flag in the same pass, so they switch
            // together.
            BindingAdaptersKt.setSecondText(this.mboundView1, viewModelOriginalBrixValueGet);
            BindingAdaptersKt.setVisibility(this.mboundView1, viewModelOriginalBrixValueGetIsEmpty);
            BindingAdaptersKt.setVisibility(this.mboundView2, viewModelOriginalBrixValueGetIsEmpty);
        }
        if ((dirtyFlags & 82) != 0) {
            BindingAdaptersKt.setSecondText(this.mboundView3, viewModelAlcoholCorrectedValueGet);
            BindingAdaptersKt.setVisibility(this.mboundView3, viewModelAlcoholCorrectedValueGetIsEmpty);
            BindingAdaptersKt.setVisibility(this.mboundView4, viewModelAlcoholCorrectedValueGetIsEmpty);
        }
        // The value, temperature and date rows have no visibility binding; only their second text
        // is refreshed.
        if ((dirtyFlags & 112) != 0) {
            BindingAdaptersKt.setSecondText(this.mboundView5, viewModelValueGet);
        }
        if ((dirtyFlags & 84) != 0) {
            BindingAdaptersKt.setSecondText(this.mboundView6, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 81) != 0) {
            BindingAdaptersKt.setSecondText(this.mboundView7, viewModelDateGet);
        }
    }
}
