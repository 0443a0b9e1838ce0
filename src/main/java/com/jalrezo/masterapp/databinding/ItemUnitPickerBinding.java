/*
 * Gives the unit picker item layout a typed binding. The inflate overloads inflate
 * item_unit_picker through the data binding base class, and the bind overloads attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Base type for the unit picker item layout. The layout has no expressions, no exposed views and no
 * variables.
 */
public abstract class ItemUnitPickerBinding extends ViewDataBinding {
  /**
   * Called by the concrete subclass with the component, the inflated root and a count of observed
   * fields, which is zero for this layout.
   */
  protected ItemUnitPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitPickerBinding>inflateInternal(inflater, R.layout.item_unit_picker, root, attachToRoot, component);
  }

  /**
   * With no parent given, the item's root layout parameters from XML are not applied. Inside a
   * list, pass the parent with attachToRoot false instead.
   */
  @NonNull
  public static ItemUnitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnitPickerBinding>inflateInternal(inflater, R.layout.item_unit_picker, null, false, component);
  }

  public static ItemUnitPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnitPickerBinding)bind(component, view, R.layout.item_unit_picker);
  }
}
