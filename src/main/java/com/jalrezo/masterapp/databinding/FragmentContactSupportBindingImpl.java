/*
 * Binds the contact support screen's form to a ContactSupportViewModel in both directions. Four
 * EditTexts show the name, email, subject and inputText LiveData of the view model's FormData, and
 * their inverse listeners push each edit back into that LiveData. The submit button is enabled
 * only while hasValidInput is true and submitResult is not loading, and its label switches between
 * a submitting string and a submit string. Changes arrive through setViewModel or onFieldChange,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel;

/**
 * Holds the views that carry binding expressions plus the dirty-bit state. The views without
 * expressions are passed up to FragmentContactSupportBinding as its public fields.
 */
public class FragmentContactSupportBindingImpl extends FragmentContactSupportBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their index in the bindings array that
     * mapBindings fills. Indices 0 to 5 hold the tagged, bound views, and indices 6 to 11 come
     * from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 is the top navigation bar shadow, which the private constructor wraps with
        // CustomViewTopNavigationBarShadowBinding.bind instead of casting it to a view class.
        sViewsWithIds.put(R.id.fragment_contact_support_top_nav_bar_shadow, 6);
        sViewsWithIds.put(R.id.fragment_contact_support_top_nav_bar, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
        sViewsWithIds.put(R.id.layout_top_navigation_title, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.inputSection, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The EditText bound to formData.inputText. Unlike the other three EditTexts it is not passed
     * to the parent constructor, so this class keeps its own reference.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    // Writes the edited text back to viewModel.formData.email
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String, then walks viewModel, formData and the LiveData
            // one step at a time. If any of them is null, the edit is dropped without an error.
            String text = TextViewBindingAdapter.getTextString(email);
            // Copied into a local so that the null check and the calls after it use one reference.
            ContactSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ContactSupportViewModel.FormData formData = viewModel.getFormData();
                if (formData != null) {
                    MutableLiveData<String> liveData = formData.getEmail();
                    if (liveData != null) {
                        // This change can come back as onFieldChange(1, ...) through the slot 1
                        // registration made in executeBindings, which sets the email bit for the
                        // next pass.
                        liveData.setValue(text);
                    }
                }
            }
        }
    };
    // Writes the edited text back to viewModel.formData.inputText
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-guarded path as the email listener, feeding formData.inputText, which
            // executeBindings observes in slot 5.
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            ContactSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ContactSupportViewModel.FormData formData = viewModel.getFormData();
                if (formData != null) {
                    MutableLiveData<String> liveData = formData.getInputText();
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        }
    };
    // Writes the edited text back to viewModel.formData.name
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-guarded path, feeding formData.name, which executeBindings observes in
            // slot 0.
            String text = TextViewBindingAdapter.getTextString(name);
            ContactSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ContactSupportViewModel.FormData formData = viewModel.getFormData();
                if (formData != null) {
                    MutableLiveData<String> liveData = formData.getName();
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        }
    };
    // Writes the edited text back to viewModel.formData.subject
    private InverseBindingListener subjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-guarded path, feeding formData.subject, which executeBindings observes in
            // slot 4.
            String text = TextViewBindingAdapter.getTextString(subject);
            ContactSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ContactSupportViewModel.FormData formData = viewModel.getFormData();
                if (formData != null) {
                    MutableLiveData<String> liveData = formData.getSubject();
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        }
    };

    public FragmentContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-element array. It places tagged views
        // by their tag index and the ids listed in sViewsWithIds by their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 gives one observable slot for each index from 0 to 6 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. The casts fix which
        // array index feeds each public view field of the parent.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (bindings[6] != null) ? CustomViewTopNavigationBarShadowBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[5]
            );
        // Clears the view tags that mapBindings matched on.
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.subject.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets bit 0x80, which every section mask in executeBindings includes. The first pass
        // therefore reads all values and also installs the text watchers, which no other bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in. Nothing is lost from the
                // overwritten bits, because every value-reading mask also contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // Leaves the actual view updates to a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x80 set before the first pass. The
            // flags return to 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id returns false to show that the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel ViewModel) {
        // Moves the observable registration in slot 6 to the new view model, and null removes it.
        // Later property changes on that view model then reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value-reading mask, so a new view model forces every LiveData
            // to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own bindable properties that the view model changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given when the observable was registered. These cases
        // must match the indices used in executeBindings and setViewModel, or a change would set
        // the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitResult((androidx.lifecycle.MutableLiveData<com.jalrezo.masterapp.base.Resource<kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeViewModelFormDataHasValidInput((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormDataSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFormDataInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelFormDataName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormDataName, int fieldId) {
        // Only fieldId 0 sets the name bit 0x1 and returns true to request a rebind. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormDataEmail, int fieldId) {
        // Maps slot 1 to bit 0x2 for the email text, with the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitResult(androidx.lifecycle.MutableLiveData<com.jalrezo.masterapp.base.Resource<kotlin.Unit>> ViewModelSubmitResult, int fieldId) {
        // Maps slot 2 to bit 0x4. This bit is in the masks for both the button label (0xc4) and
        // the enabled state (0xcc).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormDataHasValidInput(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormDataHasValidInput, int fieldId) {
        // Maps slot 3 to bit 0x8, which only the enabled-state mask 0xcc contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormDataSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormDataSubject, int fieldId) {
        // Maps slot 4 to bit 0x10 for the subject text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormDataInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormDataInputText, int fieldId) {
        // Maps slot 5 to bit 0x20 for the inputText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel ViewModel, int fieldId) {
        // Maps slot 6 to bit 0x40, the same bit setViewModel sets, so a property change on the
        // view model re-reads everything bound to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A change that lands while this pass
            // runs then sets a bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and that is what the views receive when the view
        // model or any link in a chain is null. For example, with no view model the label falls to
        // the submit string and the button is disabled.
        java.lang.String stringOfContactSupportSubmitting = null;
        java.lang.String viewModelFormDataName = null;
        androidx.lifecycle.MutableLiveData<com.jalrezo.masterapp.base.Resource<kotlin.Unit>> viewModelSubmitResult = null;
        java.lang.String viewModelFormDataSubject = null;
        com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel viewModel = mViewModel;
        java.lang.String viewModelFormDataEmail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormDataHasValidInput = null;
        java.lang.String viewModelFormDataInputText = null;
        com.jalrezo.masterapp.base.Resource<kotlin.Unit> viewModelSubmitResultValue = null;
        boolean viewModelFormDataHasValidInputBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormDataEmail1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormDataName1 = null;
        boolean viewModelSubmitResultValueContentIsLoading = false;
        com.jalrezo.masterapp.settings.viewmodels.ContactSupportViewModel.FormData viewModelFormData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormDataSubject1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormDataInputText1 = null;
        boolean submitButtonEnabled = false;

        // Skips every value read when none of the eight input bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when submitResult, the view model or the full invalidation changed, and yields
            // the loading flag used for the label.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitResult
                        viewModelSubmitResult = viewModel.getSubmitResult();
                    }
                    // Re-registering on each pass points slot 2 at whichever LiveData the view
                    // model now returns.
                    updateLiveDataRegistration(2, viewModelSubmitResult);


                    if (viewModelSubmitResult != null) {
                        // read viewModel.submitResult.value
                        viewModelSubmitResultValue = viewModelSubmitResult.getValue();
                    }
                    // A null value leaves loading false, so the label shows the submit string.
                    if (viewModelSubmitResultValue != null) {
                        // read viewModel.submitResult.value.loading
                        viewModelSubmitResultValueContentIsLoading = viewModelSubmitResultValue.isLoading();
                    }
                // Records the label branch in bit 0x200 (loading) or bit 0x100 (not loading). Only
                // the local copy changes; mDirtyFlags is untouched.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelSubmitResultValueContentIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.submitResult.value.loading ? @string/contact_support_submitting : @string/contact_support_submit
                    stringOfContactSupportSubmitting = viewModelSubmitResultValueContentIsLoading ? submitButton.getResources().getString(R.string.contact_support_submitting) : submitButton.getResources().getString(R.string.contact_support_submit);
            }


            // formData is read whenever any input bit is set, because each section below may need
            // it.
            if (viewModel != null) {
                // read viewModel.formData
                viewModelFormData = viewModel.getFormData();
            }


            // Name section: runs on the name bit 0x1, the view model bit or the full-invalidation
            // bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelFormData != null) {
                        // read viewModel.formData.name
                        viewModelFormDataName1 = viewModelFormData.getName();
                    }
                    // Registers slot 0 even when the LiveData is null, which clears any earlier
                    // registration in that slot.
                    updateLiveDataRegistration(0, viewModelFormDataName1);


                    if (viewModelFormDataName1 != null) {
                        // read viewModel.formData.name.value
                        viewModelFormDataName = viewModelFormDataName1.getValue();
                    }
            }

            // Email section: same pattern as name, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelFormData != null) {
                        // read viewModel.formData.email
                        viewModelFormDataEmail1 = viewModelFormData.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelFormDataEmail1);


                    if (viewModelFormDataEmail1 != null) {
                        // read viewModel.formData.email.value
                        viewModelFormDataEmail = viewModelFormDataEmail1.getValue();
                    }
            }

            // Enabled-state section: runs when hasValidInput or submitResult changed, because both
            // feed the button's enabled flag.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModelFormData != null) {
                        // read viewModel.formData.hasValidInput
                        viewModelFormDataHasValidInput = viewModelFormData.getHasValidInput();
                    }
                    // Slot 3 tracks hasValidInput. On the next line, a null LiveData or a null
                    // value unboxes to false.
                    updateLiveDataRegistration(3, viewModelFormDataHasValidInput);


                    // read viewModel.formData.hasValidInput.getValue()
                    viewModelFormDataHasValidInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormDataHasValidInput != null ? viewModelFormDataHasValidInput.getValue() : null);
                // Bit 0x800 marks valid input, which makes the block after these sections run the
                // loading check. Bit 0x400 marks invalid input, which ends with the button
                // disabled.
                if ((dirtyFlags & 0xccL) != 0) {
                    if (viewModelFormDataHasValidInputBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // Subject section, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelFormData != null) {
                        // read viewModel.formData.subject
                        viewModelFormDataSubject1 = viewModelFormData.getSubject();
                    }
                    updateLiveDataRegistration(4, viewModelFormDataSubject1);


                    if (viewModelFormDataSubject1 != null) {
                        // read viewModel.formData.subject.value
                        viewModelFormDataSubject = viewModelFormDataSubject1.getValue();
                    }
            }

            // inputText section, using slot 5 and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelFormData != null) {
                        // read viewModel.formData.inputText
                        viewModelFormDataInputText1 = viewModelFormData.getInputText();
                    }
                    updateLiveDataRegistration(5, viewModelFormDataInputText1);


                    if (viewModelFormDataInputText1 != null) {
                        // read viewModel.formData.inputText.value
                        viewModelFormDataInputText = viewModelFormDataInputText1.getValue();
                    }
            }
        }
        // The loading state only matters for enabling the button when the input is valid
        if ((dirtyFlags & 0x800L) != 0) {

                // submitResult is read again here because this block can run when only
                // hasValidInput changed. In that case the 0xc4 section above was skipped and
                // loading was never computed.
                if (viewModel != null) {
                    // read viewModel.submitResult
                    viewModelSubmitResult = viewModel.getSubmitResult();
                }
                updateLiveDataRegistration(2, viewModelSubmitResult);


                if (viewModelSubmitResult != null) {
                    // read viewModel.submitResult.value
                    viewModelSubmitResultValue = viewModelSubmitResult.getValue();
                }
                if (viewModelSubmitResultValue != null) {
                    // read viewModel.submitResult.value.loading
                    viewModelSubmitResultValueContentIsLoading = viewModelSubmitResultValue.isLoading();
                }
            // Sets the same label-branch bits as above, and again only in the local copy.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelSubmitResultValueContentIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // With valid input, loading true gives false and loading false gives true. With
            // invalid input this line is not reached, and the check below forces false.
            submitButtonEnabled = !viewModelSubmitResultValueContentIsLoading;
        }
        // enabled = viewModel.formData.hasValidInput.getValue() && !viewModel.submitResult.value.loading
        if ((dirtyFlags & 0xccL) == 0 || !viewModelFormDataHasValidInputBoolean) {
            // This line also runs on a pass where neither hasValidInput nor submitResult changed.
            // The value is then unused, because the enabled update below is skipped.
            submitButtonEnabled = false;
        }
        // batch finished

        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelFormDataEmail);
        }
        // Text watchers are attached only when bit 0x80 is set, and invalidateAll is what sets it.
        // A new view model alone does not re-attach them; the listeners read mViewModel when they
        // are called.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
        }
        // Each setText runs only for its own bit or the view model bits, so a change to one
        // field's LiveData leaves the other fields' text alone.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFormDataInputText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelFormDataName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, viewModelFormDataSubject);
        }
        // Applies the enabled flag only when one of its inputs changed, using the 0xcc mask.
        if ((dirtyFlags & 0xccL) != 0) {
            // api target 1

            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setEnabled(this.submitButton, submitButtonEnabled);
        }
        // The label string was resolved from submitButton's resources inside the 0xc4 section, so
        // it is applied under the same mask.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.submitButton.setText(stringOfContactSupportSubmitting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formData.name
        flag 1 (0x2L): viewModel.formData.email
        flag 2 (0x4L): viewModel.submitResult
        flag 3 (0x8L): viewModel.formData.hasValidInput
        flag 4 (0x10L): viewModel.formData.subject
        flag 5 (0x20L): viewModel.formData.inputText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.submitResult.value.loading ? @string/contact_support_submitting : @string/contact_support_submit
        flag 9 (0x200L): viewModel.submitResult.value.loading ? @string/contact_support_submitting : @string/contact_support_submit
        flag 10 (0x400L): viewModel.formData.hasValidInput.getValue()
        flag 11 (0x800L): viewModel.formData.hasValidInput.getValue()
    flag mapping end*/
}
