/*
 * Declares the data binding base for the onboarding form element layout, with a LinearLayout
 * container, a CustomFormElementDivider, an icon and a title, plus the bindable jalreZoApp
 * variable. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated variant. That variant calls the
 * ViewDataBinding helpers with this layout's resource id. The helpers return the binding for the
 * layout, which is cast to this type.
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
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider;
import com.jalrezo.masterapp.enums.JalreZoApp;

/**
 * Data binding base for custom_view_custom_form_element_onboarding. The concrete subclass
 * implements setJalreZoApp and the binding logic.
 */
public abstract class CustomViewCustomFormElementOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customViewCustomFormElementOnboarding;

  @NonNull
  public final CustomFormElementDivider divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the jalreZoApp variable. It is null until setJalreZoApp is called.
   */
  @Bindable
  protected JalreZoApp mJalreZoApp;

  /**
   * The views arrive already located; _localFieldCount goes to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected CustomViewCustomFormElementOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customViewCustomFormElementOnboarding,
      CustomFormElementDivider divider, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewCustomFormElementOnboarding = customViewCustomFormElementOnboarding;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations are expected to store the value in mJalreZoApp and schedule a rebind.
   */
  public abstract void setJalreZoApp(@Nullable JalreZoApp jalreZoApp);

  @Nullable
  public JalreZoApp getJalreZoApp() {
    return mJalreZoApp;
  }

  @NonNull
  public static CustomViewCustomFormElementOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCustomFormElementOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<CustomViewCustomFormElementOnboardingBinding>inflateInternal(inflater, R.layout.custom_view_custom_form_element_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewCustomFormElementOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCustomFormElementOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the inflated view has no parent and no layout params
    // from one.
    return ViewDataBinding.<CustomViewCustomFormElementOnboardingBinding>inflateInternal(inflater, R.layout.custom_view_custom_form_element_onboarding, null, false, component);
  }

  @NonNull
  public static CustomViewCustomFormElementOnboardingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCustomFormElementOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; ViewDataBinding.bind looks up the binding for that
    // layout id, and the result is cast to this type.
    return (CustomViewCustomFormElementOnboardingBinding) CustomViewCustomFormElementOnboardingBinding.<CustomViewCustomFormElementOnboardingBinding>bind(component, view, R.layout.custom_view_custom_form_element_onboarding);
  }
}
