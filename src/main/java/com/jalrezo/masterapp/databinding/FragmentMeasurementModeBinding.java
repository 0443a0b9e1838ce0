/*
 * Declares the typed binding for the fragment_measurement_mode layout. It holds that layout's
 * LinearLayout and a bindable MeasurementModeViewModel, whose setter a subclass must supply. The
 * static inflate and bind factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind R.layout.fragment_measurement_mode
 * through ViewDataBinding.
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
import com.jalrezo.masterapp.settings.measurement_mode.viewmodels.MeasurementModeViewModel;

public abstract class FragmentMeasurementModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentMeasurementModeLinearLayout;

  @Bindable
  protected MeasurementModeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass tracks.
   */
  protected FragmentMeasurementModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentMeasurementModeLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeasurementModeLinearLayout = fragmentMeasurementModeLinearLayout;
  }

  public abstract void setViewModel(@Nullable MeasurementModeViewModel viewModel);

  @Nullable
  public MeasurementModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeasurementModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurementModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementModeBinding>inflateInternal(inflater, R.layout.fragment_measurement_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurementModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMeasurementModeBinding>inflateInternal(inflater, R.layout.fragment_measurement_mode, null, false, component);
  }

  public static FragmentMeasurementModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout under the given component and casts the result
    // to this type.
    return (FragmentMeasurementModeBinding)bind(component, view, R.layout.fragment_measurement_mode);
  }
}
