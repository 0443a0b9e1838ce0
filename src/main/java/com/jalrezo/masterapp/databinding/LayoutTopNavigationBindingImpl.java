/*
 * Binds the top navigation layout to a MainActivityViewModel, so that its two device-selector
 * entries show which measure type is selected. setViewModel registers the model as observed field
 * 0 and marks bit 0x1. Property changes on the model arrive through onFieldChange, where id 0 sets
 * 0x1 and id 19 sets 0x2; invalidateAll sets 0x4. If any of these bits is set, executeBindings
 * reads getSelectedDeviceMeasureType once. From that value it picks text colours and backgrounds
 * for both entries and applies all four in one block.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTopNavigationBindingImpl extends LayoutTopNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 5 to 10. Slots 1 to 4 are the bound selector views, which mapBindings
        // finds by their layout tags instead.
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.relativeLayout2, 5);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.layout_top_navigation_back_button_iv, 6);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.layout_top_navigation_primary_button_iv, 7);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.layout_top_navigation_title, 8);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.layout_top_navigation_button_container, 9);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.layout_top_navigation_device_selector_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutTopNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound views and six views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTopNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's order, not in slot order; for example, slot 6
        // is the back button and slot 5 the RelativeLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The four bound views and the root lose the tags mapBindings used, so afterwards only the
        // root carries a tag, the one setRootTag sets.
        this.layoutTopNavigationDeviceSelectorEasydensContainer.setTag(null);
        this.layoutTopNavigationDeviceSelectorEasydensTv.setTag(null);
        this.layoutTopNavigationDeviceSelectorSmartrefContainer.setTag(null);
        this.layoutTopNavigationDeviceSelectorSmartrefTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both view-model bits and inside mask 0x7, so a full invalidation
                // reruns the whole block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the view model's variable id; other ids return false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.MainActivityViewModel ViewModel) {
        // Moves the change listener from any previous model to this one, and a null model only
        // drops the old registration. Later changes on the model then reach onFieldChange with
        // local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property react to the swap.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.MainActivityViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole model as changed (0x1) and id 19 sets 0x2. Both return true so the
        // base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change arriving during the pass sets fresh
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int easydensTvTextColor = 0;
        int smartrefTvTextColor = 0;
        android.graphics.drawable.Drawable easydensContainerBackground = null;
        android.graphics.drawable.Drawable smartrefContainerBackground = null;
        com.jalrezo.masterapp.MainActivityViewModel viewModel = mViewModel;
        com.jalrezo.masterapp.enums.MeasureType viewModelGetSelectedDeviceMeasureType = null;
        boolean viewModelSelectedDeviceMeasureTypeDensityMeter = false;
        boolean viewModelSelectedDeviceMeasureTypeRefractometer = false;

        // 0x7 covers a new model (0x1), property 19 (0x2) and invalidation (0x4); any of them
        // re-derives everything below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedDeviceMeasureType()
                viewModelGetSelectedDeviceMeasureType = viewModel.getSelectedDeviceMeasureType();
            }

            // Identity compare on the enum. A null model or a null measure type makes both flags
            // false, so both entries get the inactive colour and no background.
            viewModelSelectedDeviceMeasureTypeDensityMeter = (viewModelGetSelectedDeviceMeasureType) == (com.jalrezo.masterapp.enums.MeasureType.densitymeter);
            viewModelSelectedDeviceMeasureTypeRefractometer = (viewModelGetSelectedDeviceMeasureType) == (com.jalrezo.masterapp.enums.MeasureType.refractometer);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedDeviceMeasureTypeDensityMeter) {
                        // These branch bits go into the local snapshot only, after mDirtyFlags was
                        // already zeroed, so they never make hasPendingBindings true.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedDeviceMeasureTypeRefractometer) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // the selected device gets the active font colour and background, the other one the inactive colour
            easydensTvTextColor = viewModelSelectedDeviceMeasureTypeDensityMeter
                    ? getColorFromResource(layoutTopNavigationDeviceSelectorEasydensTv, com.jalrezo.masterapp.R.color.topNavigationDeviceSelectorActiveFont)
                    : getColorFromResource(layoutTopNavigationDeviceSelectorEasydensTv, com.jalrezo.masterapp.R.color.topNavigationDeviceSelectorInactiveFont);
            // An unselected entry keeps a null drawable, and the background call below applies it,
            // removing any earlier active background. For example, switching from densitymeter to
            // refractometer moves the active drawable from the Easydens container to the Smartref
            // one.
            if(viewModelSelectedDeviceMeasureTypeDensityMeter) {
                easydensContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutTopNavigationDeviceSelectorEasydensContainer.getContext(), com.jalrezo.masterapp.R.drawable.background_top_nav_bar_device_selector_active);
            }
            smartrefTvTextColor = viewModelSelectedDeviceMeasureTypeRefractometer
                    ? getColorFromResource(layoutTopNavigationDeviceSelectorSmartrefTv, com.jalrezo.masterapp.R.color.topNavigationDeviceSelectorActiveFont)
                    : getColorFromResource(layoutTopNavigationDeviceSelectorSmartrefTv, com.jalrezo.masterapp.R.color.topNavigationDeviceSelectorInactiveFont);
            if(viewModelSelectedDeviceMeasureTypeRefractometer) {
                smartrefContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutTopNavigationDeviceSelectorSmartrefContainer.getContext(), com.jalrezo.masterapp.R.drawable.background_top_nav_bar_device_selector_active);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four properties are written together even if only one value changed, so both
            // entries always reflect the same measure type.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTopNavigationDeviceSelectorEasydensContainer, easydensContainerBackground);
            this.layoutTopNavigationDeviceSelectorEasydensTv.setTextColor(easydensTvTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTopNavigationDeviceSelectorSmartrefContainer, smartrefContainerBackground);
            this.layoutTopNavigationDeviceSelectorSmartrefTv.setTextColor(smartrefTvTextColor);
        }
    }
}
