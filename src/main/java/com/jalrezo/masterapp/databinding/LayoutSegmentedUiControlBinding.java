/*
 * Declares the typed binding for the segmented control layout, with three bindable variables: the
 * item list, the preselected item and a change callback that receives the picked item. The setters
 * are abstract and done in the Impl subclass, which marks its dirty bits and requests a rebind;
 * the getters return the stored field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutSegmentedUiControlBinding extends ViewDataBinding {
    @Bindable
    protected List<CustomSegmentControlInterface> mItems;
    @Bindable
    protected CustomSegmentControlInterface mDefaultItem;
    /**
     * Callback handed the selected segment; its Kotlin Unit return carries no value.
     */
    @Bindable
    protected Function1<CustomSegmentControlInterface, Unit> mOnChanged;

    /**
     * Takes no view references, so this binding exposes no child view fields and the root is
     * reached through getRoot.
     */
    protected LayoutSegmentedUiControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the list in mItems so that getItems and the binding pass read the
     * same value.
     */
    public abstract void setItems(@Nullable List<CustomSegmentControlInterface> Items);
    @Nullable
    public List<CustomSegmentControlInterface> getItems() {
        return mItems;
    }
    public abstract void setDefaultItem(@Nullable CustomSegmentControlInterface DefaultItem);
    @Nullable
    public CustomSegmentControlInterface getDefaultItem() {
        return mDefaultItem;
    }
    public abstract void setOnChanged(@Nullable Function1<CustomSegmentControlInterface, Unit> OnChanged);
    @Nullable
    public Function1<CustomSegmentControlInterface, Unit> getOnChanged() {
        return mOnChanged;
    }

    @NonNull
    public static LayoutSegmentedUiControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so this overload and the deprecated one behave the
        // same when no component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSegmentedUiControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step; with attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<LayoutSegmentedUiControlBinding>inflateInternal(inflater, R.layout.layout_segmented_ui_control, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSegmentedUiControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSegmentedUiControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root view is returned detached.
        return ViewDataBinding.<LayoutSegmentedUiControlBinding>inflateInternal(inflater, R.layout.layout_segmented_ui_control, null, false, component);
    }

    public static LayoutSegmentedUiControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSegmentedUiControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_segmented_ui_control, since bind
        // looks the binding up by that layout id.
        return (LayoutSegmentedUiControlBinding)bind(component, view, R.layout.layout_segmented_ui_control);
    }
}
