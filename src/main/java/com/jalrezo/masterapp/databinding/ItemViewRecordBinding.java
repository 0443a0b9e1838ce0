/*
 * Declares the binding for the item_view_record layout: the root RelativeLayout and four
 * TextViews, plus four bindable inputs (an ABV string, a value string, a ProjectData and a
 * BaseMeasureUnit). Getters return the stored fields, while the abstract setters are left to a
 * subclass that stores each input and schedules a rebind. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_view_record. When no
 * component is passed, DataBindingUtil's default component is filled in.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.database.models.ProjectData;
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit;

public abstract class ItemViewRecordBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout itemViewRecord;

  @NonNull
  public final TextView itemViewRecordRecordingsAbvTv;

  @NonNull
  public final TextView itemViewRecordRecordingsDateTv;

  @NonNull
  public final TextView itemViewRecordRecordingsUnitTv;

  @NonNull
  public final TextView itemViewRecordRecordingsValueTv;

  /**
   * Each of these four fields is written only by its setter in the subclass. The getters below
   * read them back without taking the lock.
   */
  @Bindable
  protected String mAbvValue;

  @Bindable
  protected ProjectData mProjectData;

  @Bindable
  protected BaseMeasureUnit mMeasureUnit;

  @Bindable
  protected String mValue;

  /**
   * Views arrive already located by the subclass; this class only keeps references to them.
   */
  protected ItemViewRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayout itemViewRecord,
      TextView itemViewRecordRecordingsAbvTv, TextView itemViewRecordRecordingsDateTv,
      TextView itemViewRecordRecordingsUnitTv, TextView itemViewRecordRecordingsValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewRecord = itemViewRecord;
    this.itemViewRecordRecordingsAbvTv = itemViewRecordRecordingsAbvTv;
    this.itemViewRecordRecordingsDateTv = itemViewRecordRecordingsDateTv;
    this.itemViewRecordRecordingsUnitTv = itemViewRecordRecordingsUnitTv;
    this.itemViewRecordRecordingsValueTv = itemViewRecordRecordingsValueTv;
  }

  /**
   * Every setter accepts null, and the subclass then shows null text for that input's view.
   */
  public abstract void setAbvValue(@Nullable String abvValue);

  public abstract void setProjectData(@Nullable ProjectData projectData);

  public abstract void setMeasureUnit(@Nullable BaseMeasureUnit measureUnit);

  public abstract void setValue(@Nullable String value);

  @Nullable
  public ProjectData getProjectData() {
    return mProjectData;
  }

  @Nullable
  public BaseMeasureUnit getMeasureUnit() {
    return mMeasureUnit;
  }

  @Nullable
  public String getAbvValue() {
    return mAbvValue;
  }

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's meaning: when attachToRoot is true, the
    // inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_record, null, false, component);
  }

  @NonNull
  public static ItemViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding attached to an existing item_view_record view.
    return (ItemViewRecordBinding)bind(component, view, R.layout.item_view_record);
  }
}
