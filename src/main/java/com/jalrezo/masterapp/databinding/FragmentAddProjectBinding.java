/*
 * Declares the add project screen's binding. It exposes the screen's views and two nested bindings
 * as final fields, holds the AddProjectViewModel and supplies the entry points keyed by
 * R.layout.fragment_add_project. An implementation passes every view into the constructor once,
 * and the fields never change after that. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView;
import com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel;

/**
 * Base type for the add project screen. The segmented control is an included data binding layout
 * and the top bar shadow a plain included view binding.
 */
public abstract class FragmentAddProjectBinding extends ViewDataBinding {
  /**
   * A ViewBinding rather than a ViewDataBinding, so it has no variables or rebind pass of its own
   * and only wraps the shadow view.
   */
  @NonNull
  public final CustomViewTopNavigationBarShadowBinding activityMainTopNavigationBarShadow;

  @NonNull
  public final LayoutSegmentedUiControlBinding customSegmentControl;

  @NonNull
  public final TopNavigationButtonTextView fragmentAddProjectCreateBtn;

  @NonNull
  public final RelativeLayout fragmentAddProjectTopNavBar;

  @NonNull
  public final ImageButton layoutTopNavigationBackButtonIv;

  @NonNull
  public final TextView layoutTopNavigationTitle;

  @Bindable
  protected AddProjectViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots. The other arguments are the
   * views and nested bindings, in field order.
   */
  protected FragmentAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewTopNavigationBarShadowBinding activityMainTopNavigationBarShadow,
      LayoutSegmentedUiControlBinding customSegmentControl,
      TopNavigationButtonTextView fragmentAddProjectCreateBtn,
      RelativeLayout fragmentAddProjectTopNavBar, ImageButton layoutTopNavigationBackButtonIv,
      TextView layoutTopNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainTopNavigationBarShadow = activityMainTopNavigationBarShadow;
    this.customSegmentControl = customSegmentControl;
    this.fragmentAddProjectCreateBtn = fragmentAddProjectCreateBtn;
    this.fragmentAddProjectTopNavBar = fragmentAddProjectTopNavBar;
    this.layoutTopNavigationBackButtonIv = layoutTopNavigationBackButtonIv;
    this.layoutTopNavigationTitle = layoutTopNavigationTitle;
  }

  /**
   * The implementation must store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable AddProjectViewModel viewModel);

  @Nullable
  public AddProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectBinding>inflateInternal(inflater, R.layout.fragment_add_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectBinding>inflateInternal(inflater, R.layout.fragment_add_project, null, false, component);
  }

  /**
   * Binds a root already inflated from fragment_add_project instead of inflating a new one.
   */
  public static FragmentAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddProjectBinding)bind(component, view, R.layout.fragment_add_project);
  }
}
