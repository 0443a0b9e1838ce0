/*
 * Holds the views and view model for the fragment_wort_correction layout: the correction-factor
 * EditText, a reset TextView and a save button. It also offers factories that create it by
 * inflating that layout or by wrapping an existing view. The constructor stores the three views as
 * final fields, and mViewModel is written only through a subclass's setViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_wort_correction. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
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
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.WortCorrectionViewModel;

public abstract class FragmentWortCorrectionBinding extends ViewDataBinding {
    /**
     * The subclass writes the model's factor string into this field and copies user edits back
     * into the model.
     */
    @NonNull
    public final EditText customViewCustomFormElementButtonFirstTv;
    /**
     * The reset control is a plain TextView, not a PrimaryRoundButton, so callers attach click
     * handling to it directly.
     */
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final PrimaryRoundButton saveButton;
    /**
     * Read back by getViewModel; it stays null until setViewModel runs.
     */
    @Bindable
    protected WortCorrectionViewModel mViewModel;

    protected FragmentWortCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText customViewCustomFormElementButtonFirstTv, TextView resetButton,
            PrimaryRoundButton saveButton) {
        // The views arrive already looked up, so construction only stores them; the slot count
        // goes to the base class for later observable registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    /**
     * Implementations register the model as an observable, so replacing it marks the text field
     * for a rebind.
     */
    public abstract void setViewModel(@Nullable WortCorrectionViewModel viewModel);

    @Nullable
    public WortCorrectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to the parent; otherwise the parent
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wort_correction, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentWortCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWortCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is forced to false, so the caller receives a detached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wort_correction, null,
                false, component);
    }

    @NonNull
    public static FragmentWortCorrectionBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWortCorrectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_wort_correction, because that
        // layout id selects the binding class.
        return (FragmentWortCorrectionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wort_correction);
    }
}
