/*
 * Declares the binding type for the fragment_new_easy_dens_discount layout. It holds the close
 * button and the primary round button as final public fields, set once by the constructor, plus a
 * bindable view model that only the subclass's setViewModel writes. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that one layout id, and the overloads that take no
 * component first fill in DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * already inflated from the same layout and cast the result to this type.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.product_ads.viewmodels.NewEasyDensDiscountViewModel;

/**
 * Base type for the new EasyDens ad. The fragment sets click listeners on the two exposed views;
 * the discount row is bound from the view model.
 */
public abstract class FragmentNewEasyDensDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PrimaryRoundButton primaryRoundButton;

  /**
   * Null until setViewModel runs; getViewModel hands back this field exactly as stored.
   */
  @Bindable
  protected NewEasyDensDiscountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register, three
   * in the discount impl.
   */
  protected FragmentNewEasyDensDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, PrimaryRoundButton primaryRoundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.primaryRoundButton = primaryRoundButton;
  }

  public abstract void setViewModel(@Nullable NewEasyDensDiscountViewModel viewModel);

  @Nullable
  public NewEasyDensDiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentNewEasyDensDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEasyDensDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEasyDensDiscountBinding>inflateInternal(inflater, R.layout.fragment_new_easy_dens_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * four-argument form.
   */
  @NonNull
  public static FragmentNewEasyDensDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEasyDensDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEasyDensDiscountBinding>inflateInternal(inflater, R.layout.fragment_new_easy_dens_discount, null, false, component);
  }

  public static FragmentNewEasyDensDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewEasyDensDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewEasyDensDiscountBinding)bind(component, view, R.layout.fragment_new_easy_dens_discount);
  }
}
