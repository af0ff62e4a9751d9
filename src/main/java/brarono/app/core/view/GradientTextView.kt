package brarono.app.core.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils

/**
 * A text painted with a left-to-right gradient, from its text colour to the same colour at half
 * strength.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val start = currentTextColor
        val end = ColorUtils.setAlphaComponent(start, 0x80)
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, start, end, Shader.TileMode.CLAMP)
    }
}
