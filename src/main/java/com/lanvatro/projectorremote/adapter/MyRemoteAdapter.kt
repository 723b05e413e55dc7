/*
 * Shows saved remote entries in a RecyclerView, each row with the model name, the date and an icon
 * on a coloured background, and reports a tap to the listener with that entry's brand and model
 * names. The rows shown come from submitList. The unfiltered source list is stored separately
 * through setListSaveOrigin. The filter matches that source list case-insensitively on modelName
 * and submits the matches back as the shown list, so the source must be set before any non-empty
 * search.
 */
package com.lanvatro.projectorremote.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.databinding.ItemMyRemoteBinding
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.my_interface.MyRemoteOnClickListener
import com.lanvatro.projectorremote.utils.Utilities
import java.util.Locale

class MyRemoteAdapter(private val context: Context, private val listener : MyRemoteOnClickListener)
    : ListAdapter<ProjectorSaveColorEntity, MyRemoteAdapter.SaveViewHolder>(
    COLOR_COMPARATOR
),
    Filterable {

    companion object {
        /**
         * Rows are matched across list updates by id, and a row is redrawn only when the whole
         * entity differs by equality.
         */
        private val COLOR_COMPARATOR = object : DiffUtil.ItemCallback<ProjectorSaveColorEntity>() {

            override fun areItemsTheSame(
                oldItem: ProjectorSaveColorEntity,
                newItem: ProjectorSaveColorEntity,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProjectorSaveColorEntity,
                newItem: ProjectorSaveColorEntity,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Full list that searches run against. It stays null until setListSaveOrigin is called.
     */
    private var listSaveOrigin : List<ProjectorSaveColorEntity>? = null
    /**
     * Set to true by performFiltering when a search leaves no matches, and reset to false at the
     * start of each search.
     */
    private var isNotResult = false

    fun setListSaveOrigin(listSaveOrigin : List<ProjectorSaveColorEntity>) {
        this.listSaveOrigin = listSaveOrigin
    }

    inner class SaveViewHolder(val binding: ItemMyRemoteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
         * each saved colour must be in a form it accepts, such as "#RRGGBB".
         */
        fun setBackgroundIv(color : String, icon: String) {
            val iconDrawable = Utilities.getDrawableFromPath(context, icon)
            binding.ivIconModel.setBackgroundColor(
                Color.parseColor(color)
            )
            binding.ivIconModel.setImageDrawable(iconDrawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveViewHolder {
        val itemBinding = ItemMyRemoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SaveViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SaveViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            val color = currentItem.color
            val pathDrawable = currentItem.icon
            holder.binding.apply {
                tvModelName.text = currentItem.modelName
                tvDateCreated.text = currentItem.date
                holder.setBackgroundIv(color, pathDrawable)

                // The listener is given the brand, modelName and modelNameOrigin of the row's
                // entity, not its position.
                root.setOnClickListener {
                    listener.remoteOnClick(
                        brand = currentItem.brand,
                        modelName = currentItem.modelName,
                        modelNameOrigin = currentItem.modelNameOrigin
                    )
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(p0: CharSequence?): FilterResults {
                isNotResult = false
                // A null query becomes the text "null" here and is matched as that literal text.
                val charSearch = p0.toString()
                var remoteFilter : MutableList<ProjectorSaveColorEntity>? = null
                // An empty query restores a copy of the whole source list instead of matching
                // every entry.
                if (charSearch.isNotEmpty()) {
                    remoteFilter = arrayListOf()
                    // Throws NullPointerException if a non-empty search runs before
                    // setListSaveOrigin has been called.
                    listSaveOrigin!!.forEach { remote ->
                        val nameRemote = remote.modelName.lowercase(Locale.ROOT)
                        // Both sides are lowercased with Locale.ROOT, so "LX" matches a model
                        // named "Projector lx2" whatever the device locale is.
                        val search = charSearch.lowercase(Locale.ROOT)

                        if (nameRemote.contains(search))
                            remoteFilter.add(remote)
                    }
                } else {
                    remoteFilter = listSaveOrigin?.toMutableList()
                }
                // An empty match list is still published, so the list shows no rows. A null
                // result, which only arises when no source list was set, leaves the shown list as
                // it was.
                if (remoteFilter?.isEmpty() == true) {
                    isNotResult = true
                }
                val resultFilter = FilterResults()
                resultFilter.values = remoteFilter
                return resultFilter
            }

            override fun publishResults(p0: CharSequence?, p1: FilterResults) {
                val listFilter = p1.values

                if (listFilter != null) {
                    submitList(listFilter as List<ProjectorSaveColorEntity>)
                    // This forces a full redraw on top of the diff that submitList already runs.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
