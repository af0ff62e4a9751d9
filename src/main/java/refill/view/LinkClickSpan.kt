/*
 * A clickable text span that sends its link to the fragment's presenter and ignores repeat clicks
 * within the debounce interval. It can also restyle the link text in a fixed color.
 */
package refill.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class LinkClickSpan(
    private val link: String,
    private val color: Int? = null,
    private val fragment: RefillMethodFieldsFragment,
    private val debounce: Duration = 0.seconds,
) : ClickableSpan() {

    /**
     * Click time in epoch milliseconds; starting at 0 means the first click always passes.
     */
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // With a 1-second debounce and a last click at 10000, a click at 10800 gives 9800, not
        // above 10000, so it is dropped. A click at 11001 passes. With the default zero debounce,
        // only a second click in the same millisecond is dropped.
        val currentTime = System.currentTimeMillis()
        // Clicks within the debounce interval after the previous one are ignored
        if (currentTime - debounce.inWholeMilliseconds > lastClickTime) {
            lastClickTime = currentTime
            fragment.presenter.setLink(link)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Without a color, the span keeps the default link styling set by super.
        if (color == null) return
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
        ds.color = color
        ds.bgColor = Color.TRANSPARENT
    }
}
