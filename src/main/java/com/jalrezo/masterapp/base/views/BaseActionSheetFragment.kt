/*
 * Shows a list of actions in a bottom sheet. onCreateView hands `items` to a
 * BaseActionSheetViewModel bound to the layout, so `items` must be set before the view is created.
 * Dismissing the sheet tells MainActivity to hide its bottom sheet.
 */
package com.jalrezo.masterapp.base.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.base.viewmodels.BaseActionSheetViewModel
import com.jalrezo.masterapp.databinding.FragmentBaseActionSheetBinding

class BaseActionSheetFragment: BaseBottomSheetDialogFragment() {
    var items: ArrayList<BaseActionSheetItemModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBaseActionSheetBinding.inflate(layoutInflater, container, false)

        // The cast requires the hosting activity to be MainActivity.
        binding.viewModel = BaseActionSheetViewModel(activity as MainActivity, this, binding, items)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? MainActivity)?.hideBottomSheet()
        super.onDismiss(dialog)
    }
}
