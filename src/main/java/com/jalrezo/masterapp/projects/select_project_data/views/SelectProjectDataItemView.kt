/*
 * Shows one selectable data record as a row with its value, value unit, temperature, temperature
 * unit and date. The detailed constructor fills the row at once; the bare constructor leaves it
 * empty until init is called.
 */
package com.jalrezo.masterapp.projects.select_project_data.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalrezo.masterapp.R

class SelectProjectDataItemView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        value: String,
        valueUnit: String,
        temp: String,
        tempUnit: String,
        date: String,
    ) : super(context) {
        init(value, valueUnit, temp, tempUnit, date)
    }

    /**
     * Inflating with attachToRoot true adds the layout as children of this view, so each call to
     * init appends another copy of the row's contents. Any TextView id not found in the layout is
     * skipped without an error.
     */
    fun init(value: String, valueUnit: String, temp: String, tempUnit: String, date: String) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_view_select_project_data, this, true
        )
        val valueTV = view.findViewById<TextView>(R.id.select_batch_data_item_view_value)
        valueTV?.text = value
        val unitTV = view.findViewById<TextView>(R.id.select_batch_data_item_view_unit_tv)
        unitTV?.text = valueUnit
        val tempTV = view.findViewById<TextView>(R.id.select_batch_data_item_view_temp_tv)
        tempTV?.text = temp
        val tempUnitTV = view.findViewById<TextView>(R.id.select_batch_data_item_view_temp_unit_tv)
        tempUnitTV?.text = tempUnit
        val dateTV = view.findViewById<TextView>(R.id.select_batch_data_item_view_date)
        dateTV?.text = date
    }
}
