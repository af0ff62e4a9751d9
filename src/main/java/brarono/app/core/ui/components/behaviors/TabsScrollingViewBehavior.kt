/*
 * Shows and hides a header view inside a CoordinatorLayout as nested content scrolls, and moves a
 * tagged content view along with it. On each layout, onLayoutChild finds sibling views by string
 * tags (toolbar, appbar, tabs, filter, content, empty, progress bar) and caches their heights. It
 * then places the content below the header and centres the empty and progress views in the space
 * that is left. onNestedScroll picks maybeSlideUp or maybeSlideDown from the scroll deltas, and
 * both share the inAnimation flag, so a new slide cannot start while one is running. Selecting a
 * tab resets this state and schedules a slide down after 200 ms.
 */
package brarono.app.core.ui.components.behaviors

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import resources.R

class TabsScrollingViewBehavior constructor(
    val context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * How far the content sits below the header: filterHeight when the filter is shown, otherwise
     * the child's own height. It is recomputed on every layout and on every tab selection.
     */
    private var height = 0f
    private var toolbarHeight = 0f
    private var tabsHeight = 0f
    private var filterHeight = 0f
    /**
     * Height of the window's visible display frame, used as the space in which the empty and
     * progress views are centred.
     */
    private var screenHeight = 0
    private var filterEnabled = false
    /**
     * Set false when a slide-up ends and true when a slide-down ends; the scroll-at-limit branches
     * of onNestedScroll check it.
     */
    private var isHeaderShowed = true
    /**
     * The content's original bottom padding, captured once and restored after a slide-up when no
     * filter is shown.
     */
    private var scrolledContentPaddingBottom = 0

    /**
     * True from animation start to animation end; while set, scroll events and new slide requests
     * are ignored.
     */
    private var inAnimation = false
    private var tabsListener: TabLayout.OnTabSelectedListener? = null
    private var needToUpdateContentY = true
    /**
     * Counts layout passes, so the relayout for a zero-height header is posted only on the first
     * pass.
     */
    private var measuredLayoutChildCount = 0

    private lateinit var appbar: View
    private lateinit var scrolledContent: View
    /**
     * Cached lookups. Tab selection clears them so the next layout finds the views of the newly
     * selected page.
     */
    private var empty: View? = null
    private var progressBar: View? = null

    private val decelerateInterpolator = DecelerateInterpolator()

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Any axes value other than vertical alone, including vertical combined with horizontal,
        // is rejected, so onNestedScroll only sees vertical scrolls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (inAnimation) return

        // Flings (TYPE_NON_TOUCH) slide by the direction the content consumed. When dyConsumed is
        // 0, the content is at its limit. For example, dyUnconsumed 12 with the header showing
        // slides it up and re-centres the empty view.
        when {
            type == ViewCompat.TYPE_NON_TOUCH && dyConsumed > 0 && dyUnconsumed <= 0 -> {
                needToUpdateContentY = true
                maybeSlideUp(child)
            }
            type == ViewCompat.TYPE_NON_TOUCH && dyConsumed < 0 -> {
                needToUpdateContentY = dyUnconsumed < 0
                maybeSlideDown(child)
            }
            dyConsumed == 0 && dyUnconsumed > 0 && isHeaderShowed -> {
                maybeSlideUp(child, true)
            }
            dyConsumed == 0 && dyUnconsumed < 0 && !isHeaderShowed -> {
                maybeSlideDown(child, true)
            }
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val displayRect = Rect()
        // The visible frame is the part of the window that is actually visible; only its height is
        // used.
        parent.getWindowVisibleDisplayFrame(displayRect)
        screenHeight = displayRect.height()

        toolbarHeight = parent.findViewWithTag<View>(context.getString(R.string.tag_toolbar)).height.toFloat()
        appbar = parent.findViewWithTag(context.getString(R.string.tag_appbar))

        // Looked up once so the captured padding is the original value and not one written by a
        // slide-up.
        if (!::scrolledContent.isInitialized) {
            scrolledContent = parent.findViewWithTag<View>(context.getString(R.string.tag_scrolled_content))
            scrolledContentPaddingBottom = scrolledContent.paddingBottom
        }

        val tabs = parent.findViewWithTag<ViewGroup>(context.getString(R.string.tag_tabs))
        // Tabs and filter are optional; if either is missing, its height becomes 0.
        tabsHeight = tabs?.height?.toFloat() ?: 0f

        val filter = parent.findViewWithTag<View>(context.getString(R.string.tag_filter))
        filterHeight = filter?.height?.toFloat() ?: 0f
        // The filter counts as enabled only if it has a height and its filter_content child is
        // VISIBLE.
        filterEnabled = filterHeight != 0f && filter?.findViewById<View>(R.id.filter_content)?.visibility == View.VISIBLE

        // The listener is registered once. The tabs tag may be on a TabLayout itself or on a group
        // whose direct child is one.
        if (tabsListener == null) {
            tabsListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    inAnimation = false
                    needToUpdateContentY = true
                    height = when {
                        filterEnabled -> filterHeight
                        else -> child.height.toFloat()
                    }
                    // Waits 200 ms, the same length as the slide animations, then brings the
                    // header back for the new tab.
                    child.postDelayed({ slideDownDelayed(child) }, 200)
                    empty = null
                    progressBar = null
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                private fun slideDownDelayed(child: View) = maybeSlideDown(child)
            }
            val tabLayout = when (tabs) {
                is TabLayout -> tabs
                else -> tabs?.children?.firstOrNull { it is TabLayout } as TabLayout?
            }
            tabLayout?.addOnTabSelectedListener(tabsListener!!)
        }

        // Example: with no filter, a header 120 px tall at y 0 gives contentY 120.
        height = when {
            filterEnabled -> filterHeight
            else -> child.height.toFloat()
        }
        // Top position of the scrolled content below the header (and the filter, if shown)
        val contentY = height + child.y + when {
            filterEnabled -> filter?.y ?: 0f
            else -> 0f
        }

        if (empty == null) {
            empty = when (scrolledContent) {
                is ViewPager2 -> {
                    val pager = scrolledContent as ViewPager2
                    val list = pager.getChildAt(0)
                    // A ViewPager2's first child is its internal RecyclerView. If the current page
                    // is not laid out yet, this is null, so empty stays null and the lookup is
                    // retried on the next layout.
                    val itemAtCurrentPosition = (list as RecyclerView).layoutManager?.findViewByPosition(pager.currentItem)
                    itemAtCurrentPosition?.findViewWithTag<View>(pager.context.getString(R.string.tag_empty))
                }
                else -> {
                    parent.findViewWithTag(context.getString(R.string.tag_empty))
                }
            }
        }
        if (empty != null && empty!!.height != 0) {
            // Example: screenHeight 1800, contentY 300 and an empty view 200 tall give y = (1800 −
            // 300 − 200) × 0.5 = 650.
            val yValue = (screenHeight - contentY - empty!!.height) * .5f
            if (empty!!.y != yValue) {
                empty!!.y = yValue
            }
        }
        if (progressBar == null) {
            progressBar = when (scrolledContent) {
                is ViewPager2 -> {
                    val pager = scrolledContent as ViewPager2
                    val list = pager.getChildAt(0)
                    // Same page lookup as for the empty view, but for the progress bar tag.
                    val itemAtCurrentPosition = (list as RecyclerView).layoutManager?.findViewByPosition(pager.currentItem)
                    itemAtCurrentPosition?.findViewWithTag<View>(pager.context.getString(R.string.tag_progress_bar))
                }
                else -> {
                    parent.findViewWithTag(context.getString(R.string.tag_progress_bar))
                }
            }
        }
        if (progressBar != null && progressBar!!.height != 0) {
            val yValue = (screenHeight - contentY - progressBar!!.height) * .5f
            if (progressBar!!.y != yValue) {
                progressBar!!.y = yValue
            }
        }

        // The base position is set through y; the slides then animate translationY on top of it.
        scrolledContent.y = contentY
        // If the header has no height on the first layout, one more layout pass is posted so a
        // measured height can be read.
        if (height == 0f && measuredLayoutChildCount == 0) {
            child.post { child.requestLayout() }
        }
        measuredLayoutChildCount++
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun maybeSlideUp(child: View, updateEmpty: Boolean = false) {
        if (inAnimation) return

        // Slides only if the header is not yet at its hidden position, or if the content still
        // sits below the appbar's bottom edge.
        if (child.y > toolbarHeight - height || scrolledContent.y > appbar.y + appbar.height) {
            // With the filter shown, the header moves up by tabsHeight only; otherwise it moves up
            // by its full height.
            val calculatedToolbarY = when {
                filterEnabled -> tabsHeight
                else -> child.height.toFloat()
            }

            child.clearAnimation()
            scrolledContent.clearAnimation()

            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(child, "translationY", (calculatedToolbarY * -1)),
                    ObjectAnimator.ofFloat(scrolledContent, "translationY", when {
                        filterEnabled -> filterHeight
                        else -> 0f
                    })
                )
                duration = 200
                interpolator = decelerateInterpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        inAnimation = true
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        val pb = when {
                            filterEnabled -> filterHeight.toInt()
                            else -> scrolledContentPaddingBottom
                        }
                        // Bottom padding becomes filterHeight when the filter is shown, or the
                        // saved original padding otherwise.
                        scrolledContent.setPadding(
                            scrolledContent.paddingStart,
                            scrolledContent.paddingTop,
                            scrolledContent.paddingEnd,
                            pb
                        )
                        inAnimation = false
                        isHeaderShowed = false

                        empty?.let {
                            if (updateEmpty) {
                                // Re-centres using the header's final position. Example: screen
                                // 1800, header height 150 at y −150, empty view 200 gives (1800 −
                                // 150 + 150 − 200) × 0.5 = 800.
                                val yValue = (screenHeight - child.height - child.y - it.height) * .5f
                                it.y = yValue
                            }
                        }
                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
                start()
            }
        }
    }

    private fun maybeSlideDown(child: View, updateEmpty: Boolean = false) {
        if (inAnimation) return

        // Slides down only while the header's top is above toolbarHeight.
        if (child.y < toolbarHeight) {
            child.clearAnimation()
            scrolledContent.clearAnimation()

            // Resets the header's translation to 0 and moves the content down by the header's
            // height, so it sits just below the header.
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(child, "translationY", 0f),
                    ObjectAnimator.ofFloat(scrolledContent, "translationY", child.height.toFloat())
                )
                duration = 200
                interpolator = decelerateInterpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        inAnimation = true
                    }
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        inAnimation = false
                        isHeaderShowed = true

                        empty?.let {
                            if (updateEmpty) {
                                // Same centring formula as in maybeSlideUp, evaluated with the
                                // header at its restored position.
                                val yValue = (screenHeight - child.height - child.y - it.height) * .5f
                                it.y = yValue
                            }
                        }
                    }
                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
                start()
            }
        }
    }
}
