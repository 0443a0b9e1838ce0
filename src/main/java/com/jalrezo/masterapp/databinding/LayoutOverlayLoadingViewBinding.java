/*
 * Wraps the inflated overlay-loading layout, which is a RelativeLayout root and the one TextView
 * found inside it by id. inflate builds the view tree, optionally adds it to a parent and hands
 * the root to bind. bind resolves the child and throws at once if it is absent.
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

public final class LayoutOverlayLoadingViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView layoutOverlayLoadingViewTv;

    private LayoutOverlayLoadingViewBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView layoutOverlayLoadingViewTv) {
        this.rootView = rootView;
        this.layoutOverlayLoadingViewTv = layoutOverlayLoadingViewTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverlayLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverlayLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the layout's own root rather than
        // the parent; when attaching is asked for, addView below does it.
        View root = inflater.inflate(R.layout.layout_overlay_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverlayLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the single error path, with id
        // still holding the resource that was looked for.
        missingId:
        {
            id = R.id.layout_overlay_loading_view_tv;
            TextView layoutOverlayLoadingViewTv = ViewBindings.findChildViewById(rootView, id);
            if (layoutOverlayLoadingViewTv == null) {
                break missingId;
            }

            // The cast assumes the given view is the layout's RelativeLayout root; any other root
            // type throws ClassCastException.
            return new LayoutOverlayLoadingViewBinding((RelativeLayout) rootView, layoutOverlayLoadingViewTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the readable package:type/entry name of the id for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
