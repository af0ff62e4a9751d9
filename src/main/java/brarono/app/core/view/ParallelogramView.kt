/*
 * Fills a slanted four-sided shape across the view's bounds, in one colour or a vertical gradient,
 * with optionally rounded corners. Init reads the colours, the gradient switch, the corner radius
 * and the two slant offsets from XML attributes. draw rebuilds the path and paint settings from
 * those fields on every frame.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.coroutines.dpToPx
import res.R

/**
 * Нарисовать View в форме параллелограмма
 */
class ParallelogramView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var paint: Paint = Paint()
    private var fillColor = Color.BLACK
    private var gradientStartColor = Color.BLACK
    private var gradientEndColor = Color.RED
    private var topLeftOffset = 0f
    private var bottomRightOffset = 0f
    private var useGradient = false
    private var cornerRadius = 0f

    init {
        // Defaults of 8 dp, converted to pixels, are used when the XML gives no offset.
        topLeftOffset = context.dpToPx(8).toFloat()
        bottomRightOffset = context.dpToPx(8).toFloat()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ParallelogramView)
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // Despite sitting inside paint.apply, these assign the view's own fields; the paint
            // only gets its colour or shader in draw.
            fillColor = attributes.getColor(R.styleable.ParallelogramView_fillColor, Color.BLACK)
            useGradient = attributes.getBoolean(R.styleable.ParallelogramView_useGradient, useGradient)
            gradientStartColor = attributes.getColor(R.styleable.ParallelogramView_gradientStartColor, gradientStartColor)
            gradientEndColor = attributes.getColor(R.styleable.ParallelogramView_gradientEndColor, gradientEndColor)
            strokeJoin = Paint.Join.ROUND
        }
        cornerRadius = attributes.getDimension(R.styleable.ParallelogramView_cornerRadius, cornerRadius)
        topLeftOffset = attributes.getDimension(R.styleable.ParallelogramView_topLeftOffset, topLeftOffset)
        bottomRightOffset = attributes.getDimension(R.styleable.ParallelogramView_bottomRightOffset, bottomRightOffset)
        attributes.recycle()
    }

    /**
     * The top edge runs from topLeftOffset to w and the bottom edge from 0 to w -
     * bottomRightOffset, so both sides lean. Example: w 100, h 40 and offsets of 16 give corners
     * (16,0), (0,40), (84,40) and (100,0). Starting and ending mid-top makes all four corners
     * interior joins that CornerPathEffect can round. The fill closes the path implicitly.
     */
    private fun createParallelogramPath(w: Int, h: Int): Path {
        val path = Path()
        path.moveTo(w / 2f, 0F)
        path.lineTo(topLeftOffset, 0F)
        path.lineTo(0F, h.toFloat())
        path.lineTo(w - bottomRightOffset, h.toFloat())
        path.lineTo(w.toFloat(), 0F)
        path.lineTo(w / 2f, 0F)
        return path
    }

    override fun draw(canvas: Canvas) {
        paint.pathEffect = CornerPathEffect(cornerRadius)
        val path = createParallelogramPath(width, height)
        if (useGradient) {
            // The gradient runs from the top edge to the bottom edge and clamps beyond it. Once
            // set, the shader stays on the paint.
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP)
        } else {
            paint.color = fillColor
        }
        // The shape is painted before super.draw, so the base view's background and content are
        // drawn on top of it.
        canvas.drawPath(path, paint)
        super.draw(canvas)
    }
}
