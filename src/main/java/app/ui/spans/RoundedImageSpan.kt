/*
 * Draws an ImageSpan's drawable clipped to a rounded rectangle of the given corner radius, and
 * places it vertically by the chosen alignment.
 */
package app.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class RoundedImageSpan(drawable: Drawable, private val radius: Float, verticalAlignment: Int = ALIGN_BOTTOM) :
    ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        // By default the drawable's bottom sits on the line bottom, so bottom 40 with bounds
        // bottom 24 gives 16; baseline alignment lifts it by the descent, and center alignment
        // recomputes the offset.
        var transY = bottom - drawable.bounds.bottom
        when (mVerticalAlignment) {
            ALIGN_BASELINE -> {
                transY -= paint.fontMetricsInt.descent
            }
            ALIGN_CENTER -> {
                transY = (bottom - top) / 2 + top - drawable.bounds.height() / 2
            }
        }
        canvas.translate(x, transY.toFloat())
        val path = Path()
        path.addRoundRect(
            RectF(drawable.bounds),
            radius,
            radius,
            Path.Direction.CW
        )
        // The clip is applied after translate, so the rounded rect lines up with the drawable
        // bounds; restore undoes both.
        canvas.clipPath(path)
        drawable.draw(canvas)
        canvas.restore()
    }
}
