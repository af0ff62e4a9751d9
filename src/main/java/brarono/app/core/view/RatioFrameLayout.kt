/*
 * Forces its height to follow its measured width at a set width-to-height ratio, 1:1 by default or
 * as read from styled attributes.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import resources.StyleableIds

class RatioFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var widthRatio: Int = 1

    var heightRatio: Int = 1

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.RatioFrameLayout).also {
            widthRatio = it.getInteger(StyleableIds.RatioFrameLayout_widthRatio, 1)
            heightRatio = it.getInteger(StyleableIds.RatioFrameLayout_heightRatio, 1)
            it.recycle()
        }
    }

    /**
     * Only stores the values; they are used on the next measure pass.
     */
    fun setRatio(widthRatio: Int, heightRatio: Int) {
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
    }

    /**
     * The incoming height spec is ignored and widthRatio must be nonzero. With integer division,
     * width 1080 at 16:9 gives 1080 * 9 / 16 = 607; both dimensions are passed to FrameLayout as
     * EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val newHeightSize = (heightRatio * widthSize) / widthRatio

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeightSize, MeasureSpec.EXACTLY)
        )
    }
}
