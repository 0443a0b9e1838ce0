/*
 * Makes bottom sheet dialogs open fully expanded on a transparent background once shown.
 */
package com.jalrezo.masterapp.base.views

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is set up on show, when the dialog's sheet container can be found.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Without the design_bottom_sheet view, nothing is changed.
        val bottomSheet: View = bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the expanded sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
    }

}
