/*
 * Draws two layers, a translucent track over the whole view and an opaque fill whose right edge
 * follows the stored progress, and redraws after each setProgress call.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The splash screen's loading bar: a rounded track filled from the start in proportion to the
 * progress, 0 to 100.
 */
class EuroLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }

    private var progress: Int = 0

    fun setProgress(progress: Int) {
        // Clamping keeps the fill inside the track: 150 is stored as 100 and -5 as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // Float division keeps partial widths: at width 300 and progress 37 the fill spans 111
        // pixels.
        val filled = width * progress / 100f
        if (filled > 0f) canvas.drawRoundRect(0f, 0f, filled, height.toFloat(), radius, radius, fillPaint)
    }
}
