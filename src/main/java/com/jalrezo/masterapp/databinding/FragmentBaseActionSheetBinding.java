/*
 * Declares the data binding for the fragment_base_action_sheet layout: one public item container
 * and a bindable BaseActionSheetViewModel. A concrete subclass supplies the views and implements
 * setViewModel. Each non-deprecated inflate or bind helper passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding with this layout's id.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel;

public abstract class FragmentBaseActionSheetBinding extends ViewDataBinding {
  /**
   * This holds the LinearLayout found by id; FragmentBaseActionSheetBindingImpl passes its binding
   * slot 2 here.
   */
  @NonNull
  public final LinearLayout fragmentBaseActionSheetItemContainer;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the click callback; it may
   * be null.
   */
  @Bindable
  protected BaseActionSheetViewModel mViewModel;

  protected FragmentBaseActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentBaseActionSheetItemContainer) {
    // _localFieldCount is the number of observable slots the subclass uses; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBaseActionSheetItemContainer = fragmentBaseActionSheetItemContainer;
  }

  public abstract void setViewModel(@Nullable BaseActionSheetViewModel viewModel);

  @Nullable
  public BaseActionSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is created; with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentBaseActionSheetBinding>inflateInternal(inflater, R.layout.fragment_base_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that takes no layout params from
    // a parent.
    return ViewDataBinding.<FragmentBaseActionSheetBinding>inflateInternal(inflater, R.layout.fragment_base_action_sheet, null, false, component);
  }

  public static FragmentBaseActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_base_action_sheet
    // layout.
    return (FragmentBaseActionSheetBinding)bind(component, view, R.layout.fragment_base_action_sheet);
  }
}
