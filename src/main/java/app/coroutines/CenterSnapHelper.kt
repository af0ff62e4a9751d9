/*
 * Snaps a horizontal RecyclerView so the chosen child's decorated start lines up with the start
 * padding. attachToRecyclerView stores the context and a decelerating Scroller. On a fling,
 * findTargetSnapPosition finds the nearest child, runs calculateScrollDistance to bound the fling
 * and turns that distance into a count of children. Once the target is laid out,
 * CenterSmoothScroller asks calculateDistanceToFinalSnap for the remaining offset. The
 * OrientationHelper is created once and shared by every calculation, and calculateScrollDistance
 * returns zeros until another method has created it.
 */
package app.coroutines

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.max
import kotlin.math.min

/**
 * Snaps the child whose decorated start is nearest the start padding and limits flings to half
 * the space between the start and end padding.
 */
open class CenterSnapHelper : SnapHelper() {

    private var context: Context? = null
    private var scroller: Scroller? = null
    /**
     * Half the padded width, computed on the first fling and kept afterwards; it bounds the
     * Scroller so one fling travels at most this many pixels either way.
     */
    private var halfSpace = 0
    /**
     * Always a horizontal helper, made from the first layout manager passed in and reused for any
     * later one.
     */
    private var orientationHelper: OrientationHelper? = null

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return super.createScroller(layoutManager)
        }

        // Before attach, or after detach, there is no context, so no smooth scroller is created.
        if (context == null) return null

        return CenterSmoothScroller(context!!, this, layoutManager)
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {

        if (recyclerView != null) {
            context = recyclerView.context
            scroller = Scroller(context, DecelerateInterpolator())
        } else {
            // With no scroller, calculateScrollDistance yields zeros until the helper is attached
            // again.
            scroller = null
            context = null
        }

        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {

        return IntArray(2).apply {
            // Only the x offset is set; y stays 0 because every measurement here is horizontal.
            this[0] = distanceToCenter(targetView, getOrientationHelper(layoutManager))
        }
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {

        return IntArray(2).apply {

            orientationHelper ?: return@apply

            if (halfSpace == 0) {
                halfSpace = (orientationHelper!!.endAfterPadding - orientationHelper!!.startAfterPadding) / 2
            }

            // Example: start padding 0 and end 1000 give halfSpace 500, so the simulated fling's
            // final x lands within -500..500 however fast it was.
            scroller?.fling(
                0,
                0,
                velocityX,
                velocityY,
                -halfSpace,
                halfSpace,
                0,
                0
            )

            this[0] = scroller?.finalX ?: 0
            this[1] = scroller?.finalY ?: 0
        }
    }

    /**
     * The snapped child's position moved by as many children as the bounded fling distance covers,
     * kept inside the adapter; no position when nothing can be snapped.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(snapView)
        val childSize = getOrientationHelper(layoutManager).getDecoratedMeasurement(snapView)
        // A zero-size child would divide by zero, so the current position is kept.
        if (childSize <= 0) return position
        val distance = calculateScrollDistance(velocityX, velocityY)[0]
        // Integer division truncates toward zero: position 5, child size 200 and distance 450 give
        // 7, and distance -450 gives 3. With no items the range is 0..0.
        return (position + distance / childSize).coerceIn(0, max(0, layoutManager.itemCount - 1))
    }

    /** Snapping is left off once the list's last child is in view, so the end stays reachable. */
    protected fun isUsable(layoutManager: LinearLayoutManager): Boolean = layoutManager.canSnap()

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? =
        findCenterView(layoutManager, getOrientationHelper(layoutManager))

    private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {

        // Positive when the child starts after the padding: a start of 130 with padding 16 scrolls
        // forward 114.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper): View? {

        layoutManager ?: return null

        val childCount = layoutManager.childCount

        if (childCount == 0) return null

        // The reference is the start padding, not the middle of the list.
        val center = helper.startAfterPadding

        var closestView: View? = null
        var closestDistance = Integer.MAX_VALUE

        for (i in 0 until childCount) {

            val child = layoutManager.getChildAt(i)
            val distance = kotlin.math.abs(helper.getDecoratedStart(child) - center)

            // Strict comparison keeps the earlier child on a tie. Starts at -120 and 80 with
            // padding 0 give distances 120 and 80, so the second child wins.
            if (distance < closestDistance) {

                closestDistance = distance
                closestView = child
            }
        }

        return closestView
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {

        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        return orientationHelper!!
    }

    class CenterSmoothScroller(
        context: Context,
        private val snapHelper: CenterSnapHelper,
        private val layoutManager: RecyclerView.LayoutManager
    ) : LinearSmoothScroller(context) {

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: RecyclerView.SmoothScroller.Action
        ) {

            val snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)

            val dx = snapDistances[0]
            val dy = snapDistances[1]

            // Deceleration time for the horizontal distance, clamped to 1..1000 ms.
            val time = max(1, min(1000, calculateTimeForDeceleration(kotlin.math.abs(dx))))

            action.update(dx, dy, time, mDecelerateInterpolator)
        }

        /**
         * At 400 dpi this gives 0.25 ms per pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            100F / displayMetrics.densityDpi
    }

    companion object
}
