/*
 * Fills a record row from four plain inputs. The ABV and value strings go straight into their
 * TextViews, the project's date goes through DateUtil.getShortDate, and the measure unit's
 * readableUnit text uses the root view's context. No observables are registered, so views change
 * only through the four setters or setVariable, each of which sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, computes derived texts only
 * for the marked inputs, then writes the matching views.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.database.models.ProjectData;
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit;

public class ItemViewRecordBindingImpl extends ItemViewRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemViewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // sViewsWithIds is null, so all five views are found by tag into slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemViewRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as root 0, ABV 3, date 4, unit 2 and value 1. The order of the super arguments
    // must match the base constructor's parameters.
    super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
    this.itemViewRecord.setTag(null);
    this.itemViewRecordRecordingsAbvTv.setTag(null);
    this.itemViewRecordRecordingsDateTv.setTag(null);
    this.itemViewRecordRecordingsUnitTv.setTag(null);
    this.itemViewRecordRecordingsValueTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is in every mask of executeBindings, so a full invalidate rewrites all four
      // texts.
      mDirtyFlags = 0x10L;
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
    // Ids 1, 24, 17 and 11 select the ABV, value, project data and measure unit setters; any other
    // id returns false.
    if (1 == variableId) {
      setAbvValue((java.lang.String) variable);
    } else if (24 == variableId) {
      setValue((java.lang.String) variable);
    } else if (17 == variableId) {
      setProjectData((com.jalrezo.masterapp.database.models.ProjectData) variable);
    } else if (11 == variableId) {
      setMeasureUnit((com.jalrezo.masterapp.measurement.models.BaseMeasureUnit) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAbvValue(@Nullable String abvValue) {
    this.mAbvValue = abvValue;
    synchronized (this) {
      // Bits are 0x1 for ABV, 0x2 for value, 0x4 for project data and 0x8 for measure unit. They
      // are set under the lock so a pass in progress does not lose them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String value) {
    this.mValue = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setProjectData(@Nullable ProjectData projectData) {
    this.mProjectData = projectData;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setMeasureUnit(@Nullable BaseMeasureUnit measureUnit) {
    this.mMeasureUnit = measureUnit;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is ever registered, so no field change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String abvValue = mAbvValue;
    java.lang.String convertLongtoStringprojectDataGetDate = null;
    java.lang.String value = mValue;
    long projectDataDate = 0;
    com.jalrezo.masterapp.database.models.ProjectData projectData = mProjectData;
    java.lang.String measureUnitReadableUnit = null;
    com.jalrezo.masterapp.measurement.models.BaseMeasureUnit measureUnit = mMeasureUnit;

    // 0x1c covers project data, measure unit and full invalidate, the only inputs that need
    // computation; the two strings are used exactly as stored.
    if ((dirtyFlags & 0x1cL) != 0) {



      // A null project data gives date 0, and getShortDate(0) is still computed and shown.
      if ((dirtyFlags & 0x14L) != 0) {

        // read projectData.date
        projectDataDate = projectData != null ? projectData.getDate() : 0;


        // read DateUtil.getShortDate(projectData.date)
        convertLongtoStringprojectDataGetDate = com.jalrezo.masterapp.utils.DateUtil.INSTANCE.getShortDate(projectDataDate);
      }
      if ((dirtyFlags & 0x18L) != 0) {

        // A null unit leaves the unit text null. readableUnit needs a Context, which is taken from
        // the root view.
        if (measureUnit != null) {
          // read measureUnit.readableUnit(getRoot().getContext())
          measureUnitReadableUnit = measureUnit.readableUnit(getRoot().getContext());
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemViewRecordRecordingsAbvTv, abvValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemViewRecordRecordingsDateTv, convertLongtoStringprojectDataGetDate);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemViewRecordRecordingsUnitTv, measureUnitReadableUnit);
    }
    // Example: setValue alone leaves a snapshot of 0x2. Since 0x2 & 0x1c is zero, no derived text
    // is computed, and only 0x2 & 0x12 is nonzero, so only the value view is written.
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemViewRecordRecordingsValueTv, value);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
    flag 0 (0x1L): abvValue
    flag 1 (0x2L): value
    flag 2 (0x4L): projectData
    flag 3 (0x8L): measureUnit
    flag 4 (0x10L): null
  flag mapping end*/
}
