/*
 * A form row showing one text label, built either from code with the label text or through the
 * other constructors, which leave the layout's own label. The second text and a disabled colour
 * can be set afterwards through views found in the inflated layout.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.custom_views.base.BaseMultipleTextViews

class CustomFormSingleTextElement : BaseMultipleTextViews {

    /**
     * Holds the inflated layout; the setters look their views up through it and do nothing while
     * it is null.
     */
    var view: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, text: String) : super(context) {
        init(_text = text)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        init(attrs)
    }

    override fun setSecondText(text: String?) {
        view?.findViewById<TextView?>(R.id.custom_view_custom_form_element_standard_second_text)?.text = text
    }

    /**
     * Only recolours the label; click handling and the view's enabled state are left as they are.
     */
    fun disable() {
        view?.findViewById<TextView?>(R.id.custom_view_custom_form_element_single_text_tv)?.setTextColor(ContextCompat.getColor(context, R.color.fontButtonDisabled))
    }

    private fun init(
        attrs: AttributeSet? = null,
        _text: String? = null
    ) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.custom_view_custom_form_element_single_text, this, true)

        // A null text, as from every constructor but the text-taking one, keeps the layout's own
        // label.
        _text?.let { view?.findViewById<TextView?>(R.id.custom_view_custom_form_element_single_text_tv)?.text = it }
    }
}
