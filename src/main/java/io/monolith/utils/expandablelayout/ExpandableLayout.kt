/*
 * Folds a frame's content to a fraction of its height. `setExpanded` either jumps to the end value
 * or animates `expansion` there over 300 ms. Each step calls `requestLayout`, so `onMeasure`
 * scales the measured height.
 */
package io.monolith.utils.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A frame that folds its content away: collapsed it takes no height, expanded it takes the height
 * of its content, and in between it shows that share of it. It starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var expanded = false
    private var expansion = 0f
    private var animator: ValueAnimator? = null

    fun isExpanded(): Boolean = expanded

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        // Asking for the current state does nothing, even while an animation toward it is still
        // running.
        if (expand == expanded) return
        expanded = expand
        val target = if (expand) 1f else 0f
        // Only one animator runs at a time. A reversal mid-way starts from the current
        // `expansion`, so the height does not jump.
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target).apply {
                duration = ANIMATION_MS
                addUpdateListener { setExpansion(it.animatedValue as Float) }
                start()
            }
        } else {
            setExpansion(target)
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        // At exactly 0 the view is `GONE`, so it takes no space.
        visibility = if (value == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: content 200 px tall at expansion 0.25 measures 50 px high.
        setMeasuredDimension(measuredWidth, (measuredHeight * expansion).roundToInt())
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so no updates reach the view after it leaves the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ANIMATION_MS = 300L
    }
}
