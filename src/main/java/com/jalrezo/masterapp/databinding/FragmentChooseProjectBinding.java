/*
 * Declares the binding for the fragment_choose_project layout and holds the bound
 * ChooseProjectViewModel. It exposes the layout's views as public final fields, including a nested
 * CustomViewTopNavigationBarShadowBinding for an included layout. A concrete subclass passes the
 * views to the constructor and implements setViewModel. The static inflate and bind methods pass
 * DataBindingUtil's default component to their deprecated overloads, which resolve through
 * ViewDataBinding by the layout id.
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
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton;
import com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel;

public abstract class FragmentChooseProjectBinding extends ViewDataBinding {
    @Bindable
    protected ChooseProjectViewModel mViewModel;
    @NonNull
    public final CustomFormElementButton createProjectButton;
    @NonNull
    public final LinearLayout fragmentChooseProjectProjectsContainer;
    @NonNull
    public final RelativeLayout fragmentChooseProjectTopNavBar;
    /**
     * A binding object, not a view: its own fields reach the views of the shadow layout.
     */
    @NonNull
    public final CustomViewTopNavigationBarShadowBinding fragmentChooseProjectTopNavigationBarShadow;
    @NonNull
    public final ImageButton layoutTopNavigationBackButtonIv;
    @NonNull
    public final TextView layoutTopNavigationTitle;
    /**
     * The subclass passes the views it found in the inflated layout; they are stored as given and,
     * being final, never reassigned.
     */
    protected FragmentChooseProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFormElementButton createProjectButton, LinearLayout fragmentChooseProjectProjectsContainer,
        RelativeLayout fragmentChooseProjectTopNavBar,
        CustomViewTopNavigationBarShadowBinding fragmentChooseProjectTopNavigationBarShadow,
        ImageButton layoutTopNavigationBackButtonIv, TextView layoutTopNavigationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createProjectButton = createProjectButton;
        this.fragmentChooseProjectProjectsContainer = fragmentChooseProjectProjectsContainer;
        this.fragmentChooseProjectTopNavBar = fragmentChooseProjectTopNavBar;
        this.fragmentChooseProjectTopNavigationBarShadow = fragmentChooseProjectTopNavigationBarShadow;
        this.layoutTopNavigationBackButtonIv = layoutTopNavigationBackButtonIv;
        this.layoutTopNavigationTitle = layoutTopNavigationTitle;
    }
    /**
     * The implementation is expected to store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ChooseProjectViewModel viewModel);

    @Nullable
    public ChooseProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChooseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentChooseProjectBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_choose_project, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChooseProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentChooseProjectBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_choose_project, null, false, component);
    }
    public static FragmentChooseProjectBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChooseProjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChooseProjectBinding) ViewDataBinding.<FragmentChooseProjectBinding>bind(component, view, com.jalrezo.masterapp.R.layout.fragment_choose_project);
    }
}
