/*
 * Typed view holder for the fragment_edit_project layout that exposes the close and save controls
 * plus a bindable EditProjectViewModel slot. Instances come from the static inflate and bind
 * factories, which pass this layout id to ViewDataBinding. setViewModel on the concrete subclass
 * then connects the model to the form.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel;

/**
 * Only the close and save views are public; the two text inputs are driven through the model and
 * kept private in the subclass.
 */
public abstract class FragmentEditProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button saveButton;

  /**
   * Null until setViewModel runs; getViewModel only returns it.
   */
  @Bindable
  protected EditProjectViewModel mViewModel;

  /**
   * The subclass resolves these views and passes them in this order from its bindings array.
   */
  protected FragmentEditProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
  }

  /**
   * Implementations register and store the model, then schedule a rebind of the inputs and the
   * save button colour.
   */
  public abstract void setViewModel(@Nullable EditProjectViewModel viewModel);

  @Nullable
  public EditProjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant; attachToRoot follows the LayoutInflater rules.
   */
  @NonNull
  public static FragmentEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless twin, which inflate the layout resource
    // and return its binding.
    return ViewDataBinding.<FragmentEditProjectBinding>inflateInternal(inflater, R.layout.fragment_edit_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProjectBinding>inflateInternal(inflater, R.layout.fragment_edit_project, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_edit_project; the component variant delegates
   * to ViewDataBinding.bind and casts the result.
   */
  public static FragmentEditProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProjectBinding)bind(component, view, R.layout.fragment_edit_project);
  }
}
