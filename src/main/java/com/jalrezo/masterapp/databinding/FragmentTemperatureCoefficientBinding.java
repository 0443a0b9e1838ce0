/*
 * Declares the view fields and the view-model slot for the temperature coefficient layout, and
 * leaves setViewModel to a concrete subclass. The static inflate and bind methods all work on
 * R.layout.fragment_temperature_coefficient, either inflating it through
 * ViewDataBinding.inflateInternal or attaching to a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText;
import com.jalrezo.masterapp.settings.calculations.easydens.viewmodels.TemperatureCoefficientViewModel;

public abstract class FragmentTemperatureCoefficientBinding extends ViewDataBinding {
  public final LinearLayout customParameterLayout;

  public final TextView customParameterText;

  public final KeyboardEditText customParameterValue;

  public final TextView descriptionText;

  public final TextView resetButton;

  public final TextView saveButton;

  /**
   * Bindable view model, stored here and written by the subclass's setViewModel. getViewModel
   * returns it, and it is null until set.
   */
  @Bindable
  protected TemperatureCoefficientViewModel mViewModel;

  /**
   * Stores the views that the subclass found in the layout, and _localFieldCount is how many
   * observables the subclass tracks.
   */
  protected FragmentTemperatureCoefficientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customParameterLayout, TextView customParameterText,
      KeyboardEditText customParameterValue, TextView descriptionText, TextView resetButton,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customParameterLayout = customParameterLayout;
    this.customParameterText = customParameterText;
    this.customParameterValue = customParameterValue;
    this.descriptionText = descriptionText;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(TemperatureCoefficientViewModel viewModel);

  public TemperatureCoefficientViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTemperatureCoefficientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true, the root is added to
    // parent as well as being returned in the binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureCoefficientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentTemperatureCoefficientBinding>inflateInternal(inflater, R.layout.fragment_temperature_coefficient, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must add the root view
   * itself.
   */
  public static FragmentTemperatureCoefficientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureCoefficientBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTemperatureCoefficientBinding>inflateInternal(inflater, R.layout.fragment_temperature_coefficient, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, and the cast assumes the layout id
   * matches this binding class.
   */
  public static FragmentTemperatureCoefficientBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureCoefficientBinding bind(View view,
      Object component) {
    return (FragmentTemperatureCoefficientBinding)bind(component, view, R.layout.fragment_temperature_coefficient);
  }
}
