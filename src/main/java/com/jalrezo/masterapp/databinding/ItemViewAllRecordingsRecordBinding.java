/*
 * Typed binding for one row of the all recordings list, holding the row's
 * ProjectAllRecordingsItemViewModel in mViewModel. Rows are created through the inflate overloads
 * or attached to an existing view through bind. Every path ends in the data binding base class
 * with layout item_view_all_recordings_record. The concrete subclass implements setViewModel,
 * which stores the model and schedules the row's views to be refreshed from it.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel;

/**
 * Base type for one row of the all recordings list. Every text of the row is bound from the item
 * view model.
 */
public abstract class ItemViewAllRecordingsRecordBinding extends ViewDataBinding {
  @Bindable
  protected ProjectAllRecordingsItemViewModel mViewModel;

  protected ItemViewAllRecordingsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProjectAllRecordingsItemViewModel viewModel);

  @Nullable
  public ProjectAllRecordingsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When creating a row, pass the list's parent with attachToRoot false. The root's layout
   * parameters are then built for that parent without adding the row to it.
   */
  @NonNull
  public static ItemViewAllRecordingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllRecordingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllRecordingsRecordBinding>inflateInternal(inflater, R.layout.item_view_all_recordings_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllRecordingsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllRecordingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllRecordingsRecordBinding>inflateInternal(inflater, R.layout.item_view_all_recordings_record, null, false, component);
  }

  public static ItemViewAllRecordingsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllRecordingsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAllRecordingsRecordBinding)bind(component, view, R.layout.item_view_all_recordings_record);
  }
}
