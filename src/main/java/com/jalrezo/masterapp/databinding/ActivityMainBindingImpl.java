/*
 * Connects the main activity layout to a MainActivityViewModel. The static tables describe 15 view
 * slots, and two of those slots hold included top and bottom navigation layouts. The constructor
 * turns the slots into typed superclass fields. Setters and change callbacks set bits in
 * mDirtyFlags under this object's lock and then request a rebind. executeBindings takes and clears
 * those bits in one step and updates only the views they cover. The top and bottom navigation
 * bindings are contained bindings, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to them.
 */
package com.jalrezo.masterapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Tells mapBindings that slot 1 hosts included layouts and where to put their bindings; 15 is
     * the total slot count, the same number passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel, so "layout_top_navigation" goes to slot 5 with the top
        // layout id and "layout_bottom_navigation" goes to slot 6 with the bottom one, both inside
        // the ConstraintLayout at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_navigation", "layout_bottom_navigation"},
            new int[] {5, 6},
            new int[] {com.jalrezo.masterapp.R.layout.layout_top_navigation,
                com.jalrezo.masterapp.R.layout.layout_bottom_navigation});
        // Maps view ids to slots in the bindings array; slots 3 and 4 are later wrapped by their
        // own bind calls, while the others are cast and passed to the superclass as they are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_top_navigation_bar_shadow, 3);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_overlay_loading_view, 4);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_frame_layout, 7);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_bottom_navigation_bar_divider, 8);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_custom_banner_container, 9);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_overlay_layout_including_top_nav_bar, 10);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_overlay_fragment_holder, 11);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_sticky_toast_container, 12);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_non_sticky_toast_container, 13);
        sViewsWithIds.put(com.jalrezo.masterapp.R.id.activity_main_unit_picker_container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 15-element array indexed by slot, which the private
     * constructor then casts into fields.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 as handled in onFieldChange.
        // Slot 0 is the root CoordinatorLayout and slot 2 is linearLayout3. When slot 3 or 4 is
        // absent, the shadow or loading binding is null instead of failing.
        super(bindingComponent, root, 3
            , (com.jalrezo.masterapp.databinding.LayoutBottomNavigationBinding) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , bindings[4] != null ? com.jalrezo.masterapp.databinding.LayoutOverlayLoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (com.jalrezo.masterapp.databinding.LayoutTopNavigationBinding) bindings[5]
            , bindings[3] != null ? com.jalrezo.masterapp.databinding.CustomViewTopNavigationBarShadowBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Links the included bottom bar to this binding as its container; executeBindings drives
        // it through executeBindingsOn.
        setContainedBinding(this.activityMainBottomNavigationBar);
        // Clearing the tags removes the binding markers the layout put on these views now that
        // they are mapped.
        this.activityMainRootViewGroup.setTag(null);
        setContainedBinding(this.activityMainTopNavigationBar);
        this.linearLayout3.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh and lies inside both the 0x1c and 0x14 masks, so the
                // next pass resets the top bar's view model and the warning visibility. Assigning
                // instead of OR-ing drops the other bits, and both masks test 0x10 anyway.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, which the line above does not touch,
        // so they are invalidated separately.
        activityMainTopNavigationBar.invalidateAll();
        activityMainBottomNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this lock in this class. Pending work
        // anywhere, whether local or in either included binding, counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityMainTopNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (activityMainBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it goes to setViewModel; any other id returns
        // false, so the caller learns that the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.jalrezo.masterapp.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrezo.masterapp.MainActivityViewModel ViewModel) {
        // Observes the new view model as local field 2 in place of any earlier one, so its
        // property changes return through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed; it lies in both masks that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings observe on their own, so they are given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        activityMainTopNavigationBar.setLifecycleOwner(lifecycleOwner);
        activityMainBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as follows: 0 is the bottom bar, 1 the top bar and 2 the view model.
        // True asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMainBottomNavigationBar((com.jalrezo.masterapp.databinding.LayoutBottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeActivityMainTopNavigationBar((com.jalrezo.masterapp.databinding.LayoutTopNavigationBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalrezo.masterapp.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMainBottomNavigationBar(com.jalrezo.masterapp.databinding.LayoutBottomNavigationBinding ActivityMainBottomNavigationBar, int fieldId) {
        // Only a whole-object change (BR._all) counts and sets bit 0x1; any other property id
        // returns false.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMainTopNavigationBar(com.jalrezo.masterapp.databinding.LayoutTopNavigationBinding ActivityMainTopNavigationBar, int fieldId) {
        // Same rule as the bottom bar, with bit 0x2.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrezo.masterapp.MainActivityViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model (0x4). Field id 20 sets 0x8, which the flag map lists
        // for showingWarningSheet. Because 0x8 is in mask 0x1c but not in 0x14, such a change
        // reruns only the visibility step and does not hand the view model to the top bar again.
        if (fieldId == com.jalrezo.masterapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every step of this pass uses the same view model.
        com.jalrezo.masterapp.MainActivityViewModel viewModel = mViewModel;
        boolean viewModelShowingWarningSheet = false;
        int viewModelShowingWarningSheetViewGoneViewVISIBLE = 0;

        // Mask 0x1c covers the view model, showingWarningSheet and full refresh. A null view model
        // leaves the flag false, which gives VISIBLE. Example: with dirty bits 0x8 and
        // showingWarningSheet true, the value becomes View.GONE.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showingWarningSheet
                    viewModelShowingWarningSheet = viewModel.getShowingWarningSheet();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelShowingWarningSheet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                viewModelShowingWarningSheetViewGoneViewVISIBLE = ((viewModelShowingWarningSheet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 (view model or full refresh) passes the same view model to the top bar; a
        // change only to showingWarningSheet (0x8) skips this step.
        if ((dirtyFlags & 0x14L) != 0) {

            this.activityMainTopNavigationBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hides linearLayout3 while the warning sheet shows and displays it otherwise.
            this.linearLayout3.setVisibility(viewModelShowingWarningSheetViewGoneViewVISIBLE);
        }
        // Runs the included bindings' own pending work after the local updates, whatever local
        // bits were set.
        executeBindingsOn(activityMainTopNavigationBar);
        executeBindingsOn(activityMainBottomNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activityMainBottomNavigationBar
        flag 1 (0x2L): activityMainTopNavigationBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.showingWarningSheet
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showingWarningSheet ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): viewModel.showingWarningSheet ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
