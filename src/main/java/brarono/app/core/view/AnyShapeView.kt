/*
 * FrameLayout whose background is a MaterialShapeDrawable with a separate size for each corner and
 * a stroke. Radii and stroke come from XML attributes at construction, and setCornerRadii later
 * replaces the radii in dp. Both paths end in updateShape, which builds a new drawable each time.
 */
package brarono.app.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import app.bootstrap.AttrIds
import app.coroutines.DimensionUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class AnyShapeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    
    private var defaultRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var strokeColor = Color.BLACK
    private var strokeWidth = 0f

    init {
        context.obtainStyledAttributes(attrs, AttrIds.AnyShapeView).apply {
            // The shared radius is read first because each corner attribute falls back to it when
            // absent.
            defaultRadius = getDimension(AttrIds.AnyShapeView_radius, defaultRadius)
            topLeftRadius = getDimension(AttrIds.AnyShapeView_topLeftRadius, defaultRadius)
            topRightRadius = getDimension(AttrIds.AnyShapeView_topRightRadius, defaultRadius)
            // Both bottom corners read the single bottom-radius attribute, so in XML they can only
            // take the same value.
            bottomLeftRadius = getDimension(AttrIds.AnyShapeView_bottomRadius, defaultRadius)
            bottomRightRadius = getDimension(AttrIds.AnyShapeView_bottomRadius, defaultRadius)
            strokeColor = getInt(AttrIds.AnyShapeView_strokeColor, Color.BLACK)
            // A zero stroke width leaves the outline invisible whatever strokeColor holds.
            strokeWidth = getDimension(AttrIds.AnyShapeView_strokeWidth, 0f)
        }.recycle()
        
        updateShape()
    }

    /**
     * Builds a fresh ShapeAppearanceModel and drawable from the current fields and replaces the
     * background, so it must run after any field change.
     */
    private fun updateShape() {
        val shapeAppearance = ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCornerSize(topLeftRadius)
            .setTopRightCornerSize(topRightRadius)
            .setBottomLeftCornerSize(bottomLeftRadius)
            .setBottomRightCornerSize(bottomRightRadius)
            .build()
        
        val drawable = MaterialShapeDrawable(shapeAppearance).apply {
            setStrokeColor(ColorStateList.valueOf(this@AnyShapeView.strokeColor))
            setStrokeWidth(this@AnyShapeView.strokeWidth)
        }
        
        background = drawable
    }

    /**
     * Arguments are dp and are truncated to Int before conversion, so 4.7 becomes 4 dp, which is 8
     * px at density 2.0.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        topLeftRadius = DimensionUtils.dpToPx(context, topLeft.toInt()).toFloat()
        topRightRadius = DimensionUtils.dpToPx(context, topRight.toInt()).toFloat()
        bottomLeftRadius = DimensionUtils.dpToPx(context, bottomLeft.toInt()).toFloat()
        bottomRightRadius = DimensionUtils.dpToPx(context, bottomRight.toInt()).toFloat()
        updateShape()
    }
}
