/*
 * Holds the 23 public views and the bindable SettingsViewModel of the settings layout. It also has
 * static factories that inflate fragment_settings or wrap an already inflated view of it. A
 * subclass finds the views, passes them to the protected constructor and implements setViewModel.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementIconText;
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.settings.viewmodels.SettingsViewModel;

/**
 * Base type for the settings screen. It holds the rows the fragment sets click listeners on and the
 * bindable view model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * This and the other CustomFormElementIconText rows are typed by their custom class, so callers
   * get that class's methods without casting.
   */
  @NonNull
  public final CustomFormElementIconText aboutButton;

  /**
   * One of the four CustomStandardElement rows, together with calculationsButton,
   * measurementModeButton and measurementUnitButton.
   */
  @NonNull
  public final CustomStandardElement adjustmentAndSettingsButton;

  @NonNull
  public final CustomStandardElement calculationsButton;

  /**
   * Typed as RelativeLayout rather than as a custom element, so only View and ViewGroup methods
   * apply to it.
   */
  @NonNull
  public final RelativeLayout connectButton;

  @NonNull
  public final TextView customViewCustomFormElementButtonFirstTv;

  /**
   * The only CustomFormElementButton among the fields.
   */
  @NonNull
  public final CustomFormElementButton devicesButton;

  @NonNull
  public final CustomFormElementIconText dmaLearnMoreButton;

  @NonNull
  public final CustomFormElementIconText easyDensLearnMoreButton;

  @NonNull
  public final CustomFormElementIconText easydensQuickGuideButton;

  @NonNull
  public final CustomFormElementIconText emailSupportButton;

  @NonNull
  public final CustomFormElementIconText faqsButton;

  /**
   * The scroll container, exposed so that its scroll position can be read or changed from outside
   * the binding.
   */
  @NonNull
  public final ScrollView fragmentSettingsScrollView;

  @NonNull
  public final TextView fragmentSettingsTempUnitSwitcherCTv;

  @NonNull
  public final TextView fragmentSettingsTempUnitSwitcherFTv;

  @NonNull
  public final CustomFormElementIconText getNewEasyDensButton;

  @NonNull
  public final CustomStandardElement measurementModeButton;

  /**
   * Despite its name, this is a plain TextView and not a custom element.
   */
  @NonNull
  public final TextView measurementTitleButton;

  @NonNull
  public final CustomStandardElement measurementUnitButton;

  @NonNull
  public final CustomFormElementIconText privacyPolicyButton;

  @NonNull
  public final CustomFormElementIconText shareButton;

  @NonNull
  public final CustomFormElementIconText smartRefLearnMoreButton;

  @NonNull
  public final CustomFormElementIconText smartrefQuickGuideButton;

  @NonNull
  public final CustomFormElementIconText upgradeAppButton;

  /**
   * Written only by the subclass setter, so getViewModel returns null until then.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameters are positional and follow the field names in case-sensitive alphabetical order,
   * so a subclass must pass its views in exactly this order. Swapping two views of the same type
   * would still compile but would bind the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFormElementIconText aboutButton, CustomStandardElement adjustmentAndSettingsButton,
      CustomStandardElement calculationsButton, RelativeLayout connectButton,
      TextView customViewCustomFormElementButtonFirstTv, CustomFormElementButton devicesButton,
      CustomFormElementIconText dmaLearnMoreButton,
      CustomFormElementIconText easyDensLearnMoreButton,
      CustomFormElementIconText easydensQuickGuideButton,
      CustomFormElementIconText emailSupportButton, CustomFormElementIconText faqsButton,
      ScrollView fragmentSettingsScrollView, TextView fragmentSettingsTempUnitSwitcherCTv,
      TextView fragmentSettingsTempUnitSwitcherFTv, CustomFormElementIconText getNewEasyDensButton,
      CustomStandardElement measurementModeButton, TextView measurementTitleButton,
      CustomStandardElement measurementUnitButton, CustomFormElementIconText privacyPolicyButton,
      CustomFormElementIconText shareButton, CustomFormElementIconText smartRefLearnMoreButton,
      CustomFormElementIconText smartrefQuickGuideButton,
      CustomFormElementIconText upgradeAppButton) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.adjustmentAndSettingsButton = adjustmentAndSettingsButton;
    this.calculationsButton = calculationsButton;
    this.connectButton = connectButton;
    this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
    this.devicesButton = devicesButton;
    this.dmaLearnMoreButton = dmaLearnMoreButton;
    this.easyDensLearnMoreButton = easyDensLearnMoreButton;
    this.easydensQuickGuideButton = easydensQuickGuideButton;
    this.emailSupportButton = emailSupportButton;
    this.faqsButton = faqsButton;
    this.fragmentSettingsScrollView = fragmentSettingsScrollView;
    this.fragmentSettingsTempUnitSwitcherCTv = fragmentSettingsTempUnitSwitcherCTv;
    this.fragmentSettingsTempUnitSwitcherFTv = fragmentSettingsTempUnitSwitcherFTv;
    this.getNewEasyDensButton = getNewEasyDensButton;
    this.measurementModeButton = measurementModeButton;
    this.measurementTitleButton = measurementTitleButton;
    this.measurementUnitButton = measurementUnitButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shareButton = shareButton;
    this.smartRefLearnMoreButton = smartRefLearnMoreButton;
    this.smartrefQuickGuideButton = smartrefQuickGuideButton;
    this.upgradeAppButton = upgradeAppButton;
  }

  /**
   * Implemented by the subclass, which decides whether the view model is observed.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The layout is fixed to fragment_settings.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings instead of inflating it again.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
