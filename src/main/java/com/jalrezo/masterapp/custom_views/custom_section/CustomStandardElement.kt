/*
 * Builds a form row by inflating a standard element layout into itself and filling its first text,
 * second text, badge and arrow from XML attributes or constructor arguments. Every constructor
 * inflates through either init or secondaryInit, which store the result in view. The setters then
 * look up their child views through view, so they do nothing before inflation. XML attributes come
 * from two styleables: MultipleTextViews for the texts and CustomStandardElement for arrow and
 * badge visibility.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.custom_views.base.BaseMultipleTextViews

class CustomStandardElement : BaseMultipleTextViews {

    /**
     * Holds what inflate returns. With attachToRoot true that is this element itself, so lookups
     * search the inflated children.
     */
    var view: View? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, firstText: String, showArrow: Boolean) : super(context) {
        secondaryInit(firstText, showArrow)
    }

    /**
     * Only the first text is set here; because attrs is null, both styled-attribute blocks in init
     * are skipped.
     */
    constructor(context: Context?, firstText: String) : super(context) {
        init(null, firstText)
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Each setter finds its child by id on every call. Before view is assigned, the safe calls
     * make them no-ops.
     */
    override fun setFirstText(text: String?) {
        view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_first_text)?.text =
            text
    }

    override fun setSecondText(text: String?) {
        view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_second_text)?.text =
            text
    }

    override fun showBadge(show: Boolean) {
        view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_badge_tv)?.visibility =
            if (show) VISIBLE else GONE
    }


    /**
     * Both arguments are optional. When both are given, firstText is applied last and replaces the
     * first text read from XML.
     */
    private fun init(attrs: AttributeSet? = null, firstText: String? = null) {


        view =
            LayoutInflater.from(context).inflate(
                R.layout.custom_view_custom_form_element_standard,
                this,
                true
            )

        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MultipleTextViews,
                0,
                0
            ).apply {

                try {
                    // Indices are positions in the MultipleTextViews styleable array, not
                    // attribute ids. Inside this block firstText names the styled value and
                    // shadows the parameter.
                    val firstText = getString(0)
                    val secondText = getString(2)
                    // Falls back to the fontSecond color when the attribute is absent.
                    val secondTextColor = getColor(
                        3,
                        ContextCompat.getColor(context, R.color.fontSecond)
                    )

                    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_first_text)?.text =
                        firstText
                    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_second_text)?.text =
                        secondText
                    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_second_text)?.setTextColor(
                        secondTextColor
                    )

                } finally {
                    // A TypedArray must be recycled after reading; finally does so even if a
                    // lookup throws.
                    recycle()
                }
            }
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomStandardElement,
                0,
                0
            ).apply {

                try {
                    // When these attributes are missing from the XML, the arrow is shown and the
                    // badge is hidden.
                    val showArrow = getBoolean(0, true)

                    val showBadge = getBoolean(1, false)


                    view?.findViewById<ImageView>(R.id.fragment_settings_measurement_mode_arrow)?.visibility =
                        if (showArrow) VISIBLE else GONE
                    view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_badge_tv)?.visibility =
                        if (showBadge) VISIBLE else GONE


                } finally {
                    recycle()
                }
            }
        }

        if (firstText != null) {
            view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_first_text)?.text =
                firstText
        }


    }

    /**
     * Used only by the text-and-arrow constructor; it never reads XML attributes.
     */
    private fun secondaryInit(firstText: String, showArrow: Boolean) {


        view =
            LayoutInflater.from(context).inflate(
                R.layout.custom_view_custom_form_element_standard,
                this,
                true
            )


        view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_first_text)?.text =
            firstText


        view?.findViewById<ImageView>(R.id.fragment_settings_measurement_mode_arrow)?.visibility =
            if (showArrow) VISIBLE else GONE

        // INVISIBLE rather than GONE hides the second text but keeps its space in the layout.
        view?.findViewById<TextView>(R.id.custom_view_custom_form_element_standard_second_text)?.visibility =
            INVISIBLE

    }

}
