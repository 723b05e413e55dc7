package com.lanvatro.projectorremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.SectionIndexer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.databinding.ItemBrandBinding
import com.lanvatro.projectorremote.model.ProjectorBrandEntity
import com.lanvatro.projectorremote.my_interface.BrandOnClickListener
import java.util.Locale

/**
 * Shows the brands, filters them by name and gives the index bar the first letters of the brands
 * shown. The last row also offers the "need another TV" feedback button.
 */
class BrandListAdapter(private val context: Context) :
    ListAdapter<ProjectorBrandEntity, BrandListAdapter.BrandViewHolder>(BRAND_COMPARATOR),
    Filterable, SectionIndexer {

    companion object {
        /**
         * Brands are matched by name alone, so a row whose brand stays the same is updated in
         * place rather than treated as removed and re-added.
         */
        private val BRAND_COMPARATOR = object : DiffUtil.ItemCallback<ProjectorBrandEntity>() {
            override fun areItemsTheSame(
                oldItem: ProjectorBrandEntity,
                newItem: ProjectorBrandEntity
            ) = oldItem.brand == newItem.brand

            override fun areContentsTheSame(
                oldItem: ProjectorBrandEntity,
                newItem: ProjectorBrandEntity
            ) = oldItem == newItem
        }
    }

    private var listOrigin: List<ProjectorBrandEntity> = listOf()
    private var listener: BrandOnClickListener? = null

    /**
     * Keeps the full list for the filter and shows it.
     */
    fun setListOrigin(listOrigin: List<ProjectorBrandEntity>) {
        this.listOrigin = listOrigin
        // A copy is submitted because ListAdapter ignores a list it already holds. Rebinding every
        // row afterwards moves the feedback button to the new last row.
        submitList(listOrigin.toList()) { notifyDataSetChanged() }
    }

    fun setListener(listener: BrandOnClickListener) {
        this.listener = listener
    }

    inner class BrandViewHolder(val binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            tvBrand.text = item.brand
            // Only the last row asks for a brand that is not in the list.
            val isLast = position == currentList.size - 1
            tvSupport.visibility = if (isLast) View.VISIBLE else View.GONE
            btNeedTv.visibility = if (isLast) View.VISIBLE else View.GONE
            root.setOnClickListener {
                listener?.onClickBrand(item.brand)
            }
            btNeedTv.setOnClickListener {
                listener?.openDialogFeedback()
            }
        }
    }

    /**
     * Locale.ROOT keeps the letter the same in every device locale. An empty brand name gives ""
     * and so forms a section of its own.
     */
    private fun firstLetter(brand: String) = brand.take(1).uppercase(Locale.ROOT)

    /**
     * Sections follow the list's order of first appearance, not the alphabet. An empty list gives
     * no sections.
     */
    override fun getSections(): Array<String> =
        currentList.map { firstLetter(it.brand) }.distinct().toTypedArray()

    override fun getPositionForSection(sectionIndex: Int): Int {
        val sections = sections
        if (sections.isEmpty()) return 0
        // An out-of-range index is clamped to the first or last section.
        val letter = sections[sectionIndex.coerceIn(0, sections.size - 1)]
        return currentList.indexOfFirst { firstLetter(it.brand) == letter }.coerceAtLeast(0)
    }

    override fun getSectionForPosition(position: Int): Int {
        // A position past the end, or a letter not found, falls back to section 0.
        val item = currentList.getOrNull(position) ?: return 0
        return sections.indexOf(firstLetter(item.brand)).coerceAtLeast(0)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {
                // Matching is case-insensitive with Locale.ROOT, as in MyRemoteAdapter; an empty
                // query restores the whole list.
                val search = p0?.toString().orEmpty().lowercase(Locale.ROOT)
                // This filters the full list, not the shown one, so widening a query brings back
                // rows an earlier query removed.
                val brandFilter = listOrigin.filter {
                    it.brand.lowercase(Locale.ROOT).contains(search)
                }
                val resultFilter = FilterResults()
                resultFilter.values = brandFilter
                return resultFilter
            }

            /**
             * The cast holds because performFiltering always stores a List<ProjectorBrandEntity>.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(p0: CharSequence?, p1: FilterResults) {
                // Rebinds every row once the list is in, so the feedback row follows the new
                // last item and the index bar reads the new sections.
                submitList(p1.values as List<ProjectorBrandEntity>) { notifyDataSetChanged() }
            }
        }
    }
}
