/*
 * Wraps the divider form element layout, a RelativeLayout with no child views referenced. bind
 * checks only that the given view is non-null before casting it.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrezo.masterapp.R;

public final class CustomViewCustomFormElementDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomViewCustomFormElementDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCustomFormElementDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCustomFormElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so bind receives the divider root itself.
    View root = inflater.inflate(R.layout.custom_view_custom_form_element_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCustomFormElementDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here; a root that is
    // not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewCustomFormElementDividerBinding((RelativeLayout) rootView);
  }
}
