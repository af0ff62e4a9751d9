/*
 * Builds a placeholder image from XML attributes, all in the constructor. A background-type value
 * picks one of two color resources, which is resolved to a color int. A mapped shape type shows
 * its drawable tinted with that color; any other shape type gets a solid color fill with corners
 * rounded from the radius attributes.
 */
package brarono.app.core.view.shimmer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import app.coroutines.resolveColor
import app.coroutines.setImageTint as tintView
import app.bootstrap.AttrIds
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes

class ShimmerParticleView(context: Context, attrs: AttributeSet) :
    ShapeableImageView(context, attrs) {

    /**
     * Only shape type 0 has a drawable; any other value, including the default -1, falls through
     * to the rounded color fill.
     */
    private val colorsById: Map<Int, Int> = mapOf(
        0 to DrawableRes.shimmerParticleShape
    )
    private val mapBackgroundColor: Map<Int, Int> by lazy {
        mapOf(
            0 to ColorRes.shimmerParticleColor,
            1 to ColorRes.shimmerParticleColorAlt
        )
    }

    init {
        val array = context.obtainStyledAttributes(attrs, AttrIds.shimmerParticleView)
        val cornerRadius = array.getDimension(
            AttrIds.shimmerParticleView_cornerRadius,
            0F
        )
        // Each corner falls back to the shared cornerRadius, which defaults to 0; e.g.
        // cornerRadius 8 with only topEnd set to 4 gives corners 8, 4, 8, 8.
        val cornerRadiusStart = array.getDimension(
            AttrIds.shimmerParticleView_cornerRadiusTopStart,
            cornerRadius
        )
        val cornerRadiusEnd = array.getDimension(
            AttrIds.shimmerParticleView_cornerRadiusTopEnd,
            cornerRadius
        )
        // Both bottom corners read the same attribute
        val cornerRadiusBottomStart = array.getDimension(
            AttrIds.shimmerParticleView_cornerRadiusBottom, cornerRadius
        )
        val cornerRadiusBottomEnd = array.getDimension(
            AttrIds.shimmerParticleView_cornerRadiusBottom, cornerRadius
        )
        val colorVar = array.getInt(AttrIds.shimmerParticleView_shapeType, -1)
        val colorVarMap = array.getInt(AttrIds.shimmerParticleView_backgroundType, 1)
        array.recycle()
        // Background type defaults to 1; only 0 and 1 are in the map, so any other value makes the
        // !! throw.
        val color = mapBackgroundColor[colorVarMap]!!
        val colorInt = resolveColor(context, color)
        val iconColorId = colorsById[colorVar]
        iconColorId?.let {
            setImageDrawable(ContextCompat.getDrawable(context, it))
            tintView(colorInt)
        } ?: run {
            setImageDrawable(ColorDrawable(colorInt))
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(cornerRadiusStart)
                .setTopRightCornerSize(cornerRadiusEnd)
                .setBottomLeftCornerSize(cornerRadiusBottomStart)
                .setBottomRightCornerSize(cornerRadiusBottomEnd)
                .build()
        }
    }
}
