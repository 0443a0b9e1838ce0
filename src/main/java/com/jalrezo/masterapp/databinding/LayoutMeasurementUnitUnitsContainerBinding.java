/*
 * Abstract binding for layout_measurement_unit_units_container. It holds the learnMoreButton
 * TextView, the measurementUnitsContainer LinearLayout and the current MeasurementUnitViewModel.
 * The static inflate methods build the layout and bind wraps an existing root, each casting
 * whatever the data-binding runtime returns for that layout id. setViewModel is left to a
 * subclass, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.jalrezo.masterapp.settings.measurement_unit.viewmodels.MeasurementUnitViewModel;

public abstract class LayoutMeasurementUnitUnitsContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView learnMoreButton;
    /**
     * Both views are public final fields, set once by the constructor from views the subclass
     * found.
     */
    @NonNull
    public final android.widget.LinearLayout measurementUnitsContainer;
    @Bindable
    protected MeasurementUnitViewModel mViewModel;

    protected LayoutMeasurementUnitUnitsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView learnMoreButton
        , LinearLayout measurementUnitsContainer
    ) {
        // _localFieldCount reserves the observable slots the subclass registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.learnMoreButton = learnMoreButton;
        this.measurementUnitsContainer = measurementUnitsContainer;
    }
    public abstract void setViewModel(@Nullable MeasurementUnitViewModel viewModel);
    @Nullable
    public MeasurementUnitViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }
    @NonNull
    public static LayoutMeasurementUnitUnitsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeasurementUnitUnitsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMeasurementUnitUnitsContainerBinding)inflateInternal(inflater, R.layout.layout_measurement_unit_units_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMeasurementUnitUnitsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeasurementUnitUnitsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root comes back detached, and the root's layout_ attributes are not
        // turned into layout params.
        return (LayoutMeasurementUnitUnitsContainerBinding)inflateInternal(inflater, R.layout.layout_measurement_unit_units_container, null, false, bindingComponent);
    }
    public static LayoutMeasurementUnitUnitsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMeasurementUnitUnitsContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast needs view to be the root of this layout; the returned binding's view model
        // stays null until setViewModel is called.
        return (LayoutMeasurementUnitUnitsContainerBinding)bind(bindingComponent, view, R.layout.layout_measurement_unit_units_container);
    }
}
