/*
 * Holds the views of fragment_project_detail as final fields and keeps a bindable
 * ProjectDetailViewModel: several CardViews, graph and gravity labels, an ImageView, a WebView,
 * two LinearLayout containers, a RelativeLayout and a PrimaryRoundButton. Static inflate and bind
 * factories create the binding for that layout id. The overloads without a component pass
 * DataBindingUtil's default component to deprecated versions, which delegate to ViewDataBinding. A
 * subclass implements setViewModel and supplies every view through the protected constructor,
 * which only stores them.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.R;
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton;
import com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel;

public abstract class FragmentProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView abvCard;

  @NonNull
  public final PrimaryRoundButton addMeasurementButton;

  @NonNull
  public final RelativeLayout allRecordingsContainer;

  @NonNull
  public final CardView attenuationCard;

  @NonNull
  public final CardView finalGravityCard;

  @NonNull
  public final TextView fragmentBatchDetailAbvGraphTv;

  @NonNull
  public final ImageView fragmentBatchDetailFinalGravityIv;

  @NonNull
  public final TextView fragmentBatchDetailFinalGravityTv;

  @NonNull
  public final TextView fragmentBatchDetailShowAllTv2;

  @NonNull
  public final TextView fragmentBatchDetailTempGraphTv;

  @NonNull
  public final WebView fragmentBatchDetailWebview;

  @NonNull
  public final LinearLayout fragmentProjectDetailRecordsContainer;

  @NonNull
  public final CardView originalGravityCard;

  @NonNull
  public final CardView recentMeasurementsCard;

  @NonNull
  public final LinearLayout recentMeasurementsLayout;

  /**
   * Protected so the subclass setter can write it, and returned as-is by getViewModel.
   */
  @Bindable
  protected ProjectDetailViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes its looked-up views,
   * since several parameters share a type and a swap would still compile; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected FragmentProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView abvCard, PrimaryRoundButton addMeasurementButton,
      RelativeLayout allRecordingsContainer, CardView attenuationCard, CardView finalGravityCard,
      TextView fragmentBatchDetailAbvGraphTv, ImageView fragmentBatchDetailFinalGravityIv,
      TextView fragmentBatchDetailFinalGravityTv, TextView fragmentBatchDetailShowAllTv2,
      TextView fragmentBatchDetailTempGraphTv, WebView fragmentBatchDetailWebview,
      LinearLayout fragmentProjectDetailRecordsContainer, CardView originalGravityCard,
      CardView recentMeasurementsCard, LinearLayout recentMeasurementsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abvCard = abvCard;
    this.addMeasurementButton = addMeasurementButton;
    this.allRecordingsContainer = allRecordingsContainer;
    this.attenuationCard = attenuationCard;
    this.finalGravityCard = finalGravityCard;
    this.fragmentBatchDetailAbvGraphTv = fragmentBatchDetailAbvGraphTv;
    this.fragmentBatchDetailFinalGravityIv = fragmentBatchDetailFinalGravityIv;
    this.fragmentBatchDetailFinalGravityTv = fragmentBatchDetailFinalGravityTv;
    this.fragmentBatchDetailShowAllTv2 = fragmentBatchDetailShowAllTv2;
    this.fragmentBatchDetailTempGraphTv = fragmentBatchDetailTempGraphTv;
    this.fragmentBatchDetailWebview = fragmentBatchDetailWebview;
    this.fragmentProjectDetailRecordsContainer = fragmentProjectDetailRecordsContainer;
    this.originalGravityCard = originalGravityCard;
    this.recentMeasurementsCard = recentMeasurementsCard;
    this.recentMeasurementsLayout = recentMeasurementsLayout;
  }

  /**
   * Left abstract so the concrete binding chooses how a new model is observed and when views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable ProjectDetailViewModel viewModel);

  @Nullable
  public ProjectDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Detached inflation using the default component.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater, R.layout.fragment_project_detail, null, false, component);
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root during inflation.
    return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater, R.layout.fragment_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_project_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from this layout, since the binding is chosen by the layout
    // id.
    return (FragmentProjectDetailBinding)bind(component, view, R.layout.fragment_project_detail);
  }
}
