/*
 * Shows a tooltip balloon above the view, styled with colors resolved from the theme.
 */
package app.coroutines

import android.view.View
import app.bootstrap.ColorRes
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

internal fun View.showTooltip(text: CharSequence) {
    val ctx = context

    // A new Balloon is built on every call; it is 60% of the screen width, and its arrow is
    // aligned with the anchor view.
    Balloon.Builder(ctx).apply {
        setArrowSize(10)
        setAlpha(0.95f)
        setText(text)
        setTextSize(14f)
        setWidthRatio(0.6f)
        setPadding(8)
        setCornerRadius(4f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setTextColor(ctx.resolveColorAttr(ColorRes.tooltipText))
        setBackgroundColor(ctx.resolveColorAttr(ColorRes.tooltipBackground))
    }.build().showAlignTop(this)
}
