/*
 * Draws a circular direction pad and turns touches into one of five directions. onTouchEvent maps
 * each touch point through directionAt, stores the result in pressedDirection and calls
 * invalidate. onDraw then reads that field to light the wedge or centre circle under the finger.
 * On release, the direction under the finger, not the one first pressed, goes to the listener. All
 * geometry is recomputed from the current width and height on every use.
 */
package com.lanvatro.projectorremote.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * A round direction pad with a centre button. A tap picks a direction by where it lands: inside
 * the centre circle is CENTER, otherwise the quarter of the pad (split on the diagonals) it falls
 * in. The part under the finger is lit while pressed.
 */
class DPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction { UP, DOWN, LEFT, RIGHT, CENTER }

    private var onDirectionClickListener: ((Direction) -> Unit)? = null
    private var pressedDirection: Direction? = null

    private val padPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#37474F") }
    private val pressedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#607D8B") }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#546E7A") }
    private val centerPressedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#90A4AE") }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val arrowPath = Path()

    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val outerRadius get() = min(width, height) / 2f
    /**
     * The centre button's radius is 38% of the pad's; a 200 px wide view gives an outer radius of
     * 100 px and an inner one of 38 px.
     */
    private val innerRadius get() = outerRadius * 0.38f

    fun setOnDirectionClickListener(listener: (Direction) -> Unit) {
        onDirectionClickListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = outerRadius
        // Before layout, width and height are 0, so nothing is drawn.
        if (r <= 0f) return
        canvas.drawCircle(centerX, centerY, r, padPaint)
        pressedDirection?.takeIf { it != Direction.CENTER }?.let {
            // Lights the pressed quarter: a 90 degree wedge centred on its direction.
            val start = when (it) {
                // Canvas angles run clockwise from 3 o'clock because y grows downwards. So RIGHT
                // spans -45 to 45 degrees, DOWN 45 to 135, LEFT 135 to 225, and UP, the else
                // branch, 225 to 315.
                Direction.RIGHT -> -45f
                Direction.DOWN -> 45f
                Direction.LEFT -> 135f
                else -> 225f
            }
            canvas.drawArc(
                centerX - r, centerY - r, centerX + r, centerY + r, start, 90f, true, pressedPaint
            )
        }
        // Drawn after the wedge, so the centre circle covers the wedge's inner point.
        canvas.drawCircle(
            centerX, centerY, innerRadius,
            if (pressedDirection == Direction.CENTER) centerPressedPaint else centerPaint
        )
        // One small triangle pointing outwards in each quarter.
        val mid = (r + innerRadius) / 2f
        // Arrows sit midway across the ring; an outer radius of 100 and an inner one of 38 give
        // mid 69 and size 12.4.
        val size = (r - innerRadius) / 5f
        for (angle in intArrayOf(0, 90, 180, 270)) {
            canvas.save()
            canvas.rotate(angle.toFloat(), centerX, centerY)
            arrowPath.reset()
            // The triangle is built pointing up at 12 o'clock. The rotation about the centre turns
            // the copies to 3, 6 and 9 o'clock, and restore undoes it before the next one.
            arrowPath.moveTo(centerX, centerY - mid - size)
            arrowPath.lineTo(centerX - size, centerY - mid + size / 2f)
            arrowPath.lineTo(centerX + size, centerY - mid + size / 2f)
            arrowPath.close()
            canvas.drawPath(arrowPath, arrowPaint)
            canvas.restore()
        }
    }

    /**
     * The direction under (x, y), or null outside the pad.
     */
    private fun directionAt(x: Float, y: Float): Direction? {
        val dx = x - centerX
        val dy = y - centerY
        val distance = hypot(dx, dy)
        return when {
            // The centre is tested first, then the outside. On the ring, the larger of |dx| and
            // |dy| picks the axis, which splits it on the diagonals, and an exact diagonal goes to
            // UP or DOWN. For example, dx 30 and dy -50 give UP, since y grows downwards.
            distance <= innerRadius -> Direction.CENTER
            distance > outerRadius -> null
            abs(dx) > abs(dy) -> if (dx > 0) Direction.RIGHT else Direction.LEFT
            else -> if (dy > 0) Direction.DOWN else Direction.UP
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press outside the circle returns false, so the view does not take the gesture
                // and gets no further events for it.
                pressedDirection = directionAt(event.x, event.y) ?: return false
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val direction = directionAt(event.x, event.y)
                // Sliding off the pad stores null, which clears the highlight; a redraw happens
                // only when the part under the finger changes.
                if (direction != pressedDirection) {
                    pressedDirection = direction
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                val direction = directionAt(event.x, event.y)
                pressedDirection = null
                invalidate()
                // Releasing outside the pad reports nothing. performClick runs before the
                // listener, so the view also reports a standard click.
                if (direction != null) {
                    performClick()
                    onDirectionClickListener?.invoke(direction)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                pressedDirection = null
                invalidate()
                return true
            }
        }
        // Other actions, such as a second finger going down, fall through to View's default
        // handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
