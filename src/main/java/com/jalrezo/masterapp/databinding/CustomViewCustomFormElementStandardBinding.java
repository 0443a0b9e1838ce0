/*
 * Holds typed references to the standard form element layout: a RelativeLayout root with a badge
 * sub-layout, two text views and an arrow image. inflate inflates the layout and defers to bind,
 * which finds each child by id in a fixed order and wraps the badge view in its own
 * LayoutBadgeViewBinding. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a partly bound object is never returned.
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

public final class CustomViewCustomFormElementStandardBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * This is not a plain view. The badge child is exposed through the binding of its own layout,
     * so its inner views are reached through this field.
     */
    @NonNull
    public final LayoutBadgeViewBinding customViewCustomFormElementStandardBadgeTv;
    @NonNull
    public final TextView customViewCustomFormElementStandardFirstText;
    @NonNull
    public final TextView customViewCustomFormElementStandardSecondText;
    @NonNull
    public final ImageView fragmentSettingsMeasurementModeArrow;

    private CustomViewCustomFormElementStandardBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBadgeViewBinding customViewCustomFormElementStandardBadgeTv,
            @NonNull TextView customViewCustomFormElementStandardFirstText,
            @NonNull TextView customViewCustomFormElementStandardSecondText,
            @NonNull ImageView fragmentSettingsMeasurementModeArrow) {
        this.rootView = rootView;
        this.customViewCustomFormElementStandardBadgeTv = customViewCustomFormElementStandardBadgeTv;
        this.customViewCustomFormElementStandardFirstText = customViewCustomFormElementStandardFirstText;
        this.customViewCustomFormElementStandardSecondText = customViewCustomFormElementStandardSecondText;
        this.fragmentSettingsMeasurementModeArrow = fragmentSettingsMeasurementModeArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewCustomFormElementStandardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and left detached, so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewCustomFormElementStandardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, and only when
        // requested.
        View root = inflater.inflate(R.layout.custom_view_custom_form_element_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewCustomFormElementStandardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so the final throw reports the child that was
            // missing. For example, if only the second text view is absent, the message names
            // custom_view_custom_form_element_standard_second_text.
            id = R.id.custom_view_custom_form_element_standard_badge_tv;
            View customViewCustomFormElementStandardBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementStandardBadgeTv == null) {
                break missingId;
            }
            // The badge view is handed to LayoutBadgeViewBinding.bind as soon as it is found, so
            // the returned object exposes the badge's own views instead of the bare view.
            LayoutBadgeViewBinding binding_customViewCustomFormElementStandardBadgeTv = LayoutBadgeViewBinding.bind(customViewCustomFormElementStandardBadgeTv);

            id = R.id.custom_view_custom_form_element_standard_first_text;
            TextView customViewCustomFormElementStandardFirstText = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementStandardFirstText == null) {
                break missingId;
            }

            id = R.id.custom_view_custom_form_element_standard_second_text;
            TextView customViewCustomFormElementStandardSecondText = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementStandardSecondText == null) {
                break missingId;
            }

            id = R.id.fragment_settings_measurement_mode_arrow;
            ImageView fragmentSettingsMeasurementModeArrow = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSettingsMeasurementModeArrow == null) {
                break missingId;
            }

            // Reached only when all four children were found. The root cast fails if the layout
            // root is not a RelativeLayout.
            return new CustomViewCustomFormElementStandardBinding((RelativeLayout) rootView,
                    binding_customViewCustomFormElementStandardBadgeTv, customViewCustomFormElementStandardFirstText,
                    customViewCustomFormElementStandardSecondText, fragmentSettingsMeasurementModeArrow);
        }
        // Reached only through break missingId; at that point id holds the first child lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
