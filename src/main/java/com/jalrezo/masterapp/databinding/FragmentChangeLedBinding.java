/*
 * Declares the binding type for the LED change screen: three public check-selection views, a
 * bindable ChangeLedViewModel, and static factories that inflate or bind the fragment_change_led
 * layout. A subclass supplies setViewModel and the change tracking, while callers obtain an
 * instance through inflate or bind, which look up the binding class registered for that layout.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection;
import com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel;

public abstract class FragmentChangeLedBinding extends ViewDataBinding {
    @NonNull
    public final CustomFormElementCheckSelection ledHighButton;
    @NonNull
    public final CustomFormElementCheckSelection ledLowButton;
    @NonNull
    public final CustomFormElementCheckSelection ledMediumButton;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it stays null
     * until a model is set.
     */
    @Bindable
    protected ChangeLedViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass may register.
     */
    protected FragmentChangeLedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFormElementCheckSelection ledHighButton, CustomFormElementCheckSelection ledLowButton, CustomFormElementCheckSelection ledMediumButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ledHighButton = ledHighButton;
        this.ledLowButton = ledLowButton;
        this.ledMediumButton = ledMediumButton;
    }
    public abstract void setViewModel(@Nullable ChangeLedViewModel viewModel);
    @Nullable
    public ChangeLedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChangeLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, since the overload taking a component is deprecated.
        return FragmentChangeLedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return ViewDataBinding.<FragmentChangeLedBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_led, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeLedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so parent layout parameters are not applied and the
        // caller attaches the view.
        return FragmentChangeLedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeLedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeLedBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_led, null, false, component);
    }
    @NonNull
    public static FragmentChangeLedBinding bind(@NonNull View view) {
        return FragmentChangeLedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeLedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_change_led layout for the lookup to yield this
        // binding type.
        return (FragmentChangeLedBinding)bind(component, view, com.jalrezo.masterapp.R.layout.fragment_change_led);
    }
}
