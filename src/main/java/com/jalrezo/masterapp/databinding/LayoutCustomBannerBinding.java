/*
 * Gives typed access to the views of the custom banner layout without data binding. The static
 * inflate methods inflate the layout and pass its root to bind. bind looks up the button container
 * and the text view by id and wraps them, with the root, in an immutable holder. A missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrezo.masterapp.R;

public final class LayoutCustomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomBannerButtonContainer;

  @NonNull
  public final TextView layoutCustomBannerTv;

  private LayoutCustomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCustomBannerButtonContainer,
      @NonNull TextView layoutCustomBannerTv) {
    this.rootView = rootView;
    this.layoutCustomBannerButtonContainer = layoutCustomBannerButtonContainer;
    this.layoutCustomBannerTv = layoutCustomBannerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching is done separately below. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves the block, id is the
    // first id not found, and the error names it.
    missingId: {
      id = R.id.layout_custom_banner_button_container;
      LinearLayout layoutCustomBannerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomBannerButtonContainer == null) {
        break missingId;
      }

      id = R.id.layout_custom_banner_tv;
      TextView layoutCustomBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomBannerTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCustomBannerBinding((RelativeLayout) rootView,
          layoutCustomBannerButtonContainer, layoutCustomBannerTv);
    }
    // Only reached through a break. The numeric id is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
