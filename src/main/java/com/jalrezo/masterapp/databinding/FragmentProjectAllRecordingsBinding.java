/*
 * Exposes the all-recordings layout's two description TextViews and its RecyclerView as final
 * fields and keeps a bindable ProjectAllRecordingsViewModel. Static inflate and bind factories tie
 * the binding to fragment_project_alcohol_correction's sibling layout,
 * fragment_project_all_recordings: the overloads without a component pass the default component to
 * deprecated versions, which call ViewDataBinding with that layout id. A subclass implements
 * setViewModel and supplies the views through the protected constructor.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel;

public abstract class FragmentProjectAllRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRecordingsWortCorrectionDesc;

  @NonNull
  public final TextView allRecordingsWortCorrectionLearnMore;

  @NonNull
  public final RecyclerView fragmentBatchAllRecordingsRecyclerView;

  /**
   * Written by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected ProjectAllRecordingsViewModel mViewModel;

  /**
   * _localFieldCount passes through to ViewDataBinding to size its table of observed objects.
   */
  protected FragmentProjectAllRecordingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allRecordingsWortCorrectionDesc,
      TextView allRecordingsWortCorrectionLearnMore,
      RecyclerView fragmentBatchAllRecordingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecordingsWortCorrectionDesc = allRecordingsWortCorrectionDesc;
    this.allRecordingsWortCorrectionLearnMore = allRecordingsWortCorrectionLearnMore;
    this.fragmentBatchAllRecordingsRecyclerView = fragmentBatchAllRecordingsRecyclerView;
  }

  /**
   * The concrete binding registers the model here so that its observable fields drive view
   * updates.
   */
  public abstract void setViewModel(@Nullable ProjectAllRecordingsViewModel viewModel);

  @Nullable
  public ProjectAllRecordingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Produces a detached binding, since the delegate passes a null parent and false for
   * attachToRoot.
   */
  @NonNull
  public static FragmentProjectAllRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAllRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentProjectAllRecordingsBinding>inflateInternal(inflater, R.layout.fragment_project_all_recordings, null, false, component);
  }

  @NonNull
  public static FragmentProjectAllRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Prefer this overload inside a container, so the root's layout parameters fit that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAllRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root during inflation.
    return ViewDataBinding.<FragmentProjectAllRecordingsBinding>inflateInternal(inflater, R.layout.fragment_project_all_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectAllRecordingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_project_all_recordings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAllRecordingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views from this layout, since the binding is chosen by the layout
    // id.
    return (FragmentProjectAllRecordingsBinding)bind(component, view, R.layout.fragment_project_all_recordings);
  }
}
