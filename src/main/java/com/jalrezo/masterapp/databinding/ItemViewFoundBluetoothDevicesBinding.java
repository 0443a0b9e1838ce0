/*
 * Typed binding for one row of the found Bluetooth devices list, built on layout
 * item_view_found_bluetooth_devices. The inflate overloads create a new row and the bind overloads
 * wrap an inflated view. The overloads without a component fill in DataBindingUtil's default one
 * before reaching the data binding base class.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Base type for the found device row. The row's views are looked up by id by
 * CustomFormFoundBluetoothDeviceElement, so none is exposed here.
 */
public abstract class ItemViewFoundBluetoothDevicesBinding extends ViewDataBinding {
  /**
   * Called by the generated subclass, which passes zero observed fields because the row has no
   * variables.
   */
  protected ItemViewFoundBluetoothDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewFoundBluetoothDevicesBinding>inflateInternal(inflater, R.layout.item_view_found_bluetooth_devices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from its XML. A list
   * adapter should use the overload taking the parent.
   */
  @NonNull
  public static ItemViewFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewFoundBluetoothDevicesBinding>inflateInternal(inflater, R.layout.item_view_found_bluetooth_devices, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout, using the default component.
   */
  public static ItemViewFoundBluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFoundBluetoothDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewFoundBluetoothDevicesBinding)bind(component, view, R.layout.item_view_found_bluetooth_devices);
  }
}
