/*
 * A selectable form row showing a text and a check image that is visible only when checked. init
 * inflates the layout, caches the check ImageView, and applies the text and checked state from XML
 * attributes. setChecked and setText can then be called at runtime. The checked state exists only
 * as the image's visibility, and the class keeps no Boolean of its own.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalrezo.masterapp.R

class CustomFormElementCheckSelection: RelativeLayout {
  var view: View? = null
  var imageView: ImageView? = null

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

  fun setChecked(isChecked: Boolean) {
    if (isChecked) {
      imageView?.visibility = VISIBLE
    } else {
      // GONE rather than INVISIBLE, so the image takes no space when unchecked.
      imageView?.visibility = GONE
    }
  }

  fun setText(text: String?) {
    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_check_selection_tv)?.text = text
  }

  private fun init(attrs: AttributeSet?) {
    view = LayoutInflater.from(context).inflate(R.layout.custom_view_custom_form_element_check_selection, this, true)
    // Cached once here because setChecked reads it on every call.
    imageView = view?.findViewById(R.id.custom_view_custom_form_element_check_selection_iv)

    if (attrs != null) {
      val attributes: TypedArray =
          context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFormElementCheckSelection, 0, 0)

      try {
        val text = attributes.getString(0)
        // An unset checked attribute defaults to false, which hides the image.
        val isChecked = attributes.getBoolean(1, false)

        // This runs only when attrs is non-null. A view created from code keeps whatever
        // visibility the layout gives the image until setChecked is called.
        setChecked(isChecked)
        setText(text)
      } finally {
        attributes.recycle()
      }
    }
  }
}
