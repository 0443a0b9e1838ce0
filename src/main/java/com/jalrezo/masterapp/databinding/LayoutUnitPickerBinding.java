/*
 * Gives typed access to the views of the unit picker layout, each held in a final field set once
 * by the constructor. The inflate methods build the views from R.layout.layout_unit_picker, and
 * bind wraps an existing view tree. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the longer ones, which hand off to ViewDataBinding.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider;
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection;

public abstract class LayoutUnitPickerBinding extends ViewDataBinding {

    @NonNull
    public final View dragHandle;

    @NonNull
    public final TextView moreUnits;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final CustomFormElementDivider sectionDivider;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomFormElementDivider titleDivider;

    @NonNull
    public final CustomSectionCheckSelection unitList;

    /**
     * Each view argument is stored in the field of the same name, so a subclass that passes two
     * views in swapped order would put the wrong view in a field.
     */
    protected LayoutUnitPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dragHandle, TextView moreUnits, NestedScrollView scrollContainer,
            CustomFormElementDivider sectionDivider, TextView title,
            CustomFormElementDivider titleDivider, CustomSectionCheckSelection unitList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragHandle = dragHandle;
        this.moreUnits = moreUnits;
        this.scrollContainer = scrollContainer;
        this.sectionDivider = sectionDivider;
        this.title = title;
        this.titleDivider = titleDivider;
        this.unitList = unitList;
    }

    public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new views are added to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<LayoutUnitPickerBinding>inflateInternal(inflater, R.layout.layout_unit_picker, root, attachToRoot, component);
    }

    public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutUnitPickerBinding>inflateInternal(inflater, R.layout.layout_unit_picker, null, false, component);
    }

    public static LayoutUnitPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUnitPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view tree must come from layout_unit_picker, since that layout id is passed along
        // and the result is cast to this type.
        return (LayoutUnitPickerBinding)bind(component, view, R.layout.layout_unit_picker);
    }
}
