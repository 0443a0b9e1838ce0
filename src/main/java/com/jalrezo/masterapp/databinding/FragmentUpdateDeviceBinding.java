/*
 * Declares the binding type for the update-device layout. It holds the installButton view and the
 * @Bindable UpdateDeviceViewModel, and its static inflate and bind methods build an instance for
 * R.layout.fragment_update_device. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel;

public abstract class FragmentUpdateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout installButton;

  @Bindable
  protected UpdateDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; it and
   * installButton are supplied by the subclass constructor.
   */
  protected FragmentUpdateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout installButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installButton = installButton;
  }

  /**
   * Left to the subclass, which must also store the value in mViewModel, because getViewModel only
   * reads that field.
   */
  public abstract void setViewModel(@Nullable UpdateDeviceViewModel viewModel);

  @Nullable
  public UpdateDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDeviceBinding>inflateInternal(inflater, R.layout.fragment_update_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDeviceBinding>inflateInternal(inflater, R.layout.fragment_update_device, null, false, component);
  }

  public static FragmentUpdateDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (FragmentUpdateDeviceBinding)bind(component, view, R.layout.fragment_update_device);
  }
}
