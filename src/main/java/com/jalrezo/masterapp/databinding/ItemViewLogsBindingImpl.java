/*
 * Displays one log entry in a row whose root LinearLayout holds two TextViews: the first shows
 * DateUtil.getDebugTime applied to the log's date, and the second shows the log's text. setLog or
 * setVariable stores the log and sets a dirty bit. requestRebind then schedules a pass, and
 * executeBindings consumes the bits and writes both views. The mDirtyFlags bitmask is the only
 * state shared across these calls, and it is always read and written under a lock on this
 * instance.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemViewLogsBindingImpl extends ItemViewLogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemViewLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array by index: slot 0 is the root layout, and
        // slots 1 and 2 are the time and text views. No layout ids are mapped because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each captured view's tag is cleared after mapping. The closing invalidateAll schedules
        // the first bind, so the row shows data without waiting for setLog.
        this.itemViewLogs.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the flags rather than ORing into
                // them, which drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, such as the 0x1 that setLog leaves before the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setLog((com.jalrezo.masterapp.database.models.Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable com.jalrezo.masterapp.database.models.Log Log) {
        this.mLog = Log;
        synchronized(this) {
            // The bit is marked under the lock, so a pass already running keeps the change for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Flags are copied and cleared atomically, so a setLog arriving during this pass sets
            // its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogText = null;
        java.lang.String androidxDatabindingConverterDateUtilgetDebugTimeLogDate = null;
        long androidxDatabindingViewDataBindingSafeUnboxTolongLogDate = 0;
        com.jalrezo.masterapp.database.models.Log Log = mLog;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null log the text stays null and the date stays 0, yet getDebugTime(0) is
                // still called and its result is shown.
                if (Log != null) {
                    // read Log.text
                    androidxDatabindingViewDataBindingSafeUnboxLogText = Log.getText();
                    // read Log.date
                    androidxDatabindingViewDataBindingSafeUnboxTolongLogDate = Log.getDate();
                }


                // read DateUtil.getDebugTime(Log.date)
                androidxDatabindingConverterDateUtilgetDebugTimeLogDate = com.jalrezo.masterapp.utils.DateUtil.INSTANCE.getDebugTime(androidxDatabindingViewDataBindingSafeUnboxTolongLogDate);
        }
        // Example: after setLog the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so both views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingConverterDateUtilgetDebugTimeLogDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLogText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
