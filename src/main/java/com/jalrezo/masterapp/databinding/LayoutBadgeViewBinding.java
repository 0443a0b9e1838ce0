/*
 * Wraps a layout whose root view is itself the single AppCompatTextView badge, so there is no
 * child search. Callers inflate it directly or hand an existing view to bind, as
 * LayoutBottomNavigationBindingImpl does for its badge slot.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrezo.masterapp.R;

/**
 * Both fields name the same view: the badge text view is the root.
 */
public final class LayoutBadgeViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView layoutBadgeView;

  private LayoutBadgeViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView layoutBadgeView) {
    this.rootView = rootView;
    this.layoutBadgeView = layoutBadgeView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the badge itself, then added to parent at most
    // once when asked.
    View root = inflater.inflate(R.layout.layout_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeViewBinding bind(@NonNull View rootView) {
    // Guards the cast below: a null view fails with a message instead of producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatTextView.
    AppCompatTextView layoutBadgeView = (AppCompatTextView) rootView;

    return new LayoutBadgeViewBinding((AppCompatTextView) rootView, layoutBadgeView);
  }
}
