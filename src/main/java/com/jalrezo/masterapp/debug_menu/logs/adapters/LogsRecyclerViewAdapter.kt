/*
 * Shows Log rows in a RecyclerView. create inflates one ItemViewLogsBinding per holder, bind hands
 * the Log to the layout's data binding, and Diff lets list updates tell an edited row from a new
 * one by its id.
 */
package com.jalrezo.masterapp.debug_menu.logs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.BaseViewHolder
import com.jalrezo.masterapp.database.models.Log
import com.jalrezo.masterapp.databinding.ItemViewLogsBinding

class LogsRecyclerViewAdapter(context: Context) :
    BaseAdapter<Log, ItemViewLogsBinding>(context, Diff()) {

    override fun create(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemViewLogsBinding> {
        val binding = ItemViewLogsBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bind(item: Log, holder: BaseViewHolder<ItemViewLogsBinding>) {
        holder.binding.log = item
    }

    companion object {
        class Diff : DiffUtil.ItemCallback<Log>() {
            override fun areItemsTheSame(oldItem: Log, newItem: Log): Boolean {
                // The same id means the same row even if its text changed, so that row is redrawn
                // in place rather than removed and added again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Log, newItem: Log): Boolean {
                return oldItem == newItem
            }
        }
    }
}
