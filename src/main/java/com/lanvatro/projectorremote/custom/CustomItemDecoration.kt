/*
 * Draws a grey divider below every item of a RecyclerView. getItemOffsets reserves space under
 * each item and onDraw paints into that gap, so both must use the same height.
 */
package com.lanvatro.projectorremote.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of heightDp under each item, inset paddingDp from both sides of the list.
 */
class CustomItemDecoration(heightDp: Int, context: Context, paddingDp: Int) :
    RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * Converts dp to pixels and keeps at least one pixel. For example, heightDp 1 at density 0.75
     * gives 0, which is raised to 1.
     */
    private val height = (heightDp * density).toInt().coerceAtLeast(1)
    private val padding = (paddingDp * density).toInt()
    private val paint = Paint().apply { color = Color.GRAY }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The line starts below the child's bottom margin, which is where the reserved offset
            // begins, so it does not cover the item.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(
                left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint
            )
        }
    }
}
