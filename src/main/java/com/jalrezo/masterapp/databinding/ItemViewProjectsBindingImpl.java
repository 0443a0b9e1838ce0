/*
 * Binds a ProjectsItemViewModel to a project row: name, date, data and unit texts, plus a pair of
 * views whose visibility flips on dataAvailable. setViewModel registers the model under local slot
 * 5, and each pass of executeBindings re-registers the five observable fields it reads under slots
 * 0 to 4, so later changes reach onFieldChange. Change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots the bits and recomputes just the groups whose mask
 * overlaps them; 0x20 (model replaced) and 0x40 (invalidateAll) sit in every group mask.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public class ItemViewProjectsBindingImpl extends ItemViewProjectsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The arrow view has no binding expression, so it is found by id and placed in slot 7.
    // mapBindings is therefore sized for eight slots, 0 through 7.
    sViewsWithIds.put(R.id.item_view_batch_arrow_iv, 7);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemViewProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemViewProjectsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of local observable slots, ids 0 to 5, that onFieldChange dispatches on.
    super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
    // Only views that carry bindings have their tags cleared; the arrow view from slot 7 is left
    // as is.
    this.itemViewBatchDateTv.setTag(null);
    this.itemViewProjects.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x40 alone forces every group in executeBindings, since each group mask includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 25 maps to the view model. Other ids return false without any change.
    if (25 == variableId) {
      setViewModel((com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel viewModel) {
    // Registering under slot 5 moves the listener from the previous model, if any, to this one. A
    // null model just drops it.
    updateRegistration(5, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. The casts here therefore depend on
    // slots 0 to 5 keeping the same types they are given in executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5:
        return onChangeViewModel((com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDate(
      androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
    // Only a notification with field id 0 marks the date dirty and returns true; any other id is
    // ignored and returns false. The four handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelData(
      androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataAvailable(
      androidx.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUnit(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel ViewModel, int fieldId) {
    // A whole-model notification sets 0x20, the same bit as setViewModel, so all five fields are
    // re-read.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataGet = null;
    // The model is read once into a local, so every group in this pass uses the same instance.
    com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel viewModel = mViewModel;
    java.lang.String viewModelDateGet = null;
    java.lang.String viewModelUnitGet = null;
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableBoolean viewModelDataAvailable = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    boolean viewModelDataAvailableGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelData = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
    int viewModelDataAvailableVISIBLEViewModelDataAvailableValue0 = 0;
    int viewModelDataAvailableGONEViewModelDataAvailableValue0 = 0;

    // 0x7f covers bits 0 to 6; when none of them is set, no value below is recomputed.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Each mask is 0x60 plus one field bit; here 0x61 adds the date bit. Example: date.set fires
      // and onChangeViewModelDate sets 0x1. In the next pass 0x1 & 0x61 is nonzero while the other
      // masks give zero, so only the date view is rewritten.
      if ((dirtyFlags & 0x61L) != 0) {

        // read ViewModel.date
        viewModelDate = viewModel != null ? viewModel.getDate() : null;
        // Re-registering on each pass keeps the listener on whatever ObservableField the model now
        // returns. A null field removes the listener.
        updateRegistration(0, viewModelDate);


        if (viewModelDate != null) {
          // read ViewModel.date.get()
          viewModelDateGet = viewModelDate.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        // read ViewModel.data
        viewModelData = viewModel != null ? viewModel.getData() : null;
        updateRegistration(1, viewModelData);


        if (viewModelData != null) {
          // read ViewModel.data.get()
          viewModelDataGet = viewModelData.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        // read ViewModel.dataAvailable
        viewModelDataAvailable = viewModel != null ? viewModel.getDataAvailable() : null;
        updateRegistration(2, viewModelDataAvailable);


        // A null model or a null field leaves the flag false, which hides the detail layout and
        // shows the other view.
        if (viewModelDataAvailable != null) {
          // read ViewModel.dataAvailable.get()
          viewModelDataAvailableGet = viewModelDataAvailable.get();
        }
        if ((dirtyFlags & 0x64L) != 0) {
          if (viewModelDataAvailableGet) {
            dirtyFlags |= 0x100L | 0x400L;
          } else {
            dirtyFlags |= 0x80L | 0x200L;
          }
        }


        // read ViewModelDataAvailable.get() ? View.VISIBLE : View.GONE
        viewModelDataAvailableVISIBLEViewModelDataAvailableValue0 = ((viewModelDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ViewModelDataAvailable.get() ? View.GONE : View.VISIBLE
        viewModelDataAvailableGONEViewModelDataAvailableValue0 = ((viewModelDataAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x68L) != 0) {

        // read ViewModel.name
        viewModelName = viewModel != null ? viewModel.getName() : null;
        updateRegistration(3, viewModelName);


        if (viewModelName != null) {
          // read ViewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        // read ViewModel.unit
        viewModelUnit = viewModel != null ? viewModel.getUnit() : null;
        updateRegistration(4, viewModelUnit);


        if (viewModelUnit != null) {
          // read ViewModel.unit.get()
          viewModelUnitGet = viewModelUnit.get();
        }
      }
    }
    // Each write uses the same mask as the group that computed its value, so a view is touched
    // only when its input may have changed.
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemViewBatchDateTv, viewModelDateGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // When the flag is true, the LinearLayout is VISIBLE and the sixth view is GONE; when it is
      // false, the reverse holds, so exactly one of the two is shown.
      this.mboundView3.setVisibility(viewModelDataAvailableVISIBLEViewModelDataAvailableValue0);
      this.mboundView6.setVisibility(viewModelDataAvailableGONEViewModelDataAvailableValue0);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnitGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
    flag 0 (0x1L): viewModel.date
    flag 1 (0x2L): viewModel.data
    flag 2 (0x4L): viewModel.dataAvailable
    flag 3 (0x8L): viewModel.name
    flag 4 (0x10L): viewModel.unit
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
    flag 7 (0x80L): viewModel.dataAvailable.get() false
    flag 8 (0x100L): viewModel.dataAvailable.get() true
    flag 9 (0x200L): viewModel.dataAvailable.get() false
    flag 10 (0x400L): viewModel.dataAvailable.get() true
  flag mapping end*/
}
