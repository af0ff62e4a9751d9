package jobs.d

import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 50: a match's markets, outcomes and score (the live odd change is checked by AppRun d/50 only). */
@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @Test
    fun aLiveMatchShowsItsMarketsOutcomesAndScore() {
        program {
            tap("Tottenham")
            assertTrue(shows("Match result") && shows("Handicaps"))
            assertTrue(shows("Tottenham") && shows("1 : 0"))
            assertTrue(shows("4.4"))
        }
    }
}
