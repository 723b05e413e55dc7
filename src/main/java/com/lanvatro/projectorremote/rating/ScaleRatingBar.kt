/*
 * Builds a horizontal row of five image views in its constructor and paints each as a star drawn
 * from a path. A click on star i stores i as the rating, repaints every star through showRating,
 * and passes the bar, the rating and true to the listener. The rating starts at 0, so all stars
 * begin empty.
 */
package com.lanvatro.projectorremote.rating

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five stars in a row; tapping star n rates n whole stars, fills stars 1..n and reports the
 * rating to the listener.
 */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onRatingChangeListener: ((ScaleRatingBar, Float, Boolean) -> Unit)? = null
    private var rating = 0f
    private val stars = mutableListOf<ImageView>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Stars are 32 dp with 4 dp on each side; at density 2 that gives 64 px stars with 16 px
        // between neighbours.
        val starSize = (32 * resources.displayMetrics.density).toInt()
        val starMargin = (4 * resources.displayMetrics.density).toInt()
        for (i in 1..NUMBER_STARS) {
            val star = ImageView(context)
            star.layoutParams = LayoutParams(starSize, starSize).apply {
                setMargins(starMargin, 0, starMargin, 0)
            }
            // i is the 1-based index captured per star, so the third star rates 3.
            star.setOnClickListener { setRating(i.toFloat(), true) }
            stars.add(star)
            addView(star)
        }
        showRating()
    }

    fun setOnRatingChangeListener(listener: (ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean) -> Unit) {
        onRatingChangeListener = listener
    }

    private fun setRating(rating: Float, fromUser: Boolean) {
        this.rating = rating
        showRating()
        // The listener hears of every tap, even one that repeats the current rating.
        onRatingChangeListener?.invoke(this, rating, fromUser)
    }

    private fun showRating() {
        // The index is 0-based while the rating counts stars, so index < rating fills exactly the
        // first rating stars; rating 3 fills indices 0, 1 and 2. A new drawable is built for each
        // star on every repaint.
        stars.forEachIndexed { index, star ->
            star.setImageDrawable(starDrawable(if (index < rating) COLOR_FILLED else COLOR_EMPTY))
        }
    }

    /**
     * A five-pointed star in a 100 x 100 box, scaled to the image view.
     */
    private fun starDrawable(color: Int): ShapeDrawable {
        val path = Path()
        for (point in 0 until 10) {
            // Even points are tips at radius 50 and odd points are inner corners at radius 20,
            // spaced 36 degrees apart and starting straight up at -90 degrees. The centre sits at
            // (50, 52), so the top tip lands at y 2.
            val radius = if (point % 2 == 0) 50.0 else 20.0
            val angle = Math.toRadians(point * 36.0 - 90.0)
            val x = (50 + radius * cos(angle)).toFloat()
            val y = (52 + radius * sin(angle)).toFloat()
            if (point == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        // PathShape scales the 100 x 100 path to the drawable's bounds.
        return ShapeDrawable(PathShape(path, 100f, 100f)).apply {
            paint.color = color
            // ImageView draws nothing for a drawable of no intrinsic size
            intrinsicWidth = 100
            intrinsicHeight = 100
        }
    }

    companion object {
        private const val NUMBER_STARS = 5
        private val COLOR_FILLED = Color.parseColor("#FFC107")
        private val COLOR_EMPTY = Color.parseColor("#BDBDBD")
    }
}
