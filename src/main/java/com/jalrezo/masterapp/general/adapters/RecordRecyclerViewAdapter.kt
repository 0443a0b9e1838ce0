/*
 * Shows ProjectData records as rows of a RecyclerView through BaseAdapter. submitList reorders
 * each incoming list by date, newest first, and Diff then decides which rows changed. create
 * inflates one ItemViewRecordBinding per row holder. bind fills that holder with the record and
 * with the measurement unit that MeasureUnitsFactory picks for that record.
 */
package com.jalrezo.masterapp.general.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.BaseViewHolder
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.databinding.ItemViewRecordBinding
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory

class RecordRecyclerViewAdapter(
    context: Context
) : BaseAdapter<ProjectData, ItemViewRecordBinding>(context, Diff()) {
    companion object {
        /**
         * Rows are matched by record id and rebound only when ProjectData differs by equals.
         */
        class Diff : DiffUtil.ItemCallback<ProjectData>() {
            override fun areItemsTheSame(oldItem: ProjectData, newItem: ProjectData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ProjectData, newItem: ProjectData): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The list is kept newest first, so currentList starts with the latest recording.
     */
    override fun submitList(list: List<ProjectData>?) {
        // A null list stays null. sortedByDescending returns a new list, so the caller's list
        // keeps its order. The sort is stable, so records with equal dates keep their incoming
        // order.
        super.submitList(list?.sortedByDescending { it.date })
    }

    override fun create(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemViewRecordBinding> =
        BaseViewHolder(ItemViewRecordBinding.inflate(layoutInflater, parent, false))

    override fun bind(item: ProjectData, holder: BaseViewHolder<ItemViewRecordBinding>) {
        holder.binding.projectData = item
        holder.binding.measureUnit = MeasureUnitsFactory.getMeasurementUnit(item)
    }
}
