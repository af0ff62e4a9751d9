package jobs.d

import host.eventually
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 49: the filter dialog's "With live stream", once closed, reloads the sport's lines with it, on
 * the Line and the Live tab; the pre-match "Starting soon" group lists its hours.
 */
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
        // No pre-match line has a stream: the list empties, says so, and the filter row counts the filter.
        assertTrue(eventually { !shows("Arsenal") } && shows("Nothing found") && shows("Broadcasts"))
        // Live: the line with a stream stays; the one without and the pinned pre-match line (first in the list) go.
        tap("Live")
        tap("#list_image")
        tap("Broadcasts")
        tap("With live stream")
        back()
        assertTrue(eventually { shows("Tottenham") && !shows("Arsenal") } && !shows("Medvedev D."))
        tap("Line")
        tap("#list_image")
        tap("Starting soon")
        assertTrue(shows("Within 1 hour") && shows("Within 12 hours"))
    }
}
