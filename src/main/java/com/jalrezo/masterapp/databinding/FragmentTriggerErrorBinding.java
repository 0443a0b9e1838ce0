/*
 * Abstract binding type for the fragment_trigger_error layout. Static inflate and bind factories
 * create an instance, and a concrete subclass supplies setViewModel. Overloads without a component
 * use DataBindingUtil's default component, while the deprecated ones take it explicitly.
 * mViewModel holds the current TriggerErrorViewModel and getViewModel returns it.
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
import com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel;

public abstract class FragmentTriggerErrorBinding extends ViewDataBinding {

  @NonNull
  public static FragmentTriggerErrorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTriggerErrorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // inflateInternal inflates the layout resource, attaches it to root only when attachToRoot is
    // true, and returns the binding for it.
    return androidx.databinding.ViewDataBinding.<FragmentTriggerErrorBinding>inflateInternal(inflater, R.layout.fragment_trigger_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTriggerErrorBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTriggerErrorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component
  ) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return androidx.databinding.ViewDataBinding.<FragmentTriggerErrorBinding>inflateInternal(inflater, R.layout.fragment_trigger_error, null, false, component);
  }

  public static FragmentTriggerErrorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTriggerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from this layout.
    return (FragmentTriggerErrorBinding)bind(component, view, R.layout.fragment_trigger_error);
  }

  /**
   * Written by the subclass's setViewModel and read by its click handlers.
   */
  @Bindable
  protected TriggerErrorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with
   * updateRegistration.
   */
  protected FragmentTriggerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TriggerErrorViewModel viewModel);

  @Nullable
  public TriggerErrorViewModel getViewModel() {
    return mViewModel;
  }
}
