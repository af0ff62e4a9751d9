package app.coroutines

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** [dp] in pixels, unrounded, for sizes that take a float (corner radii, stroke widths). */
fun Context.dpF(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density

/**
 * Scrolls the list to its first item after [delayMillis], so a list update submitted just before
 * has landed in the adapter and the scroll is not undone by it.
 */
fun RecyclerView.scrollToTopWithDelay(delayMillis: Long = 100L) {
    postDelayed({ scrollToPosition(0) }, delayMillis)
}
