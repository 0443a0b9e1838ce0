/*
 * Abstract binding for the fragment_logs layout: it exposes the layout's RecyclerView and holds
 * the LogsViewModel. Its static inflate and bind helpers build an instance from the layout
 * resource or from an already inflated view, and the concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.debug_menu.logs.viewmodels.LogsViewModel;

public abstract class FragmentLogsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentLogsRecyclerView;

  @Bindable
  protected LogsViewModel mViewModel;

  protected FragmentLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentLogsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLogsRecyclerView = fragmentLogsRecyclerView;
  }

  public abstract void setViewModel(@Nullable LogsViewModel viewModel);

  @Nullable
  public LogsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, R.layout.fragment_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, R.layout.fragment_logs, null, false, component);
  }

  public static FragmentLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_logs hierarchy; the cast assumes bind returns this
    // layout's binding.
    return (FragmentLogsBinding)bind(component, view, R.layout.fragment_logs);
  }
}
