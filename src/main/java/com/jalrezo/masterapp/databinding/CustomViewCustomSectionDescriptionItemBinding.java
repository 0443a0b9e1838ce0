/*
 * Wraps the description item layout of a custom section, a RelativeLayout root with one TextView.
 * inflate inflates the layout and calls bind, which looks up the TextView by id and returns the
 * holder, or throws a NullPointerException naming the missing id.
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

public final class CustomViewCustomSectionDescriptionItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView customViewCustomSectionDescriptionItemTv;

    private CustomViewCustomSectionDescriptionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView customViewCustomSectionDescriptionItemTv) {
        this.rootView = rootView;
        this.customViewCustomSectionDescriptionItemTv = customViewCustomSectionDescriptionItemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewCustomSectionDescriptionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewCustomSectionDescriptionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; adding the view is decided by the
        // check below.
        View root = inflater.inflate(R.layout.custom_view_custom_section_description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewCustomSectionDescriptionItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor and goes to the throw, with id naming the
        // absent TextView.
        missingId: {
            id = R.id.custom_view_custom_section_description_item_tv;
            TextView customViewCustomSectionDescriptionItemTv = ViewBindings.findChildViewById(rootView, id);
            if (customViewCustomSectionDescriptionItemTv == null) {
                break missingId;
            }

            // The root is cast here, so a root of another type fails with ClassCastException.
            return new CustomViewCustomSectionDescriptionItemBinding((RelativeLayout) rootView,
                    customViewCustomSectionDescriptionItemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
