/*
 * Scales and shifts every attached child of a horizontal list by how far its center is from the
 * RecyclerView's horizontal center, so the middle item looks zoomed in. The scale falls linearly
 * from 1 at the center to 1 - shrinkFactor once the distance reaches zoomDistanceFactor times half
 * the width. The pass runs after each horizontal scroll and, through a zero-length scroll, after
 * every layout pass.
 */
package io.monolith.feature.my_status.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomCenterItemLayoutManager : LinearLayoutManager {
    private var shrinkFactor = 0.2f
    private var zoomDistanceFactor = 0.75f

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

        // calculate the center of the RecyclerView measured from the left border
        val mid = width / 2f

        val d0 = 0f
        val d1 = zoomDistanceFactor * mid // the distance for the animation
        val s0 = 1f
        val s1 = 1f - shrinkFactor

        // for every view
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val distanceToCenterFromLeft = mid - childMid

                // Example: width 1000 gives mid 500 and d1 375, so a child centered at 300 is 200
                // away and s = 1 - 0.2 * 200 / 375 ≈ 0.893, while any child 375 or more away gets
                // 0.8.
                val s = s0 + (s1 - s0) * (Math.min(d1, Math.abs(distanceToCenterFromLeft)) - d0) / (d1 - d0)
                // height / 4 is integer division and s - 1 is never positive, so smaller children
                // move up by a quarter of their height times the shrink.
                child.translationY = ((child.height / 4) * (s - 1)).toFloat()
                // A child left of center moves right and one right of center moves left, pulling
                // shrunken neighbours toward the middle item.
                child.translationX = ((child.width / 2) * (if (distanceToCenterFromLeft > 0) Math.abs(s - 1) else s - 1)).toFloat()
                child.scaleX = s
                child.scaleY = s
            }
        }
        return scrolled
    }

    /**
     * The value is only read during scrollHorizontallyBy, so it takes effect at the next scroll or
     * layout pass.
     */
    fun setShrinkFactor(shrinkFactor: Float) {
        this.shrinkFactor = shrinkFactor
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        // make sure the children are rescaled correctly after a layout pass
        scrollHorizontallyBy(0, recycler, state)
        scrollVerticallyBy(0, recycler, state)
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
