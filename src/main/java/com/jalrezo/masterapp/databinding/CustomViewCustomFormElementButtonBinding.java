/*
 * Gives typed access to the two text views of the custom form element button layout, whose root is
 * a RelativeLayout. Both inflate overloads finish in bind. bind checks the first and then the
 * second text view by id, and it either returns the holder or throws a NullPointerException naming
 * the first absent view.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrezo.masterapp.R;

public final class CustomViewCustomFormElementButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customViewCustomFormElementButtonFirstTv;

  @NonNull
  public final TextView customViewCustomFormElementButtonSecondTv;

  private CustomViewCustomFormElementButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customViewCustomFormElementButtonFirstTv,
      @NonNull TextView customViewCustomFormElementButtonSecondTv) {
    this.rootView = rootView;
    this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
    this.customViewCustomFormElementButtonSecondTv = customViewCustomFormElementButtonSecondTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCustomFormElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCustomFormElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned and can be
    // bound. When attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.custom_view_custom_form_element_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCustomFormElementButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the one that failed.
    missingId: {
      id = R.id.custom_view_custom_form_element_button_first_tv;
      TextView customViewCustomFormElementButtonFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementButtonFirstTv == null) {
        break missingId;
      }

      id = R.id.custom_view_custom_form_element_button_second_tv;
      TextView customViewCustomFormElementButtonSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementButtonSecondTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type fails
      // here with a ClassCastException.
      return new CustomViewCustomFormElementButtonBinding((RelativeLayout) rootView,
          customViewCustomFormElementButtonFirstTv, customViewCustomFormElementButtonSecondTv);
    }
    // The id is turned into its resource name for the message; only the first missing view is
    // reported, and later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
