/*
 * Binds one promotion item: views are gathered once into fixed slots, and a 64-bit dirty mask
 * records which inputs changed since the last pass. setJalreZoApp sets bit 0x1 and invalidateAll
 * sets bit 0x4; both request a rebind, and executeBindings later takes and clears the mask under
 * the object's lock. One pass reads the app's name, description, icon and bundle ID with the
 * root's Context, compares the bundle ID with the current app's, and checks whether that package
 * is installed to pick the button label. The two always-visible containers are set only on a full
 * invalidate.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.BuildConfig;
import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.enums.JalreZoApp;

/**
 * Maps the view tree into an 11-slot array and fills the title, description, icon and button from
 * mJalreZoApp.
 */
public class LayoutAppsPromotionItemBindingImpl extends LayoutAppsPromotionItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view IDs to slots 7 to 10; views not listed here reach slots 0 to 6 through their
     * layout tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstVerticalLineContainer, 7);
        sViewsWithIds.put(R.id.secondVerticalLineContainer, 8);
        sViewsWithIds.put(R.id.easyDensContainer, 9);
        sViewsWithIds.put(R.id.smartRefContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 5 and slot 6 have no public field; they exist only to receive the visibility calls at
     * the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public LayoutAppsPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots covers indices 0 through 10: root, tag-bound views 1 to 6, ID-bound views 7 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAppsPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false: no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalrezo.masterapp.custom_views.views.CustomAppsPromotionItemView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalrezo.masterapp.custom_views.views.CustomAppsPromotionItemView) bindings[10]
            );
        // Clearing the binding tags leaves the views with no data-binding tag once they are
        // stored.
        this.appTitle.setTag(null);
        this.description.setTag(null);
        this.downloadButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the single 0x4 bit already makes executeBindings
                // refresh every view, so bit 0x1 adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 2 and 5 refer to jalreZoApp and buildConfig; any other ID is left untouched
        // and reported with false.
        if (2 == variableId) {
            setJalreZoApp((JalreZoApp) variable);
        }
        else if (5 == variableId) {
            setBuildConfig((BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJalreZoApp(@Nullable JalreZoApp JalreZoApp) {
        this.mJalreZoApp = JalreZoApp;
        synchronized(this) {
            // Bit 0x1 marks jalreZoApp as changed; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 2 hear about the change before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBuildConfig(@Nullable BuildConfig BuildConfig) {
        // Only stores the value: no dirty bit and no rebind, so setting it alone never refreshes a
        // view.
        this.mBuildConfig = BuildConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one value even if setJalreZoApp runs from another
        // thread meanwhile.
        com.jalrezo.masterapp.enums.JalreZoApp mJalreZoApp = this.mJalreZoApp;
        boolean notCurrentApp = false;
        java.lang.String jalreZoAppBundleId = null;
        java.lang.String jalreZoAppName = null;
        java.lang.String jalreZoAppDescriptionMContext = null;
        android.graphics.drawable.Drawable jalreZoAppAppIconDrawableMContext = null;
        java.lang.String buttonText = null;

        // Mask 0x5 is jalreZoApp (0x1) or invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read JalreZoApp.Companion.getCurrentBundleId()
            java.lang.String currentBundleId = com.jalrezo.masterapp.enums.JalreZoApp.Companion.getCurrentBundleId();

            // With a null app, name, description, bundle ID and icon all stay null and the views
            // are set to empty.
            if (mJalreZoApp != null) {
                // read mJalreZoApp.name(mContext)
                jalreZoAppName = mJalreZoApp.name(getRoot().getContext());
                // read mJalreZoApp.description(mContext)
                jalreZoAppDescriptionMContext = mJalreZoApp.description(getRoot().getContext());
                // read mJalreZoApp.getBundleId()
                jalreZoAppBundleId = mJalreZoApp.getBundleId();
                // read mJalreZoApp.appIconDrawable(mContext)
                jalreZoAppAppIconDrawableMContext = mJalreZoApp.appIconDrawable(getRoot().getContext());
            }

            // the download button is only shown for apps other than this one
            notCurrentApp = !android.text.TextUtils.equals(jalreZoAppBundleId, currentBundleId);

            // read isPackageInstalled(mContext, mJalreZoApp.getBundleId())
            boolean appInstalled = com.jalrezo.masterapp.extensions.ExtensionContextKt.isPackageInstalled(getRoot().getContext(), jalreZoAppBundleId);
            if ((dirtyFlags & 0x5L) != 0) {
                if (appInstalled) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Installed packages get the open label, others the download label; with a null app
            // the installed check receives a null bundle ID.
            buttonText = downloadButton.getResources().getString(appInstalled ? R.string.open : R.string.download);
        }
        // Same 0x5 test as above, so every value written here was computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appTitle, jalreZoAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, jalreZoAppDescriptionMContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadButton, buttonText);
            // notCurrentApp is true when the item's bundle ID differs from getCurrentBundleId; for
            // a null app it is true unless the current ID is also null.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.downloadButton, notCurrentApp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, jalreZoAppAppIconDrawableMContext);
        }
        // Only invalidate-all sets these two views; setJalreZoApp alone leaves them unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            // Hard-coded true, so after the first pass these containers change only through code
            // outside this binding.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.mboundView5, true);
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setVisibility(this.mboundView6, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
