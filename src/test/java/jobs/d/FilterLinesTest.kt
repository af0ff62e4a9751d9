package jobs.d

import host.eventually
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: the filter dialog's "With live stream", once closed, reloads the sport's lines with it. */
@RunWith(RobolectricTestRunner::class)
class FilterLinesTest {

    @Test
    fun theLinesFollowTheStreamFilter() = program {
        tap("#lines_block_pregame_more")
        tap("#sportIconView")
        assertTrue(eventually { shows("Arsenal") })
        tap("#list_image")
        tap("Broadcasts")
        tap("With live stream")
        back()
        // No pre-match line has a stream: the list empties, and the filter row counts the filter.
        assertTrue(eventually { !shows("Arsenal") } && shows("Broadcasts"))
    }
}
