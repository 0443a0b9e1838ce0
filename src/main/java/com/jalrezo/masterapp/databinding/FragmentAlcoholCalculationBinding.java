/*
 * Declares the view references and the view-model slot for the alcohol-calculation screen's data
 * binding, plus static factories that inflate or bind the fragment_alcohol_calculation layout. A
 * subclass constructor hands in the views once, and they are stored as public finals. The view
 * model lives in the protected @Bindable field, which a subclass's setViewModel fills. Every
 * factory goes through ViewDataBinding, using the default binding component unless one is passed
 * in.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText;
import com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel;

public abstract class FragmentAlcoholCalculationBinding extends ViewDataBinding {

    public final LinearLayout fragmentAlcoholCalculationDescriptionLinearLayout;

    public final LinearLayout fragmentAlcoholCalculationLinearLayout;

    public final TextView fragmentAlcoholCustomParameterDescription;

    public final TextView fragmentAlcoholCustomParameterHeader;

    public final LinearLayout fragmentAlcoholCustomParameterLayout;

    public final LinearLayout fragmentAlcoholCustomParameterLayoutContainer;

    public final TextView fragmentAlcoholCustomParameterResetButton;

    public final TextView fragmentAlcoholCustomParameterText;

    public final KeyboardEditText fragmentAlcoholCustomParameterValue;

    public final TextView learnMoreButton;

    /**
     * Stays null until a concrete binding's setViewModel assigns it; getViewModel returns it as it
     * is.
     */
    @Bindable
    protected AlcoholCalculationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the concrete binding can register. The
     * views arrive already found in the inflated tree, and each one is kept in a final field.
     */
    protected FragmentAlcoholCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout fragmentAlcoholCalculationDescriptionLinearLayout,
                                                LinearLayout fragmentAlcoholCalculationLinearLayout,
                                                TextView fragmentAlcoholCustomParameterDescription,
                                                TextView fragmentAlcoholCustomParameterHeader,
                                                LinearLayout fragmentAlcoholCustomParameterLayout,
                                                LinearLayout fragmentAlcoholCustomParameterLayoutContainer,
                                                TextView fragmentAlcoholCustomParameterResetButton,
                                                TextView fragmentAlcoholCustomParameterText,
                                                KeyboardEditText fragmentAlcoholCustomParameterValue,
                                                TextView learnMoreButton
                                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAlcoholCalculationDescriptionLinearLayout = fragmentAlcoholCalculationDescriptionLinearLayout;
        this.fragmentAlcoholCalculationLinearLayout = fragmentAlcoholCalculationLinearLayout;
        this.fragmentAlcoholCustomParameterDescription = fragmentAlcoholCustomParameterDescription;
        this.fragmentAlcoholCustomParameterHeader = fragmentAlcoholCustomParameterHeader;
        this.fragmentAlcoholCustomParameterLayout = fragmentAlcoholCustomParameterLayout;
        this.fragmentAlcoholCustomParameterLayoutContainer = fragmentAlcoholCustomParameterLayoutContainer;
        this.fragmentAlcoholCustomParameterResetButton = fragmentAlcoholCustomParameterResetButton;
        this.fragmentAlcoholCustomParameterText = fragmentAlcoholCustomParameterText;
        this.fragmentAlcoholCustomParameterValue = fragmentAlcoholCustomParameterValue;
        this.learnMoreButton = learnMoreButton;
    }

    /**
     * Left to the concrete binding, which decides how a new model is observed and rebound.
     */
    public abstract void setViewModel(@Nullable AlcoholCalculationViewModel viewModel);

    @Nullable
    public AlcoholCalculationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root, attaching it only if attachToRoot is true, and returns its
     * binding using the default component.
     */
    @NonNull
    public static FragmentAlcoholCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlcoholCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root
        // view, typed by the type argument.
        return ViewDataBinding.<FragmentAlcoholCalculationBinding>inflateInternal(inflater, R.layout.fragment_alcohol_calculation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlcoholCalculationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and no parent supplies layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlcoholCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the caller to add the returned root
        // view to a parent.
        return ViewDataBinding.<FragmentAlcoholCalculationBinding>inflateInternal(inflater, R.layout.fragment_alcohol_calculation, null, false, component);
    }

    /**
     * Works on a view already inflated from fragment_alcohol_calculation and returns its binding,
     * using the default component.
     */
    public static FragmentAlcoholCalculationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlcoholCalculationBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The base bind call resolves the binding for this layout id; the cast assumes the view
        // came from that layout.
        return (FragmentAlcoholCalculationBinding) bind(component, view, R.layout.fragment_alcohol_calculation);
    }
}
