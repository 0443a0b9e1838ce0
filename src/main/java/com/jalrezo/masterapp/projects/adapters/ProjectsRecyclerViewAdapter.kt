/*
 * Feeds ProjectWithData items into a list, one ItemViewProjectsBinding row each, handing
 * BaseAdapter the Diff callback and the click listener. On bind, each row gets a fresh
 * ProjectsItemViewModel, set up with the adapter's context.
 */
package com.jalrezo.masterapp.projects.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.BaseViewHolder
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.databinding.ItemViewProjectsBinding
import com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel

class ProjectsRecyclerViewAdapter(
  private val context: Context,
  clickListener: BaseAdapter.ClickListener<ProjectWithData>
) : BaseAdapter<ProjectWithData, ItemViewProjectsBinding>(context, Diff(), clickListener) {
  companion object {
    class Diff : DiffUtil.ItemCallback<ProjectWithData>() {
      /**
       * Rows count as the same item when their project ids match, so an edited project updates its
       * row in place instead of being removed and re-added.
       */
      override fun areItemsTheSame(
        oldItem: ProjectWithData,
        newItem: ProjectWithData
      ): Boolean =
        oldItem.project.id == newItem.project.id

      /**
       * Uses ProjectWithData's equals, so whatever that compares decides when a row is redrawn.
       */
      override fun areContentsTheSame(
        oldItem: ProjectWithData,
        newItem: ProjectWithData
      ): Boolean =
        oldItem == newItem
    }
  }

  override fun create(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): BaseViewHolder<ItemViewProjectsBinding> =
    BaseViewHolder(ItemViewProjectsBinding.inflate(layoutInflater, parent, false))

  override fun bind(
    item: ProjectWithData,
    holder: BaseViewHolder<ItemViewProjectsBinding>
  ) {
    val model = ProjectsItemViewModel(item)
    model.setup(context)
    holder.binding.viewModel = model
  }
}
