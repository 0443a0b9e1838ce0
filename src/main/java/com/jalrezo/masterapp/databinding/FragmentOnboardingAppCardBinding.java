/*
 * Declares the binding type for the fragment_onboarding_app_card layout. It exposes the included
 * apps promotion item as a nested LayoutAppsPromotionItemBinding and the continue button, both as
 * final fields set by the constructor. Two bindable variables, jalreZoApp and viewModel, are
 * written only through the subclass's abstract setters and read back through the getters. Every
 * inflate and bind overload resolves against that layout id, and each one fills in the default
 * component when the caller gives none.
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
import com.jalrezo.masterapp.enums.JalreZoApp;
import com.jalrezo.masterapp.onboarding.viewmodels.OnboardingAppCardViewModel;

/**
 * Base type for one onboarding app card. The card is an included apps promotion item, which
 * receives the jalreZoApp variable.
 */
public abstract class FragmentOnboardingAppCardBinding extends ViewDataBinding {
  /**
   * The impl passes jalreZoApp into this nested binding and runs its pending bindings whenever
   * this card rebinds.
   */
  @NonNull
  public final LayoutAppsPromotionItemBinding appCard;

  @NonNull
  public final PrimaryRoundButton continueButton;

  @Bindable
  protected JalreZoApp mJalreZoApp;

  /**
   * The impl stores this without observing it, so later changes inside the model do not trigger a
   * rebind here.
   */
  @Bindable
  protected OnboardingAppCardViewModel mViewModel;

  protected FragmentOnboardingAppCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppsPromotionItemBinding appCard, PrimaryRoundButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCard = appCard;
    this.continueButton = continueButton;
  }

  public abstract void setJalreZoApp(@Nullable JalreZoApp jalreZoApp);

  @Nullable
  public JalreZoApp getJalreZoApp() {
    return mJalreZoApp;
  }

  public abstract void setViewModel(@Nullable OnboardingAppCardViewModel viewModel);

  @Nullable
  public OnboardingAppCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated card.
   */
  @NonNull
  public static FragmentOnboardingAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAppCardBinding>inflateInternal(inflater, R.layout.fragment_onboarding_app_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingAppCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAppCardBinding>inflateInternal(inflater, R.layout.fragment_onboarding_app_card, null, false, component);
  }

  /**
   * For a view already inflated from fragment_onboarding_app_card; it binds with the default
   * component.
   */
  public static FragmentOnboardingAppCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingAppCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingAppCardBinding)bind(component, view, R.layout.fragment_onboarding_app_card);
  }
}
