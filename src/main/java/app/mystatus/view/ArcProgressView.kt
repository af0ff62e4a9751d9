package app.mystatus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An open ring that fills clockwise with [progress] out of [max]. The ring spans [setArcAngle]
 * degrees, its gap centred at the bottom; the empty part is drawn first and the finished part over
 * it.
 */
class ArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val strokeWidthPx = 4f * resources.displayMetrics.density
    private val emptyPaint = strokePaint(Color.LTGRAY)
    private val finishedPaint = strokePaint(Color.DKGRAY)
    private val bounds = RectF()
    private var arcAngle = 360f

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setArcAngle(angle: Float) {
        arcAngle = angle
        invalidate()
    }

    fun setFinishedStrokeColor(color: Int) {
        finishedPaint.color = color
        invalidate()
    }

    fun setEmptyStrokeColor(color: Int) {
        emptyPaint.color = color
        invalidate()
    }

    /** The finished share of the ring, from 0 to 1; a max of 0 or less draws no progress. */
    fun progressFraction(): Float =
        if (max <= 0) 0f else (progress.toFloat() / max).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidthPx / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // 90 degrees points down, so the gap of (360 - arcAngle) is split around the bottom.
        val start = 90f + (360f - arcAngle) / 2
        canvas.drawArc(bounds, start, arcAngle, false, emptyPaint)
        canvas.drawArc(bounds, start, arcAngle * progressFraction(), false, finishedPaint)
    }

    private fun strokePaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = strokeWidthPx
        this.color = color
    }
}
