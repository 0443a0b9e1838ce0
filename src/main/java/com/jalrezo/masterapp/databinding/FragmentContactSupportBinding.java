/*
 * Declares the typed view references and the view model slot for the contact-support layout; a
 * concrete subclass fills them through the constructor and implements setViewModel. Callers get an
 * instance either by inflating the layout with one of the inflate overloads or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component. getViewModel returns whatever is currently stored in
 * mViewModel.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel;

/**
 * Abstract so a subclass supplies setViewModel and the binding logic; the public view fields are
 * fixed at construction and never reassigned.
 */
public abstract class FragmentContactSupportBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout fragmentContactSupportTopNavBar;

  /**
   * Holds the binding of the included shadow layout rather than a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final CustomViewTopNavigationBarShadowBinding fragmentContactSupportTopNavBarShadow;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final TextView layoutTopNavigationTitle;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText subject;

  @NonNull
  public final PrimaryRoundButton submitButton;

  @Bindable
  protected ContactSupportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the remaining
   * arguments are views already located in the inflated layout and are stored as given.
   */
  protected FragmentContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ScrollView container, EditText email, RelativeLayout fragmentContactSupportTopNavBar,
      CustomViewTopNavigationBarShadowBinding fragmentContactSupportTopNavBarShadow,
      LinearLayout inputSection, TextView layoutTopNavigationTitle, EditText name, EditText subject,
      PrimaryRoundButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.email = email;
    this.fragmentContactSupportTopNavBar = fragmentContactSupportTopNavBar;
    this.fragmentContactSupportTopNavBarShadow = fragmentContactSupportTopNavBarShadow;
    this.inputSection = inputSection;
    this.layoutTopNavigationTitle = layoutTopNavigationTitle;
    this.name = name;
    this.subject = subject;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ContactSupportViewModel viewModel);

  @Nullable
  public ContactSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, null, false, component);
  }

  @NonNull
  public static FragmentContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_contact_support, because bind picks
    // the binding class from that layout id.
    return (FragmentContactSupportBinding)bind(component, view, R.layout.fragment_contact_support);
  }
}
