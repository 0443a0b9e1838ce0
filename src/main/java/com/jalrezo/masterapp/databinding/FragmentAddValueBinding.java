/*
 * Declares the binding for the add-value screen: eleven view references taken from the layout, the
 * bindable AddValueViewModel, and factories that inflate or bind R.layout.fragment_add_value. The
 * constructor only stores the views handed to it, and setViewModel is left to a subclass. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView;
import com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel;

/**
 * Views are public final fields so callers can use them directly once the binding exists.
 */
public abstract class FragmentAddValueBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AddValueViewModel mViewModel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout dateTimeView;
    @NonNull
    public final TopNavigationButtonTextView fragmentAddProjectCreateBtn;
    @NonNull
    public final TextView fragmentAddValueDateChosen;
    @NonNull
    public final TextView fragmentAddValueDateLabel;
    @NonNull
    public final EditText fragmentAddValueTempEt;
    @NonNull
    public final TextView fragmentAddValueTempUnitEt;
    @NonNull
    public final TextView fragmentAddValueUnitTv;
    @NonNull
    public final EditText fragmentAddValueValueEt;
    @NonNull
    public final CheckBox wortCorrectedCheckbox;
    @NonNull
    public final TextView wortCorrectedValue;

    protected FragmentAddValueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
            RelativeLayout dateTimeView, TopNavigationButtonTextView fragmentAddProjectCreateBtn,
            TextView fragmentAddValueDateChosen, TextView fragmentAddValueDateLabel, EditText fragmentAddValueTempEt,
            TextView fragmentAddValueTempUnitEt, TextView fragmentAddValueUnitTv, EditText fragmentAddValueValueEt,
            CheckBox wortCorrectedCheckbox, TextView wortCorrectedValue) {
        // The local field count tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dateTimeView = dateTimeView;
        this.fragmentAddProjectCreateBtn = fragmentAddProjectCreateBtn;
        this.fragmentAddValueDateChosen = fragmentAddValueDateChosen;
        this.fragmentAddValueDateLabel = fragmentAddValueDateLabel;
        this.fragmentAddValueTempEt = fragmentAddValueTempEt;
        this.fragmentAddValueTempUnitEt = fragmentAddValueTempUnitEt;
        this.fragmentAddValueUnitTv = fragmentAddValueUnitTv;
        this.fragmentAddValueValueEt = fragmentAddValueValueEt;
        this.wortCorrectedCheckbox = wortCorrectedCheckbox;
        this.wortCorrectedValue = wortCorrectedValue;
    }

    // accessors
    @Nullable
    public AddValueViewModel getViewModel() {
        // Returns the value held in mViewModel, which is null until a subclass assigns it.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddValueViewModel viewModel);

    // inflate
    @NonNull
    public static FragmentAddValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, and
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentAddValueBinding>inflateInternal(inflater, R.layout.fragment_add_value, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false inflates the view standalone, with no parent layout
        // parameters applied.
        return ViewDataBinding.<FragmentAddValueBinding>inflateInternal(inflater, R.layout.fragment_add_value, null, false, component);
    }

    // binding
    @NonNull
    public static FragmentAddValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_add_value.
        return (FragmentAddValueBinding) bind(component, view, R.layout.fragment_add_value);
    }

}
