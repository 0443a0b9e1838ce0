/*
 * A form row with two text views that extends BaseMultipleTextViews and inflates its own layout
 * into itself. init reads the MultipleTextViews styleable to set both texts and both colours, and
 * the colours default to fontBody when unset. Only setFirstText is overridden here, and it writes
 * to the first text view. view is nullable, so both setFirstText and init reach the text views
 * through safe calls.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.custom_views.base.BaseMultipleTextViews

class CustomFormElementButton: BaseMultipleTextViews {
  var view: View? = null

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

  /**
   * The safe calls make this do nothing while view is still null, which is the case if it runs
   * before init has stored the inflated layout.
   */
  override fun setFirstText(text: String?) {
    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_button_first_tv)?.text = text
  }

  private fun init(attrs: AttributeSet?) {
    // With attachToRoot true, inflate returns this view itself, so view and this are the same
    // object.
    view = LayoutInflater.from(context).inflate(R.layout.custom_view_custom_form_element_button, this, true)

    if (attrs != null) {
      val attributes: TypedArray =
          context.theme.obtainStyledAttributes(attrs, R.styleable.MultipleTextViews, 0, 0)

      try {
        // The indices follow the MultipleTextViews styleable order: 0 and 2 are the two texts, and
        // 1 and 3 are their colours.
        val firstText = attributes.getString(0)
        val secondText = attributes.getString(2)
        // If a colour attribute is unset, the fontBody colour resource is used instead.
        val firstColor = attributes.getColor(1, ContextCompat.getColor(context, R.color.fontBody))
        val secondColor = attributes.getColor(3, ContextCompat.getColor(context, R.color.fontBody))

        val firstTextView = view?.findViewById<TextView>(R.id.custom_view_custom_form_element_button_first_tv)
        val secondTextView = view?.findViewById<TextView>(R.id.custom_view_custom_form_element_button_second_tv)

        firstTextView?.text = firstText
        secondTextView?.text = secondText

        firstTextView?.setTextColor(firstColor)
        secondTextView?.setTextColor(secondColor)
      } finally {
        attributes.recycle()
      }
    }
  }
}
