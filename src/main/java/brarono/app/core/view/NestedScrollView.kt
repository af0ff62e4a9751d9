/*
 * Subclasses the AndroidX NestedScrollView and installs a scroll-change listener at construction.
 * The listener compares the time since the previous scroll event with a 200 ms gap, then records
 * the current time.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet

@Suppress("unused")
class NestedScrollView(context: Context, attrs: AttributeSet?) : androidx.core.widget.NestedScrollView(
    context, attrs
) {
    companion object {
        private val scrollDebounceMs = 200
    }

    /**
     * Holds System.currentTimeMillis values and starts at 0, so the first event always exceeds the
     * gap.
     */
    private var lastScrollTime = 0L
    var onScrollListener: OnScrollListener?
        get() = null
        set(value) {}

    init {
        setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (System.currentTimeMillis() - lastScrollTime > scrollDebounceMs) {
                onScrollListener
            }
            lastScrollTime = System.currentTimeMillis()
        })
    }

    interface OnScrollListener
}
