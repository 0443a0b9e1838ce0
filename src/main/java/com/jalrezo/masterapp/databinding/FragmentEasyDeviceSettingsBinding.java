/*
 * Typed view holder for the fragment_easy_device_settings layout. It keeps final references to the
 * layout's settings rows, buttons, text view and image view, plus a bindable EasyDeviceViewModel
 * slot. Callers get an instance from the static inflate or bind factories, all of which pass this
 * layout id to ViewDataBinding. They then hand over a view model through setViewModel, whose
 * concrete subclass connects the model's observable fields to the rows. Each view field is
 * assigned once in the constructor and never reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton;
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDeviceViewModel;

/**
 * Abstract so that the subclass resolved for this layout supplies setViewModel and the rebinding
 * logic; fragment code uses the public view fields for click handlers and other direct access.
 */
public abstract class FragmentEasyDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomStandardElement adjustmentButton;

  @NonNull
  public final CustomStandardElement changeLedButton;

  @NonNull
  public final CustomStandardElement changeNameButton;

  @NonNull
  public final CustomStandardElement changeStandbyTimeButton;

  @NonNull
  public final TextView customViewCustomFormElementButtonFirstTv;

  @NonNull
  public final CustomStandardElement deviceInformationButton;

  @NonNull
  public final CustomFormElementButton disconnectButton;

  @NonNull
  public final LinearLayout forgetDeviceButton;

  @NonNull
  public final ImageView fragmentHomeNcEasydensIv;

  @NonNull
  public final CustomFormElementButton resetButton;

  @NonNull
  public final CustomStandardElement updateButton;

  /**
   * Current view model, read through getViewModel and written only by the subclass's setViewModel,
   * so it stays null until a model is set.
   */
  @Bindable
  protected EasyDeviceViewModel mViewModel;

  /**
   * Takes views that are already resolved, in a fixed order; the subclass picks each one out of
   * its mapped bindings array, so swapping two arguments of the same type would compile but attach
   * the wrong row to a field.
   */
  protected FragmentEasyDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStandardElement adjustmentButton, CustomStandardElement changeLedButton,
      CustomStandardElement changeNameButton, CustomStandardElement changeStandbyTimeButton,
      TextView customViewCustomFormElementButtonFirstTv, CustomStandardElement deviceInformationButton,
      CustomFormElementButton disconnectButton, LinearLayout forgetDeviceButton,
      ImageView fragmentHomeNcEasydensIv, CustomFormElementButton resetButton,
      CustomStandardElement updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentButton = adjustmentButton;
    this.changeLedButton = changeLedButton;
    this.changeNameButton = changeNameButton;
    this.changeStandbyTimeButton = changeStandbyTimeButton;
    this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
    this.deviceInformationButton = deviceInformationButton;
    this.disconnectButton = disconnectButton;
    this.forgetDeviceButton = forgetDeviceButton;
    this.fragmentHomeNcEasydensIv = fragmentHomeNcEasydensIv;
    this.resetButton = resetButton;
    this.updateButton = updateButton;
  }

  /**
   * Implementations register the model for change callbacks, store it and schedule a rebind;
   * passing null makes the next pass feed null values to the rows.
   */
  public abstract void setViewModel(@Nullable EasyDeviceViewModel viewModel);

  @Nullable
  public EasyDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false the parent only
   * supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentEasyDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends up in this variant or its parentless twin, which inflate the
   * layout resource and return the matching binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentEasyDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_easy_device_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params until it is added
   * to a container.
   */
  @NonNull
  public static FragmentEasyDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_easy_device_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_easy_device_settings, which the view must
   * have come from.
   */
  public static FragmentEasyDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentEasyDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEasyDeviceSettingsBinding)bind(component, view, R.layout.fragment_easy_device_settings);
  }
}
