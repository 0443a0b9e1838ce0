/*
 * Declares the typed binding for the top navigation bar layout. It keeps references to the back
 * and primary image buttons, the title, the button container, a device selector container, two
 * selector entries (each a LinearLayout plus a TextView) and a RelativeLayout, and it has one
 * bindable MainActivityViewModel. The Impl subclass fills these fields from its bindings array and
 * recolours the two selector entries from the view model's selected measure type. The static
 * inflate and bind overloads resolve the layout id through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.MainActivityViewModel;
import com.jalrezo.masterapp.R;

public abstract class LayoutTopNavigationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton layoutTopNavigationBackButtonIv;
    @NonNull
    public final LinearLayout layoutTopNavigationButtonContainer;
    @NonNull
    public final LinearLayout layoutTopNavigationDeviceSelectorContainer;
    /**
     * This entry and the Smartref one below are the only views whose background and text colour
     * the Impl binds; the other fields are plain references.
     */
    @NonNull
    public final LinearLayout layoutTopNavigationDeviceSelectorEasydensContainer;
    @NonNull
    public final TextView layoutTopNavigationDeviceSelectorEasydensTv;
    @NonNull
    public final LinearLayout layoutTopNavigationDeviceSelectorSmartrefContainer;
    @NonNull
    public final TextView layoutTopNavigationDeviceSelectorSmartrefTv;
    @NonNull
    public final ImageButton layoutTopNavigationPrimaryButtonIv;
    @NonNull
    public final TextView layoutTopNavigationTitle;
    @NonNull
    public final RelativeLayout relativeLayout2;
    /**
     * Set through setViewModel in the Impl, which also registers for the model's change
     * notifications.
     */
    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * Views arrive in this fixed parameter order and each final field keeps the one passed; the
     * Impl casts them from fixed slots of its bindings array.
     */
    protected LayoutTopNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton layoutTopNavigationBackButtonIv
        , LinearLayout layoutTopNavigationButtonContainer
        , LinearLayout layoutTopNavigationDeviceSelectorContainer
        , LinearLayout layoutTopNavigationDeviceSelectorEasydensContainer
        , TextView layoutTopNavigationDeviceSelectorEasydensTv
        , LinearLayout layoutTopNavigationDeviceSelectorSmartrefContainer
        , TextView layoutTopNavigationDeviceSelectorSmartrefTv
        , ImageButton layoutTopNavigationPrimaryButtonIv
        , TextView layoutTopNavigationTitle
        , RelativeLayout relativeLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopNavigationBackButtonIv = layoutTopNavigationBackButtonIv;
        this.layoutTopNavigationButtonContainer = layoutTopNavigationButtonContainer;
        this.layoutTopNavigationDeviceSelectorContainer = layoutTopNavigationDeviceSelectorContainer;
        this.layoutTopNavigationDeviceSelectorEasydensContainer = layoutTopNavigationDeviceSelectorEasydensContainer;
        this.layoutTopNavigationDeviceSelectorEasydensTv = layoutTopNavigationDeviceSelectorEasydensTv;
        this.layoutTopNavigationDeviceSelectorSmartrefContainer = layoutTopNavigationDeviceSelectorSmartrefContainer;
        this.layoutTopNavigationDeviceSelectorSmartrefTv = layoutTopNavigationDeviceSelectorSmartrefTv;
        this.layoutTopNavigationPrimaryButtonIv = layoutTopNavigationPrimaryButtonIv;
        this.layoutTopNavigationTitle = layoutTopNavigationTitle;
        this.relativeLayout2 = relativeLayout2;
    }
    /**
     * Abstract so the Impl can register the new model as an observed field before storing it.
     */
    public abstract void setViewModel(@Nullable MainActivityViewModel ViewModel);
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree and the binding together; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutTopNavigationBinding>inflateInternal(inflater, R.layout.layout_top_navigation, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTopNavigationBinding>inflateInternal(inflater, R.layout.layout_top_navigation, null, false, component);
    }

    public static LayoutTopNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_top_navigation.
        return (LayoutTopNavigationBinding)bind(component, view, R.layout.layout_top_navigation);
    }
}
