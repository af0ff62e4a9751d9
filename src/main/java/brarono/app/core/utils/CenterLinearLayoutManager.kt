/*
 * LinearLayoutManager whose smooth scrolls end with the target item centred in the RecyclerView,
 * not merely brought into view. Each smoothScrollToPosition call builds a fresh inner scroller
 * that reads the outer speedFactor.
 */
package brarono.app.core.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager : LinearLayoutManager {

    private var speedFactor = 100f

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Scroll time per pixel is speedFactor divided by screen density, so at 480 dpi each pixel
         * takes 100/480, about 0.21 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = speedFactor / displayMetrics.densityDpi

        /**
         * Ignores snapPreference and returns the shift that lines the two centres up: box 0..1000
         * and view 800..1000 give 500 − 900 = −400.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val elementCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - elementCenter
        }
    }
}
