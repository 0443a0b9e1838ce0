/*
 * Wraps the root of the top bar shadow layout, either by inflating it or by taking a view that
 * already exists. Both inflate paths end in bind, and bind is the only place an instance is built.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrezo.masterapp.R;

/**
 * View binding for custom_view_top_navigation_bar_shadow. The layout is a single view with no
 * children, so only the root is held.
 */
public final class CustomViewTopNavigationBarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomViewTopNavigationBarShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTopNavigationBarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTopNavigationBarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only supplies
    // layout params. Attaching happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_view_top_navigation_bar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTopNavigationBarShadowBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull and turns a null root into a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewTopNavigationBarShadowBinding(rootView);
  }
}
