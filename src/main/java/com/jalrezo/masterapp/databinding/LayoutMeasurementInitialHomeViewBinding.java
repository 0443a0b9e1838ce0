/*
 * Declares the public API of the data-bound home view shown before a measurement starts. It holds
 * eight views from the layout_measurement_initial_home_view resource and a MeasurementViewModel.
 * Concrete bindings are created through inflate or bind, which go through ViewDataBinding to the
 * class registered for that layout. Setting the model through setViewModel is what lets the
 * implementation toggle the connect button and the connecting layout.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public abstract class LayoutMeasurementInitialHomeViewBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Barrier buttonBarrier;

  /**
   * The connect button, whose visibility the implementation drives from the model's scanning
   * state.
   */
  @NonNull
  public final TextView connectButton;

  /**
   * The connecting layout, whose visibility is the opposite of the connect button's.
   */
  @NonNull
  public final RelativeLayout connectingLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView homeNoConnectionDevice;

  @NonNull
  public final TextView homeNoConnectionDevicesLearnmore;

  @NonNull
  public final TextView homeNoConnectionHelpTextview;

  /**
   * Written only by setViewModel and read by the binding expressions. It is null until a model is
   * set.
   */
  @Bindable
  protected MeasurementViewModel mViewModel;

  /**
   * The order of the view parameters is fixed. An implementation must pass its mapped views in
   * exactly this order, or fields get the wrong view or fail a cast.
   */
  protected LayoutMeasurementInitialHomeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Barrier buttonBarrier, TextView connectButton,
      RelativeLayout connectingLayout, NestedScrollView contentScrollView,
      ImageView homeNoConnectionDevice, TextView homeNoConnectionDevicesLearnmore,
      TextView homeNoConnectionHelpTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.buttonBarrier = buttonBarrier;
    this.connectButton = connectButton;
    this.connectingLayout = connectingLayout;
    this.contentScrollView = contentScrollView;
    this.homeNoConnectionDevice = homeNoConnectionDevice;
    this.homeNoConnectionDevicesLearnmore = homeNoConnectionDevicesLearnmore;
    this.homeNoConnectionHelpTextview = homeNoConnectionHelpTextview;
  }

  /**
   * Implementations must re-register observers on the new model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMeasurementInitialHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasurementInitialHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding type registered for its id. Attaching follows
    // attachToRoot.
    return ViewDataBinding.<LayoutMeasurementInitialHomeViewBinding>inflateInternal(inflater, R.layout.layout_measurement_initial_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeasurementInitialHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasurementInitialHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMeasurementInitialHomeViewBinding>inflateInternal(inflater, R.layout.layout_measurement_initial_home_view, null, false, component);
  }

  /**
   * The view passed in must be a root inflated from layout_measurement_initial_home_view.
   */
  public static LayoutMeasurementInitialHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeasurementInitialHomeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (LayoutMeasurementInitialHomeViewBinding)bind(component, view, R.layout.layout_measurement_initial_home_view);
  }
}
