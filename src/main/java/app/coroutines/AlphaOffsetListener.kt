/*
 * Maps an app bar's collapse to an alpha value that it passes to the subclass's applyAlpha.
 */
package app.coroutines

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

internal abstract class AlphaOffsetListener(
    private val fadeFactor: Float
) : AppBarLayout.OnOffsetChangedListener {

    abstract fun applyAlpha(alpha: Float)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Uses the bar's y, not verticalOffset: y -50, range 200 and fadeFactor 2 give 1 - 0.25 *
        // 2 = 0.5.
        var alpha = 1f - abs(appBarLayout.y / appBarLayout.totalScrollRange) * fadeFactor

        if (alpha < 0f) alpha = 0f

        if (!alpha.isNaN()) applyAlpha(alpha)
    }
}
