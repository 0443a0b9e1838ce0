/*
 * A form divider that only inflates its fixed layout into itself. Every constructor ignores the
 * given attributes apart from what the RelativeLayout superclass reads.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.jalrezo.masterapp.R

class CustomFormElementDivider: RelativeLayout {
  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
    init()
  }

  private fun init() {
    // Passing this as root attaches the divider layout's content as children of this view.
    inflate(context, R.layout.custom_view_custom_form_element_divider, this)
  }
}
