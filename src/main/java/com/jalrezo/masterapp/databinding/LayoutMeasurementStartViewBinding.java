/*
 * Abstract base for the start-view layout binding. It holds the MeasurementLineView, TextView and
 * View picked out of layout_measurement_start_view, plus the current MeasurementViewModel, and
 * leaves setViewModel to a subclass. The static inflate methods inflate that layout and the bind
 * methods wrap an already inflated view; each casts whatever the data-binding runtime returns for
 * the layout id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.measurement.viewmodels.MeasurementViewModel;

public abstract class LayoutMeasurementStartViewBinding extends ViewDataBinding {
    @NonNull
    public final com.jalrezo.masterapp.custom_views.views.MeasurementLineView fragmentMeasurementLineView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected MeasurementViewModel mViewModel;

    protected LayoutMeasurementStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrezo.masterapp.custom_views.views.MeasurementLineView fragmentMeasurementLineView
        , TextView textView
        , View view
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMeasurementLineView = fragmentMeasurementLineView;
        this.textView = textView;
        this.view = view;
    }
    public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);
    @Nullable
    public MeasurementViewModel getViewModel() {
        // Returns null until a view model is set, or after null is set.
        return mViewModel;
    }
    @NonNull
    public static LayoutMeasurementStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeasurementStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMeasurementStartViewBinding)inflateInternal(inflater, R.layout.layout_measurement_start_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMeasurementStartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeasurementStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attaches nothing, so the caller must add the root view
        // itself.
        return (LayoutMeasurementStartViewBinding)inflateInternal(inflater, R.layout.layout_measurement_start_view, null, false, bindingComponent);
    }
    public static LayoutMeasurementStartViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMeasurementStartViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast needs view to be the root of layout_measurement_start_view.
        return (LayoutMeasurementStartViewBinding)bind(bindingComponent, view, R.layout.layout_measurement_start_view);
    }
}
