/*
 * A labeled on/off row: it inflates a layout with a text label and a Switch, and when built from
 * XML it fills the label from the first styleable attribute. Every change to the switch's checked
 * state goes to an optional callback. Tapping anywhere on the row flips the switch, and switchOn
 * sets it from code. Both go through the same change listener, so the callback hears about them
 * too.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.jalrezo.masterapp.R

class CustomFormElementSwitch : RelativeLayout {

    /**
     * The listener reads this when an event happens, so a callback set after construction still
     * receives changes; null means changes are dropped.
     */
    private var callback: CustomFormElementSwitchInterface? = null
    fun setCallback(callback: CustomFormElementSwitchInterface?) { this.callback = callback }

    var view: View? = null

    constructor(context: Context) : super(context) {
        init(null)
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

    private fun init(
        attrs: AttributeSet?
    ) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.custom_view_custom_form_element_switch, this, true)

        if (attrs != null) {
            val attributesArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFormElementSwitch,
                0, 0
            )
            // The finally block recycles the TypedArray even if reading or assigning the label
            // throws.
            try {
                // First attribute of the styleable holds the label text
                val text = attributesArray.getString(0)
                view?.findViewById<TextView?>(R.id.custom_view_custom_form_element_switch_tv)?.text = text
            } finally { attributesArray.recycle() }
        }

        // The !! makes construction fail if the inflated layout lacks this switch id.
        val switch = view?.findViewById<Switch>(R.id.custom_view_custom_form_element_switch)!!
        switch.setOnCheckedChangeListener { _, isChecked -> callback?.checked(isChecked) }
        this.setOnClickListener { switch.isChecked = !switch.isChecked }
    }

    /**
     * Changing the checked state fires the listener set in init. For example, switchOn(true) on an
     * unchecked switch reports checked(true), while a second identical call reports nothing
     * because the state does not change.
     */
    fun switchOn(value: Boolean) {
        view?.findViewById<Switch?>(R.id.custom_view_custom_form_element_switch)?.isChecked = value
    }
}
