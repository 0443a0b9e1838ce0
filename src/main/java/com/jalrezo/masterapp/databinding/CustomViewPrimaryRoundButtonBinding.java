/*
 * Holds typed access to the primary round button layout: a RelativeLayout root, exposed both as
 * the root and as the button container, and a TextView inside it. inflate inflates the layout and
 * calls bind. bind takes the container from the root directly and searches only for the TextView
 * by id, throwing a NullPointerException with its name if it is absent.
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

public final class CustomViewPrimaryRoundButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * This is the same object as rootView, since bind takes the container from the root itself.
     */
    @NonNull
    public final RelativeLayout customViewPrimaryRoundButtonRl;
    @NonNull
    public final TextView customViewPrimaryRoundButtonTv;

    private CustomViewPrimaryRoundButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout customViewPrimaryRoundButtonRl,
            @NonNull TextView customViewPrimaryRoundButtonTv) {
        this.rootView = rootView;
        this.customViewPrimaryRoundButtonRl = customViewPrimaryRoundButtonRl;
        this.customViewPrimaryRoundButtonTv = customViewPrimaryRoundButtonTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewPrimaryRoundButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewPrimaryRoundButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params
        // without adding it yet.
        View root = inflater.inflate(R.layout.custom_view_primary_round_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewPrimaryRoundButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root needs no lookup, so it is cast before the block's only search. A root of
            // another type fails here with ClassCastException.
            RelativeLayout customViewPrimaryRoundButtonRl = (RelativeLayout) rootView;

            // id is assigned only here, so when the block breaks it always names the TextView.
            id = R.id.custom_view_primary_round_button_tv;
            TextView customViewPrimaryRoundButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewPrimaryRoundButtonTv == null) {
                break missingId;
            }

            return new CustomViewPrimaryRoundButtonBinding((RelativeLayout) rootView,
                    customViewPrimaryRoundButtonRl, customViewPrimaryRoundButtonTv);
        }
        // getResourceName gives the full name of the TextView id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
