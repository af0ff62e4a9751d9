package jobs.d

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 50: a match's markets and outcomes, with an odd that changes live over the socket. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @Test
    fun aLiveMatchShowsItsMarketsAndTheOddThatMovesOverTheSocket() {
        program {
            tap("Tottenham")
            assertTrue(shows("Match result") && shows("Handicap"))
            assertTrue(shows("Tottenham") && shows("1 : 0"))
            assertTrue(shows("4.4"))
            // The server moves the away win up a step once the match screen follows the line.
            assertTrue(eventually { shows("4.5") })
            assertEquals(4.5, server.data.sport.outcome(100303)!!.odd, 0.001)
            assertTrue("SOCKET publish publicline_outcomes.full_line1003 1" in server.log)
        }
    }
}
