/*
 * Lists key names through ListAdapter, which diffs each submitted list against the one shown and
 * updates only the rows that changed. Each row shows its name, and a tap passes that same string
 * to the listener given at construction, so the string is both the label and the key's identifier.
 */
package com.lanvatro.projectorremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.databinding.ItemButtonRemoteBinding
import com.lanvatro.projectorremote.my_interface.ButtonFragmentOnClickListener

/**
 * Shows the names of a remote's extra keys; a tap reports the key's name.
 */
class RemoteButtonAdapter(
    private val context: Context,
    private val listener: ButtonFragmentOnClickListener
) : ListAdapter<String, RemoteButtonAdapter.ButtonViewHolder>(BUTTON_COMPARATOR) {

    inner class ButtonViewHolder(val binding: ItemButtonRemoteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = ItemButtonRemoteBinding.inflate(LayoutInflater.from(context), parent, false)
        return ButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val key = getItem(position) ?: return
        holder.binding.tvButton.text = key
        holder.binding.root.setOnClickListener {
            // The lambda captures key at bind time, so a recycled holder reports the name of the
            // row it was last bound to.
            listener.onClickButtonFragment(key)
        }
    }

    companion object {
        /**
         * Strings are compared by value for both identity and content, so two equal names count as
         * the same item and a renamed key is a removal plus an insertion.
         */
        private val BUTTON_COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
