/*
 * Checks ExpandableLayout's folded and expanded states with one child of height 120. Each measure
 * uses an exact width of 300 and an unspecified height, so the measured height shows only how far
 * the layout is open. Every state change uses animate = false so it takes effect at once.
 */
package io.monolith.utils.expandablelayout

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpandableLayoutTest {

    private val layout = ExpandableLayout(RuntimeEnvironment.getApplication()).apply {
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, 120))
    }

    /**
     * With an UNSPECIFIED height the layout chooses its own height instead of filling a given one.
     */
    private fun measuredHeight(): Int {
        layout.measure(
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return layout.measuredHeight
    }

    @Test
    fun startsFoldedAndTakesTheContentHeightOnceExpanded() {
        assertFalse(layout.isExpanded())
        // A new layout starts folded and measures 0 in height.
        assertEquals(0, measuredHeight())

        layout.expand(animate = false)

        assertTrue(layout.isExpanded())
        assertEquals(View.VISIBLE, layout.visibility)
        // Once expanded, it measures the child's full 120.
        assertEquals(120, measuredHeight())
    }

    @Test
    fun collapsingFoldsItAwayAgain() {
        // The layout is expanded first so that collapse has something to fold.
        layout.setExpanded(true, animate = false)
        layout.collapse(animate = false)

        assertFalse(layout.isExpanded())
        assertEquals(View.GONE, layout.visibility)
        assertEquals(0, measuredHeight())
    }
}
