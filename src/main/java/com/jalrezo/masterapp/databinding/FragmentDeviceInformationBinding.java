/*
 * Declares the binding type for the fragment_device_information layout. It holds a bindable
 * DeviceInformationViewModel, which subclasses set through the abstract setViewModel, and offers
 * static inflate and bind factories. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that does the work.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels.DeviceInformationViewModel;

public abstract class FragmentDeviceInformationBinding extends ViewDataBinding {

  /**
   * Starts out null; getViewModel returns it as is.
   */
  @Bindable
  protected DeviceInformationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentDeviceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public DeviceInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DeviceInformationViewModel viewModel);

  public static FragmentDeviceInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_device_information, root, attachToRoot, bindingComponent);
  }

  /**
   * Without a parent, the layout is inflated with root null and attachToRoot false, so the
   * returned root is not attached to any parent.
   */
  public static FragmentDeviceInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInformationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_device_information, null, false, bindingComponent);
  }

  public static FragmentDeviceInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInformationBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from fragment_device_information rather than inflating a new
    // one.
    return (FragmentDeviceInformationBinding)bind(bindingComponent, view, R.layout.fragment_device_information);
  }
}
