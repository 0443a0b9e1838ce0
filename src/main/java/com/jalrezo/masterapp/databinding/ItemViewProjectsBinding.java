/*
 * Declares the binding for the item_view_projects layout: it holds the arrow ImageView, the date
 * TextView and the root RelativeLayout, plus the view model that a concrete subclass stores
 * through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_view_projects. When no component is
 * given, they use DataBindingUtil's default component.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel;

public abstract class ItemViewProjectsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemViewBatchArrowIv;

  @NonNull
  public final TextView itemViewBatchDateTv;

  @NonNull
  public final RelativeLayout itemViewProjects;

  @Bindable
  protected ProjectsItemViewModel mViewModel;

  /**
   * The subclass locates the three views and passes them here, along with how many observable
   * slots it tracks.
   */
  protected ItemViewProjectsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView itemViewBatchArrowIv, TextView itemViewBatchDateTv,
      RelativeLayout itemViewProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewBatchArrowIv = itemViewBatchArrowIv;
    this.itemViewBatchDateTv = itemViewBatchDateTv;
    this.itemViewProjects = itemViewProjects;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable ProjectsItemViewModel viewModel);

  @Nullable
  public ProjectsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have LayoutInflater's meaning: root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_projects, null, false, component);
  }

  @NonNull
  public static ItemViewProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated item_view_projects layout, because the result is cast
    // to this type.
    return (ItemViewProjectsBinding)bind(component, view, R.layout.item_view_projects);
  }
}
