/*
 * Binds one onboarding form row (a root LinearLayout with an icon, a tinted icon, a title and a
 * divider) to a single nullable JalreZoApp value. The constructor maps the views from the inflated
 * layout, then invalidates everything so the first executeBindings pass writes every view.
 * setJalreZoApp or setVariable stores the value and raises bit 0x1, invalidateAll raises 0x2, and
 * each requests a rebind. executeBindings takes and clears the flags under the object's lock,
 * derives the text, drawables and colours from the stored value, and writes them to the views. The
 * value is compared with JalreZoApp.labMeister to choose between two sets of colours and
 * backgrounds.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

/**
 * Binds the jalreZoApp variable to the icon, the tinted icon and the title. In mDirtyFlags, 0x1
 * means the variable changed and 0x2 means everything was invalidated.
 */
public class CustomViewCustomFormElementOnboardingBindingImpl extends CustomViewCustomFormElementOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider carries no binding tag, so it is found by id and placed at slot 4 of the
        // five-slot bindings array that the constructor reads.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.ImageView tintedIcon;

    public CustomViewCustomFormElementOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 hold the tagged root, icon, title and tinted icon, and index
        // 4 holds the divider registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewCustomFormElementOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared once a field holds it.
        this.customViewCustomFormElementOnboarding.setTag(null);
        this.icon.setTag(null);
        // The tinted icon is kept in a private field of this class, not in the base class, and
        // only this class reads it.
        this.tintedIcon = (android.widget.ImageView) bindings[3];
        this.tintedIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before setJalreZoApp is called. With a null variable,
        // the title and icon drawable are bound as null and the non-labMeister colours are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1 bit; 0x2 alone already covers every
                // view, because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a flag raised on another
        // thread is seen. Any nonzero value, 0x1 or 0x2, means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. For any other id the value is ignored, and false tells the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the binding id of the jalreZoApp variable
        if (2 == variableId) {
            setJalreZoApp((com.jalrezo.masterapp.enums.JalreZoApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJalreZoApp(@Nullable com.jalrezo.masterapp.enums.JalreZoApp JalreZoApp) {
        // The value is stored first and the flag raised after it, so a pass started by this flag
        // reads the new value.
        this.mJalreZoApp = JalreZoApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that id 2 changed, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (zero local fields), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // raises a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalrezo.masterapp.enums.JalreZoApp jalreZoApp = mJalreZoApp;
        // The title and icon drawable stay null when jalreZoApp is null, so the title is bound as
        // null and the icon's image drawable is set to null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingTitleGetRootGetContext = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingIconGetRootGetContext = null;
        android.graphics.drawable.Drawable BackgroundOnboardingScreenIconTintedIcon = null;
        int jalreZoAppLabmeisterTitleTextColorTopNavigationButtonColorWelcomeIconTint = 0;
        int jalreZoAppLabmeisterIconTintColorLight100ColorPrimary = 0;
        int jalreZoAppLabmeisterTintedIconTintColorTopNavigationButtonColorGray40 = 0;
        boolean jalreZoApp_labMeister = false;

        // Both 0x1 (variable set) and 0x2 (invalidateAll) lead to the same full recomputation;
        // there is no narrower path for either bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value skips both lookups. Both resources are resolved against the root
                // view's context.
                if (jalreZoApp != null) {
                    // read jalreZoApp.onboardingTitle(context)
                    androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingTitleGetRootGetContext = jalreZoApp.onboardingTitle(getRoot().getContext());
                    // read jalreZoApp.onboardingIcon(context)
                    androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingIconGetRootGetContext = jalreZoApp.onboardingIcon(getRoot().getContext());
                }


                // read jalreZoApp == JalreZoApp.labMeister
                jalreZoApp_labMeister = (jalreZoApp) == (com.jalrezo.masterapp.enums.JalreZoApp.labMeister);
            if((dirtyFlags & 0x3L) != 0) {
                if(jalreZoApp_labMeister) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read (jalreZoApp == JalreZoApp.labMeister) ? @drawable/background_onboarding_screen_icon_highlight : @drawable/background_onboarding_screen_icon
                BackgroundOnboardingScreenIconTintedIcon = jalreZoApp_labMeister ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.background_onboarding_screen_icon_highlight) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.background_onboarding_screen_icon);
                // read (jalreZoApp == JalreZoApp.labMeister) ? @color/topNavigationBarButton : @color/welcomeIconTint
                jalreZoAppLabmeisterTitleTextColorTopNavigationButtonColorWelcomeIconTint = jalreZoApp_labMeister ? getColorFromResource(title, R.color.topNavigationBarButton) : getColorFromResource(title, R.color.welcomeIconTint);
                // read (jalreZoApp == JalreZoApp.labMeister) ? @color/topNavigationBarButton : @color/gray40
                jalreZoAppLabmeisterTintedIconTintColorTopNavigationButtonColorGray40 = jalreZoApp_labMeister ? getColorFromResource(tintedIcon, R.color.topNavigationBarButton) : getColorFromResource(tintedIcon, R.color.gray40);
                // read (jalreZoApp == JalreZoApp.labMeister) ? @color/light100 : @color/primary
                jalreZoAppLabmeisterIconTintColorLight100ColorPrimary = jalreZoApp_labMeister ? getColorFromResource(icon, R.color.light100) : getColorFromResource(icon, R.color.primary);
            
        }
        // Every view is written under the same mask, so the icon, tint, text and colour always
        // come from one consistent snapshot of jalreZoApp.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with labMeister the icon gets background_onboarding_screen_icon_highlight
            // and the light100 tint, and the tinted icon and the title both get
            // topNavigationBarButton. With any other value, or null, they get
            // background_onboarding_screen_icon, primary, gray40 and welcomeIconTint.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, BackgroundOnboardingScreenIconTintedIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingIconGetRootGetContext);
            // setImageTint receives the colour int already resolved by getColorFromResource above.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setImageTint(this.icon, jalreZoAppLabmeisterIconTintColorLight100ColorPrimary);
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setImageTint(this.tintedIcon, jalreZoAppLabmeisterTintedIconTintColorTopNavigationButtonColorGray40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxJalreZoAppOnboardingTitleGetRootGetContext);
            // The title colour is applied directly on the TextView rather than through an adapter.
            this.title.setTextColor(jalreZoAppLabmeisterTitleTextColorTopNavigationButtonColorWelcomeIconTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
