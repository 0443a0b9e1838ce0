/*
 * Holds the image view and text view of the check selection form element, rooted in a
 * RelativeLayout. Inflation is done with attachToRoot false, with optional manual attachment, and
 * then hands the root to bind. bind requires the image view and then the text view, and it fails
 * on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrezo.masterapp.R;

public final class CustomViewCustomFormElementCheckSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customViewCustomFormElementCheckSelectionIv;

  @NonNull
  public final TextView customViewCustomFormElementCheckSelectionTv;

  private CustomViewCustomFormElementCheckSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customViewCustomFormElementCheckSelectionIv,
      @NonNull TextView customViewCustomFormElementCheckSelectionTv) {
    this.rootView = rootView;
    this.customViewCustomFormElementCheckSelectionIv = customViewCustomFormElementCheckSelectionIv;
    this.customViewCustomFormElementCheckSelectionTv = customViewCustomFormElementCheckSelectionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCustomFormElementCheckSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCustomFormElementCheckSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent, so the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.custom_view_custom_form_element_check_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCustomFormElementCheckSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image then text, each one recording its id first, so a failed
    // lookup breaks out with that id.
    missingId: {
      id = R.id.custom_view_custom_form_element_check_selection_iv;
      ImageView customViewCustomFormElementCheckSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementCheckSelectionIv == null) {
        break missingId;
      }

      id = R.id.custom_view_custom_form_element_check_selection_tv;
      TextView customViewCustomFormElementCheckSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementCheckSelectionTv == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast needs a RelativeLayout root.
      return new CustomViewCustomFormElementCheckSelectionBinding((RelativeLayout) rootView,
          customViewCustomFormElementCheckSelectionIv, customViewCustomFormElementCheckSelectionTv);
    }
    // Builds the error from the resource name of the first missing id; a missing image view is
    // reported even when the text view is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
