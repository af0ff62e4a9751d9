package brarono.app.core.view

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.LineBackgroundSpan
import app.coroutines.toRoundedInt

/**
 * Draw a dashed line under a string
 *
 * @param color The color of line
 * @param strokeWidth The width of line
 * @param dashLength The length of line dash
 * @param dashGap The length of gap
 * @param bottomOffset How down move the line
 * @see LineBackgroundSpan
 */
class DashedUnderlineSpan(
    private val color: Int,
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val dashGap: Float,
    private val bottomOffset: Float,
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int,
    ) {

        // Rounded width of only this line's slice of text, so the dash stops at the end of the
        // text rather than the line box.
        val substringWidth = paint.measureText(text, start, end).toRoundedInt()


        // Offsets from the bottom of the string. Easier for calculations
        val bottomLineOffset: Float =
            top + paint.fontMetrics.descent - paint.fontMetrics.ascent + bottomOffset

        // Draw line
        val linePaint = Paint().apply {
            this.color = this@DashedUnderlineSpan.color
            style = Paint.Style.STROKE
            // One interval pair: dashLength drawn, dashGap skipped, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
            strokeWidth = this@DashedUnderlineSpan.strokeWidth
        }
        val path = Path().apply {
            moveTo(left.toFloat(), bottomLineOffset)
            lineTo((left + substringWidth).toFloat(), bottomLineOffset)
        }
        canvas.drawPath(path, linePaint)

    }

}
