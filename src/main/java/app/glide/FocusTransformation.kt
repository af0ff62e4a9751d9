package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/**
 * Scales the image to cover the target size and crops it so that the point at [xPercentage] and
 * [yPercentage] of the image (0 to 1 from the left and top) sits as near the middle as the image
 * allows; 0.5 and 0.5 is a plain centre crop.
 */
class FocusTransformation(
    context: Context,
    private val xPercentage: Float,
    private val yPercentage: Float,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        val scale = max(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        val dx = (outWidth / 2f - scaledWidth * xPercentage).coerceIn(outWidth - scaledWidth, 0f)
        val dy = (outHeight / 2f - scaledHeight * yPercentage).coerceIn(outHeight - scaledHeight, 0f)
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$xPercentage,$yPercentage".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is FocusTransformation && other.xPercentage == xPercentage && other.yPercentage == yPercentage

    override fun hashCode(): Int = 31 * (31 * ID.hashCode() + xPercentage.hashCode()) + yPercentage.hashCode()

    private companion object {
        const val ID = "app.glide.FocusTransformation:"
    }
}
