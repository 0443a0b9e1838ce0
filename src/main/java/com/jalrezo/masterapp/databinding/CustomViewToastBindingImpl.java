package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PopupElement to the toast: its text to customViewToastText and its action title to
 * customViewToastBtn, which is shown only when there is an action title. PopupElement is not
 * observable, so only setPopup and invalidateAll mark the binding dirty.
 */
public class CustomViewToastBindingImpl extends CustomViewToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both text views carry binding tags, so no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomViewToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomViewToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order puts the button (slot 2) before the text (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.customViewToastBtn.setTag(null);
        this.customViewToastText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the variable id of popup. Any other id is reported with false.
        if (16 == variableId) {
            setPopup((com.jalrezo.masterapp.custom_views.models.PopupElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.jalrezo.masterapp.custom_views.models.PopupElement Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String popupText = null;
        java.lang.String popupActionTitle = null;
        boolean popupActionTitleJavaLangObjectNull = false;
        int popupActionTitleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.jalrezo.masterapp.custom_views.models.PopupElement popup = mPopup;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no popup both texts stay null and the button is hidden.
                if (popup != null) {
                    // read popup.text
                    popupText = popup.getText();
                    // read popup.actionTitle
                    popupActionTitle = popup.getActionTitle();
                }


                // read popup.actionTitle != null
                popupActionTitleJavaLangObjectNull = (popupActionTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(popupActionTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read popup.actionTitle != null ? View.VISIBLE : View.GONE
                popupActionTitleJavaLangObjectNullViewVISIBLEViewGONE = ((popupActionTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customViewToastBtn, popupActionTitle);
            this.customViewToastBtn.setVisibility(popupActionTitleJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customViewToastText, popupText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
        flag 2 (0x4L): popup.actionTitle != null ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): popup.actionTitle != null ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
