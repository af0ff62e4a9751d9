/*
 * Pull-to-refresh container that leaves horizontal swipes to a ViewPager2 child. On attach it
 * finds the first direct ViewPager2 child and follows its scroll state, turning refresh off while
 * pages move unless a refresh is already running. On detach it removes that callback.
 * onInterceptTouchEvent records the down point and does not intercept moves that are mostly
 * horizontal and past the touch slop.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2SwipeRefreshLayout : SwipeRefreshLayout {

    private var viewPager: ViewPager2? = null
    private val pageChangeListener = PageScrollListener()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Throws if no direct child is a ViewPager2, so attaching this layout without one fails at
     * onAttachedToWindow.
     */
    private fun findViewPager(): ViewPager2 {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                if (it is ViewPager2) return it
            }
        }
        throw RuntimeException("No ViewPager2 found inside layout!")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewPager().also { viewPager = it }.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager = null
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                MotionEvent.obtain(ev).apply {
                    downX = x
                    downY = y
                }.recycle()
            }
            MotionEvent.ACTION_MOVE -> {
                // E.g. with a 16px slop, a move 30px sideways and 10px down is left to the pager,
                // while 10px sideways and 30px down goes to the default handling.
                val distanceX = abs(ev.x - downX)
                val distanceY = abs(ev.y - downY)
                // 横向拖动不拦截，交给 ViewPager2 处理
                if (distanceX > touchSlop && distanceX > distanceY) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 未在刷新时，仅当页面处于静止状态才允许下拉刷新
     */
    private inner class PageScrollListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // While refreshing, the enabled state is left as is, so a running refresh is not cut
            // off by a page scroll.
            if (!isRefreshing) isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }
}
