/*
 * Declares the binding for the fragment_change_stand_by_time layout. It holds the bound
 * ChangeStandByTimeViewModel and offers static factories that either inflate the layout or attach
 * to an already inflated view. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. Those counterparts resolve through
 * ViewDataBinding by the layout id, and a concrete subclass does the view wiring.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.settings.device_settings.change_stand_by_time.viewmodels.ChangeStandByTimeViewModel;

public abstract class FragmentChangeStandByTimeBinding extends ViewDataBinding {
    @Bindable
    protected ChangeStandByTimeViewModel mViewModel;
    protected FragmentChangeStandByTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation also registers the model for change notifications and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChangeStandByTimeViewModel viewModel);

    @Nullable
    public ChangeStandByTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeStandByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeStandByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentChangeStandByTimeBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_stand_by_time, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeStandByTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeStandByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentChangeStandByTimeBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_stand_by_time, null, false, component);
    }
    public static FragmentChangeStandByTimeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeStandByTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeStandByTimeBinding) ViewDataBinding.<FragmentChangeStandByTimeBinding>bind(component, view, com.jalrezo.masterapp.R.layout.fragment_change_stand_by_time);
    }
}
