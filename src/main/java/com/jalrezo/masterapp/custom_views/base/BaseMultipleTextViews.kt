/*
 * A RelativeLayout base whose constructors forward to the matching super constructors. Its
 * setFirstText, setSecondText and showBadge do nothing, so subclasses override only the ones they
 * use.
 */
package com.jalrezo.masterapp.custom_views.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class BaseMultipleTextViews : RelativeLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Default no-op: on the base class these calls change nothing.
     */
    open fun setFirstText(text: String?) {}
    open fun setSecondText(text: String?) {}
    open fun showBadge(show: Boolean) {}
}
