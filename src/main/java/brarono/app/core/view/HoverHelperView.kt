package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible

/**
 * Marks the area of a shown hover (a game card's action panel): while it is visible, the screen
 * hands it the touches ([dispatchHover]), and a touch that starts outside of it ends the hover
 * through the callback of [setDoOnInvalidated].
 */
class HoverHelperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var doOnInvalidated: (() -> Unit)? = null

    fun setDoOnInvalidated(action: () -> Unit) {
        doOnInvalidated = action
    }

    fun isHoverEnabled(): Boolean = isVisible && doOnInvalidated != null

    fun dispatchHover(ev: MotionEvent) {
        if (ev.actionMasked != MotionEvent.ACTION_DOWN) return
        val location = IntArray(2).also { getLocationOnScreen(it) }
        val inside = ev.rawX >= location[0] && ev.rawX < location[0] + width &&
            ev.rawY >= location[1] && ev.rawY < location[1] + height
        if (!inside) doOnInvalidated?.invoke()
    }
}
