/*
 * Declares the typed view holder for the fragment_found_bluetooth_devices layout. It exposes the
 * top bar views, the connect button, the device container, an optional binding for the included
 * shadow layout, and the bindable FoundBluetoothDevicesViewModel. The static inflate and bind
 * factories send the layout resource through ViewDataBinding, which creates the concrete subclass
 * that fills these fields and implements setViewModel.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;

public abstract class FragmentFoundBluetoothDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentAddProjectTopNavBar;

  @NonNull
  public final PrimaryRoundButton fragmentFoundBluetoothDevicesConnect;

  @NonNull
  public final LinearLayout fragmentFoundBluetoothDevicesContainer;

  /**
   * Nullable, unlike the other fields: the subclass passes null when the layout has no view for
   * the included shadow, so callers must check before use.
   */
  @Nullable
  public final CustomViewTopNavigationBarShadowBinding fragmentFoundBluetoothDevicesContainerTopNavigationBarShadow;

  @NonNull
  public final ImageButton layoutTopNavigationBackButtonIv;

  @NonNull
  public final TextView layoutTopNavigationTitle;

  @Bindable
  protected FoundBluetoothDevicesViewModel mViewModel;

  /**
   * The subclass passes every view in one call; the nested shadow binding is built beforehand from
   * its own root view.
   */
  protected FragmentFoundBluetoothDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout fragmentAddProjectTopNavBar,
      PrimaryRoundButton fragmentFoundBluetoothDevicesConnect,
      LinearLayout fragmentFoundBluetoothDevicesContainer,
      CustomViewTopNavigationBarShadowBinding fragmentFoundBluetoothDevicesContainerTopNavigationBarShadow,
      ImageButton layoutTopNavigationBackButtonIv, TextView layoutTopNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddProjectTopNavBar = fragmentAddProjectTopNavBar;
    this.fragmentFoundBluetoothDevicesConnect = fragmentFoundBluetoothDevicesConnect;
    this.fragmentFoundBluetoothDevicesContainer = fragmentFoundBluetoothDevicesContainer;
    this.fragmentFoundBluetoothDevicesContainerTopNavigationBarShadow = fragmentFoundBluetoothDevicesContainerTopNavigationBarShadow;
    this.layoutTopNavigationBackButtonIv = layoutTopNavigationBackButtonIv;
    this.layoutTopNavigationTitle = layoutTopNavigationTitle;
  }

  /**
   * Left abstract so the implementation can attach change listeners to the view model as well as
   * store it.
   */
  public abstract void setViewModel(@Nullable FoundBluetoothDevicesViewModel viewModel);

  @Nullable
  public FoundBluetoothDevicesViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so component-specific adapters need the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentFoundBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_found_bluetooth_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<FragmentFoundBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_found_bluetooth_devices, null, false, component);
  }

  @NonNull
  public static FragmentFoundBluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundBluetoothDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_found_bluetooth_devices, or the cast of the
    // looked-up binding fails.
    return (FragmentFoundBluetoothDevicesBinding)bind(component, view, R.layout.fragment_found_bluetooth_devices);
  }
}
