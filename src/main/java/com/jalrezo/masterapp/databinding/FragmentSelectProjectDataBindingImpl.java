/*
 * Binds a SelectProjectDataViewModel to a screen with a title, a list container and a hint text,
 * where the list and the hint take turns being visible. The view model, its title field and its
 * dataAvailable flag are registered as local fields; a change to any of them sets a bit in
 * mDirtyFlags and returns true from onFieldChange, so a rebind is scheduled. executeBindings
 * snapshots and clears the bits and re-reads only the affected values. It then sets the title and
 * the visibility of the list and the hint, and on a full rebind only, the hint's text from a
 * string resource.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.select_project_data.viewmodels.SelectProjectDataViewModel;
import com.jalrezo.masterapp.utils.ProjectTextUtil;

public class FragmentSelectProjectDataBindingImpl extends FragmentSelectProjectDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root layout, title text (mboundView1) and hint text (mboundView2), taken from
     * bindings[0..2]; bindings[3] is the list container handed to the superclass constructor.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Bits: 1 title, 2 dataAvailable, 4 view model, 8 full rebind; after construction every update
     * happens inside synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentSelectProjectDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, with no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSelectProjectDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, ids 0 to 2, as handled in onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.fragmentSelectBatchDataListContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every branch in executeBindings, since masks 13, 14 and 15 all
            // contain it, and it is the only bit that makes the hint's resource text be set.
            this.mDirtyFlags = 8L;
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
        if (25 != variableId) {
            return false;
        }
        setViewModel((SelectProjectDataViewModel) variable);
        return z;
    }

    public void setViewModel(@Nullable SelectProjectDataViewModel viewModel) {
        // Slot 2 tracks the view model itself; bit 4 is in masks 13 and 14, so a new or null model
        // re-reads both the title and dataAvailable.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDataAvailable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((SelectProjectDataViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other two handlers, this one reacts only to field id 0, by setting its bit and
     * returning true.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataAvailable(ObservableBoolean dataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SelectProjectDataViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelDataAvailableGetViewModelDataAvailableGetViewGONEViewVISIBLE;
        int viewModelDataAvailableGetViewGONEViewVISIBLE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults kept when a value isn't re-read, or when the view model or its field is null:
        // availability false and title null.
        boolean viewModelDataAvailableGet = false;
        String viewModelTitleGet2 = null;
        SelectProjectDataViewModel viewModel = this.mViewModel;
        // Masks are a value's own bit plus 4 and 8: 13 = 1+4+8 for the title, 14 = 2+4+8 for
        // availability, 15 for either.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(0, title);
                if (title != null) {
                    viewModelTitleGet2 = title.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean dataAvailable = viewModel != null ? viewModel.getDataAvailable() : null;
                updateRegistration(1, dataAvailable);
                if (dataAvailable != null) {
                    viewModelDataAvailableGet = dataAvailable.get();
                }
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelDataAvailableGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // The list is shown when data is available, the hint text otherwise
                viewModelDataAvailableGetViewModelDataAvailableGetViewGONEViewVISIBLE = viewModelDataAvailableGet ? 0 : 8;
                // 0 is View.VISIBLE and 8 is View.GONE. With dataAvailable true, the list gets 0
                // and the hint gets 8. With false, or with a null view model or field, the list
                // gets 8 and the hint gets 0.
                boolean z = !viewModelDataAvailableGet;
                if ((dirtyFlags & 14) != 0) {
                    if (z) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                viewModelDataAvailableGetViewGONEViewVISIBLE = z ? 0 : 8;
            } else {
                // When availability isn't re-read these stay 0, but the 14 check below then also
                // fails, so neither setVisibility call runs.
                viewModelDataAvailableGetViewModelDataAvailableGetViewGONEViewVISIBLE = 0;
                viewModelDataAvailableGetViewGONEViewVISIBLE = 0;
            }
        } else {
            viewModelDataAvailableGetViewModelDataAvailableGetViewGONEViewVISIBLE = 0;
            viewModelDataAvailableGetViewGONEViewVISIBLE = 0;
        }
        if ((14 & dirtyFlags) != 0) {
            // The list container and the hint are updated in the same block, so they always switch
            // in the same pass.
            this.fragmentSelectBatchDataListContainer.setVisibility(viewModelDataAvailableGetViewModelDataAvailableGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelDataAvailableGetViewGONEViewVISIBLE);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet2);
        }
        if ((8 & dirtyFlags) != 0) {
            // Runs only on a full rebind (bit 8), so the hint text is set once per invalidateAll
            // and not on data changes. The text is the resource string passed through
            // ProjectTextUtil.INSTANCE.singular with the root view's context.
            TextViewBindingAdapter.setText(this.mboundView2, ProjectTextUtil.INSTANCE.singular(getRoot().getContext(), this.mboundView2.getResources().getString(R.string.you_cant_export_without_measurements)));
        }
    }
}
