/*
 * Declares the three public views and the bindable view model of the premium membership layout. It
 * also has static factories that inflate fragment_premium_membership or wrap an already inflated
 * view of it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. The view model setter is left to a subclass, which also keeps the
 * views updated.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.iap.viewmodels.PremiumMembershipViewModel;

/**
 * Base type for the premium membership screen. The fragment sets click listeners on the three
 * exposed views; the price texts are bound from the view model.
 */
public abstract class FragmentPremiumMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView subscribeMonthlyButton;

  @NonNull
  public final PrimaryRoundButton tryAndSubscribeButton;

  /**
   * Only the subclass setter writes this field, so getViewModel returns null until setViewModel
   * has been called.
   */
  @Bindable
  protected PremiumMembershipViewModel mViewModel;

  /**
   * The subclass finds and casts the views before passing them in. _localFieldCount is how many
   * observable slots it will register: 4 for FragmentPremiumMembershipBindingImpl.
   */
  protected FragmentPremiumMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView subscribeMonthlyButton,
      PrimaryRoundButton tryAndSubscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.subscribeMonthlyButton = subscribeMonthlyButton;
    this.tryAndSubscribeButton = tryAndSubscribeButton;
  }

  public abstract void setViewModel(@Nullable PremiumMembershipViewModel viewModel);

  @Nullable
  public PremiumMembershipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the new view is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumMembershipBinding>inflateInternal(inflater, R.layout.fragment_premium_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumMembershipBinding>inflateInternal(inflater, R.layout.fragment_premium_membership, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_premium_membership instead of inflating a new one.
   */
  public static FragmentPremiumMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumMembershipBinding)bind(component, view, R.layout.fragment_premium_membership);
  }
}
