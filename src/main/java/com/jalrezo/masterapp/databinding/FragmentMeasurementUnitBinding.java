/*
 * Declares the measurement unit screen's binding. It holds the two units container bindings as
 * final fields set once in the constructor, keeps the MeasurementUnitViewModel and supplies the
 * entry points keyed by R.layout.fragment_measurement_unit. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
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
import com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel;

/**
 * Base type for the measurement unit screen. The density and refractive index sections are two
 * includes of the same units container layout.
 */
public abstract class FragmentMeasurementUnitBinding extends ViewDataBinding {
  /**
   * Both fields share one type, so the implementation tells them apart only by slot: density comes
   * from slot 2 and refractive index from slot 3.
   */
  @NonNull
  public final LayoutMeasurementUnitUnitsContainerBinding densityUnits;

  @NonNull
  public final LayoutMeasurementUnitUnitsContainerBinding refractiveIndexUnits;

  @Bindable
  protected MeasurementUnitViewModel mViewModel;

  /**
   * The implementation passes 4 as _localFieldCount, matching its observable slots 0 to 3.
   */
  protected FragmentMeasurementUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMeasurementUnitUnitsContainerBinding densityUnits,
      LayoutMeasurementUnitUnitsContainerBinding refractiveIndexUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.densityUnits = densityUnits;
    this.refractiveIndexUnits = refractiveIndexUnits;
  }

  /**
   * The implementation also hands the model on to both includes during its next rebind.
   */
  public abstract void setViewModel(@Nullable MeasurementUnitViewModel viewModel);

  @Nullable
  public MeasurementUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementUnitBinding>inflateInternal(inflater, R.layout.fragment_measurement_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementUnitBinding>inflateInternal(inflater, R.layout.fragment_measurement_unit, null, false, component);
  }

  /**
   * Binds a root already inflated from fragment_measurement_unit.
   */
  public static FragmentMeasurementUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeasurementUnitBinding)bind(component, view, R.layout.fragment_measurement_unit);
  }
}
