/*
 * Binds fragment_welcome to a WelcomeViewModel. The constructor gathers the inflated views into an
 * array by index and stores them, then schedules a first binding pass. The only state is
 * mDirtyFlags, guarded by synchronized(this). invalidateAll and a whole-object change of the model
 * set bits, hasPendingBindings reports whether any bit is set, and executeBindings clears them
 * all. No view here reads the model, so a binding pass only resets the flags.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.onboarding.viewmodels.WelcomeViewModel;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor: 1 is the linear layout, 2
        // the finish button, and index 0 is the root.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.fragment_welcome_finish_button, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, the one onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (PrimaryRoundButton) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; onChangeViewModel uses 0x1.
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
        if (25 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        // This only stores the model: no bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot; any other id returns false, which means nothing
                // needs rebinding.
                return onChangeViewModel((WelcomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WelcomeViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed; other property ids are ignored.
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
        synchronized(this) {
            // There is nothing to write to views; clearing the flags makes hasPendingBindings
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
