/*
 * Binds fragment_wort_correction in both directions: the model's wortCorrectionFactor string is
 * written into the EditText, and edits typed there are sent back through setWortCorrectionFactor.
 * setViewModel registers the model in observable slot 0 so that onFieldChange can mark it dirty.
 * mDirtyFlags, guarded by synchronized(this), collects bits until executeBindings reads and clears
 * them in one step. Bit 0x1 marks a model that was replaced or changed as a whole, 0x2 a change
 * reported with field id 28, and 0x4 a full invalidation.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.WortCorrectionViewModel;

public class FragmentWortCorrectionBindingImpl extends FragmentWortCorrectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the buttons are found by id; index 1, the EditText, is not listed here and is
        // reached through its binding tag, and index 0 is the root.
        sViewsWithIds.put(R.id.saveButton, 2);
        sViewsWithIds.put(R.id.resetButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener customViewCustomFormElementButtonFirstTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wortCorrectionFactor
            //         is viewModel.setWortCorrectionFactor(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customViewCustomFormElementButtonFirstTv);
            // The field is read once into a local, so the null check and the call use the same
            // model; with no model the edit is dropped.
            WortCorrectionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWortCorrectionFactor(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWortCorrectionBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWortCorrectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Array positions 1, 3 and 2 supply the EditText, reset and save fields, and they must
        // agree with sViewsWithIds and the tag index.
        super(bindingComponent, root, 1,
                (EditText) bindings[1],
                (TextView) bindings[3],
                (PrimaryRoundButton) bindings[2]);
        // The EditText was found through its tag, so the tag is cleared once the field holds the
        // view.
        this.customViewCustomFormElementButtonFirstTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass both write the text and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((WortCorrectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WortCorrectionViewModel ViewModel) {
        // Slot 0 now observes this model in place of any earlier one, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 25 changed, the same id that setVariable maps to the
        // model.
        notifyPropertyChanged(25);
        // Schedules a pass that sees bit 0x1 and reloads the factor text from the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WortCorrectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WortCorrectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWortCorrectionFactor = null;
        WortCorrectionViewModel viewModel = mViewModel;

        // Any of the three bits reloads the factor; with no model the value stays null, and null
        // text is written to the EditText.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.wortCorrectionFactor
                viewModelWortCorrectionFactor = viewModel.getWortCorrectionFactor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter
                    .setText(this.customViewCustomFormElementButtonFirstTv, viewModelWortCorrectionFactor);
        }
        // Only a full invalidation, as in the constructor, attaches the listener; the listener
        // reads mViewModel when the text changes, so a new model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter
                    .setTextWatcher(this.customViewCustomFormElementButtonFirstTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customViewCustomFormElementButtonFirstTvandroidTextAttrChanged);
        }
    }
}
