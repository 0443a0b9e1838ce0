/*
 * Declares the typed handle for the fragment_projects layout. It exposes the create-project
 * button, the nested scroll view and the recycler view whose visibility follows the project list,
 * plus the ProjectsViewModel it shows. Static inflate and bind methods create it or attach it
 * through ViewDataBinding. The implementing setViewModel stores the model in mViewModel and
 * triggers a rebind.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout createProjectButton;

  @NonNull
  public final NestedScrollView fragmentProjectsNestedScrollView;

  @NonNull
  public final RecyclerView fragmentProjectsRecyclerView;

  /**
   * Set by the implementation's setViewModel and read by getViewModel and by each binding pass; it
   * is null until a model is set.
   */
  @Bindable
  protected ProjectsViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observables the implementation watches; the three
   * views come from the mapped layout slots.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createProjectButton, NestedScrollView fragmentProjectsNestedScrollView,
      RecyclerView fragmentProjectsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createProjectButton = createProjectButton;
    this.fragmentProjectsNestedScrollView = fragmentProjectsNestedScrollView;
    this.fragmentProjectsRecyclerView = fragmentProjectsRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProjectsViewModel viewModel);

  @Nullable
  public ProjectsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root
   * view.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  public static FragmentProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for view with the fragment_projects layout
   * id.
   */
  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
