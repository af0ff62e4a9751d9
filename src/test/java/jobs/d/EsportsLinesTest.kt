package jobs.d

import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: the esports lines from the side menu, live and pre-match. */
@RunWith(RobolectricTestRunner::class)
class EsportsLinesTest {

    @Test
    fun theSideMenusEsportsLiveShowsOnlyEsportsLinesAndTheLineTabThePrematchOnes() {
        program {
            tap("#navigation_button")
            // The Esports row opens the esports home and expands its group for the next time.
            tap("Esports")
            tap("#navigation_button")
            tap("#cyber_live_games_btn")
            assertTrue(shows("Counter-Strike") && shows("FaZe"))
            assertFalse(shows("Tottenham") || shows("NAVI"))
            tap("Line")
            assertTrue(shows("NAVI") && shows("Vitality"))
            assertFalse(shows("FaZe") || shows("Arsenal"))
        }
    }
}
