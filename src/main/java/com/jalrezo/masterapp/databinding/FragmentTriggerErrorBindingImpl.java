/*
 * Wires ten buttons of the trigger-error screen to methods of TriggerErrorViewModel. The
 * constructor builds one OnClickListener per button, with source ids 1 to 10, and each routes
 * clicks into _internalCallbackOnClick of this binding. executeBindings attaches them only when
 * the full-refresh bit 0x2 set by invalidateAll is present. The handler reads mViewModel at click
 * time, so a model given later through setViewModel takes effect without reattaching listeners,
 * and a null model makes clicks do nothing.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.generated.callback.OnClickListener;

public class FragmentTriggerErrorBindingImpl extends FragmentTriggerErrorBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is located through its layout tag when mapBindings
        // fills the 11 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView1;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView10;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView2;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView3;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView4;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView5;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView6;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView7;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView8;
    @NonNull
    private final com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton mboundView9;
    private long mDirtyFlags = -1L;
    private FragmentTriggerErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One listener slot, slot 0, for the view model.
        super(bindingComponent, root, 1
            );
        // Slot n of the bindings array holds mboundViewN; clearing each tag returns it to normal
        // use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 10);
        // These final listeners are assigned before invalidateAll so they exist when
        // executeBindings attaches them. Their ids run from mCallback7 with id 1 to mCallback16
        // with id 10, each id matching the number of the button it is attached to.
        mCallback14 = new OnClickListener(this, 8);
        mCallback15 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Marks a full refresh so the first executeBindings attaches every listener.
        invalidateAll();
    }

    public FragmentTriggerErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the only one that leads to listener
                // attachment.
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
        // 25 is this binding's view-model variable id; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel ViewModel) {
        // Listener slot 0 follows the current model; null detaches it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change, though executeBindings does no view work for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel ViewModel, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the model dirty.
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
        // The mask is copied and cleared under the lock so changes made meanwhile trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;

        // With only bit 0x1 set, nothing is updated, because the click handlers read the model at
        // click time.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x2L) != 0) {
                    // Button n gets the listener with source id n; for example, mboundView10 gets
                    // mCallback16, whose id is 10.
                    this.mboundView1.setOnClickListener(mCallback7);
                    this.mboundView10.setOnClickListener(mCallback16);
                    this.mboundView2.setOnClickListener(mCallback8);
                    this.mboundView3.setOnClickListener(mCallback9);
                    this.mboundView4.setOnClickListener(mCallback10);
                    this.mboundView5.setOnClickListener(mCallback11);
                    this.mboundView6.setOnClickListener(mCallback12);
                    this.mboundView7.setOnClickListener(mCallback13);
                    this.mboundView8.setOnClickListener(mCallback14);
                    this.mboundView9.setOnClickListener(mCallback15);
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.framework
    flag mapping end*/
    private final android.view.View.OnClickListener mCallback16;
    /**
     * These fields are final and set once in the constructor, so the same listener objects are
     * attached on every full refresh.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Each case repeats this null test, so a click before setViewModel, or after it is
                // given null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_BUSY();
                }
                break;
            }
            // Reached from mboundView10; the cases are not in numeric order, but each handles only
            // its own id.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_INVALID_DATA();
                }
                break;
            }
            // Reached from mboundView2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_IGNORED();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_CRYPTO_LENGTH();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_FLASH_READ();
                }
                break;
            }
            // Reached from mboundView8.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_LOW_SMPL();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_AMB_LIGHT();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_FLASH_WRITE();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_GET_TEMPERATURE();
                }
                break;
            }
            // Reached from mboundView5.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.jalrezo.masterapp.debug_menu.trigger_error.viewmodels.TriggerErrorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.DEVICE_ERROR_BLUETOOTH();
                }
                break;
            }
        }
    }

}
