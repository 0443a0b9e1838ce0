/*
 * Wraps the single-text form element layout, a RelativeLayout root holding one TextView, and gives
 * typed access to both. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up the TextView by id and builds the holder, or throws if the TextView is absent.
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

public final class CustomViewCustomFormElementSingleTextBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView customViewCustomFormElementSingleTextTv;

    private CustomViewCustomFormElementSingleTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView customViewCustomFormElementSingleTextTv) {
        this.rootView = rootView;
        this.customViewCustomFormElementSingleTextTv = customViewCustomFormElementSingleTextTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewCustomFormElementSingleTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewCustomFormElementSingleTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params,
        // while adding the view stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.custom_view_custom_form_element_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewCustomFormElementSingleTextBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump straight to the throw, with id still
        // holding the view being searched for.
        missingId: {
            id = R.id.custom_view_custom_form_element_single_text_tv;
            TextView customViewCustomFormElementSingleTextTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementSingleTextTv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given root is not a RelativeLayout.
            return new CustomViewCustomFormElementSingleTextBinding((RelativeLayout) rootView,
                    customViewCustomFormElementSingleTextTv);
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
