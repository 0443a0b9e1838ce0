/*
 * Declares the typed handle for the fragment_recording_detail layout. It exposes no view fields
 * and carries only the RecordingDetailViewModel it binds. The inflate overloads create it from the
 * layout with or without a parent, bind attaches it to an already inflated root, and setViewModel
 * is left for a subclass to implement.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.RecordingDetailViewModel;

public abstract class FragmentRecordingDetailBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected RecordingDetailViewModel mViewModel;

  /**
   * Takes no view arguments, since no views of this layout are kept as fields.
   */
  protected FragmentRecordingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordingDetailViewModel viewModel);

  @Nullable
  public RecordingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingDetailBinding>inflateInternal(inflater, R.layout.fragment_recording_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentRecordingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingDetailBinding>inflateInternal(inflater, R.layout.fragment_recording_detail, null, false, component);
  }

  public static FragmentRecordingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form; the one-argument bind delegates to it with the library's default
   * component.
   */
  @Deprecated
  public static FragmentRecordingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecordingDetailBinding)bind(component, view, R.layout.fragment_recording_detail);
  }
}
