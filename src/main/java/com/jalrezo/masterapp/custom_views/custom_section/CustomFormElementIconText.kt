/*
 * A form row with an icon, a text and an optional trailing arrow, configured entirely from XML
 * attributes at construction. init inflates the layout and, when attributes exist, reads the
 * CustomFormElementIconText styleable for the text, text colour, icon drawable, icon tint, a
 * medium-weight flag and arrow visibility. The class exposes no setters, so an instance created
 * from code shows only the layout's defaults.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jalrezo.masterapp.R

class CustomFormElementIconText: RelativeLayout {
  constructor(context: Context) : super(context) {
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    init(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
    init(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    val view = LayoutInflater.from(context).inflate(R.layout.custom_view_custom_form_element_icon_text, this, true)

    if (attrs != null) {
      val attributes: TypedArray =
          context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFormElementIconText, 0, 0)

      try {
        // The indices follow the styleable order: 0 text colour, 1 icon, 2 text, 3 medium flag, 4
        // icon colour, 5 arrow flag.
        val text = attributes.getString(2)
        val drawable = attributes.getDrawable(1)
        // Unset colours fall back to fontHeader for the icon and fontBody for the text.
        val iconsColor = attributes.getColor(4, ContextCompat.getColor(context, R.color.fontHeader))
        val textColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.fontBody))
        val isTextMedium = attributes.getBoolean(3, false)
        val isArrowVisible = attributes.getBoolean(5, false)

        val textView = view.findViewById<TextView>(R.id.custom_view_custom_form_element_icon_text_tv)
        val imageView = view.findViewById<ImageView>(R.id.custom_view_custom_form_element_icon_text_iv)
        val arrowImageView = view.findViewById<ImageView>(R.id.custom_view_custom_form_element_icon_text_arrow_iv)

        textView.text = text
        textView.setTextColor(textColor)

        if (isTextMedium) {
          // If the font cannot be loaded, the exception is swallowed and the text keeps its
          // current typeface.
          try {
            val typeface = ResourcesCompat.getFont(context, R.font.rightgrotesktext_medium)
            textView.setTypeface(typeface, Typeface.NORMAL)
          } catch (e: Exception) {
          }
        }

        if (isArrowVisible) {
          arrowImageView.visibility = View.VISIBLE
        } else {
          // GONE collapses the arrow's space. This is also the result when the arrow attribute is
          // unset.
          arrowImageView.visibility = View.GONE
        }

        // A null drawable from an unset icon attribute clears the image. setColorFilter with a
        // single colour uses SRC_ATOP, so the icon's opaque pixels take iconsColor.
        imageView.setImageDrawable(drawable)
        imageView.setColorFilter(iconsColor)
      } finally {
        attributes.recycle()
      }
    }
  }
}
