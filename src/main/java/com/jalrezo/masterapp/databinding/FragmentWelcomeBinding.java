/*
 * Holds the views and view model for the fragment_welcome layout, and creates that holder by
 * inflating the layout or by wrapping a view that is already inflated. The finish button and the
 * linear layout are stored once, in the constructor, as final fields. The WelcomeViewModel field
 * is written only by a subclass's setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_welcome. The non-deprecated factories
 * only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take an
 * explicit component.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.onboarding.viewmodels.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryRoundButton fragmentWelcomeFinishButton;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Read back unchanged by getViewModel, so it stays null until a subclass stores a model here.
     */
    @Bindable
    protected WelcomeViewModel mViewModel;

    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrimaryRoundButton fragmentWelcomeFinishButton, LinearLayout linearLayout) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register; the views are passed in already found, so this constructor only keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWelcomeFinishButton = fragmentWelcomeFinishButton;
        this.linearLayout = linearLayout;
    }

    /**
     * Each concrete subclass decides whether setting the model marks anything dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters; with attachToRoot true the inflated root is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, so the caller receives a detached root
        // and must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null,
                false, component);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_welcome, because the layout id
        // passed here picks which binding class is built.
        return (FragmentWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_welcome);
    }
}
