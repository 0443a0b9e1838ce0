/*
 * A RelativeLayout that shows a toast-style popup by inflating its data-binding layout and passing
 * it a PopupElement. Only the PopupElement constructor inflates anything. The XML constructors
 * create an empty RelativeLayout and leave popupElement null.
 */
package com.jalrezo.masterapp.custom_views.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.jalrezo.masterapp.custom_views.models.PopupElement
import com.jalrezo.masterapp.databinding.CustomViewToastBinding

class CustomToastView : RelativeLayout {
    /**
     * Stored for later reads. Assigning it after construction does not update the layout, because
     * only init sets binding.popup.
     */
    var popupElement: PopupElement? = null

     constructor(context: Context?, popupElement: PopupElement) : super(context) {
        this.popupElement = popupElement
        init(popupElement)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    @SuppressLint("InflateParams")
    private fun init(popupElement: PopupElement) {
        val binding = CustomViewToastBinding.inflate(LayoutInflater.from(context), this, true)
        // The layout's binding expressions read their displayed values from this variable.
        binding.popup = popupElement
    }
}
