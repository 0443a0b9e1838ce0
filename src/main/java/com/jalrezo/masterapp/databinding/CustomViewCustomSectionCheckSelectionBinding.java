/*
 * Exposes the check-selection section layout, whose root is itself the one LinearLayout callers
 * use. bind performs no child lookups: it checks the root for null and stores it twice, as the
 * root and as the named layout field.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrezo.masterapp.R;

public final class CustomViewCustomSectionCheckSelectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout customViewCustomSectionCheckSelectionLinearLayout;

    private CustomViewCustomSectionCheckSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customViewCustomSectionCheckSelectionLinearLayout) {
        this.rootView = rootView;
        this.customViewCustomSectionCheckSelectionLinearLayout = customViewCustomSectionCheckSelectionLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewCustomSectionCheckSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewCustomSectionCheckSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_view_custom_section_check_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewCustomSectionCheckSelectionBinding bind(@NonNull View rootView) {
        // There is no child id to report here, so a null root is rejected with the argument name
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout fails this cast with a ClassCastException.
        LinearLayout customViewCustomSectionCheckSelectionLinearLayout = (LinearLayout) rootView;

        return new CustomViewCustomSectionCheckSelectionBinding((LinearLayout) rootView,
                customViewCustomSectionCheckSelectionLinearLayout);
    }
}
