/*
 * Declares the data-bound toast layout: two TextViews and a bindable PopupElement variable whose
 * setter a subclass provides. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate custom_view_toast through
 * ViewDataBinding.inflateInternal. The bind pair follows the same pattern for a view that is
 * already inflated. getPopup reads mPopup, which this class never assigns itself.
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

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.models.PopupElement;

public abstract class CustomViewToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView customViewToastBtn;

  @NonNull
  public final TextView customViewToastText;

  @Bindable
  protected PopupElement mPopup;

  protected CustomViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customViewToastBtn, TextView customViewToastText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewToastBtn = customViewToastBtn;
    this.customViewToastText = customViewToastText;
  }

  /**
   * Left to the concrete subclass; nothing in this class writes mPopup.
   */
  public abstract void setPopup(@Nullable PopupElement popup);

  @Nullable
  public PopupElement getPopup() {
    return mPopup;
  }

  @NonNull
  public static CustomViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_view_toast and returns the resulting binding typed as this class.
    return ViewDataBinding.<CustomViewToastBinding>inflateInternal(inflater, R.layout.custom_view_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always detached: the parent is null and attach is false.
    return ViewDataBinding.<CustomViewToastBinding>inflateInternal(inflater, R.layout.custom_view_toast, null, false, component);
  }

  @NonNull
  public static CustomViewToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding receives the layout id, and its result is cast to this
    // type, so a binding for another layout would fail the cast.
    return (CustomViewToastBinding)bind(component, view, R.layout.custom_view_toast);
  }
}
