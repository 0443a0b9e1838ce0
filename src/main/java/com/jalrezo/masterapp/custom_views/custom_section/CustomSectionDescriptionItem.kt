/*
 * A text row that joins a title and a description as "title, description", with the title in the
 * medium font resource and the rest in the regular one. Text is set only by the constructor that
 * takes both strings; the other constructors leave the layout's text.
 */
package com.jalrezo.masterapp.custom_views.custom_section

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.jalrezo.masterapp.R

class CustomSectionDescriptionItem : RelativeLayout {

    constructor(context: Context, title: String, description: String) : super(context) {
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

    private fun init(title: String?, description: String?) {
        val view = inflate(context, R.layout.custom_view_custom_section_description_item, this)

        title?.let {
            description?.let {
                val textView = view.findViewById<TextView>(R.id.custom_view_custom_section_description_item_tv)
                val text = SpannableString("$title, $description")
                // The !! makes construction fail if either font resource yields no typeface.
                val rightgroteskTextMedium = ResourcesCompat.getFont(context, R.font.rightgrotesktext_medium)!!
                val rightgroteskTextRegular = ResourcesCompat.getFont(context, R.font.rightgrotesktext_regular)!!
                // TypefaceSpan with a Typeface argument exists only from API 28, so older devices
                // show the same combined text without the weight split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Example: title "Mode" and description "Auto" give "Mode, Auto". The medium
                    // span covers 0 until 4, and the regular span covers 4 until 10, taking in the
                    // comma and space.
                    text.setSpan(TypefaceSpan(rightgroteskTextMedium), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(TypefaceSpan(rightgroteskTextRegular), title.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                textView.text = text
            }
        }
    }
}
