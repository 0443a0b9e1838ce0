/*
 * Binds the fragment_base_action_sheet_item layout by plain view binding, without data binding. It
 * inflates the layout, finds the required TextView by id under the RelativeLayout root, and wraps
 * both. If the TextView is absent, it throws a NullPointerException whose message names the
 * missing id.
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

public final class FragmentBaseActionSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentBaseActionSheetItemTv;

  private FragmentBaseActionSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentBaseActionSheetItemTv) {
    this.rootView = rootView;
    this.fragmentBaseActionSheetItemTv = fragmentBaseActionSheetItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseActionSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseActionSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the parent's layout params apply. If
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_base_action_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseActionSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block to the error path below; success returns from
    // inside it.
    missingId: {
      id = R.id.fragment_base_action_sheet_item_tv;
      TextView fragmentBaseActionSheetItemTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseActionSheetItemTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails with
      // ClassCastException.
      return new FragmentBaseActionSheetItemBinding((RelativeLayout) rootView,
          fragmentBaseActionSheetItemTv);
    }
    // The numeric id becomes its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
