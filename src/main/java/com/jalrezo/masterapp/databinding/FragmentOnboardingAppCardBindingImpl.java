package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

/**
 * Binds one onboarding app card: jalreZoApp is passed on to the included apps promotion item,
 * which fills the card from it.
 */
public class FragmentOnboardingAppCardBindingImpl extends FragmentOnboardingAppCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the card included directly under the root at 1 and the
        // continue button, found by id, at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_apps_promotion_item"},
            new int[] {1},
            new int[] {R.layout.layout_apps_promotion_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continueButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingAppCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingAppCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included card (0).
        super(bindingComponent, root, 1
            , (com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) bindings[1]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[2]
            );
        setContainedBinding(this.appCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 and 25 are the variable ids for jalreZoApp and viewModel. Any other id returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setJalreZoApp((com.jalrezo.masterapp.enums.JalreZoApp) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.onboarding.viewmodels.OnboardingAppCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJalreZoApp(@Nullable com.jalrezo.masterapp.enums.JalreZoApp JalreZoApp) {
        this.mJalreZoApp = JalreZoApp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.onboarding.viewmodels.OnboardingAppCardViewModel ViewModel) {
        // No expression reads the view model, so it is only stored and not observed.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppCard((com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppCard(com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBinding AppCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.enums.JalreZoApp jalreZoApp = mJalreZoApp;

        // 0x6 is jalreZoApp or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            this.appCard.setJalreZoApp(jalreZoApp);
        }
        executeBindingsOn(appCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appCard
        flag 1 (0x2L): jalreZoApp
        flag 2 (0x4L): null
    flag mapping end*/
}
