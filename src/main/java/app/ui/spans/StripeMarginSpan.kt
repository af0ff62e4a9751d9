/*
 * Paints a filled stripe in the leading margin of every line and recolors the spanned text, which
 * defaults to the stripe color; the reserved margin is the stripe plus a gap, 4 dp and 16 dp in
 * pixels by default.
 */
package app.ui.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LeadingMarginSpan
import app.coroutines.dpToPx
import app.coroutines.getColorFromAttr as getAttrColor
import uikit.R

class StripeMarginSpan(
    private val context: Context,
    private val lineColor: Int = context.getAttrColor(R.attr.stripeColor),
    private val textColor: Int = lineColor,
    private val stripeWidth: Int = context.dpToPx(4),
    private val gapWidth: Int = context.dpToPx(16),
) : CharacterStyle(), LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout,
    ) {
        // Remember the paint state so it can be restored after drawing the stripe.
        val previousStyle = p.style
        val previousColor = p.color

        p.style = Paint.Style.FILL
        p.color = lineColor

        // dir is the paragraph direction, 1 or -1, so the stripe grows rightward from x for
        // left-to-right text and leftward for right-to-left text.
        c.drawRect(x.toFloat(), top.toFloat(), (x + stripeWidth * dir).toFloat(), bottom.toFloat(), p)

        // The paint is shared with text drawing, so the saved style and color are put back here.
        p.style = previousStyle
        p.color = previousColor
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return stripeWidth + gapWidth
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textColor
    }
}
