/*
 * Declares the typed view holder for the fragment_force_easy_device_update layout: an image view,
 * the start-update button and the bindable ForceEasyDeviceUpdateViewModel. Callers obtain an
 * instance through inflate or bind, which hand the layout resource to ViewDataBinding; the
 * concrete subclass then fills the view fields and implements setViewModel. Reads of the view
 * model go through getViewModel, which returns whatever setViewModel last stored in mViewModel.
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
import com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel;

public abstract class FragmentForceEasyDeviceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentHomeNcEasydensIv;

  @NonNull
  public final PrimaryRoundButton startUpdateButton;

  @Bindable
  protected ForceEasyDeviceUpdateViewModel mViewModel;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells the base
   * class how many observable slots it must track for change listeners.
   */
  protected FragmentForceEasyDeviceUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentHomeNcEasydensIv,
      PrimaryRoundButton startUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeNcEasydensIv = fragmentHomeNcEasydensIv;
    this.startUpdateButton = startUpdateButton;
  }

  /**
   * Abstract so the subclass can register the view model for change events and schedule a rebind,
   * not just store it.
   */
  public abstract void setViewModel(@Nullable ForceEasyDeviceUpdateViewModel viewModel);

  @Nullable
  public ForceEasyDeviceUpdateViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentForceEasyDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so custom binding adapters from a component only apply
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForceEasyDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters for the new views.
    return ViewDataBinding.<FragmentForceEasyDeviceUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_easy_device_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForceEasyDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForceEasyDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentForceEasyDeviceUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_easy_device_update, null, false, component);
  }

  @NonNull
  public static FragmentForceEasyDeviceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForceEasyDeviceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view having been inflated from this
    // same layout.
    return (FragmentForceEasyDeviceUpdateBinding)bind(component, view, R.layout.fragment_force_easy_device_update);
  }
}
