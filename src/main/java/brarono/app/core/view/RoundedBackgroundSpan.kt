/*
 * Draws the text range over a slanted, parallelogram-shaped fill. getSize and draw both measure
 * through measureText, which adds paddingAmount to the real text width, so the width reserved in
 * the layout matches the right edge of the background. setPadding and setCalculate change state
 * that getSize and draw read, so call them before the text is laid out.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.coroutines.toRoundedInt
import resources.BaseColorIds

/**
 * Draw a slanted background behind specific text
 *
 * @param context The context for get colors
 * @param backgroundColor The color resource for background
 * @param textColor The color resource for text
 * @param tiltPercent The percent of background shift, use like a slant
 *
 * @see ReplacementSpan
 */
class RoundedBackgroundSpan(
    private val context: Context,
    @ColorRes private val backgroundColor: Int = BaseColorIds.roundedSpanBackground,
    @ColorRes private val textColor: Int = BaseColorIds.roundedSpanText,
    private val tiltPercent: Float = 0.03f,
) : ReplacementSpan() {

    /**
     * Set by setCalculate. When true, the background reaches the line's bottom; otherwise it stops
     * at the font's descent.
     */
    private var isMultiLine = false
    /**
     * Extra width in pixels. It is added to the measured width and also extends the fill to the
     * left of x.
     */
    private var paddingAmount = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        return measureText(paint, text, start, end).toRoundedInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Draw background
        val endX = x + measureText(paint, text, start, end)
        // Padding 10 with tilt 0.03 gives leftBound = x - 10.3. The fill starts left of the span's
        // own x, while the right edge already includes the padding through measureText.
        val leftBound = x - (paddingAmount * tiltPercent + paddingAmount)
        val rightBound = endX
        val topBound = top.toFloat()
        // Ascent is negative, so descent - ascent + top is one font height below top. Trailing
        // line spacing is left out unless isMultiLine is set.
        val bottomBound = if (isMultiLine)
            bottom.toFloat()
        else
            paint.fontMetrics.descent - paint.fontMetrics.ascent + top

        val bgPath = buildPath(leftBound, rightBound, topBound, bottomBound)

        // Both colors are written into the paint passed by the caller, so the background must be
        // drawn before the text color is set.
        paint.color = ContextCompat.getColor(context, backgroundColor)
        canvas.drawPath(bgPath, paint)

        // Draw text
        paint.color = ContextCompat.getColor(context, textColor)
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    fun setCalculate(calculate: Boolean): RoundedBackgroundSpan {
        isMultiLine = calculate
        return this
    }

    fun setPadding(padding: Int): RoundedBackgroundSpan {
        paddingAmount = padding
        return this
    }

    private fun buildPath(
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
    ) = Path().apply {
        // With left 0, right 100 and tilt 0.03, deviation is 3. The top edge spans 3..103 and the
        // bottom edge spans 0..100, which leans the shape to the right.
        val deviation = tiltPercent * (right - left)
        moveTo(left, bottom)
        lineTo(left + deviation, top)
        lineTo(right + deviation, top)
        lineTo(right, bottom)
        moveTo(left, bottom)
    }

    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int): Float =
        paint.measureText(text, start, end) + paddingAmount

}
