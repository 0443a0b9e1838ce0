/*
 * Declares the binding for the easy dens device diagnosis layout: three PrimaryRoundButton views
 * and a nullable view model. Its inflate and bind factories all resolve to
 * R.layout.fragment_device_diagnosis_easy_dens. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or bind. setViewModel is left to a subclass, which stores the
 * model that getViewModel returns.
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
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel;

public abstract class FragmentDeviceDiagnosisEasyDensBinding extends ViewDataBinding {
    // views
    /**
     * The View associated with the {@code contactSupportButton} ID.
     */
    @NonNull
    public final PrimaryRoundButton contactSupportButton;
    /**
     * The View associated with the {@code finishButton} ID.
     */
    @NonNull
    public final PrimaryRoundButton finishButton;
    /**
     * The View associated with the {@code startAdjustmentButton} ID.
     */
    @NonNull
    public final PrimaryRoundButton startAdjustmentButton;
    // variables
    @Nullable
    @Bindable
    protected DeviceDiagnosisEasyDensViewModel mViewModel;

    /**
     * Subclasses pass in the three button views already looked up from the inflated layout, plus
     * the number of observed slots that the superclass needs.
     */
    protected FragmentDeviceDiagnosisEasyDensBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PrimaryRoundButton contactSupportButton
            , PrimaryRoundButton finishButton
            , PrimaryRoundButton startAdjustmentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSupportButton = contactSupportButton;
        this.finishButton = finishButton;
        this.startAdjustmentButton = startAdjustmentButton;
    }

    /**
     * Implementations assign mViewModel; until one is set, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable DeviceDiagnosisEasyDensViewModel ViewModel);

    @Nullable
    public DeviceDiagnosisEasyDensViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true; root may be null.
     */
    @Nullable
    public static FragmentDeviceDiagnosisEasyDensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDeviceDiagnosisEasyDensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceDiagnosisEasyDensBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_diagnosis_easy_dens, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentDeviceDiagnosisEasyDensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDeviceDiagnosisEasyDensBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created unattached and gets no layout
        // params from a parent.
        return (FragmentDeviceDiagnosisEasyDensBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_diagnosis_easy_dens, null, false, component);
    }

    public static FragmentDeviceDiagnosisEasyDensBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceDiagnosisEasyDensBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from fragment_device_diagnosis_easy_dens.
        return (FragmentDeviceDiagnosisEasyDensBinding)bind(component, view, R.layout.fragment_device_diagnosis_easy_dens);
    }
}
