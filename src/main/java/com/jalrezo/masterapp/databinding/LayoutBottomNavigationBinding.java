/*
 * Declares the typed face of the bottom navigation layout: icon and label views for three tabs, an
 * anchor view and a nested badge binding. No bindable variables are declared, so callers only
 * inflate or bind it and then work with the fields. Each inflate and bind overload passes the
 * layout ID and a binding component to ViewDataBinding, which builds
 * LayoutBottomNavigationBindingImpl, and that subclass fills the projects label text on its first
 * binding pass.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Subclassed by LayoutBottomNavigationBindingImpl, which supplies the fields from its bindings
 * array.
 */
public abstract class LayoutBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutBottomNavigationMeasurementIv;

  @NonNull
  public final TextView layoutBottomNavigationMeasurementTv;

  @NonNull
  public final ImageView layoutBottomNavigationProjectsIv;

  @NonNull
  public final TextView layoutBottomNavigationProjectsTv;

  /**
   * Plain View kept for placing the settings badge against.
   */
  @NonNull
  public final View layoutBottomNavigationSettingsBadgeAnchor;

  /**
   * Nullable because the subclass builds it only when the badge slot holds a view; otherwise it is
   * null.
   */
  @Nullable
  public final LayoutBadgeViewBinding layoutBottomNavigationSettingsBadgeTv;

  @NonNull
  public final ImageView layoutBottomNavigationSettingsIv;

  @NonNull
  public final TextView layoutBottomNavigationSettingsTv;

  /**
   * _localFieldCount is passed as 0 by the subclass, since nothing here is observed.
   */
  protected LayoutBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layoutBottomNavigationMeasurementIv,
      TextView layoutBottomNavigationMeasurementTv, ImageView layoutBottomNavigationProjectsIv,
      TextView layoutBottomNavigationProjectsTv, View layoutBottomNavigationSettingsBadgeAnchor,
      LayoutBadgeViewBinding layoutBottomNavigationSettingsBadgeTv,
      ImageView layoutBottomNavigationSettingsIv, TextView layoutBottomNavigationSettingsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomNavigationMeasurementIv = layoutBottomNavigationMeasurementIv;
    this.layoutBottomNavigationMeasurementTv = layoutBottomNavigationMeasurementTv;
    this.layoutBottomNavigationProjectsIv = layoutBottomNavigationProjectsIv;
    this.layoutBottomNavigationProjectsTv = layoutBottomNavigationProjectsTv;
    this.layoutBottomNavigationSettingsBadgeAnchor = layoutBottomNavigationSettingsBadgeAnchor;
    this.layoutBottomNavigationSettingsBadgeTv = layoutBottomNavigationSettingsBadgeTv;
    this.layoutBottomNavigationSettingsIv = layoutBottomNavigationSettingsIv;
    this.layoutBottomNavigationSettingsTv = layoutBottomNavigationSettingsTv;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding through ViewDataBinding; attachToRoot true requires a non-null
    // root.
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, without a parent or attachment.
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, null, false, component);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the bottom navigation layout.
    return (LayoutBottomNavigationBinding)bind(component, view, R.layout.layout_bottom_navigation);
  }
}
