/*
 * Refits on each frame set with one uniform scale and no translation, so overflow is cut only at
 * the right or bottom.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Scales its image to cover the whole view, like centerCrop, but keeps the image's top edge. */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val image = drawable
        // Drawables without an intrinsic size report -1, which would break the ratio.
        if (image != null && image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
            val width = (r - l - paddingLeft - paddingRight).toFloat()
            val height = (b - t - paddingTop - paddingBottom).toFloat()
            // The larger ratio covers both sides: a 100x200 image in a 300x300 area scales by 3,
            // cropping 300 pixels below.
            val scale = maxOf(width / image.intrinsicWidth, height / image.intrinsicHeight)
            imageMatrix = Matrix().apply { setScale(scale, scale) }
        }
        return changed
    }
}
