/*
 * Binds the advertisement screen's title text and discount panel to its view model. The view model
 * is the only observed object: setViewModel and a full change notification from it set a bit in
 * mDirtyFlags. executeBindings then reads two boolean properties to pick one of two title strings
 * and to show or collapse the panel. Four other views are located by id only and handed to the
 * base class as its public fields, with no binding logic.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrezo.masterapp.R;

public class FragmentDma35AdBindingImpl extends FragmentDma35AdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get indices 3 to 6, after the three bound views 0 to
        // 2. The constructor relies on this order when passing them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dma_35_ad_iv, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.primaryRoundButton, 5);
        sViewsWithIds.put(R.id.dmaAdCloseButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Bits: 0x1 means the view model was replaced or all its properties changed, and 0x2 means
     * full invalidation. 0x4 to 0x20 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;


    public FragmentDma35AdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in total: three bound here plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDma35AdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used by the view model in slot 0.
        super(bindingComponent, root, 1
              , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls within mask 0x3, so a full invalidation re-reads both properties and
            // rewrites the title and the panel.
            mDirtyFlags = 0x2L;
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
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel ViewModel) {
        // Slot 0 tracks the view model, so its change notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the all-properties notification, triggers a refresh. A notification for
        // a single property id returns false and leaves the views as they are.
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
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowRandomTitleBooleanTrueDmaAd35Title1DmaAd35Title2MboundView1AndroidStringDmaAd35Title1DmaAd35Title2 = null;
        boolean viewModelShowDiscount = false;
        boolean viewModelShowRandomTitle = false;
        com.jalrezo.masterapp.product_ads.viewmodels.Dma35AdViewModel viewModel = mViewModel;
        int viewModelShowDiscountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model both flags stay false, giving the second title and a
                    // collapsed panel.
                    if (viewModel != null) {
                        // read viewModel.showRandomTitle
                        viewModelShowRandomTitle = viewModel.getShowRandomTitle();
                        // read viewModel.showDiscount
                        viewModelShowDiscount = viewModel.getShowDiscount();
                    }
                    // Records on the local copy which title branch applies (0x20 first title, 0x10
                    // second) and, below, which panel branch applies (0x8 visible, 0x4 gone). The
                    // copy is dropped when the method returns.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelShowRandomTitle) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelShowDiscount) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                        // read viewModel.showRandomTitle ? @string/dma_35_ad_title_1 : @string/dma_35_ad_title_2
                        viewModelShowRandomTitleBooleanTrueDmaAd35Title1DmaAd35Title2MboundView1AndroidStringDmaAd35Title1DmaAd35Title2 = ((viewModelShowRandomTitle) ? (mboundView1.getResources().getString(R.string.dma_35_ad_title_1)) : (mboundView1.getResources().getString(R.string.dma_35_ad_title_2)));
                        // read viewModel.showDiscount ? View.VISIBLE : View.GONE
                        viewModelShowDiscountViewVISIBLEViewGONE = ((viewModelShowDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showRandomTitle true and showDiscount false set mboundView1 to
            // dma_35_ad_title_1 and mboundView2 to GONE, which also frees its layout space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShowRandomTitleBooleanTrueDmaAd35Title1DmaAd35Title2MboundView1AndroidStringDmaAd35Title1DmaAd35Title2);
            this.mboundView2.setVisibility(viewModelShowDiscountViewVISIBLEViewGONE);
        }
    }
}
