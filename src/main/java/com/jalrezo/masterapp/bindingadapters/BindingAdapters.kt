/*
 * Data binding adapters that map layout attributes onto custom views and plain Android views,
 * mostly by passing the bound value to one setter. The listItems adapter rebuilds a ViewGroup from
 * a list, inflating one binding per item, and keeps one item selected by switching a selection
 * variable on every child when an item is clicked.
 */
package com.jalrezo.masterapp.bindingadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.jalrezo.masterapp.custom_views.base.BaseMultipleTextViews
import com.jalrezo.masterapp.custom_views.buttons.PrimaryRoundButton
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementCheckSelection
import com.jalrezo.masterapp.custom_views.text_views.TopNavigationButtonTextView

@BindingAdapter("firstText")
fun setFirstText(view: BaseMultipleTextViews, text: String?){
    view.setFirstText(text)
}

@BindingAdapter("secondText")
fun setSecondText(view: BaseMultipleTextViews, text: String?){
    view.setSecondText(text)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(html: String?) {
    val formattedFlags = HtmlCompat.FROM_HTML_MODE_COMPACT
    // A null value is turned into an empty string, so binding null clears the text.
    text = HtmlCompat.fromHtml(
        html ?: "",
        formattedFlags
    )
}

@BindingAdapter("isChecked")
fun setIsChecked(view: CustomFormElementCheckSelection, value: Boolean){
    view.setChecked(value)
}

@BindingAdapter("enabled")
fun setEnabled(view: PrimaryRoundButton, value: Boolean){
    // True calls enable and false calls disable, so each binding pass sets the button to one of
    // the two states.
    value.run {
        if (this) {
            view.enable()
        }
        else {
            view.disable()
        }
    }
}

@BindingAdapter("enabled")
fun setEnabled(view: TopNavigationButtonTextView, value: Boolean){
    value.run {
        if (this) {
            view.enable()
        }
        else {
            view.disable()
        }
    }
}

@BindingAdapter(value = ["app:tint"])
fun ImageView.setImageTint(@ColorInt color: Int) {
    setColorFilter(color)
}

@BindingAdapter(value = ["app:setImageColor"])
fun ImageView.setImageColor(@ColorRes color: Int) {
    // The value here is a color resource id, which is resolved against the view's context before
    // filtering; app:tint above takes a ready color int instead.
    val implicitColor = ContextCompat.getColor(context, color)
    setColorFilter(implicitColor)
}

@BindingAdapter(value = ["app:setImageDrawable"])
fun ImageView.setImageDrawable(@DrawableRes drawable: Int) {
    // Any exception while loading the drawable is swallowed, and the image is left as it was.
    try {
        setImageDrawable(ContextCompat.getDrawable(context, drawable))
    } catch (e: Exception) { }
}

@BindingAdapter("app:visibility")
fun setVisibility(target: View, visible: Boolean) {
    // False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
    target.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("showBadge")
fun setShowBadge(view: BaseMultipleTextViews, value: Boolean){
    view.showBadge(value)
}

@BindingAdapter(value = ["app:listItems", "app:defaultItem", "app:itemLayout", "app:onChanged"])
fun <T> listItems(viewGroup: ViewGroup, items: List<T>, defaultItem: T, itemLayout: Int, onChanged: (T) -> Unit) {
    // Old children are removed first, so binding the list again replaces the items instead of
    // adding to them.
    viewGroup.removeAllViews()

    val inflater = LayoutInflater.from(viewGroup.context)
    for (item in items) {
        // 7 and 18 are generated binding variable ids of the item layout (item and selection state)
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            itemLayout,
            viewGroup,
            true
        ).apply {
            setVariable(7, item)
            // Items are compared with ==, that is with equals. Only an item matching defaultItem
            // starts selected; the others keep whatever the layout sets by default.
            if (defaultItem == item) {
                setVariable(18, true)
            }
        }

        // On click the callback runs first. Then every child that has a binding is deselected,
        // children without one are skipped, and finally this item is selected.
        itemBinding.root.setOnClickListener {
            onChanged(item)
            for (child in viewGroup.children) {
                val childBinding = DataBindingUtil.getBinding<ViewDataBinding>(child) ?: continue
                childBinding.setVariable(18, false)
            }
            itemBinding.setVariable(18, true)
        }
    }
}
