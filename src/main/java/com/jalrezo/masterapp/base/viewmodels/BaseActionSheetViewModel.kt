/*
 * Fills an action sheet fragment's item container with one BaseActionSheetItemView per model,
 * passing itself as the click interface. It dismisses the fragment on cancel or on any item click.
 * A null items list leaves the container empty.
 */
package com.jalrezo.masterapp.base.viewmodels

import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.base.views.BaseActionSheetFragment
import com.jalrezo.masterapp.base.views.BaseActionSheetItemInterface
import com.jalrezo.masterapp.base.views.BaseActionSheetItemModel
import com.jalrezo.masterapp.base.views.BaseActionSheetItemView
import com.jalrezo.masterapp.databinding.FragmentBaseActionSheetBinding
import java.util.ArrayList

class BaseActionSheetViewModel(
    activity: MainActivity,
    fragment: BaseActionSheetFragment,
    view: FragmentBaseActionSheetBinding,
    items: ArrayList<BaseActionSheetItemModel>?
) : BaseActionSheetItemInterface {
    lateinit var fragment: BaseActionSheetFragment

    init {
        this.fragment = fragment
        if (items != null) {
            for (item in items) {
                val v = BaseActionSheetItemView(item, this, activity)
                view.fragmentBaseActionSheetItemContainer.addView(v)
            }
        }
    }

    fun onCancelClicked() {
        fragment.dismiss()
    }

    /**
     * The clicked text is not used here, so every item click only dismisses the sheet.
     */
    override fun onItemClicked(text: String) {
        fragment.dismiss()
    }
}
