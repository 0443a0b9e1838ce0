/*
 * A generic RecyclerView list adapter where subclasses supply view holder creation and binding
 * while the base class handles inflation and item clicks. The LayoutInflater is built once from
 * the constructor context and handed to create for each new holder. On bind, the adapter looks up
 * the item, routes taps on the binding root to onViewHolderClick, and then calls bind.
 */
package com.jalrezo.masterapp.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<T, V : ViewDataBinding>(
    context: Context,
    diffCallback: DiffUtil.ItemCallback<T>,
    protected val clickListener: ClickListener<T>? = null
) : ListAdapter<T, BaseViewHolder<V>>(diffCallback) {

    private val layoutInflater = LayoutInflater.from(context)

    abstract fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V>

    abstract fun bind(item: T, holder: BaseViewHolder<V>)

    interface ClickListener<T> {
        fun onItemClicked(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        create(layoutInflater, parent)

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        val item = getItem(position)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than its earlier one.
        holder.binding.root.setOnClickListener { onViewHolderClick(item) }
        bind(item, holder)
    }

    protected open fun onViewHolderClick(item: T) {
        clickListener?.onItemClicked(item)
    }
}
