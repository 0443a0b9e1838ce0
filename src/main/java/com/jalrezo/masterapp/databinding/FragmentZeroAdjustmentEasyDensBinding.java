/*
 * Holds the start-adjustment button and the view model for the fragment_zero_adjustment_easy_dens
 * layout, and creates that holder by inflating the layout or by wrapping an existing view. The
 * constructor passes the slot count to the base class and keeps the button. mViewModel is set only
 * by a subclass's setViewModel and is read back by getViewModel. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_zero_adjustment_easy_dens. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent().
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

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels.ZeroAdjustmentEasyDensViewModel;

public abstract class FragmentZeroAdjustmentEasyDensBinding extends ViewDataBinding {
    /**
     * This is the only view exposed here; the info text is kept private by the subclass.
     */
    @NonNull
    public final PrimaryRoundButton startAdjustmentButton;
    /**
     * Null until setViewModel runs, and replaced on each later call.
     */
    @Bindable
    protected ZeroAdjustmentEasyDensViewModel mViewModel;

    protected FragmentZeroAdjustmentEasyDensBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PrimaryRoundButton startAdjustmentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startAdjustmentButton = startAdjustmentButton;
    }

    /**
     * Implementations register the model for change notifications and request a rebind of the info
     * text.
     */
    public abstract void setViewModel(@Nullable ZeroAdjustmentEasyDensViewModel viewModel);

    @Nullable
    public ZeroAdjustmentEasyDensViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZeroAdjustmentEasyDensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the root is added to
        // the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentEasyDensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zero_adjustment_easy_dens, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentZeroAdjustmentEasyDensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentEasyDensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zero_adjustment_easy_dens, null, false,
                component);
    }

    @NonNull
    public static FragmentZeroAdjustmentEasyDensBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZeroAdjustmentEasyDensBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from
        // fragment_zero_adjustment_easy_dens, because that layout id picks the binding class.
        return (FragmentZeroAdjustmentEasyDensBinding) ViewDataBinding.bind(component, view, R.layout.fragment_zero_adjustment_easy_dens);
    }
}
