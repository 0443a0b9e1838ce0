/*
 * Declares typed handles to the views of the layout_calculations_easydens layout and a
 * CalculationsViewModel slot. Static factories either inflate that layout or attach to a view that
 * is already inflated. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass
 * implements setViewModel and keeps mViewModel in step with the views.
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
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel;

public abstract class LayoutCalculationsEasydensBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from index 1 of the view array that mapBindings builds; the subclass
     * writes this view's second text and visibility.
     */
    @NonNull
    public final CustomStandardElement alcoholCalulationButton;

    /**
     * Filled from index 3 of the mapped view array; its second text follows the model's
     * temperature coefficient.
     */
    @NonNull
    public final CustomStandardElement temperatureCoefficientButton;

    /**
     * Only setViewModel in the subclass writes this, so it stays null until a model is set, and
     * getViewModel returns it as it is.
     */
    @Bindable
    protected CalculationsViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
     * it; the subclass passes 4, one slot per observable it registers.
     */
    protected LayoutCalculationsEasydensBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomStandardElement alcoholCalulationButton, CustomStandardElement temperatureCoefficientButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alcoholCalulationButton = alcoholCalulationButton;
        this.temperatureCoefficientButton = temperatureCoefficientButton;
    }

    public abstract void setViewModel(@Nullable CalculationsViewModel viewModel);

    @Nullable
    public CalculationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCalculationsEasydensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCalculationsEasydensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCalculationsEasydensBinding) ViewDataBinding.<LayoutCalculationsEasydensBinding>inflateInternal(inflater, R.layout.layout_calculations_easydens, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCalculationsEasydensBinding inflate(@NonNull LayoutInflater inflater) {
        // Same forwarding as above, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCalculationsEasydensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // must add getRoot() to a hierarchy itself.
        return (LayoutCalculationsEasydensBinding) ViewDataBinding.<LayoutCalculationsEasydensBinding>inflateInternal(inflater, R.layout.layout_calculations_easydens, null, false, component);
    }

    public static LayoutCalculationsEasydensBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCalculationsEasydensBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view passed in is expected to be the root
        // inflated from layout_calculations_easydens.
        return (LayoutCalculationsEasydensBinding)bind(component, view, R.layout.layout_calculations_easydens);
    }
}
