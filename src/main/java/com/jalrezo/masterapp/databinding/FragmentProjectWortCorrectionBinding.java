/*
 * Declares the typed handle for the fragment_project_wort_correction layout: public references to
 * its close button, top navigation bar, reset text and save button, plus the
 * ProjectWortCorrectionViewModel it displays. The static inflate overloads create the layout and
 * its binding through ViewDataBinding.inflateInternal. The bind overloads attach to a view already
 * inflated from that layout. An implementation of setViewModel stores the model in mViewModel and
 * schedules the views to be refreshed from it.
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
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel;

public abstract class FragmentProjectWortCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RelativeLayout fragmentAddProjectTopNavBar;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final PrimaryRoundButton saveButton;

  /**
   * Set by setViewModel in the implementation and read by getViewModel, by the text listener and
   * by each binding pass; it is null until a model is set.
   */
  @Bindable
  protected ProjectWortCorrectionViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the implementation watches; the view arguments are
   * taken from the slots found when the layout was mapped.
   */
  protected FragmentProjectWortCorrectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, RelativeLayout fragmentAddProjectTopNavBar,
      TextView resetButton, PrimaryRoundButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fragmentAddProjectTopNavBar = fragmentAddProjectTopNavBar;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ProjectWortCorrectionViewModel viewModel);

  @Nullable
  public ProjectWortCorrectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the new layout is
   * added to root.
   */
  @NonNull
  public static FragmentProjectWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectWortCorrectionBinding>inflateInternal(inflater, R.layout.fragment_project_wort_correction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentProjectWortCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectWortCorrectionBinding>inflateInternal(inflater, R.layout.fragment_project_wort_correction, null, false, component);
  }

  /**
   * Expects the root of a view inflated from fragment_project_wort_correction, and uses the
   * default binding component.
   */
  public static FragmentProjectWortCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectWortCorrectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProjectWortCorrectionBinding)bind(component, view, R.layout.fragment_project_wort_correction);
  }
}
