package ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 当前 Snapped Item 位置滚动监听扩展
 *
 * @param snapHelper 关联 SnapHelper
 * @param behavior 位置变化监听行为
 * @param onSnapPositionChangeListener 位置变化监听
 */
fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapPositionScrollListener.SnapBehavior = SnapPositionScrollListener.SnapBehavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapPositionChangeListener =
        SnapPositionScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    // Each call adds another scroll listener, so calling this twice on one RecyclerView gives
    // duplicate notifications.
    addOnScrollListener(snapPositionChangeListener)
}
