/*
 * Declares the typed face of the apps-promotion item layout: eight view references plus two
 * bindable variables, a JalreZoApp and a BuildConfig. Callers get an instance from an inflate or
 * bind overload, which hand the layout ID and a binding component to ViewDataBinding and receive
 * the concrete subclass. The abstract setters are filled in by that subclass, which records the
 * change and schedules a rebind. The getters only return the last value stored.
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

import com.jalrezo.masterapp.BuildConfig;
import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.views.CustomAppsPromotionItemView;
import com.jalrezo.masterapp.enums.JalreZoApp;

/**
 * Subclassed by LayoutAppsPromotionItemBindingImpl, which supplies the views from its bindings
 * array and the setter bodies.
 */
public abstract class LayoutAppsPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView downloadButton;

  /**
   * This field and smartRefContainer are custom promotion item views placed inside this layout.
   */
  @NonNull
  public final CustomAppsPromotionItemView easyDensContainer;

  @NonNull
  public final LinearLayout firstVerticalLineContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout secondVerticalLineContainer;

  @NonNull
  public final CustomAppsPromotionItemView smartRefContainer;

  /**
   * Read by the subclass's executeBindings to fill the title, description, icon and button; null
   * leaves those views empty.
   */
  @Bindable
  protected JalreZoApp mJalreZoApp;

  /**
   * Stored for getBuildConfig only; the subclass's executeBindings does not read it.
   */
  @Bindable
  protected BuildConfig mBuildConfig;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the subclass
   * passes 0.
   */
  protected LayoutAppsPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, TextView description, TextView downloadButton,
      CustomAppsPromotionItemView easyDensContainer, LinearLayout firstVerticalLineContainer,
      ImageView imageView, LinearLayout secondVerticalLineContainer,
      CustomAppsPromotionItemView smartRefContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.description = description;
    this.downloadButton = downloadButton;
    this.easyDensContainer = easyDensContainer;
    this.firstVerticalLineContainer = firstVerticalLineContainer;
    this.imageView = imageView;
    this.secondVerticalLineContainer = secondVerticalLineContainer;
    this.smartRefContainer = smartRefContainer;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and requests a rebind,
   * so views update on the next binding pass rather than at once.
   */
  public abstract void setJalreZoApp(@Nullable JalreZoApp jalreZoApp);

  @Nullable
  public JalreZoApp getJalreZoApp() {
    return mJalreZoApp;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @NonNull
  public static LayoutAppsPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppsPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding; attachToRoot follows
    // LayoutInflater's meaning, so it needs a non-null root.
    return ViewDataBinding.<LayoutAppsPromotionItemBinding>inflateInternal(inflater, R.layout.layout_apps_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppsPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppsPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<LayoutAppsPromotionItemBinding>inflateInternal(inflater, R.layout.layout_apps_promotion_item, null, false, component);
  }

  @NonNull
  public static LayoutAppsPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppsPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that already holds this layout; the cast relies on the
    // layout ID being the apps-promotion layout.
    return (LayoutAppsPromotionItemBinding)bind(component, view, R.layout.layout_apps_promotion_item);
  }
}
