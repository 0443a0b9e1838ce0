/*
 * Renders one action sheet item as a tappable text row inflated into itself. Destructive items are
 * coloured red. A tap runs the item's action and then reports its title to the callback.
 */
package com.jalrezo.masterapp.base.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R

class BaseActionSheetItemView(
    model: BaseActionSheetItemModel,
    callback: BaseActionSheetItemInterface,
    context: Context
): RelativeLayout(context) {
    init {
        init(model, callback)
    }

    fun init(
        model: BaseActionSheetItemModel,
        callback: BaseActionSheetItemInterface
    ) {
        // attachToRoot is true, so the returned view is this layout and the inflated row becomes
        // its child.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_base_action_sheet_item, this, true)

        val textView = view.findViewById<TextView>(R.id.fragment_base_action_sheet_item_tv)

        textView.text = model.title

        when (model.type) {
            BaseActionSheetItemType.DESTRUCTIVE -> {
                textView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light))
            }
            else -> {}
        }

        textView.setOnClickListener {
            model.action()
            callback.onItemClicked(model.title)
        }
    }
}
