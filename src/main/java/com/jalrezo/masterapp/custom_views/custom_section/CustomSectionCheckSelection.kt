/*
 * A vertical list of single-choice rows built from (text, id) pairs. Each pair becomes a row
 * showing its text, rows are indexed by id, and a divider sits between neighbouring rows. Tapping
 * a row unchecks every row, checks the tapped one and hands its pair to the callback; uncheckAll
 * and check let code set the selection the same way.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.jalrezo.masterapp.R

import kotlin.Pair

class CustomSectionCheckSelection : LinearLayout {

    /**
     * Keyed by each pair's second value. A repeated id replaces the earlier entry, so uncheckAll
     * and check then reach only the last row with that id.
     */
    var allSubViews: MutableMap<String, CustomFormElementCheckSelection> = mutableMapOf()

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes)

    constructor(
        context: Context,
        list: List<Pair<String, String>>,
        callback: CustomSectionCheckSelectionInterface
    ) : super(context) {
        init(list, callback)
    }

    fun uncheckAll() {
        allSubViews.forEach { it.value.setChecked(false) }
    }

    /**
     * Does not uncheck other rows, so call uncheckAll first to keep a single selection; an unknown
     * id changes nothing.
     */
    fun check(id: String) {
        if (allSubViews.containsKey(id)) {
            allSubViews[id]!!.setChecked(true)
        }
    }

    fun init(
        list: List<Pair<String, String>>?,
        callback: CustomSectionCheckSelectionInterface
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.custom_view_custom_section_check_selection, this, true)

        list?.let {
            val linearLayout = view.findViewById<LinearLayout>(R.id.custom_view_custom_section_check_selection_linear_layout)
            it.forEachIndexed { index, element ->
                val view = CustomFormElementCheckSelection(context)
                view.setText(element.first)
                view.setOnClickListener {
                    uncheckAll()
                    check(element.second)
                    callback.checked(element)
                }
                linearLayout.addView(view)
                allSubViews[element.second] = view
                // A divider goes only after rows that are not last. For three pairs, indices 0 and
                // 1 add one, giving row, divider, row, divider, row.
                if (index < list.size - 1) linearLayout.addView(CustomFormElementDivider(context))
            }
        }
    }
}
