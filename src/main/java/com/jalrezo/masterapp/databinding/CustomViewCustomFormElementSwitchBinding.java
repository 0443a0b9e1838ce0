/*
 * Gives typed access to the switch form element layout: a RelativeLayout root, a Switch and a
 * TextView. inflate inflates the layout and passes the root to bind, which finds the Switch first
 * and then the TextView by id. If either is absent, bind throws a NullPointerException naming that
 * id instead of returning an incomplete object.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrezo.masterapp.R;

public final class CustomViewCustomFormElementSwitchBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Switch customViewCustomFormElementSwitch;
    @NonNull
    public final TextView customViewCustomFormElementSwitchTv;

    private CustomViewCustomFormElementSwitchBinding(@NonNull RelativeLayout rootView,
            @NonNull Switch customViewCustomFormElementSwitch,
            @NonNull TextView customViewCustomFormElementSwitchTv) {
        this.rootView = rootView;
        this.customViewCustomFormElementSwitch = customViewCustomFormElementSwitch;
        this.customViewCustomFormElementSwitchTv = customViewCustomFormElementSwitchTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewCustomFormElementSwitchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewCustomFormElementSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that attaching stays under the attachToParent flag below.
        View root = inflater.inflate(R.layout.custom_view_custom_form_element_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewCustomFormElementSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Switch is looked up first. If it is absent, the message names the switch id and
            // the TextView is never searched for.
            id = R.id.custom_view_custom_form_element_switch;
            Switch customViewCustomFormElementSwitch = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementSwitch == null) {
                break missingId;
            }

            id = R.id.custom_view_custom_form_element_switch_tv;
            TextView customViewCustomFormElementSwitchTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomFormElementSwitchTv == null) {
                break missingId;
            }

            return new CustomViewCustomFormElementSwitchBinding((RelativeLayout) rootView,
                    customViewCustomFormElementSwitch, customViewCustomFormElementSwitchTv);
        }
        // id holds whichever of the two lookups failed, and the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
