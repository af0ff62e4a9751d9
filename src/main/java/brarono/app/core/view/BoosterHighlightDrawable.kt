/*
 * Paints the overlay color over the whole canvas except one rounded-rectangle area at
 * clippedOutRect, which stays uncovered. The paint gets overlayColor once at construction, and
 * draw rebuilds the hole path on every call from the rect and radius. Alpha and color filter
 * requests are ignored.
 */
package brarono.app.core.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class BoosterHighlightDrawable(
    private val clippedOutRect: Rect,
    private val rectRadius: Float,
    @ColorInt
    private val overlayColor: Int
) : Drawable() {

    private val paint = Paint().apply { color = overlayColor }

    /**
     * Returns eight copies of rectRadius, an x and a y radius for each of the four corners, so
     * every corner is rounded the same.
     */
    private fun cornerRadii(): FloatArray {
        return FloatArray(8) {
            rectRadius
        }
    }

    override fun draw(canvas: Canvas) {
        // Create a rounded path around the clipped-out area
        val path = Path().apply { addRoundRect(RectF(clippedOutRect), cornerRadii(), Path.Direction.CW); close() }
        // Fill everything outside that path, leaving a hole over the clipped-out area
        path.fillType = Path.FillType.INVERSE_WINDING
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * TRANSLUCENT because the uncovered area lets content beneath show through.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
