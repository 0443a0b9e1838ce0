/*
 * Abstract binding type for the fragment_trigger_warning layout. It exposes five
 * CustomFormElementSwitch views as public final fields, which the constructor fills from arguments
 * the concrete subclass provides. Static inflate and bind factories create an instance for the
 * layout, either with DataBindingUtil's default component or with one passed to the deprecated
 * overloads. mViewModel holds the current TriggerWarningViewModel, set through the abstract
 * setViewModel.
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
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch;
import com.jalrezo.masterapp.debug_menu.trigger_warning.viewmodels.TriggerWarningViewModel;

public abstract class FragmentTriggerWarningBinding extends ViewDataBinding {

  /**
   * Public final so callers can reach the switch directly; assigned once in the constructor and
   * annotated as never null.
   */
  @NonNull
  public final CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGALGBADFIT;

  @NonNull
  public final CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGALGNOCONV;

  @NonNull
  public final CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGAMBLIGHT;

  @NonNull
  public final CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGLOWSMPL;

  @NonNull
  public final CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGPRISMDIRTY;

  /**
   * All five parameters share one type, so swapping the argument order in the subclass would still
   * compile but would assign the wrong switches to these fields.
   */
  protected FragmentTriggerWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGALGBADFIT,
      CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGALGNOCONV,
      CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGAMBLIGHT,
      CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGLOWSMPL,
      CustomFormElementSwitch fragmentTriggerWarningDEVICEWARNINGPRISMDIRTY) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTriggerWarningDEVICEWARNINGALGBADFIT = fragmentTriggerWarningDEVICEWARNINGALGBADFIT;
    this.fragmentTriggerWarningDEVICEWARNINGALGNOCONV = fragmentTriggerWarningDEVICEWARNINGALGNOCONV;
    this.fragmentTriggerWarningDEVICEWARNINGAMBLIGHT = fragmentTriggerWarningDEVICEWARNINGAMBLIGHT;
    this.fragmentTriggerWarningDEVICEWARNINGLOWSMPL = fragmentTriggerWarningDEVICEWARNINGLOWSMPL;
    this.fragmentTriggerWarningDEVICEWARNINGPRISMDIRTY = fragmentTriggerWarningDEVICEWARNINGPRISMDIRTY;
  }

  @NonNull
  public static FragmentTriggerWarningBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTriggerWarningBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // inflateInternal inflates the layout resource, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return androidx.databinding.ViewDataBinding.<FragmentTriggerWarningBinding>inflateInternal(inflater, R.layout.fragment_trigger_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTriggerWarningBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTriggerWarningBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component
  ) {
    // Inflates without a parent and without attaching.
    return androidx.databinding.ViewDataBinding.<FragmentTriggerWarningBinding>inflateInternal(inflater, R.layout.fragment_trigger_warning, null, false, component);
  }

  public static FragmentTriggerWarningBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTriggerWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from fragment_trigger_warning.
    return (FragmentTriggerWarningBinding)bind(component, view, R.layout.fragment_trigger_warning);
  }

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected TriggerWarningViewModel mViewModel;

  /**
   * Implemented by the concrete binding, which registers the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TriggerWarningViewModel viewModel);

  @Nullable
  public TriggerWarningViewModel getViewModel() {
    return mViewModel;
  }
}
