/*
 * Typed binding for one row of the log list, holding the row's Log in mLog and exposing the root
 * LinearLayout as itemViewLogs. New rows come from the inflate overloads and existing views are
 * wrapped by bind. Every path ends in the data binding base class with layout item_view_logs.
 * setLog is left to the concrete subclass.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.database.models.Log;

/**
 * Base type for one row of the log list. The root row is the only view exposed; the texts come from
 * the log variable.
 */
public abstract class ItemViewLogsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps for the row. Being final, it never
   * changes for this binding.
   */
  @NonNull
  public final LinearLayout itemViewLogs;

  @Bindable
  protected Log mLog;

  protected ItemViewLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemViewLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewLogs = itemViewLogs;
  }

  public abstract void setLog(@Nullable Log log);

  @Nullable
  public Log getLog() {
    return mLog;
  }

  /**
   * Pass the list's parent with attachToRoot false so the row keeps the layout parameters from its
   * XML without being added to the parent early.
   */
  @NonNull
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewLogsBinding>inflateInternal(inflater, R.layout.item_view_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewLogsBinding>inflateInternal(inflater, R.layout.item_view_logs, null, false, component);
  }

  public static ItemViewLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewLogsBinding)bind(component, view, R.layout.item_view_logs);
  }
}
