/*
 * Abstract binding for the fragment_measurement layout. It holds a MeasurementViewModel, the
 * layout's plain views, and four nested bindings for included layouts, whose own fields give
 * access to the views inside them. The static inflate and bind helpers create an instance from the
 * layout resource or from an existing view, and the concrete subclass supplies setViewModel and
 * the binding logic.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  @Bindable
  protected MeasurementViewModel mViewModel;

  /**
   * The four fields of Layout...Binding types are bindings of included layouts; their views are
   * reached through them, not through fields on this class.
   */
  @NonNull
  public final LayoutDeviceInBlModeViewBinding fragmentMeasurementDeviceInBlMode;

  @NonNull
  public final LayoutMeasurementInitialHomeViewBinding fragmentMeasurementInitialHomeView;

  @NonNull
  public final ImageView fragmentMeasurementMoreButton;

  @NonNull
  public final LayoutMeasurementResultViewBinding fragmentMeasurementResultView;

  @NonNull
  public final CoordinatorLayout fragmentMeasurementRootViewGroup;

  @NonNull
  public final LinearLayout fragmentMeasurementSaveSection;

  @NonNull
  public final LayoutMeasurementStartViewBinding fragmentMeasurementStartView;

  @NonNull
  public final LinearLayout fragmentMeasurementUnitPickerContainer;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final TextView saveButton;

  /**
   * _localFieldCount is passed to the superclass, which sizes the slots for observable
   * registrations; every view and nested binding is assigned once here and is final.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDeviceInBlModeViewBinding fragmentMeasurementDeviceInBlMode,
      LayoutMeasurementInitialHomeViewBinding fragmentMeasurementInitialHomeView,
      ImageView fragmentMeasurementMoreButton,
      LayoutMeasurementResultViewBinding fragmentMeasurementResultView,
      CoordinatorLayout fragmentMeasurementRootViewGroup,
      LinearLayout fragmentMeasurementSaveSection,
      LayoutMeasurementStartViewBinding fragmentMeasurementStartView,
      LinearLayout fragmentMeasurementUnitPickerContainer, TextView restartButton,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeasurementDeviceInBlMode = fragmentMeasurementDeviceInBlMode;
    this.fragmentMeasurementInitialHomeView = fragmentMeasurementInitialHomeView;
    this.fragmentMeasurementMoreButton = fragmentMeasurementMoreButton;
    this.fragmentMeasurementResultView = fragmentMeasurementResultView;
    this.fragmentMeasurementRootViewGroup = fragmentMeasurementRootViewGroup;
    this.fragmentMeasurementSaveSection = fragmentMeasurementSaveSection;
    this.fragmentMeasurementStartView = fragmentMeasurementStartView;
    this.fragmentMeasurementUnitPickerContainer = fragmentMeasurementUnitPickerContainer;
    this.restartButton = restartButton;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root supplies
    // layout parameters only.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the result is detached and has to be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_measurement, since the
    // result is cast to this type.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }
}
