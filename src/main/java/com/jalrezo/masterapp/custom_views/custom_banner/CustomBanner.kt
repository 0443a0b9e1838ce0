/*
 * A banner built from code. The main constructor takes a message and a list of label/action pairs,
 * inflates the banner layout, sets the message and appends one styled TextView per pair to the
 * button container. The XML constructors pass nulls, so a banner inflated from a layout shows no
 * text and no buttons, and the class offers no way to add them later.
 */
package com.jalrezo.masterapp.custom_views.custom_banner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.extensions.fontFamily

class CustomBanner: RelativeLayout {
  constructor(
      context: Context,
      text: String,
      buttons: List<Pair<String, () -> Unit>>
  ): super(context) {
    init(text, buttons)
  }

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    init(null, null)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
    init(null, null)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
    init(null, null)
  }

  private fun init(text: String?, buttons: List<Pair<String, () -> Unit>>?) {
    val innerView = inflate(context, R.layout.layout_custom_banner, this)
    // text is null when an XML constructor is used, which leaves the message TextView empty.
    innerView.findViewById<TextView>(R.id.layout_custom_banner_tv).text = text
    val buttonContainer = innerView.findViewById<LinearLayout>(R.id.layout_custom_banner_button_container)
    // 10dp converted to pixels
    val paddingSize: Int = (10 * context.resources.displayMetrics.density).toInt()

    // Buttons are added in list order. A null or empty list adds none.
    buttons?.forEach { pair ->
      val button = TextView(context)
      button.text = pair.first
      // Each listener captures its own pair, so a tap runs only that pair's lambda.
      button.setOnClickListener { pair.second.invoke() }
      button.fontFamily(R.font.rightgrotesktext_medium)

      button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
      button.setTextColor(ContextCompat.getColor(context, R.color.fontHeader))
      // The right padding is doubled. At density 2.0, paddingSize is 20px and the right side is
      // 40px. At density 2.625, 26.25 truncates to 26px.
      button.setPadding(paddingSize, paddingSize, paddingSize*2, paddingSize)

      buttonContainer.addView(button)
    }
  }
}
