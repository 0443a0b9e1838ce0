/*
 * A selectable row for a found Bluetooth device, showing a title, a description and a checkbox.
 * Only the constructor that takes an id and a callback sets them. enable and disable set the
 * checkbox and then pass the id to the callback. Clicks on both the checkbox and the whole row go
 * through these two methods.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.jalrezo.masterapp.R

class CustomFormFoundBluetoothDeviceElement : RelativeLayout {

    /**
     * Stays null for every constructor but the id-taking one, so enable and disable then update
     * the checkbox without calling the callback.
     */
    private var id: String? = null
    var callback: CustomFormFoundBluetoothDeviceElementInterface? = null

    lateinit var view: View

    constructor(context: Context) : super(context) {
        init(null, null)
    }

    constructor(context: Context, id: String, title: String, description: String, callback: CustomFormFoundBluetoothDeviceElementInterface?) : super(context) {
        this.id = id
        this.callback = callback
        init(title, description)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(null, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(null, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        init(null, null)
    }

    fun enable() {
        view.findViewById<CheckBox>(R.id.item_view_found_bluetooth_devices_ceckbox).isChecked = true
        id?.let { callback?.enabled(it) }
    }

    fun disable() {
        view.findViewById<CheckBox>(R.id.item_view_found_bluetooth_devices_ceckbox).isChecked = false
        id?.let { callback?.disabled(it) }
    }

    private fun init(title: String?, description: String?) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.item_view_found_bluetooth_devices, this, true)

        // A null title or description leaves whatever text the layout defines.
        title?.let { view.findViewById<TextView>(R.id.item_view_found_bluetooth_devices_title).text = it }
        description?.let { view.findViewById<TextView>(R.id.item_view_found_bluetooth_devices_description).text = it }

        val checkbox = view.findViewById<CheckBox>(R.id.item_view_found_bluetooth_devices_ceckbox)
        // The checkbox has already toggled itself when this click runs, so its new state picks the
        // method, which sets that same state again and notifies the callback.
        checkbox.setOnClickListener {
            if (checkbox.isChecked) enable()
            else disable()
        }

        // A row tap toggles by hand: an unchecked box becomes checked through enable, and a
        // checked one becomes unchecked through disable.
        this.setOnClickListener {
            if (checkbox.isChecked) disable()
            else enable()
        }
    }
}
