/*
 * Declares the view fields and factory methods of the binding for the main activity layout,
 * leaving setViewModel to a concrete subclass. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.activity_main through inflateInternal. bind does the same for a view that is already
 * inflated. The constructor hands the component, root and local field count to the base class and
 * then only stores the views it is given. getViewModel returns mViewModel, which this class never
 * writes itself.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.MainActivityViewModel;
import com.jalrezo.masterapp.R;

/**
 * Base type for the main activity layout. The top and bottom bars are included data binding
 * layouts, the shadow and the loading overlay are plain included view bindings.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Included data-binding layouts are held as binding objects, so their own variables can be set
   * through them.
   */
  @NonNull
  public final LayoutBottomNavigationBinding activityMainBottomNavigationBar;

  @NonNull
  public final View activityMainBottomNavigationBarDivider;

  @NonNull
  public final RelativeLayout activityMainCustomBannerContainer;

  @NonNull
  public final FrameLayout activityMainFrameLayout;

  @NonNull
  public final FrameLayout activityMainNonStickyToastContainer;

  @NonNull
  public final FrameLayout activityMainOverlayFragmentHolder;

  @NonNull
  public final FrameLayout activityMainOverlayLayoutIncludingTopNavBar;

  /**
   * This included layout is also held as a binding object.
   */
  @NonNull
  public final LayoutOverlayLoadingViewBinding activityMainOverlayLoadingView;

  @NonNull
  public final CoordinatorLayout activityMainRootViewGroup;

  @NonNull
  public final FrameLayout activityMainStickyToastContainer;

  @NonNull
  public final LayoutTopNavigationBinding activityMainTopNavigationBar;

  @NonNull
  public final CustomViewTopNavigationBarShadowBinding activityMainTopNavigationBarShadow;

  @NonNull
  public final LinearLayout activityMainUnitPickerContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable locals to track; the views are found
   * by the caller and only stored here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavigationBinding activityMainBottomNavigationBar,
      View activityMainBottomNavigationBarDivider, RelativeLayout activityMainCustomBannerContainer,
      FrameLayout activityMainFrameLayout, FrameLayout activityMainNonStickyToastContainer,
      FrameLayout activityMainOverlayFragmentHolder,
      FrameLayout activityMainOverlayLayoutIncludingTopNavBar,
      LayoutOverlayLoadingViewBinding activityMainOverlayLoadingView,
      CoordinatorLayout activityMainRootViewGroup, FrameLayout activityMainStickyToastContainer,
      LayoutTopNavigationBinding activityMainTopNavigationBar,
      CustomViewTopNavigationBarShadowBinding activityMainTopNavigationBarShadow,
      LinearLayout activityMainUnitPickerContainer, LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainBottomNavigationBar = activityMainBottomNavigationBar;
    this.activityMainBottomNavigationBarDivider = activityMainBottomNavigationBarDivider;
    this.activityMainCustomBannerContainer = activityMainCustomBannerContainer;
    this.activityMainFrameLayout = activityMainFrameLayout;
    this.activityMainNonStickyToastContainer = activityMainNonStickyToastContainer;
    this.activityMainOverlayFragmentHolder = activityMainOverlayFragmentHolder;
    this.activityMainOverlayLayoutIncludingTopNavBar = activityMainOverlayLayoutIncludingTopNavBar;
    this.activityMainOverlayLoadingView = activityMainOverlayLoadingView;
    this.activityMainRootViewGroup = activityMainRootViewGroup;
    this.activityMainStickyToastContainer = activityMainStickyToastContainer;
    this.activityMainTopNavigationBar = activityMainTopNavigationBar;
    this.activityMainTopNavigationBarShadow = activityMainTopNavigationBarShadow;
    this.activityMainUnitPickerContainer = activityMainUnitPickerContainer;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * The concrete binding defines what setting a model, null included, does.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Returns null before any view model was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the result is typed as this
    // binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
