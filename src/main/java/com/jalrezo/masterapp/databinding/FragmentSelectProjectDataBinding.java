/*
 * Declares the abstract binding for the select-project-data layout. It holds the list container
 * view and the bindable view model and offers static inflate and bind factories that all resolve
 * to R.layout.fragment_select_project_data. The subclass supplies setViewModel and the view
 * updates.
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
import com.jalrezo.masterapp.projects.select_project_data.viewmodels.SelectProjectDataViewModel;

public abstract class FragmentSelectProjectDataBinding extends ViewDataBinding {

    /**
     * Public and final, assigned once by the constructor from the view that the subclass maps.
     */
    public final LinearLayout fragmentSelectBatchDataListContainer;
    @Bindable
    protected SelectProjectDataViewModel mViewModel;

    protected FragmentSelectProjectDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fragmentSelectBatchDataListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSelectBatchDataListContainer = fragmentSelectBatchDataListContainer;
    }

    public abstract void setViewModel(@Nullable SelectProjectDataViewModel viewModel);

    @Nullable
    public SelectProjectDataViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectProjectDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelectProjectDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project_data, null, false, component);
    }

    public static FragmentSelectProjectDataBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast in the delegate expects that view to come from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectProjectDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectProjectDataBinding) bind(component, view, R.layout.fragment_select_project_data);
    }
}
