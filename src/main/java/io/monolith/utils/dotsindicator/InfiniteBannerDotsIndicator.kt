/*
 * Draws a row of dots for an endless pager, one dot per real item. The pager's adapter is cast to
 * `DotsIndicatorAdapter` to count them. `setViewPager2` registers a page callback that folds the
 * page position into a dot index and redraws. Size and drawing both use the same dot radius and
 * spacing in device pixels, so the measured width fits the drawn row exactly.
 */
package io.monolith.utils.dotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per real item of an endless pager (its adapter is a [DotsIndicatorAdapter]); the dot of
 * the page shown, page position modulo the item count, is filled, the others are faint.
 */
class InfiniteBannerDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Example: at density 2 this is a 6 px radius and 16 px gaps.
     */
    private val dotRadius = 3 * density
    private val dotSpacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pager: ViewPager2? = null
    private var selected = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val count = dotCount()
            // Example: with 5 items, page 12 selects dot 2. With no countable adapter, dot 0 is
            // kept and nothing is drawn.
            selected = if (count > 0) position % count else 0
            invalidate()
        }
    }

    fun setViewPager2(viewPager: ViewPager2) {
        // Drops the callback from any earlier pager, so only the current pager moves the
        // selection.
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        // Syncs the selection with the page already shown, since registering alone waits for the
        // next page change.
        pageCallback.onPageSelected(viewPager.currentItem)
        requestLayout()
    }

    private fun dotCount(): Int = (pager?.adapter as? DotsIndicatorAdapter)?.getCount() ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = dotCount()
        // Example: 3 dots at density 2 measure 3·12 + 2·16 = 68 px, plus padding.
        val width = if (count > 0) (count * 2 * dotRadius + (count - 1) * dotSpacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * dotRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = dotCount()
        if (count <= 0) return
        val total = count * 2 * dotRadius + (count - 1) * dotSpacing
        // Centres the row in the view and starts `x` at the first dot's centre.
        var x = (width - total) / 2 + dotRadius
        val y = height / 2f
        for (i in 0 until count) {
            // The faint dots are white at alpha 0x66 out of 0xFF.
            paint.color = if (i == selected) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            canvas.drawCircle(x, y, dotRadius, paint)
            x += 2 * dotRadius + dotSpacing
        }
    }
}
