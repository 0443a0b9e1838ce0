/*
 * Edit text that lets a listener take over the Back key while the soft keyboard is up.
 * dispatchKeyEventPreIme sees keys before the input method, tracks a first Back press and calls
 * hideKeyboard on its matching release. Without a listener, every key takes the default path.
 */
package com.jalrezo.masterapp.custom_views.text_views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText : AppCompatEditText {

    interface KeyboardEditTextListener {
        fun hideKeyboard()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    private var listener: KeyboardEditTextListener? = null
    fun setListener(listener: KeyboardEditTextListener?) { this.listener = listener }

    /**
     * Example: a Back down with repeatCount 0 starts tracking and is consumed. A later up that is
     * canceled or untracked, or a repeated down, falls through to super.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {

        if (event == null) {
            return super.dispatchKeyEventPreIme(event)
        }

        val viewListener = this.listener

        if (viewListener == null) {
            return super.dispatchKeyEventPreIme(event)
        }

        if (event.keyCode == KeyEvent.KEYCODE_BACK) {

            val state = this.keyDispatcherState

            if (state == null) {
                return super.dispatchKeyEventPreIme(event)
            }

            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {

                state.startTracking(event, this)
                return true

            } else if (event.action == KeyEvent.ACTION_UP && !event.isCanceled && state.isTracking(
                    event
                )
            ) {

                // Consuming the up as well keeps the input method from also acting on this Back
                // press.
                viewListener.hideKeyboard()
                return true
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
