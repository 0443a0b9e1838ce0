/*
 * Declares typed handles to the views of the layout_calculations_smartref layout, a nested binding
 * for the badge, and a CalculationsViewModel slot. Static factories either inflate that layout or
 * attach to a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, and every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass fills the
 * fields and implements setViewModel.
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
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.settings.calculations.viewmodels.CalculationsViewModel;

public abstract class LayoutCalculationsSmartrefBinding extends ViewDataBinding {
    /**
     * Filled from index 1 of the mapped views; the subclass sets its second text and its
     * visibility.
     */
    @NonNull
    public final CustomStandardElement alcoholCalulationButton;

    /**
     * Nullable, unlike the other handles: the subclass passes null when no badge view was found
     * during mapping, so callers must check it before use.
     */
    @Nullable
    public final LayoutBadgeViewBinding badgeTv;

    /**
     * This handle, the two learn-more texts and title are found by id and are not fed from the
     * model; the subclass's executeBindings never writes them, so code holding the binding handles
     * their text and clicks.
     */
    @NonNull
    public final TextView confirmSmartRefSettingsButton;

    @NonNull
    public final TextView learnMoreButton;

    @NonNull
    public final TextView learnMoreButtonWithoutBadge;

    @NonNull
    public final TextView title;

    /**
     * Filled from index 3 of the mapped views; its second text follows the model's
     * wortCorrectionFactor.
     */
    @NonNull
    public final CustomStandardElement wortCorrectionButton;

    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected CalculationsViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 5, one slot per
     * observable it registers.
     */
    protected LayoutCalculationsSmartrefBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomStandardElement alcoholCalulationButton, LayoutBadgeViewBinding badgeTv,
            TextView confirmSmartRefSettingsButton, TextView learnMoreButton,
            TextView learnMoreButtonWithoutBadge, TextView title,
            CustomStandardElement wortCorrectionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alcoholCalulationButton = alcoholCalulationButton;
        this.badgeTv = badgeTv;
        this.confirmSmartRefSettingsButton = confirmSmartRefSettingsButton;
        this.learnMoreButton = learnMoreButton;
        this.learnMoreButtonWithoutBadge = learnMoreButtonWithoutBadge;
        this.title = title;
        this.wortCorrectionButton = wortCorrectionButton;
    }

    public abstract void setViewModel(@Nullable CalculationsViewModel viewModel);

    @Nullable
    public CalculationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCalculationsSmartrefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCalculationsSmartrefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LayoutCalculationsSmartrefBinding) ViewDataBinding.<LayoutCalculationsSmartrefBinding>inflateInternal(inflater, R.layout.layout_calculations_smartref, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCalculationsSmartrefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCalculationsSmartrefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must attach it.
        return (LayoutCalculationsSmartrefBinding) ViewDataBinding.<LayoutCalculationsSmartrefBinding>inflateInternal(inflater, R.layout.layout_calculations_smartref, null, false, component);
    }

    public static LayoutCalculationsSmartrefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCalculationsSmartrefBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root inflated from
        // layout_calculations_smartref.
        return (LayoutCalculationsSmartrefBinding)bind(component, view, R.layout.layout_calculations_smartref);
    }
}
