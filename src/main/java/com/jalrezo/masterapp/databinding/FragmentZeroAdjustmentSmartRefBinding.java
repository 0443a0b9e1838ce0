/*
 * Holds the start-adjustment button, an ImageView and the view model for the
 * fragment_zero_adjustment_smart_ref layout, and creates that holder by inflating the layout or by
 * wrapping an existing view. The constructor passes the slot count to the base class and stores
 * both views as final fields. mViewModel is written by a subclass's setViewModel and read back by
 * getViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_zero_adjustment_smart_ref. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels.ZeroAdjustmentSmartRefViewModel;

public abstract class FragmentZeroAdjustmentSmartRefBinding extends ViewDataBinding {
    /**
     * This button is exposed so the fragment can attach the action that starts the adjustment.
     */
    @NonNull
    public final PrimaryRoundButton fragmentZeroAdjustmentSmartRefStartAdjustment;
    /**
     * Exposed so callers can change the image at runtime.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Stays null until setViewModel is called.
     */
    @Bindable
    protected ZeroAdjustmentSmartRefViewModel mViewModel;

    protected FragmentZeroAdjustmentSmartRefBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            PrimaryRoundButton fragmentZeroAdjustmentSmartRefStartAdjustment,
            ImageView imageView) {
        // The views are already looked up by the caller, so this constructor only stores them
        // after the base class records the slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentZeroAdjustmentSmartRefStartAdjustment = fragmentZeroAdjustmentSmartRefStartAdjustment;
        this.imageView = imageView;
    }

    /**
     * Each implementation decides whether setting the model marks views dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ZeroAdjustmentSmartRefViewModel viewModel);

    @Nullable
    public ZeroAdjustmentSmartRefViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZeroAdjustmentSmartRefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the root is added to
        // the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentSmartRefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters even when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zero_adjustment_smart_ref, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentZeroAdjustmentSmartRefBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentSmartRefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, so the caller gets a detached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zero_adjustment_smart_ref, null, false,
                component);
    }

    @NonNull
    public static FragmentZeroAdjustmentSmartRefBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentSmartRefBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // fragment_zero_adjustment_smart_ref, because that layout id selects the binding class.
        return (FragmentZeroAdjustmentSmartRefBinding) ViewDataBinding.bind(component, view, R.layout.fragment_zero_adjustment_smart_ref);
    }
}
