/*
 * Turns an InfoBottomSheetModel into observable fields for data binding. Title, description and
 * button text are read once at construction, so later changes to the model do not reach them. The
 * model's image goes into one of two image fields depending on the type, and error and warning
 * also pick a tint colour resource.
 */
package com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels

import androidx.databinding.ObservableField
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetModel
import com.jalrezo.masterapp.custom_views.bottom_sheets.InfoBottomSheetType

class InfoBottomSheetViewModel(
  val model: InfoBottomSheetModel
): BaseViewModel() {
  var title = ObservableField(model.title)
  var description = ObservableField(model.description)
  var primaryButtonText = ObservableField(model.primaryButtonText)
  var imageDrawable = ObservableField(0)
  var osImageDrawable = ObservableField(0)
  var osImageTint = ObservableField(R.color.black)

  init {
    // For the info type, osImageDrawable stays 0 and the tint stays black. Any other unmatched
    // type leaves both image fields at 0.
    when(model.type) {
      InfoBottomSheetType.info -> imageDrawable.set(model.imageView)
      InfoBottomSheetType.error -> {
        osImageDrawable.set(model.imageView)
        osImageTint.set(R.color.error)
      }
      InfoBottomSheetType.warning -> {
        osImageDrawable.set(model.imageView)
        osImageTint.set(R.color.warning)
      }
      else -> {}
    }
  }
}
