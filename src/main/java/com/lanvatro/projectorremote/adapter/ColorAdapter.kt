/*
 * Shows color swatches in a RecyclerView, with the last list entry styled as an add button that
 * asks the listener to open the color picker. The adapter keeps one selected index, rowIndex.
 * Tapping a swatch reports the item to the listener, stores its position and rebinds every row so
 * the old and new selections restyle. Each bind fully restyles the holder because holders are
 * recycled.
 */
package com.lanvatro.projectorremote.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.databinding.ItemColorBinding
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.my_interface.ColorOnClickListener

class ColorAdapter(
    private val context: Context,
    private val listener: ColorOnClickListener
) :
    ListAdapter<ColorDefaultEntity, ColorAdapter.ColorViewHolder>(COLOR_COMPARATOR) {
    /**
     * Index of the selected swatch, so the first item shows as selected before any tap. If the
     * list holds only one item, that item is the add button and no swatch shows as selected.
     */
    private var rowIndex = 0

    inner class ColorViewHolder(val binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The layout's stroke width, which setBackgroundAdd sets to 0
        private val strokeWidthDefault = binding.cvContainIv.strokeWidth

        /** Puts back the card's background and stroke width that setBackgroundAdd changes. */
        private fun restoreCard() {
            binding.cvContainIv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_background_ac))
            binding.cvContainIv.strokeWidth = strokeWidthDefault
        }

        /**
         * Clears the checkmark image, puts back the card's background and stroke width and sets the
         * stroke to the item's own color. This is needed because recycled holders may still show
         * the selected or add-button styling.
         */
        fun setBackground(color: String) {
            restoreCard()
            binding.cvContainIv.setStrokeColor(Color.parseColor(color))
            binding.ivColor.setBackgroundColor(Color.parseColor(color))
            binding.ivColor.setImageResource(0)
        }

        /**
         * Marks the chosen swatch with a checkmark over the item color and a white stroke in place
         * of the item-colored one. Color.parseColor throws on a string it cannot parse.
         */
        fun setBackgroundSelect(color: String?) {
            restoreCard()
            binding.ivColor.setImageResource(R.drawable.ic_click_color)
            binding.ivColor.setBackgroundColor(Color.parseColor(color))
            binding.cvContainIv.setStrokeColor(ContextCompat.getColor(context, R.color.white))
        }


        /**
         * Uses the app background, a plus icon, no stroke and a drawable background instead of a
         * color. restoreCard undoes the card changes when the holder is rebound to a swatch.
         */
        fun setBackgroundAdd() {
            binding.cvContainIv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bg_main))
            binding.ivColor.setImageResource(R.drawable.ic_plus_mini)
            binding.cvContainIv.strokeWidth = 0
            binding.ivColor.background =
                ContextCompat.getDrawable(context, R.drawable.shape_view_button_color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The last item is the "add color" button that opens the picker
        if (position == currentList.size - 1) holder.setBackgroundAdd()
        else {
            // Example: after a tap on the third swatch rowIndex is 2, so only the holder at
            // position 2 gets setBackgroundSelect.
            if (holder.adapterPosition == rowIndex) {
                holder.setBackgroundSelect(item.color)
            } else {
                holder.setBackground(item.color)
            }
        }
        // The click handler is set again on every bind, so a recycled holder never keeps the
        // handler of its previous row.
        if (position == currentList.size - 1) {
            holder.binding.ivColor.setOnClickListener {
                listener.openColorPicker()
            }
        } else {
            holder.binding.ivColor.setOnClickListener {
                listener.onClickColor(item)
                rowIndex = holder.adapterPosition
                // Rebinding every row removes the checkmark from the previously selected swatch.
                notifyDataSetChanged()
            }

        }
    }

    companion object {
        private val COLOR_COMPARATOR = object : DiffUtil.ItemCallback<ColorDefaultEntity>() {
            // Rows are matched by id, so an update that keeps an id but changes the color rebinds
            // that row in place.
            override fun areItemsTheSame(oldItem: ColorDefaultEntity, newItem: ColorDefaultEntity) =
                oldItem.id == newItem.id

            // Contents are compared with equals on ColorDefaultEntity.
            override fun areContentsTheSame(
                oldItem: ColorDefaultEntity,
                newItem: ColorDefaultEntity
            ) = oldItem == newItem
        }
    }
}
