/*
 * A RelativeLayout that inflates the promotion-unit item layout into itself and fills in its image
 * and text. Built from code, the values come from the constructor arguments. Inflated from XML,
 * they come from the CustomAppsPromotionItemView styleable attributes. The code constructor and
 * the two- and three-argument XML constructors each call one of two init overloads, and both
 * overloads inflate the binding before setting any child.
 */
package com.jalrezo.masterapp.custom_views.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.databinding.CustomViewAppsPromotionUnitItemBinding

class CustomAppsPromotionItemView : RelativeLayout {
    /**
     * For use from code: a null image hides the image view, so only the label is shown.
     */
    constructor(context: Context?, @DrawableRes image: Int?, label: String) : super(context) {
        init(image, label)
    }

    /**
     * Called by layout inflation; the attributes on the XML tag go to init(attrs).
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    @SuppressLint("InflateParams")
    private fun init(@DrawableRes imageDrawableResource: Int?, text: String) {
        // With attachToRoot set to true, the layout's views become children of this view, so the
        // binding's views are shown directly.
        val binding = CustomViewAppsPromotionUnitItemBinding.inflate(LayoutInflater.from(context), this, true)
        if (imageDrawableResource != null) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, imageDrawableResource))
        } else {
            binding.imageView.visibility = View.GONE
        }
        binding.textView.text = text
    }

    @SuppressLint("InflateParams")
    private fun init(attr: AttributeSet?) {
        val binding = CustomViewAppsPromotionUnitItemBinding.inflate(LayoutInflater.from(context), this, true)
        // With null attributes the layout is still inflated, but the text and image keep whatever
        // the layout file sets.
        if (attr != null) {
            // Resolves the custom attributes against the theme with no default style. The
            // TypedArray must be recycled, so the finally block recycles it even if reading a
            // value throws.
            val array = context.theme.obtainStyledAttributes(attr, R.styleable.CustomAppsPromotionItemView, 0, 0)
            try {
                val text = array.getString(R.styleable.CustomAppsPromotionItemView_text)
                val imageDrawable = array.getDrawable(R.styleable.CustomAppsPromotionItemView_drawable)

                binding.textView.text = text
                // If the drawable attribute is missing, this clears the image, but unlike the code
                // constructor it does not set the image view to GONE.
                binding.imageView.setImageDrawable(imageDrawable)
            } finally {
                array.recycle()
            }
        }
    }
}
