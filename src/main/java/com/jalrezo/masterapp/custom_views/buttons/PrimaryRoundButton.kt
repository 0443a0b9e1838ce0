/*
 * A RelativeLayout that inflates its own round-button layout into itself and exposes label and
 * enabled-look controls. Every constructor calls init, which inflates the layout, keeps the result
 * in view, and applies the label attribute when XML attributes are given. enable and disable only
 * swap the background drawable of the inner RelativeLayout. They do not touch isEnabled or any
 * click handling.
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

class PrimaryRoundButton: RelativeLayout {
  /**
   * Assigned by init inside every constructor, so it is set before any public method can run.
   * Because inflate is given this as root, the returned view is this button itself.
   */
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
    // The inner layout is looked up again on each call rather than cached.
    view.findViewById<RelativeLayout>(R.id.custom_view_primary_round_button_rl).background =
        ContextCompat.getDrawable(context, R.drawable.background_primary_button_round)
  }

  public fun disable() {
    view.findViewById<RelativeLayout>(R.id.custom_view_primary_round_button_rl).background =
        ContextCompat.getDrawable(context, R.drawable.background_primary_button_round_disabled)
  }

  public fun setText(text: String) {
    view.findViewById<TextView>(R.id.custom_view_primary_round_button_tv).apply {
      this.text = text
    }
  }

  private fun init(attrs: AttributeSet?) {
    view = inflate(context, R.layout.custom_view_primary_round_button, this)
    val textView = view.findViewById<TextView>(R.id.custom_view_primary_round_button_tv)

    if (attrs != null) {
      val attributes: TypedArray =
          context.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryRoundButton, 0, 0)

      try {
        // Index 0 is the first entry of the PrimaryRoundButton styleable. If the attribute is
        // unset, getString returns null and the text is left empty.
        textView.text = attributes.getString(0)
      } finally {
        // Recycling in finally returns the TypedArray to the pool even if setting the text throws.
        attributes.recycle()
      }
    }
  }
}
