/*
 * Applies optional progress background and spinner colours from styled attributes to the AndroidX
 * swipe-refresh layout.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import resources.StyleableIds

open class SwipeRefreshLayout(
    context: Context,
    attributes: AttributeSet?
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attributes) {

    init {
        val typedArray = context.obtainStyledAttributes(attributes, StyleableIds.SwipeRefreshLayout)

        // 0 means the attribute is unset and the library colour is kept, so a fully transparent
        // colour cannot be applied this way.
        val backgroundColor = typedArray.getColor(StyleableIds.SwipeRefreshLayout_progressBackgroundColor, 0)
        if (backgroundColor != 0) setProgressBackgroundColorSchemeColor(backgroundColor)
        val progressBarColor = typedArray.getColor(StyleableIds.SwipeRefreshLayout_progressColor, 0)
        if (progressBarColor != 0) setColorSchemeColors(progressBarColor)
        typedArray.recycle()
    }
}
