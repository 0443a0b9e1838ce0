/*
 * The outlined counterpart of the round button. It inflates its own layout into this
 * RelativeLayout, and enable and disable swap the inner layout's background between an enabled and
 * a disabled outlined drawable. It has no setText, so its label comes only from the XML attribute
 * read during construction.
 */
package com.jalrezo.masterapp.custom_views.buttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R

class PrimaryRoundOutlinedButton: RelativeLayout {
  lateinit var view: View

  constructor(context: Context): super(context) {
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

  public fun enable() {
    view.findViewById<RelativeLayout>(R.id.custom_view_primary_round_outlined_button_rl).background =
        ContextCompat.getDrawable(context, R.drawable.background_primary_button_round_outlined)
  }

  public fun disable() {
    view.findViewById<RelativeLayout>(R.id.custom_view_primary_round_outlined_button_rl).background =
        ContextCompat.getDrawable(context, R.drawable.background_primary_button_round_outlined_disabled)
  }

  private fun init(attrs: AttributeSet?) {
    view = inflate(context, R.layout.custom_view_primary_round_outlined_button, this)
    val textView = view.findViewById<TextView>(R.id.custom_view_primary_round_outlined_button_tv)

    if (attrs != null) {
      val attributes: TypedArray =
          context.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryRoundButton, 0, 0)

      try {
        textView.text = attributes.getString(0)
      } finally {
        attributes.recycle()
      }
    }
  }
}
