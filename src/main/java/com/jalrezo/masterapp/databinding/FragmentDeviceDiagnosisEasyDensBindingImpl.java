/*
 * Keeps the visibility of a device-diagnosis screen in step with a
 * DeviceDiagnosisEasyDensViewModel and forwards one button's clicks to it. The view model and six
 * ObservableBoolean fields it exposes are registered as local fields 0 to 6. A change to any of
 * them sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits,
 * re-reads only the observables those bits reach, and derives states such as check running,
 * finished successfully and finished unsuccessfully. It writes visibility only to the views whose
 * inputs changed, and because every flag update happens under the instance lock, a change recorded
 * during a pass is kept for the next one.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrezo.masterapp.R;

/**
 * Implements the click Listener so that the single click callback can call back into this binding,
 * which then hands the click to the current view model.
 */
public class FragmentDeviceDiagnosisEasyDensBindingImpl extends FragmentDeviceDiagnosisEasyDensBinding implements com.jalrezo.masterapp.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no bound expression; contactSupportButton is captured by id
     * into slot 12 of the bindings array and passed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactSupportButton, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Hidden while isEasyDens1 is true and shown otherwise; mboundView2 follows the opposite rule.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shown together with mboundView5 only when a finished, unsuccessful check also reports
     * contactSupportNecessary as true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only while isEasyDens1 is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown together with mboundView8 until startedCheck becomes true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only while the check runs, meaning startedCheck and checkingDevice are both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown together with startAdjustmentButton only when a finished, unsuccessful check also
     * reports measurementValuesAreOff as true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Follows finishButton's rule: it is shown only after a finished check whose
     * checkWasSuccessful is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Carries mCallback1, so a click on this view calls onStartDiagnosisClicked on the view model.
     */
    @NonNull
    private final com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton mboundView8;
    /**
     * Built once in the constructor and attached to mboundView8 by executeBindings during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array, slots 0 to 12, with the
     * tagged views plus the id-only view listed in sViewsWithIds.
     */
    public FragmentDeviceDiagnosisEasyDensBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the superclass is the number of observable local fields, matching ids 0 to 6
     * in onFieldChange; slots 12, 10 and 9 go to the superclass's view fields.
     */
    private FragmentDeviceDiagnosisEasyDensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[12]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[10]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[9]
            );
        // mapBindings locates bound views through their layout tags, and each tag is cleared once
        // its view has been captured into a field.
        this.finishButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[8];
        this.mboundView8.setTag(null);
        this.startAdjustmentButton.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrezo.masterapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and requests the first
        // rebind, so the first pass computes every view and attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit 0x80 is contained in every mask executeBindings tests (0xa2, 0xfd, 0xb1, 0xb0, 0xb5,
     * 0xf5, 0xbd and 0x80 itself), so setting it forces a full recomputation. Overwriting pending
     * bits instead of adding to them loses nothing, because everything is recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a field change, setViewModel or invalidateAll is still
     * waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 25, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged, and a
     * value that is not a DeviceDiagnosisEasyDensViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel ViewModel) {
        // Registering the view model as local field 5 routes its own change notifications to
        // onChangeViewModel. Bit 0x20 is in every mask except 0x80, so every block that reads from
        // the view model runs again while the click listener is left alone.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the new value to anything observing this binding's viewModel property, then
        // schedules the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Maps each registered local field to the handler that sets its bit: 0 checkingDevice to 0x1,
     * 1 isEasyDens1 to 0x2, 2 checkWasSuccessful to 0x4, 3 measurementValuesAreOff to 0x8, 4
     * startedCheck to 0x10, 5 the view model to 0x20, and 6 contactSupportNecessary to 0x40.
     * Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckingDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEasyDens1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckWasSuccessful((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMeasurementValuesAreOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStartedCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelContactSupportNecessary((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableBoolean reports from set();
     * returning true tells the base class to schedule executeBindings, and any other field id is
     * ignored.
     */
    private boolean onChangeViewModelCheckingDevice(androidx.databinding.ObservableBoolean ViewModelCheckingDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEasyDens1(androidx.databinding.ObservableBoolean ViewModelIsEasyDens1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckWasSuccessful(androidx.databinding.ObservableBoolean ViewModelCheckWasSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementValuesAreOff(androidx.databinding.ObservableBoolean ViewModelMeasurementValuesAreOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartedCheck(androidx.databinding.ObservableBoolean ViewModelStartedCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself only fieldId 0 counts, so a notification naming one specific
     * property does not mark the binding dirty here.
     */
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSupportNecessary(androidx.databinding.ObservableBoolean ViewModelContactSupportNecessary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it computes every needed value, then applies visibilities. Bits above
     * 0xff are set only on the local copy, to record which side of a condition was taken, and
     * later blocks test them to decide whether an observable needs to be read at all, so the
     * blocks must stay in this order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model; a later setViewModel sets
        // 0x20 and causes another pass.
        com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEasyDens1 = null;
        boolean viewModelStartedCheckGet = false;
        boolean viewModelCheckingDeviceGet = false;
        boolean viewModelCheckWasSuccessfulGet = false;
        boolean viewModelIsEasyDens1Boolean = false;
        int viewModelIsEasyDens1Little = 0;
        int viewModelCheckingDeviceProgressAndroidVIS = 0;
        int viewModelCheckingDeviceSuccessAndroidVISE = 0;
        boolean viewModelCheckingDeviceGetViewModel = false;
        int viewModelStartedCheckSkipButtonComAndVISE = 0;
        int viewModelCheckingDeviceCompleteAndroidVIS = 0;
        int viewModelStartedCheckFinishButtonRandom = 0;
        int viewModelMeasurementValuesAreOffResultVIS = 0;

        androidx.databinding.ObservableBoolean viewModelStartedCheck = null;
        androidx.databinding.ObservableBoolean viewModelCheckingDevice = null;
        androidx.databinding.ObservableBoolean viewModelCheckWasSuccessful = null;
        androidx.databinding.ObservableBoolean viewModelMeasurementValuesAreOff = null;
        androidx.databinding.ObservableBoolean viewModelContactSupportNecessary = null;
        boolean viewModelStartedCheckGetViewModel = false;
        boolean viewModelMeasurementValuesAreOffGet = false;
        boolean viewModelCheckWasSuccessfulGetViewModel = false;
        boolean viewModelContactSupportNecessaryGet = false;
        boolean viewModelCheckFinished = false;
        boolean viewModelCheckRunning = false;
        boolean viewModelCheckFinishedSuccessful = false;
        boolean viewModelCheckFinishedUnsuccessful = false;
        boolean viewModelShowContactSupport = false;
        boolean viewModelShowMeasurementValuesAreOff = false;

        // Each mask groups 0x80 (full), 0x20 (view model) and the bits of the observables one
        // value depends on; for example, 0xb1 covers 0x80, 0x20, 0x10 startedCheck and 0x1
        // checkingDevice. If only isEasyDens1 changes, dirtyFlags is 0x2, so only the 0xa2 block
        // runs and only mboundView1 and mboundView2 are written.
        if ((dirtyFlags & 0xff) != 0) {


            if ((dirtyFlags & 0xa2) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEasyDens1
                        viewModelIsEasyDens1 = viewModel.isEasyDens1();
                    }
                    // Re-points local field 1 at the current observable so that its next set()
                    // reaches onChangeViewModelIsEasyDens1.
                    updateRegistration(1, viewModelIsEasyDens1);


                    if (viewModelIsEasyDens1 != null) {
                        // read viewModel.isEasyDens1.get()
                        viewModelIsEasyDens1Boolean = viewModelIsEasyDens1.get();
                    }
                if((dirtyFlags & 0xa2) != 0) {
                    if(viewModelIsEasyDens1Boolean) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read viewModel.isEasyDens1.get() ? View.GONE : View.VISIBLE
                    viewModelIsEasyDens1Little = ((viewModelIsEasyDens1Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEasyDens1.get() ? View.VISIBLE : View.GONE
                    viewModelCheckingDeviceProgressAndroidVIS = ((viewModelIsEasyDens1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // startedCheck feeds every derived check state, so this block runs for any change
            // except an isEasyDens1 change on its own.
            if ((dirtyFlags & 0xfd) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startedCheck
                        viewModelStartedCheck = viewModel.getStartedCheck();
                    }
                    updateRegistration(4, viewModelStartedCheck);


                    if (viewModelStartedCheck != null) {
                        // read viewModel.startedCheck.get()
                        viewModelStartedCheckGet = viewModelStartedCheck.get();
                    }
                // When startedCheck is true, bits 0x200 and 0x2000 are set, and the checkingDevice
                // block needs one of them; when it is false, checkingDevice is not read in this
                // pass and stays false.
                if((dirtyFlags & 0xfd) != 0) {
                    if(viewModelStartedCheckGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xb1) != 0) {
                    if(viewModelStartedCheckGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The start controls show before the check begins: startedCheck false gives
                // VISIBLE for mboundView3 and mboundView8, and true gives GONE.
                if ((dirtyFlags & 0xb0) != 0) {

                        // read !viewModel.startedCheck.get()
                        viewModelStartedCheckGetViewModel = !viewModelStartedCheckGet;
                    if ((dirtyFlags & 0xb0) != 0) {
                        if(viewModelStartedCheckGetViewModel) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read !viewModel.startedCheck.get() ? View.VISIBLE : View.GONE
                    viewModelStartedCheckSkipButtonComAndVISE = ((viewModelStartedCheckGetViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // checkingDevice is read and registered as field 0 only on the startedCheck-true
            // branch, which is why the startedCheck block has to come first.
            if ((dirtyFlags & 0x2200) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkingDevice
                        viewModelCheckingDevice = viewModel.getCheckingDevice();
                    }
                    updateRegistration(0, viewModelCheckingDevice);


                    if (viewModelCheckingDevice != null) {
                        // read viewModel.checkingDevice.get()
                        viewModelCheckingDeviceGet = viewModelCheckingDevice.get();
                    }
                // The negation is needed only when 0x200 is set, which is the startedCheck-true
                // branch of the finished test.
                if ((dirtyFlags & 0x200) != 0) {
                        // read !viewModel.checkingDevice.get()
                        viewModelCheckingDeviceGetViewModel = !viewModelCheckingDeviceGet;
                }
            }
            // Finished means started and no longer checking: startedCheck true with checkingDevice
            // false gives true, and startedCheck false gives false whatever checkingDevice holds.
            if ((dirtyFlags & 0xfd) != 0) {

                    // read viewModel.startedCheck.get() ? !viewModel.checkingDevice.get() : false
                    viewModelCheckFinished = ((viewModelStartedCheckGet) ? (viewModelCheckingDeviceGetViewModel) : (false));
                // Bit 0x8000 asks for the negated checkWasSuccessful and 0x200000 asks for its
                // plain value; both are set only when the check has finished, so
                // checkWasSuccessful is read only after the check ends.
                if ((dirtyFlags & 0xfd) != 0) {
                    if(viewModelCheckFinished) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xb5) != 0) {
                    if(viewModelCheckFinished) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Running means started and still checking; this value decides the visibility of
            // mboundView4 alone.
            if ((dirtyFlags & 0xb1) != 0) {

                    // read viewModel.startedCheck.get() ? viewModel.checkingDevice.get() : false
                    viewModelCheckRunning = ((viewModelStartedCheckGet) ? (viewModelCheckingDeviceGet) : (false));
                if ((dirtyFlags & 0xb1) != 0) {
                    if(viewModelCheckRunning) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewModelCheckingDeviceCompleteAndroidVIS = ((viewModelCheckRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // When the check has not finished, neither bit is set, checkWasSuccessful is not read,
            // and both finished states below come out false.
            if ((dirtyFlags & 0x208000) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkWasSuccessful
                        viewModelCheckWasSuccessful = viewModel.getCheckWasSuccessful();
                    }
                    updateRegistration(2, viewModelCheckWasSuccessful);


                    if (viewModelCheckWasSuccessful != null) {
                        // read viewModel.checkWasSuccessful.get()
                        viewModelCheckWasSuccessfulGet = viewModelCheckWasSuccessful.get();
                    }
                if ((dirtyFlags & 0x8000) != 0) {
                        // read !viewModel.checkWasSuccessful.get()
                        viewModelCheckWasSuccessfulGetViewModel = !viewModelCheckWasSuccessfulGet;
                }
            }
            // Example: finished true with checkWasSuccessful false gives true here, which in turn
            // lets contactSupportNecessary and measurementValuesAreOff be read.
            if ((dirtyFlags & 0xfd) != 0) {

                    // finished check that was not successful
                    viewModelCheckFinishedUnsuccessful = ((viewModelCheckFinished) ? (viewModelCheckWasSuccessfulGetViewModel) : (false));
                // Bit 0x8000000 gates reading contactSupportNecessary and 0x80000000 gates reading
                // measurementValuesAreOff, so neither observable is read unless the check finished
                // unsuccessfully.
                if ((dirtyFlags & 0xf5) != 0) {
                    if(viewModelCheckFinishedUnsuccessful) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xbd) != 0) {
                    if(viewModelCheckFinishedUnsuccessful) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // A successful finish shows finishButton and mboundView7, and any other state hides
            // them.
            if ((dirtyFlags & 0xb5) != 0) {

                    // finished check that was successful
                    viewModelCheckFinishedSuccessful = ((viewModelCheckFinished) ? (viewModelCheckWasSuccessfulGet) : (false));
                if ((dirtyFlags & 0xb5) != 0) {
                    if(viewModelCheckFinishedSuccessful) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    viewModelStartedCheckFinishButtonRandom = ((viewModelCheckFinishedSuccessful) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measurementValuesAreOff
                        viewModelMeasurementValuesAreOff = viewModel.getMeasurementValuesAreOff();
                    }
                    updateRegistration(3, viewModelMeasurementValuesAreOff);


                    if (viewModelMeasurementValuesAreOff != null) {
                        // read viewModel.measurementValuesAreOff.get()
                        viewModelMeasurementValuesAreOffGet = viewModelMeasurementValuesAreOff.get();
                    }
            }
            if ((dirtyFlags & 0x8000000) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactSupportNecessary
                        viewModelContactSupportNecessary = viewModel.getContactSupportNecessary();
                    }
                    updateRegistration(6, viewModelContactSupportNecessary);


                    if (viewModelContactSupportNecessary != null) {
                        // read viewModel.contactSupportNecessary.get()
                        viewModelContactSupportNecessaryGet = viewModelContactSupportNecessary.get();
                    }
            }
            // Contact support is shown only when the check finished unsuccessfully and
            // contactSupportNecessary is true; if either is false, mboundView11 and mboundView5
            // are GONE.
            if ((dirtyFlags & 0xf5) != 0) {

                    viewModelShowContactSupport = ((viewModelCheckFinishedUnsuccessful) ? (viewModelContactSupportNecessaryGet) : (false));
                if ((dirtyFlags & 0xf5) != 0) {
                    if(viewModelShowContactSupport) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    viewModelCheckingDeviceSuccessAndroidVISE = ((viewModelShowContactSupport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Applies the same pattern to measurementValuesAreOff, which drives mboundView6 and
            // startAdjustmentButton.
            if ((dirtyFlags & 0xbd) != 0) {

                    viewModelShowMeasurementValuesAreOff = ((viewModelCheckFinishedUnsuccessful) ? (viewModelMeasurementValuesAreOffGet) : (false));
                if ((dirtyFlags & 0xbd) != 0) {
                    if(viewModelShowMeasurementValuesAreOff) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    viewModelMeasurementValuesAreOffResultVIS = ((viewModelShowMeasurementValuesAreOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // In the apply phase each view is written only when a bit its value depends on is set, so
        // unrelated changes leave other views untouched. With no view model every observable reads
        // as false, which leaves only mboundView1, mboundView3 and mboundView8 visible.
        if ((dirtyFlags & 0xb5) != 0) {

            this.finishButton.setVisibility(viewModelStartedCheckFinishButtonRandom);
            this.mboundView7.setVisibility(viewModelStartedCheckFinishButtonRandom);
        }
        if ((dirtyFlags & 0xa2) != 0) {

            this.mboundView1.setVisibility(viewModelIsEasyDens1Little);
            this.mboundView2.setVisibility(viewModelCheckingDeviceProgressAndroidVIS);
        }
        if ((dirtyFlags & 0xf5) != 0) {

            this.mboundView11.setVisibility(viewModelCheckingDeviceSuccessAndroidVISE);
            this.mboundView5.setVisibility(viewModelCheckingDeviceSuccessAndroidVISE);
        }
        if ((dirtyFlags & 0xb0) != 0) {

            this.mboundView3.setVisibility(viewModelStartedCheckSkipButtonComAndVISE);
            this.mboundView8.setVisibility(viewModelStartedCheckSkipButtonComAndVISE);
        }
        if ((dirtyFlags & 0xb1) != 0) {

            this.mboundView4.setVisibility(viewModelCheckingDeviceCompleteAndroidVIS);
        }
        if ((dirtyFlags & 0xbd) != 0) {

            this.mboundView6.setVisibility(viewModelMeasurementValuesAreOffResultVIS);
            this.startAdjustmentButton.setVisibility(viewModelMeasurementValuesAreOffResultVIS);
        }
        // The listener is attached only when 0x80 is set, that is, after invalidateAll. A new view
        // model needs no reattachment because the callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x80) != 0) {

            this.mboundView8.setOnClickListener(mCallback1);
        }
    }
    /**
     * Handles the only callback, so sourceId is not examined. The view model is read at click
     * time, and a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrezo.masterapp.settings.device_settings.device_diagnosis.viewmodels.DeviceDiagnosisEasyDensViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStartDiagnosisClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
