/*
 * Image button for a top navigation bar whose enabled and disabled looks are two color filters
 * over its drawable. Every constructor calls init, which optionally loads a drawable resource and
 * then applies the enabled tint.
 */
package com.jalrezo.masterapp.custom_views.image_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R

class TopNavigationButtonImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, imageId: Int) : super(context) {
        init(imageId)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Only the tint changes; isEnabled stays as it was.
     */
    fun disable() {
        setColorFilter(ContextCompat.getColor(context, R.color.fontButtonDisabled))
    }

    fun enable() {
        setColorFilter(ContextCompat.getColor(context, R.color.topNavigationBarButton))
    }


    /**
     * imageId is a drawable resource id. The XML constructors pass none, so their image comes from
     * attrs handled by AppCompatImageView.
     */
    private fun init(imageId: Int? = null) {
        if (imageId != null) {
            setImageDrawable(ContextCompat.getDrawable(context, imageId))
        }


        enable()
    }

}
