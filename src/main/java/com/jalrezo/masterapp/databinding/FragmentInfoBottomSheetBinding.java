/*
 * Declares the typed view holder for the fragment_info_bottom_sheet layout. It exposes the card
 * and root containers, the close container, the title and description texts, two image views, the
 * primary button and the bindable InfoBottomSheetViewModel. Instances come from the static inflate
 * and bind factories, which route the layout resource through ViewDataBinding to a concrete
 * subclass that fills the fields and implements setViewModel. Every view field is marked non-null,
 * so the layout is expected to contain all of them.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels.InfoBottomSheetViewModel;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;

public abstract class FragmentInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final RelativeLayout closeContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewOSIcons;

  @NonNull
  public final PrimaryRoundButton primaryButton;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected InfoBottomSheetViewModel mViewModel;

  /**
   * The concrete subclass supplies every view, already cast, in one call; _localFieldCount sets
   * how many observables the base class tracks.
   */
  protected FragmentInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, RelativeLayout closeContainer,
      TextView description, ImageView imageView, ImageView imageViewOSIcons,
      PrimaryRoundButton primaryButton, RelativeLayout rootContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.closeContainer = closeContainer;
    this.description = description;
    this.imageView = imageView;
    this.imageViewOSIcons = imageViewOSIcons;
    this.primaryButton = primaryButton;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  /**
   * Abstract so the implementation can observe the view model and schedule a rebind when it
   * changes.
   */
  public abstract void setViewModel(@Nullable InfoBottomSheetViewModel viewModel);

  @Nullable
  public InfoBottomSheetViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a custom component is only accepted by the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated sheet is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must come from fragment_info_bottom_sheet, or the cast of the returned
    // binding fails.
    return (FragmentInfoBottomSheetBinding)bind(component, view, R.layout.fragment_info_bottom_sheet);
  }
}
