package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton;
import com.jalrezo.masterapp.custom_views.custom_section.CustomStandardElement;
import com.jalrezo.masterapp.settings.device_settings.viewmodels.EasyDens1SettingsViewModel;

/**
 * This class holds all view's from the corresponding layout.
 * this class provides {@link FragmentEasyDens1SettingsBinding#inflate(LayoutInflater)} methods for inflating a layout manually
 * or by using {@link FragmentEasyDens1SettingsBinding#bind(View)} and variables.
 */
public abstract class FragmentEasyDens1SettingsBinding extends ViewDataBinding {

    /**
     * Change adjustment of the connected device
     */
    @NonNull
    public final CustomStandardElement adjustmentButton;
    /**
     * button for changing the device name
     */
    @NonNull
    public final CustomStandardElement changeNameButton;
    @NonNull
    public final TextView customViewCustomFormElementButtonFirstTv;
    /**
     * Diagnoses of the connected device
     */
    @NonNull
    public final CustomStandardElement deviceDiagnosisButton;
    /**
     * get device information about the connected device
     */
    @NonNull
    public final CustomStandardElement deviceInformationButton;
    /**
     * view for disconnecting from the connected device
     */
    @NonNull
    public final CustomFormElementButton disconnectButton;
    /**
     * view for forgetting the connected device
     */
    @NonNull
    public final LinearLayout forgetDeviceButton;
    /**
     * displays the device image
     */
    @NonNull
    public final ImageView fragmentHomeNcEasydensIv;
    /**
     * view for device reset
     */
    @NonNull
    public final CustomFormElementButton resetButton;
    // variables
    /**
     * The ViewModel instance for this view
     */
    @Bindable
    protected EasyDens1SettingsViewModel mViewModel;

    /**
     * The generated subclass passes the nine views in exactly this parameter order. Reordering the
     * parameters without changing that call would assign views to the wrong fields.
     * _localFieldCount is how many observables the subclass may register.
     */
    protected FragmentEasyDens1SettingsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                               int _localFieldCount,
                                               @NonNull CustomStandardElement adjustmentButton,
                                               @NonNull CustomStandardElement changeNameButton,
                                               @NonNull TextView customViewCustomFormElementButtonFirstTv,
                                               @NonNull CustomStandardElement deviceDiagnosisButton,
                                               @NonNull CustomStandardElement deviceInformationButton,
                                               @NonNull CustomFormElementButton disconnectButton,
                                               @NonNull LinearLayout forgetDeviceButton,
                                               @NonNull ImageView fragmentHomeNcEasydensIv,
                                               @NonNull CustomFormElementButton resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustmentButton = adjustmentButton;
        this.changeNameButton = changeNameButton;
        this.customViewCustomFormElementButtonFirstTv = customViewCustomFormElementButtonFirstTv;
        this.deviceDiagnosisButton = deviceDiagnosisButton;
        this.deviceInformationButton = deviceInformationButton;
        this.disconnectButton = disconnectButton;
        this.forgetDeviceButton = forgetDeviceButton;
        this.fragmentHomeNcEasydensIv = fragmentHomeNcEasydensIv;
        this.resetButton = resetButton;
    }

    /**
     * Returns the ViewModel instance for this view
     *
     * @return ViewModel for this view
     */
    @Nullable
    public EasyDens1SettingsViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    /**
     * Sets the ViewModel instance for this view
     *
     * @param ViewModel ViewModel for this view
     */
    public abstract void setViewModel(@Nullable EasyDens1SettingsViewModel ViewModel);

    // utilities

    /**
     * Inflates an instance of the corresponding layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated view binding instance.
     */
    @NonNull
    public static FragmentEasyDens1SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEasyDens1SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached, so layout_* attributes on the root are ignored
        // and the caller must add the view to a hierarchy.
        return (FragmentEasyDens1SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_easy_dens1_settings,
                null, false, _bindingComponent);
    }

    /**
     * Inflates an instance of the corresponding layout with the given ViewGroup as parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup.
     * @param attachToParent If it should be attached to parent or not.
     * @return The inflated view binding instance.
     */
    @NonNull
    public static FragmentEasyDens1SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Pass false when the parent attaches the view itself, as a Fragment container does. Pass
        // true to have the root added to parent immediately.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEasyDens1SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent,
                                                           @Nullable Object _bindingComponent) {
        // parent supplies the root's layout params even when it is not attached.
        return (FragmentEasyDens1SettingsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_easy_dens1_settings, parent, attachToParent, _bindingComponent);
    }

    /**
     * Bind variable to the corresponding view.
     *
     * @param view The view containing the variables.
     *
     * @return The inflated view binding instance.
     */
    @NonNull
    public static FragmentEasyDens1SettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_easy_dens1_settings instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEasyDens1SettingsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view's layout id maps to a subclass of this binding.
        return (FragmentEasyDens1SettingsBinding)bind(_bindingComponent, view, R.layout.fragment_easy_dens1_settings);
    }
}
