/*
 * Binds an InfoBottomSheetViewModel's observable fields to a bottom sheet's title, description,
 * button text, main image and OS icon image. Each observable has a local field slot (0 to 6, with
 * the view model itself in slot 5) and a bit in mDirtyFlags. Change callbacks set that bit, and
 * executeBindings reads and clears the flags. It then re-reads only the fields whose bit, the view
 * model bit 0x20 or the invalidate bit 0x80 is set, and pushes those values to the views.
 * setViewModel registers the view model and requests a rebind, so the views are filled only once a
 * view model has been set.
 */
package com.jalrezo.masterapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels.InfoBottomSheetViewModel;

public class FragmentInfoBottomSheetBindingImpl extends FragmentInfoBottomSheetBinding {

    /**
     * No included layouts are handled by this binding, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bound values to slots 6 and 7 of the bindings array;
     * slots 0 to 5 are the views reached through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 6);
        sViewsWithIds.put(R.id.closeContainer, 7);
    }

    public FragmentInfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 8 slots, indices 0 to 7, which
        // matches the highest index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, ids 0 to 6, used by updateRegistration and
        // onFieldChange; bindings[6] and bindings[7] are the two id-only views from sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on these views only served to locate them during mapBindings; they are cleared
        // afterwards, and setRootTag then links the root view to this binding.
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.imageViewOSIcons.setTag(null);
        this.primaryButton.setTag(null);
        this.rootContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies outside the per-field bits 0x1 to 0x40, and each mask in executeBindings
            // (0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xe0) contains it, so this single bit forces every
            // block to run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        boolean variableSet = true;
        // 25 is the generated id of the "viewModel" variable
        if (25 == variableId) {
            setViewModel((InfoBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InfoBottomSheetViewModel ViewModel) {
        // Moves slot 5's listener to the new view model, so its change notifications reach
        // onChangeViewModel; this happens before the field is stored.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every executeBindings mask, so a new view model causes all six
            // fields to be read again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that its viewModel property, id 25, has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used for the object. A true result
        // reports that the change touched this binding; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOsImageTint((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOsImageDrawable((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimaryButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels.InfoBottomSheetViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelImageDrawable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOsImageTint(ObservableField<Integer> ViewModelOsImageTint, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableField sends when its value
        // is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOsImageDrawable(ObservableField<Integer> ViewModelOsImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButtonText(ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InfoBottomSheetViewModel ViewModel, int fieldId) {
        // Only whole-object changes to the view model, fieldId 0, mark it dirty; notifications for
        // its individual bindable properties leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageDrawable(ObservableField<Integer> ViewModelImageDrawable, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int ViewModelImageDrawableGet = 0;
        int ViewModelOsImageDrawableGet = 0;
        java.lang.String viewModelDescription = null;
        com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels.InfoBottomSheetViewModel viewModel = mViewModel;
        int osImageTintColor = 0;
        java.lang.String viewModelPrimaryButtonText = null;
        boolean isOSIconImageMissing = false;
        int osIconsVisibility = 0;
        int imageVisibility = 0;
        boolean isImageMissing = false;

        // 0xff covers all seven field bits plus the invalidate bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is the tint bit 0x1 plus the view model bit 0x20 plus the invalidate bit 0x80;
            // for example, a tint change alone gives flags 0x1, and 0x1 & 0xa1 is not 0.
            if ((dirtyFlags & 0xa1L) != 0) {
                    ObservableField<Integer> viewModelOsImageTint = null;
                    if (viewModel != null) {
                        // read viewModel.osImageTint
                        viewModelOsImageTint = viewModel.getOsImageTint();
                    }
                    // Re-registering slot 0 points the listener at the current ObservableField, or
                    // drops it when the field is null, so later tint changes reach
                    // onChangeViewModelOsImageTint.
                    updateRegistration(0, viewModelOsImageTint);
                    // safeUnbox turns a null field or a null value into 0.
                    osImageTintColor = ViewDataBinding.safeUnbox(viewModelOsImageTint != null ? viewModelOsImageTint.get() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    ObservableField<Integer> viewModelOsImageDrawable = null;
                    if (viewModel != null) {
                        // read viewModel.osImageDrawable
                        viewModelOsImageDrawable = viewModel.getOsImageDrawable();
                    }
                    updateRegistration(1, viewModelOsImageDrawable);
                    ViewModelOsImageDrawableGet = ViewDataBinding.safeUnbox(viewModelOsImageDrawable != null ? viewModelOsImageDrawable.get() : null);
                    // a drawable resource of 0 means there is no icon to show
                    isOSIconImageMissing = ViewModelOsImageDrawableGet == 0;
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(isOSIconImageMissing) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // For example, a drawable value of 0 gives GONE, and any other value gives
                    // VISIBLE.
                    osIconsVisibility = isOSIconImageMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableField<java.lang.String> viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitleField);
                    // When the field is missing, the title stays null and is written to the
                    // TextView as null.
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<java.lang.String> viewModelDescriptionField = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionField = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelDescriptionField);
                    if (viewModelDescriptionField != null) {
                        viewModelDescription = viewModelDescriptionField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableField<java.lang.String> viewModelPrimaryButtonTextField = null;
                    if (viewModel != null) {
                        // read viewModel.primaryButtonText
                        viewModelPrimaryButtonTextField = viewModel.getPrimaryButtonText();
                    }
                    updateRegistration(4, viewModelPrimaryButtonTextField);
                    if (viewModelPrimaryButtonTextField != null) {
                        viewModelPrimaryButtonText = viewModelPrimaryButtonTextField.get();
                    }
            }
            // 0xe0 is the image bit 0x40 plus 0x20 plus 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<Integer> viewModelImageDrawable = null;
                    if (viewModel != null) {
                        // read viewModel.imageDrawable
                        viewModelImageDrawable = viewModel.getImageDrawable();
                    }
                    updateRegistration(6, viewModelImageDrawable);
                    ViewModelImageDrawableGet = ViewDataBinding.safeUnbox(viewModelImageDrawable != null ? viewModelImageDrawable.get() : null);
                    // a drawable resource of 0 means there is no image to show
                    isImageMissing = ViewModelImageDrawableGet == 0;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isImageMissing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    imageVisibility = isImageMissing ? View.GONE : View.VISIBLE;
            }
        }
        // The view writes use the same masks as the reads above, so a view is written only when
        // its value was just computed, and views that are not dirty keep their current content.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The main image gets its drawable value, 0 included, and its visibility in the same
            // pass.
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setImageDrawable(this.imageView, ViewModelImageDrawableGet);
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setImageDrawable(this.imageViewOSIcons, ViewModelOsImageDrawableGet);
            this.imageViewOSIcons.setVisibility(osIconsVisibility);
        }
        // When both are dirty, the tint is applied after the OS icon drawable has been set by the
        // block above.
        if ((dirtyFlags & 0xa1L) != 0) {
            com.jalrezo.masterapp.bindingadapters.BindingAdaptersKt.setImageColor(this.imageViewOSIcons, osImageTintColor);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.primaryButton.setText(viewModelPrimaryButtonText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
