/*
 * Declares the public API of the data-bound layout shown while a device is in BL mode. It exposes
 * the update button and the bound MeasurementViewModel. The inflate and bind factories resolve to
 * a concrete binding for the layout_device_in_bl_mode_view resource through ViewDataBinding.
 * Subclasses must implement setViewModel so that setting the model also schedules a rebind.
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
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public abstract class LayoutDeviceInBlModeViewBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryRoundButton updateButton;

  /**
   * Holds the model that the binding expressions read. Only setViewModel writes it, and
   * getViewModel returns it; it stays null until a model is set.
   */
  @Bindable
  protected MeasurementViewModel mViewModel;

  protected LayoutDeviceInBlModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryRoundButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  /**
   * Implementations must store the model and mark the binding dirty, so the bound text is
   * recomputed.
   */
  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeviceInBlModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceInBlModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for that layout
    // id. Attaching to root follows attachToRoot.
    return ViewDataBinding.<LayoutDeviceInBlModeViewBinding>inflateInternal(inflater, R.layout.layout_device_in_bl_mode_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceInBlModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceInBlModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceInBlModeViewBinding>inflateInternal(inflater, R.layout.layout_device_in_bl_mode_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from layout_device_in_bl_mode_view.
   */
  public static LayoutDeviceInBlModeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceInBlModeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type.
    return (LayoutDeviceInBlModeViewBinding)bind(component, view, R.layout.layout_device_in_bl_mode_view);
  }
}
