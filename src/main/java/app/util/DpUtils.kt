/*
 * Converts dp to pixels with system display metrics, not an activity's.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * Truncates toward zero, e.g. 2.75 px becomes 2.
 */
fun Int.dpToPxInt() = this.toFloat().dpToPx().toInt()
