/*
 * Exposes the views of the fragment_project_alcohol_correction layout as final fields and keeps a
 * bindable view model, with static factories that either inflate that layout or bind an already
 * inflated view to it. The overloads without a component pass DataBindingUtil's default component
 * to their deprecated counterparts, and those hand off to ViewDataBinding with the fixed layout
 * id. A concrete subclass implements setViewModel and fills the view fields through the protected
 * constructor, and getViewModel returns whatever that setter stored.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel;

public abstract class FragmentProjectAlcoholCorrectionBinding extends ViewDataBinding {
  @Bindable
  protected ProjectAlcoholCorrectionViewModel mViewModel;

  public final LinearLayout alcoholCalculationDescriptionLinearLayout;

  public final LinearLayout alcoholCalculationLinearLayout;

  public final ImageButton closeBtn;

  public final RelativeLayout fragmentAddProjectTopNavBar;

  public final TextView resetButton;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount is handed to
   * ViewDataBinding, which sizes its table of observed objects from it.
   */
  protected FragmentProjectAlcoholCorrectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alcoholCalculationDescriptionLinearLayout,
      LinearLayout alcoholCalculationLinearLayout, ImageButton closeBtn,
      RelativeLayout fragmentAddProjectTopNavBar, TextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholCalculationDescriptionLinearLayout = alcoholCalculationDescriptionLinearLayout;
    this.alcoholCalculationLinearLayout = alcoholCalculationLinearLayout;
    this.closeBtn = closeBtn;
    this.fragmentAddProjectTopNavBar = fragmentAddProjectTopNavBar;
    this.resetButton = resetButton;
  }

  /**
   * Abstract, so the concrete binding decides whether a new model is observed and whether a rebind
   * is scheduled.
   */
  public abstract void setViewModel(
      @Nullable ProjectAlcoholCorrectionViewModel viewModel);

  @Nullable
  public ProjectAlcoholCorrectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Produces a detached binding, because the delegate passes a null parent and false for
   * attachToRoot.
   */
  @NonNull
  public static FragmentProjectAlcoholCorrectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAlcoholCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root element's layout parameters
    // against any container.
    return ViewDataBinding.<FragmentProjectAlcoholCorrectionBinding>inflateInternal(inflater, R.layout.fragment_project_alcohol_correction, null, false, component);
  }

  /**
   * Use this when a parent is known, so the root's layout parameters are built for that parent.
   */
  @NonNull
  public static FragmentProjectAlcoholCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAlcoholCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<FragmentProjectAlcoholCorrectionBinding>inflateInternal(inflater, R.layout.fragment_project_alcohol_correction, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, for example by a fragment.
   */
  @NonNull
  public static FragmentProjectAlcoholCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAlcoholCorrectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_project_alcohol_correction, because the
    // binding is resolved by that layout id.
    return (FragmentProjectAlcoholCorrectionBinding)bind(component, view, R.layout.fragment_project_alcohol_correction);
  }
}
