/*
 * Declares the two bindable inputs of one segment, the item and its selected state. It also has
 * static factories that inflate item_custom_segment_control or wrap an existing view of it. Both
 * setters are left to a subclass, which also renders the view. The getters return whatever was
 * last set.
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
import com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface;

/**
 * Base type for one segment of the segmented control. listItems sets item (7) and selected (18)
 * through setVariable.
 */
public abstract class ItemCustomSegmentControlBinding extends ViewDataBinding {
  @Bindable
  protected CustomSegmentControlInterface mItem;

  /**
   * A boxed Boolean, so null is allowed. ItemCustomSegmentControlBindingImpl unboxes it with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * No observable fields are involved, so ItemCustomSegmentControlBindingImpl passes 0 as the
   * local field count.
   */
  protected ItemCustomSegmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomSegmentControlInterface item);

  /**
   * Null until setItem is called.
   */
  @Nullable
  public CustomSegmentControlInterface getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static ItemCustomSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomSegmentControlBinding>inflateInternal(inflater, R.layout.item_custom_segment_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomSegmentControlBinding>inflateInternal(inflater, R.layout.item_custom_segment_control, null, false, component);
  }

  /**
   * Wraps an already inflated segment view instead of inflating a new one.
   */
  public static ItemCustomSegmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomSegmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomSegmentControlBinding)bind(component, view, R.layout.item_custom_segment_control);
  }
}
