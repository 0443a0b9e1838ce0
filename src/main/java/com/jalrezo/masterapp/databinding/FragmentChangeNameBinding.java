/*
 * Declares the binding type for the name-change screen: a public EditText and ImageView, a
 * bindable ChangeNameViewModel, and static factories that inflate or bind the fragment_change_name
 * layout. A concrete subclass provides setViewModel and the change tracking. Callers get an
 * instance through inflate or bind, which look up the binding class registered for that layout.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels.ChangeNameViewModel;

public abstract class FragmentChangeNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText customViewCustomFormElementButtonFirstTv;
    @NonNull
    public final ImageView fragmentChangeNameX;
    /**
     * Set by the subclass's setViewModel and returned as-is by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected ChangeNameViewModel mViewModel;
    /**
     * The views arrive already found by the subclass, which maps the inflated layout; this
     * constructor only stores them.
     */
    protected FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText customViewCustomFormElementButtonFirstTv, ImageView fragmentChangeNameX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
        this.fragmentChangeNameX = fragmentChangeNameX;
    }
    public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);
    @Nullable
    public ChangeNameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, since the overload taking a component is deprecated.
        return FragmentChangeNameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return FragmentChangeNameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_change_name, null, false, component);
    }
    @NonNull
    public static FragmentChangeNameBinding bind(@NonNull View view) {
        return FragmentChangeNameBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeNameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_change_name layout for the lookup to yield this
        // binding type.
        return (FragmentChangeNameBinding)bind(component, view, com.jalrezo.masterapp.R.layout.fragment_change_name);
    }
}
