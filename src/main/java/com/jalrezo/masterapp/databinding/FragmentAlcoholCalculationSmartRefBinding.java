/*
 * Declares the binding for the smart-reference calculation layout, holding two linear layouts, a
 * learn-more text view and a bindable view model slot whose setter subclasses supply. Every
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel;

public abstract class FragmentAlcoholCalculationSmartRefBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alcoholCalculationDescriptionLinearLayout;

  @NonNull
  public final LinearLayout alcoholCalculationLinearLayout;

  @NonNull
  public final TextView learnMoreButton;

  @Bindable
  protected AlcoholCalculationSmartRefViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the view
   * references are stored as given.
   */
  protected FragmentAlcoholCalculationSmartRefBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alcoholCalculationDescriptionLinearLayout,
      LinearLayout alcoholCalculationLinearLayout, TextView learnMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholCalculationDescriptionLinearLayout = alcoholCalculationDescriptionLinearLayout;
    this.alcoholCalculationLinearLayout = alcoholCalculationLinearLayout;
    this.learnMoreButton = learnMoreButton;
  }

  public abstract void setViewModel(@Nullable AlcoholCalculationSmartRefViewModel viewModel);

  @Nullable
  public AlcoholCalculationSmartRefViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlcoholCalculationSmartRefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholCalculationSmartRefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<FragmentAlcoholCalculationSmartRefBinding>inflateInternal(inflater, R.layout.fragment_alcohol_calculation_smart_ref, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlcoholCalculationSmartRefBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholCalculationSmartRefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentAlcoholCalculationSmartRefBinding>inflateInternal(inflater, R.layout.fragment_alcohol_calculation_smart_ref, null, false, component);
  }

  public static FragmentAlcoholCalculationSmartRefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlcoholCalculationSmartRefBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps the existing view's tags for this layout id, and the result is cast to this
    // binding type.
    return (FragmentAlcoholCalculationSmartRefBinding)bind(component, view, R.layout.fragment_alcohol_calculation_smart_ref);
  }
}
