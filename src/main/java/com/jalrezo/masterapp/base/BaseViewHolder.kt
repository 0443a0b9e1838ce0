/*
 * RecyclerView holder that keeps a data binding and uses its root view.
 */
package com.jalrezo.masterapp.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
