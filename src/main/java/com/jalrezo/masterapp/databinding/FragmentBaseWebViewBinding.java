/*
 * Declares the data binding for the fragment_base_web_view layout. It exposes a close image, a
 * loading indicator and a WebView, and has no bindable variable. A concrete subclass supplies the
 * three views through the protected constructor. Each static inflate and bind helper passes
 * DataBindingUtil's default component on to an overload that calls ViewDataBinding with this
 * layout's id.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;

public abstract class FragmentBaseWebViewBinding extends ViewDataBinding {
  /**
   * These fields are final and public, assigned once from the views the subclass maps, so callers
   * use them directly.
   */
  @NonNull
  public final ImageView fragmentBaseWebViewCloseIv;

  @NonNull
  public final ProgressBar fragmentBaseWebViewLoadingIndicator;

  @NonNull
  public final WebView fragmentBaseWebViewWv;

  protected FragmentBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentBaseWebViewCloseIv, ProgressBar fragmentBaseWebViewLoadingIndicator,
      WebView fragmentBaseWebViewWv) {
    // _localFieldCount is the number of observable slots in the subclass's binding logic.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBaseWebViewCloseIv = fragmentBaseWebViewCloseIv;
    this.fragmentBaseWebViewLoadingIndicator = fragmentBaseWebViewLoadingIndicator;
    this.fragmentBaseWebViewWv = fragmentBaseWebViewWv;
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_base_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_base_web_view, null, false, component);
  }

  public static FragmentBaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_base_web_view.
    return (FragmentBaseWebViewBinding)bind(component, view, R.layout.fragment_base_web_view);
  }
}
