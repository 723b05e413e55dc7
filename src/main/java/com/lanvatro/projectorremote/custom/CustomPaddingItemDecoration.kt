/*
 * Spaces grid items: half of paddingItem goes on each side, so neighbours end up a full
 * paddingItem apart. Each item also gets paddingItem below, and the first row alone gets
 * paddingCategory on top.
 */
package com.lanvatro.projectorremote.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: paddingItem between items, paddingCategory above the first row.
 */
class CustomPaddingItemDecoration(
    context: Context,
    private val paddingItem: Int,
    private val paddingCategory: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.left = paddingItem / 2
        outRect.right = paddingItem / 2
        // Positions below spanCount form the first row, e.g. 0 to 2 with 3 spans. A view with no
        // adapter position reports -1 and gets no top offset.
        outRect.top = if (position in 0 until spanCount) paddingCategory else 0
        outRect.bottom = paddingItem
    }
}
