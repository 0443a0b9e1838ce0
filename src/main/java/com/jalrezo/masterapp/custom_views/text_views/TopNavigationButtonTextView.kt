/*
 * Text button for a top navigation bar, showing 17sp text in a fixed font with a color that
 * signals enabled or disabled. Each constructor calls init with either a code-given string or XML
 * attrs. enable and disable switch both the color and isEnabled.
 */
package com.jalrezo.masterapp.custom_views.text_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R

class TopNavigationButtonTextView : BaseTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, text: String) : super(context) {
        init(text)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(null, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(null, attrs)
    }

    fun disable() {
        setTextColor(ContextCompat.getColor(context, R.color.fontButtonDisabled))
        isEnabled = false
    }

    fun enable() {
        setTextColor(ContextCompat.getColor(context, R.color.topNavigationBarButton))
        isEnabled = true
    }


    /**
     * text wins over attrs. When both are null, as in the plain constructor, the text is left
     * unset.
     */
    private fun init(text: String? = null, attrs: AttributeSet? = null) {
        super.init(R.font.rightgrotesktext_compactmedium)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        // Same color as enable(), so a new button starts in the enabled look, though isEnabled is
        // not set here.
        setTextColor(ContextCompat.getColor(context, R.color.topNavigationBarButton))



        if (text != null) {
            setText(text)
        } else if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TopNavigationButtonTextView,
                0,
                0
            ).apply {

                try {
                    // Index 0 is the first entry of the TopNavigationButtonTextView styleable;
                    // getString returns null when the attribute is absent.
                    setText(getString(0))
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading fails.
                    recycle()
                }
            }
        }

    }


}
