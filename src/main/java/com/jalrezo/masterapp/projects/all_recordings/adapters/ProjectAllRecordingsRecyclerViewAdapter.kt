/*
 * Shows the recordings of a project as rows, each bound to an item view model built from the
 * record, the measure type, the og and fg records and the callback. The adapter caches those item
 * view models by record id, so a row's checked state persists across rebinds. submitList clears
 * the cache, while remove bypasses that override. The edit-mode flag is pushed to cached models
 * and reapplied on every bind. A click toggles a row's checked state in edit mode and otherwise
 * asks the callback to open the record's detail view.
 */
package com.jalrezo.masterapp.projects.all_recordings.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.BaseViewHolder
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.databinding.ItemViewAllRecordingsRecordBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemInterface
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel

class ProjectAllRecordingsRecyclerViewAdapter(
    context: Context,
    val measureType: MeasureType,
    val og: ProjectData?,
    val fg: ProjectData?,
    private val callback: ProjectAllRecordingsItemInterface?
) : BaseAdapter<ProjectDataWithProject, ItemViewAllRecordingsRecordBinding>(
    context,
    Diff()
) {
    companion object {
        class Diff : DiffUtil.ItemCallback<ProjectDataWithProject>() {
            override fun areItemsTheSame(
                oldItem: ProjectDataWithProject,
                newItem: ProjectDataWithProject
            ): Boolean {
                // Rows count as the same record when their projectData ids match; content changes
                // are then detected by full equality.
                return oldItem.projectData.id == newItem.projectData.id
            }

            override fun areContentsTheSame(
                oldItem: ProjectDataWithProject,
                newItem: ProjectDataWithProject
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var editMode: Boolean = false
    private var itemViewModels: ArrayList<ProjectAllRecordingsItemViewModel> = ArrayList()

    override fun submitList(list: List<ProjectDataWithProject>?) {
        super.submitList(list)
        // Runs after the new list is handed over; models are rebuilt on the next binds, so checked
        // states from the old list are lost.
        itemViewModels.clear()
    }

    fun enableEditMode() {
        editMode = true
        itemViewModels.forEach { it.enableEditMode() }
        // Rebinds every row so models created in bind also receive the new mode.
        notifyDataSetChanged()
    }

    fun disableEditMode() {
        editMode = false
        itemViewModels.forEach { it.disableEditMode() }
        notifyDataSetChanged()
    }

    fun remove(id: Int) {
        for (project in currentList) {
            if (project.projectData.id == id) {
                // Calls the parent submitList directly, so the model cache is kept and other rows
                // keep their checked state; an unknown id leaves the list unchanged.
                super.submitList(currentList.filter { it.projectData.id != id })
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun create(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemViewAllRecordingsRecordBinding> {
        return BaseViewHolder(
            ItemViewAllRecordingsRecordBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun bind(
        item: ProjectDataWithProject,
        holder: BaseViewHolder<ItemViewAllRecordingsRecordBinding>
    ) {
        val binding = holder.binding

        // Reuse an existing view model for this record so its state survives rebinding
        var model = ProjectAllRecordingsItemViewModel(item, measureType, og, fg, callback)
        // If several cached models share the id, the last one wins.
        for (itemViewModel in itemViewModels) {
            if (itemViewModel.data.projectData.id == item.projectData.id) {
                model = itemViewModel
            }
        }

        if (editMode) {
            model.enableEditMode()
        } else {
            model.disableEditMode()
        }

        // The model is appended even when it was reused, so one instance can be listed more than
        // once; lookups by id still return that instance.
        itemViewModels.add(model)
        binding.viewModel = model
    }

    override fun onViewHolderClick(item: ProjectDataWithProject) {
        val model =
            itemViewModels.firstOrNull { it.data.projectData.id == item.projectData.id }
                ?: return

        if (editMode) {
            model.itemChecked = !model.itemChecked
        } else {
            callback?.openDetailView(item.projectData.id)
        }

        // Refreshes the data-binding of this row only, showing the toggled check state.
        model.notifyChange()
    }
}
