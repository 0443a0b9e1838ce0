/*
 * Displays JalreZoApp entries as rows of the onboarding form-element layout and hands tapped items
 * to the caller. create inflates a binding into a holder, bind sets the row's app and divider, and
 * onViewHolderClick runs the base handling before calling onClickListener.
 */
package com.jalrezo.masterapp.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.BaseViewHolder
import com.jalrezo.masterapp.databinding.CustomViewCustomFormElementOnboardingBinding
import com.jalrezo.masterapp.enums.JalreZoApp

class CustomFormOnboardingRecyclerViewAdapter(
    context: Context,
    val onClickListener: (JalreZoApp) -> Unit
) : BaseAdapter<JalreZoApp, CustomViewCustomFormElementOnboardingBinding>(context, Diff()) {

    companion object {
        /**
         * Rows match by bundleId, but their contents count as the same only for the identical
         * instance, so an equal but new object is rebound.
         */
        class Diff : DiffUtil.ItemCallback<JalreZoApp>() {
            override fun areItemsTheSame(oldItem: JalreZoApp, newItem: JalreZoApp): Boolean {
                return oldItem.bundleId == newItem.bundleId
            }

            override fun areContentsTheSame(oldItem: JalreZoApp, newItem: JalreZoApp)
                    : Boolean = oldItem === newItem
        }
    }

    override fun onViewHolderClick(item: JalreZoApp) {
        super.onViewHolderClick(item)
        this.onClickListener(item)
    }

    override fun create(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<CustomViewCustomFormElementOnboardingBinding> {
        return BaseViewHolder(
            CustomViewCustomFormElementOnboardingBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun bind(
        item: JalreZoApp,
        holder: BaseViewHolder<CustomViewCustomFormElementOnboardingBinding>
    ) {
        val binding = holder.binding
        binding.jalreZoApp = item
        // Only the row holding the list's last entry hides its divider; the else resets it because
        // recycled holders may keep GONE from an earlier bind.
        if (item === this.currentList.last()) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }
}
