/*
 * Declares the public API of the data-bound measurement result layout. It holds two text views, a
 * relative layout, a plain view and a MeasurementViewModel. Its static inflate and bind factories
 * hand the layout_measurement_result_view resource to ViewDataBinding. ViewDataBinding builds and
 * returns the concrete binding registered for that layout. Callers then supply the model through
 * setViewModel, which subclasses must implement.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public abstract class LayoutMeasurementResultViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutMeasurementResultViewAtTv;

  @NonNull
  public final TextView layoutMeasurementResultViewTempTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view2;

  /**
   * Holds the model, written only by setViewModel. It is null until set, so getViewModel may
   * return null.
   */
  @Bindable
  protected MeasurementViewModel mViewModel;

  /**
   * An implementation must pass the mapped views in this parameter order so each field receives
   * the matching view.
   */
  protected LayoutMeasurementResultViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutMeasurementResultViewAtTv,
      TextView layoutMeasurementResultViewTempTv, RelativeLayout relativeLayout, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMeasurementResultViewAtTv = layoutMeasurementResultViewAtTv;
    this.layoutMeasurementResultViewTempTv = layoutMeasurementResultViewTempTv;
    this.relativeLayout = relativeLayout;
    this.view2 = view2;
  }

  /**
   * Implementations must store the model, register any observers, and request a rebind.
   */
  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMeasurementResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasurementResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the registered binding. The root is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutMeasurementResultViewBinding>inflateInternal(inflater, R.layout.layout_measurement_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeasurementResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasurementResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMeasurementResultViewBinding>inflateInternal(inflater, R.layout.layout_measurement_result_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_measurement_result_view.
   */
  public static LayoutMeasurementResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeasurementResultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (LayoutMeasurementResultViewBinding)bind(component, view, R.layout.layout_measurement_result_view);
  }
}
