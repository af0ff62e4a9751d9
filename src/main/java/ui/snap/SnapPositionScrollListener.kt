/*
 * Tells a listener which adapter position a SnapHelper has snapped to. It reports either on every
 * scroll step or only when scrolling goes idle, depending on behavior. Both paths go through
 * notifySnapPosition, which finds the snapped view and calls the listener only when the position
 * differs from the last one reported.
 */
package ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 当前 Snapped Item 位置滚动监听器
 *
 * @property snapHelper 关联 SnapHelper
 * @property behavior 位置变化监听行为
 * @property onSnapPositionChangeListener 位置变化监听
 */
class SnapPositionScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: SnapBehavior,
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * 位置变化监听行为
     */
    enum class SnapBehavior {
        /**
         * RecyclerView 滚动时通知 Snapped Item 位置
         */
        NOTIFY_ON_SCROLL,

        /**
         * RecyclerView 滚动停止后（滚动状态变更为 SCROLL_STATE_IDLE）通知 Snapped Item 位置
         */
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starting at NO_POSITION means the first real snap position is always reported.
     */
    private var lastPosition = RecyclerView.NO_POSITION

    /**
     * Returns NO_POSITION when there is no layout manager or no snap view. That value is then
     * reported like any other change.
     */
    private fun findSnapPosition(snapHelper: SnapHelper, rv: RecyclerView): Int {
        val lm = rv.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(lm) ?: return RecyclerView.NO_POSITION
        return lm.getPosition(snapView)
    }

    private fun notifySnapPosition(rv: RecyclerView) {
        val currentPosition = findSnapPosition(snapHelper, rv)
        // For example, scrolling within item 3 gives 3, 3, 3, which reaches the listener once. A
        // later move to 4 is reported again.
        if (lastPosition != currentPosition) {
            onSnapPositionChangeListener?.onSnapPositionChanged(currentPosition)
            lastPosition = currentPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Fires once scrolling settles, so positions passed over mid-fling are never reported.
        if (behavior == SnapBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Runs for every scroll delta, so the change check keeps repeated positions from reaching
        // the listener.
        if (behavior == SnapBehavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }
}
