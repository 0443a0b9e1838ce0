/*
 * A text view with the three standard view constructors; its init applies a font resource through
 * the fontFamily extension.
 */
package com.jalrezo.masterapp.custom_views.text_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalrezo.masterapp.extensions.fontFamily

open class BaseTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * No constructor applies a font, so callers must call this after construction.
     */
    fun init(fontId: Int) {
        fontFamily(fontId)
    }
}
