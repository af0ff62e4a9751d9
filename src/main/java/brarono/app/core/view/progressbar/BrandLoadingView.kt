/*
 * Wraps one child view created by reflection from a class name and a style resource, both read
 * from required XML attributes (the getters throw if either is missing). The named class needs a
 * public (Context, AttributeSet, Int, Int) constructor; it is called with null attrs, 0 and the
 * style. Visibility changes go through visibilityDelegate, whose callback sets the frame's own
 * visibility and copies it to every child only when the value differs.
 */
package brarono.app.core.view.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import app.bootstrap.AttrIds

class BrandLoadingView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val visibilityDelegate =
        VisibilityProcessorWithPushCaptchaLoader(this) { visibility: Int ->
            val currentVisibility: Int = super.getVisibility()
            super.setVisibility(visibility)
            if (currentVisibility != visibility) {
                for (i in 0 until childCount) {
                    getChildAt(i).visibility = visibility
                }
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, AttrIds.BrandLoadingView)
        val viewClassName = array.getStringOrThrow(AttrIds.BrandLoadingView_viewClass)
        val style = array.getResourceIdOrThrow(AttrIds.BrandLoadingView_viewStyle)
        array.recycle()
        val viewClass = Class.forName(viewClassName)
        addView(
            viewClass.getConstructor(
                Context::class.java, AttributeSet::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            ).newInstance(context, null, 0, style) as View
        )

        // A clickable view consumes touch events, so touches do not reach views underneath while
        // it is shown.
        isClickable = true
    }

    override fun setVisibility(visibility: Int) {
        visibilityDelegate.setVisibility(visibility)
    }


}
