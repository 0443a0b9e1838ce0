/*
 * Holds the view references and the bindable DebugViewModel for the fragment_debug layout. The
 * layout's text fields, switches and standard elements are exposed as final fields that the
 * constructor sets once. Static factories either inflate R.layout.fragment_debug or bind an
 * already inflated view, and setViewModel is left abstract for the concrete binding to implement.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitch;
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel; callers reach it only through the
 * factories below.
 */
public abstract class FragmentDebugBinding extends ViewDataBinding {

    @NonNull
    public final EditText customViewCustomFormElementButtonFirstTv;
    @NonNull
    public final TextView fragmentDebugBatteryReset;
    @NonNull
    public final CustomFormElementSwitch fragmentDebugCalculationsSwitch;
    @NonNull
    public final CustomFormElementSwitch fragmentDebugDetailedMeasurementSwitch;
    @NonNull
    public final CustomFormElementSwitch fragmentDebugPremiumSwitch;
    @NonNull
    public final CustomStandardElement logs;

    @NonNull
    public final CustomStandardElement triggerError;

    @NonNull
    public final CustomStandardElement triggerWarning;

    /**
     * Protected and bindable so the subclass can assign it in setViewModel. getViewModel only
     * returns this field, and it is null until a view model is set.
     */
    @Bindable
    protected DebugViewModel mViewModel;


    protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText customViewCustomFormElementButtonFirstTv, TextView fragmentDebugBatteryReset,
            CustomFormElementSwitch fragmentDebugCalculationsSwitch,
            CustomFormElementSwitch fragmentDebugDetailedMeasurementSwitch,
            CustomFormElementSwitch fragmentDebugPremiumSwitch, CustomStandardElement logs,
            CustomStandardElement triggerError, CustomStandardElement triggerWarning) {
        // Passes the local field count straight to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
        this.fragmentDebugBatteryReset = fragmentDebugBatteryReset;
        this.fragmentDebugCalculationsSwitch = fragmentDebugCalculationsSwitch;
        this.fragmentDebugDetailedMeasurementSwitch = fragmentDebugDetailedMeasurementSwitch;
        this.fragmentDebugPremiumSwitch = fragmentDebugPremiumSwitch;
        this.logs = logs;
        this.triggerError = triggerError;
        this.triggerWarning = triggerWarning;
    }

    public abstract void setViewModel(@Nullable DebugViewModel viewModel);

    @Nullable
    public DebugViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the inflated view comes back unattached.
        return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
    }


    public static FragmentDebugBinding bind(@NonNull View view) {
        // Uses the default binding component and delegates to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout, so the view must be the root of a
        // fragment_debug layout.
        return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
    }
}
