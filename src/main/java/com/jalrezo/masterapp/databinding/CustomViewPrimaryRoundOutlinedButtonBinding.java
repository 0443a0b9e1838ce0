/*
 * Gives typed access to the outlined variant of the primary round button layout: a RelativeLayout
 * root that also serves as the button container, and one TextView. Both inflate overloads end in
 * bind, which casts the root for the container field and finds the TextView by id. A missing
 * TextView raises a NullPointerException carrying the id's resource name, so no half-filled holder
 * is returned.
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

public final class CustomViewPrimaryRoundOutlinedButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Refers to the root itself; this field and getRoot return the same view.
     */
    @NonNull
    public final RelativeLayout customViewPrimaryRoundOutlinedButtonRl;
    @NonNull
    public final TextView customViewPrimaryRoundOutlinedButtonTv;

    private CustomViewPrimaryRoundOutlinedButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout customViewPrimaryRoundOutlinedButtonRl,
            @NonNull TextView customViewPrimaryRoundOutlinedButtonTv) {
        this.rootView = rootView;
        this.customViewPrimaryRoundOutlinedButtonRl = customViewPrimaryRoundOutlinedButtonRl;
        this.customViewPrimaryRoundOutlinedButtonTv = customViewPrimaryRoundOutlinedButtonTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewPrimaryRoundOutlinedButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no container layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewPrimaryRoundOutlinedButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the flag below alone decides whether the root is added to the
        // parent.
        View root = inflater.inflate(R.layout.custom_view_primary_round_outlined_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewPrimaryRoundOutlinedButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any search because the container is the root. This throws
            // ClassCastException for any other root type.
            RelativeLayout customViewPrimaryRoundOutlinedButtonRl = (RelativeLayout) rootView;

            // This is the only lookup, so at the throw id always refers to this TextView.
            id = R.id.custom_view_primary_round_outlined_button_tv;
            TextView customViewPrimaryRoundOutlinedButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewPrimaryRoundOutlinedButtonTv == null) {
                break missingId;
            }

            return new CustomViewPrimaryRoundOutlinedButtonBinding((RelativeLayout) rootView,
                    customViewPrimaryRoundOutlinedButtonRl, customViewPrimaryRoundOutlinedButtonTv);
        }
        // Builds the message from the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
