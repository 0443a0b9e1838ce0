/*
 * Declares the binding for the apps-promotion layout: a continue button and five included item
 * bindings, one per promoted app, plus two bindable variables, a JalreZoApp value and a view
 * model, whose setters subclasses implement. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_apps_promotion layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels.AppsPromotionViewModel;

public abstract class FragmentAppsPromotionBinding extends ViewDataBinding {
  /**
   * Each LayoutAppsPromotionItemBinding is the binding of an included item layout, so that item's
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutAppsPromotionItemBinding brewMeister;

  @NonNull
  public final PrimaryRoundButton continueButton;

  @NonNull
  public final LayoutAppsPromotionItemBinding labMeister;

  @NonNull
  public final LayoutAppsPromotionItemBinding proofMeister;

  @NonNull
  public final LayoutAppsPromotionItemBinding reefMeister;

  @NonNull
  public final LayoutAppsPromotionItemBinding wineMeister;

  @Bindable
  protected JalreZoApp mJalreZoApp;

  @Bindable
  protected AppsPromotionViewModel mViewModel;

  /**
   * The included bindings and the button arrive already built from the subclass; this constructor
   * only stores them after the base class records the local field count.
   */
  protected FragmentAppsPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppsPromotionItemBinding brewMeister, PrimaryRoundButton continueButton,
      LayoutAppsPromotionItemBinding labMeister, LayoutAppsPromotionItemBinding proofMeister,
      LayoutAppsPromotionItemBinding reefMeister, LayoutAppsPromotionItemBinding wineMeister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brewMeister = brewMeister;
    this.continueButton = continueButton;
    this.labMeister = labMeister;
    this.proofMeister = proofMeister;
    this.reefMeister = reefMeister;
    this.wineMeister = wineMeister;
  }

  /**
   * Subclasses decide how setting the app value refreshes views; getJalreZoApp returns whatever
   * was last stored.
   */
  public abstract void setJalreZoApp(@Nullable JalreZoApp jalreZoApp);

  @Nullable
  public JalreZoApp getJalreZoApp() {
    return mJalreZoApp;
  }

  public abstract void setViewModel(@Nullable AppsPromotionViewModel viewModel);

  @Nullable
  public AppsPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<FragmentAppsPromotionBinding>inflateInternal(inflater, R.layout.fragment_apps_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAppsPromotionBinding>inflateInternal(inflater, R.layout.fragment_apps_promotion, null, false, component);
  }

  public static FragmentAppsPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the existing view's tags for this layout id, and the result is cast to this
    // binding type.
    return (FragmentAppsPromotionBinding)bind(component, view, R.layout.fragment_apps_promotion);
  }
}
