/*
 * Sets a TextView's font from a resource, and turns chosen phrases of its text into clickable
 * spans that each call their own listener. makeLinks searches the text in argument order, so links
 * should be passed in the order their phrases appear.
 */
package com.jalrezo.masterapp.extensions

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import kotlin.Pair

fun TextView.fontFamily(fontId: Int) {
    try {
        setTypeface(ResourcesCompat.getFont(this.context, fontId), Typeface.NORMAL)
    } catch (e: Exception) {
        // font could not be loaded; keep the current typeface
    }
}

fun TextView.makeLinks(
    underlined: Boolean,
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = underlined
            }

            override fun onClick(view: View) {
                // Moving the selection to 0 clears any highlight left on the tapped text before
                // the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // The search starts one past the previous match, so a phrase repeated in the text links
        // its next occurrence. A phrase that is not found resets the start to -1, so the next
        // search begins again at 0. Example: with text "a b a" and two links for "a", the spans
        // land at 0 and 4.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
