/*
 * Declares the typed view references and the inflate and bind entry points for the
 * fragment_easy_dens2_settings layout, and holds the EasyDens2SettingsViewModel in mViewModel.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives;
 * reacting to view-model changes is left to a subclass through the abstract setViewModel, and
 * FragmentEasyDens2SettingsBindingImpl below is such a subclass.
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

import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens2SettingsViewModel;

public abstract class FragmentEasyDens2SettingsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. It is null until a view model is set, and
     * getViewModel returns it as it is.
     */
    @Bindable
    protected EasyDens2SettingsViewModel mViewModel;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement adjustmentButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeLedButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeNameButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeStandbyTimeButton;
    @NonNull
    public final android.widget.TextView customViewCustomFormElementButtonFirstTv;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement deviceDiagnosisButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement deviceInformationButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton disconnectButton;
    @NonNull
    public final android.widget.LinearLayout forgetDeviceButton;
    @NonNull
    public final android.widget.ImageView fragmentHomeNcEasydensIv;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton resetButton;
    @NonNull
    public final com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement updateButton;

    /**
     * Arguments arrive by position, so this parameter order must match the subclass's super call,
     * which passes bindings-array elements in this same order. _localFieldCount sets how many
     * observable listener slots the base class tracks.
     */
    protected FragmentEasyDens2SettingsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement adjustmentButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeLedButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeNameButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement changeStandbyTimeButton
            , android.widget.TextView customViewCustomFormElementButtonFirstTv
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement deviceDiagnosisButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement deviceInformationButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton disconnectButton
            , android.widget.LinearLayout forgetDeviceButton
            , android.widget.ImageView fragmentHomeNcEasydensIv
            , com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton resetButton
            , com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustmentButton = adjustmentButton;
        this.changeLedButton = changeLedButton;
        this.changeNameButton = changeNameButton;
        this.changeStandbyTimeButton = changeStandbyTimeButton;
        this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
        this.deviceDiagnosisButton = deviceDiagnosisButton;
        this.deviceInformationButton = deviceInformationButton;
        this.disconnectButton = disconnectButton;
        this.forgetDeviceButton = forgetDeviceButton;
        this.fragmentHomeNcEasydensIv = fragmentHomeNcEasydensIv;
        this.resetButton = resetButton;
        this.updateButton = updateButton;
    }

    /**
     * Implementations register the view model for change notifications, mark it dirty and request
     * a rebind, as FragmentEasyDens2SettingsBindingImpl does.
     */
    public abstract void setViewModel(@Nullable EasyDens2SettingsViewModel viewModel);

    @Nullable
    public EasyDens2SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEasyDens2SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEasyDens2SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library builds; the cast narrows the
        // result to this type.
        return (FragmentEasyDens2SettingsBinding) ViewDataBinding
                .<FragmentEasyDens2SettingsBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_easy_dens2_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEasyDens2SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEasyDens2SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEasyDens2SettingsBinding) ViewDataBinding
                .<FragmentEasyDens2SettingsBinding>inflateInternal(inflater, com.jalrezo.masterapp.R.layout.fragment_easy_dens2_settings, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentEasyDens2SettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEasyDens2SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEasyDens2SettingsBinding)bind(component, view, com.jalrezo.masterapp.R.layout.fragment_easy_dens2_settings);
    }
}
