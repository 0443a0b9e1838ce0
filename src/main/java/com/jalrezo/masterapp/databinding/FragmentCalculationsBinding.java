/*
 * Declares the data binding for the fragment_calculations layout. It holds two included layout
 * bindings, one for easydens and one for smartref, and a bindable CalculationsViewModel. A
 * concrete subclass passes in the included bindings and implements setViewModel. The static
 * inflate and bind helpers pass DataBindingUtil's default component to overloads that call
 * ViewDataBinding with this layout's id.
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
import com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel;

public abstract class FragmentCalculationsBinding extends ViewDataBinding {
  /**
   * These are nested binding objects for included layouts rather than views, and each has its own
   * binding state.
   */
  @NonNull
  public final LayoutCalculationsEasydensBinding fragmentCalculationsEasydens;

  @NonNull
  public final LayoutCalculationsSmartrefBinding fragmentCalculationsSmartref;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected CalculationsViewModel mViewModel;

  protected FragmentCalculationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCalculationsEasydensBinding fragmentCalculationsEasydens,
      LayoutCalculationsSmartrefBinding fragmentCalculationsSmartref) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCalculationsEasydens = fragmentCalculationsEasydens;
    this.fragmentCalculationsSmartref = fragmentCalculationsSmartref;
  }

  /**
   * Setting the view model is left to the subclass, which decides how it reaches the included
   * bindings.
   */
  public abstract void setViewModel(@Nullable CalculationsViewModel viewModel);

  @Nullable
  public CalculationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; with attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentCalculationsBinding>inflateInternal(inflater, R.layout.fragment_calculations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCalculationsBinding>inflateInternal(inflater, R.layout.fragment_calculations, null, false, component);
  }

  public static FragmentCalculationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_calculations.
    return (FragmentCalculationsBinding)bind(component, view, R.layout.fragment_calculations);
  }
}
