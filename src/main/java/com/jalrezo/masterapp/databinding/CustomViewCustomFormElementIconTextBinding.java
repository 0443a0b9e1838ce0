/*
 * Holds the arrow image, the icon image and the text view of the icon text form element, rooted in
 * a RelativeLayout. Inflation always ends in bind, which looks the three children up in a fixed
 * order. bind returns the holder only when all three exist and otherwise throws, naming the first
 * missing id.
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

public final class CustomViewCustomFormElementIconTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customViewCustomFormElementIconTextArrowIv;

  @NonNull
  public final ImageView customViewCustomFormElementIconTextIv;

  @NonNull
  public final TextView customViewCustomFormElementIconTextTv;

  private CustomViewCustomFormElementIconTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customViewCustomFormElementIconTextArrowIv,
      @NonNull ImageView customViewCustomFormElementIconTextIv,
      @NonNull TextView customViewCustomFormElementIconTextTv) {
    this.rootView = rootView;
    this.customViewCustomFormElementIconTextArrowIv = customViewCustomFormElementIconTextArrowIv;
    this.customViewCustomFormElementIconTextIv = customViewCustomFormElementIconTextIv;
    this.customViewCustomFormElementIconTextTv = customViewCustomFormElementIconTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCustomFormElementIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCustomFormElementIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the element root; it is added to the parent
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_custom_form_element_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCustomFormElementIconTextBinding bind(@NonNull View rootView) {
    int id;
    // The order is arrow, then icon, then text, and each id is saved before its lookup, so the
    // first absent view decides the error. For example, if the arrow exists but the icon does not,
    // the text view is never searched and the message names the icon id.
    missingId: {
      id = R.id.custom_view_custom_form_element_icon_text_arrow_iv;
      ImageView customViewCustomFormElementIconTextArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementIconTextArrowIv == null) {
        break missingId;
      }

      id = R.id.custom_view_custom_form_element_icon_text_iv;
      ImageView customViewCustomFormElementIconTextIv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementIconTextIv == null) {
        break missingId;
      }

      id = R.id.custom_view_custom_form_element_icon_text_tv;
      TextView customViewCustomFormElementIconTextTv = ViewBindings.findChildViewById(rootView, id);
      if (customViewCustomFormElementIconTextTv == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new CustomViewCustomFormElementIconTextBinding((RelativeLayout) rootView,
          customViewCustomFormElementIconTextArrowIv, customViewCustomFormElementIconTextIv,
          customViewCustomFormElementIconTextTv);
    }
    // The resource name makes the error readable; the numeric id alone would not identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
