package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel;

/**
 * This class holds all view's from the corresponding layout.
 * this class provides {@link FragmentDma35AdBinding#inflate(LayoutInflater)} methods for inflating a layout manually
 * or by using {@link FragmentDma35AdBinding#bind(View)} and variables.
 */
public abstract class FragmentDma35AdBinding extends ViewDataBinding {

    /**
     * close button for this advertisement
     */
    @NonNull
    public final ImageView dmaAdCloseButton;
    @NonNull
    public final ImageView fragmentDma35AdIv;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final PrimaryRoundButton primaryRoundButton;
    // variables
    /**
     * The ViewModel instance for this view
     */
    @Bindable
    protected Dma35AdViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass registers. The four views arrive in
     * this parameter order from the subclass constructor, not in layout index order.
     */
    protected FragmentDma35AdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount, @NonNull ImageView dmaAdCloseButton,
                                     @NonNull ImageView fragmentDma35AdIv,
                                     @NonNull LinearLayout linearLayout2,
                                     @NonNull PrimaryRoundButton primaryRoundButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dmaAdCloseButton = dmaAdCloseButton;
        this.fragmentDma35AdIv = fragmentDma35AdIv;
        this.linearLayout2 = linearLayout2;
        this.primaryRoundButton = primaryRoundButton;
    }

    /**
     * Returns the ViewModel instance for this view
     *
     * @return ViewModel for this view
     */
    @Nullable
    public Dma35AdViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    /**
     * Sets the ViewModel instance for this view
     *
     * @param ViewModel ViewModel for this view
     */
    public abstract void setViewModel(@Nullable Dma35AdViewModel ViewModel);

    // utilities

    /**
     * Inflates an instance of the corresponding layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated view binding instance.
     */
    @NonNull
    public static FragmentDma35AdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDma35AdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached, so layout_* attributes on the root are ignored
        // and the caller must add the view itself.
        return (FragmentDma35AdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dma35_ad,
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
    public static FragmentDma35AdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Pass false when the parent attaches the view itself, as a Fragment container does.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDma35AdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent,
                                                 @Nullable Object _bindingComponent) {
        // parent still supplies layout params even when attachToParent is false.
        return (FragmentDma35AdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dma35_ad, parent, attachToParent, _bindingComponent);
    }

    /**
     * Bind variable to the corresponding view.
     *
     * @param view The view containing the variables.
     *
     * @return The inflated view binding instance.
     */
    @NonNull
    public static FragmentDma35AdBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_dma35_ad instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDma35AdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentDma35AdBinding)bind(_bindingComponent, view, R.layout.fragment_dma35_ad);
    }
}
