/*
 * Holds direct references to the five text views of one row of a project's data list, found by ID
 * under a RelativeLayout root. Callers inflate the row through either inflate overload, which both
 * end in bind, or call bind on a row view they already have. bind searches for each required child
 * in a fixed order and stops at the first one it cannot find, reporting that view's resource name.
 */
package com.jalrezo.masterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrezo.masterapp.R;

/**
 * Immutable holder; every view field is set once in the private constructor, so instances come
 * only from bind.
 */
public final class ItemViewSelectProjectDataBinding implements ViewBinding {
  /**
   * The row's outer view, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectBatchDataItemViewDate;

  @NonNull
  public final TextView selectBatchDataItemViewTempTv;

  @NonNull
  public final TextView selectBatchDataItemViewTempUnitTv;

  @NonNull
  public final TextView selectBatchDataItemViewUnitTv;

  @NonNull
  public final TextView selectBatchDataItemViewValue;

  private ItemViewSelectProjectDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectBatchDataItemViewDate, @NonNull TextView selectBatchDataItemViewTempTv,
      @NonNull TextView selectBatchDataItemViewTempUnitTv,
      @NonNull TextView selectBatchDataItemViewUnitTv,
      @NonNull TextView selectBatchDataItemViewValue) {
    this.rootView = rootView;
    this.selectBatchDataItemViewDate = selectBatchDataItemViewDate;
    this.selectBatchDataItemViewTempTv = selectBatchDataItemViewTempTv;
    this.selectBatchDataItemViewTempUnitTv = selectBatchDataItemViewTempUnitTv;
    this.selectBatchDataItemViewUnitTv = selectBatchDataItemViewUnitTv;
    this.selectBatchDataItemViewValue = selectBatchDataItemViewValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectProjectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new row rather than the parent; the row is added
    // by hand afterwards so it is attached at most once.
    View root = inflater.inflate(R.layout.item_view_select_project_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent to add the row
      // to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectProjectDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.select_batch_data_item_view_date;
      TextView selectBatchDataItemViewDate = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchDataItemViewDate == null) {
        break missingId;
      }

      id = R.id.select_batch_data_item_view_temp_tv;
      TextView selectBatchDataItemViewTempTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchDataItemViewTempTv == null) {
        break missingId;
      }

      id = R.id.select_batch_data_item_view_temp_unit_tv;
      TextView selectBatchDataItemViewTempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchDataItemViewTempUnitTv == null) {
        break missingId;
      }

      id = R.id.select_batch_data_item_view_unit_tv;
      TextView selectBatchDataItemViewUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchDataItemViewUnitTv == null) {
        break missingId;
      }

      id = R.id.select_batch_data_item_view_value;
      TextView selectBatchDataItemViewValue = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchDataItemViewValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every @NonNull field is really non-null.
      return new ItemViewSelectProjectDataBinding((RelativeLayout) rootView,
          selectBatchDataItemViewDate, selectBatchDataItemViewTempTv,
          selectBatchDataItemViewTempUnitTv, selectBatchDataItemViewUnitTv,
          selectBatchDataItemViewValue);
    }
    // id is the first ID whose lookup returned null; for example, if the date view is found but
    // the temperature view is not, the message names select_batch_data_item_view_temp_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
