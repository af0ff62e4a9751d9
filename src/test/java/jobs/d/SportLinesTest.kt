package jobs.d

import android.view.View
import brarono.app.R
import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 42 and 44: a sport's pre-match and live lines, and a super-category's championships. */
@RunWith(RobolectricTestRunner::class)
class SportLinesTest {

    @Test
    fun aSportShowsItsPrematchLinesAndTheLiveTabItsLiveLines() {
        program {
            tap("#lines_block_pregame_more")
            tap("Tennis")
            assertTrue(shows("Alcaraz C.") && shows("2.15"))
            assertFalse(shows("Medvedev D."))
            tap("Live")
            assertTrue(shows("Medvedev D."))
            // The filter panel stands above the one-click sheet, not under it.
            val panel = front.findViewById<View>(R.id.sportBottomPanel)
            assertTrue(panel.isShown && panel.windowY() + panel.height <= front.findViewById<View>(R.id.sportOneClickSheet).windowY())
            assertFalse(shows("Alcaraz C."))
            // Pre-match asks the left menu and the lines for type 1, live for type 2.
            assertTrue(server.log.count { it == "GET /api/v3/left-menu/categories.json 200" } == 2)
        }
    }

    @Test
    fun aChampionshipTitleOpensItsSuperCategoryWithATabForEachChampionship() {
        program {
            tap("#lines_block_pregame_more")
            tap("Football")
            tap("England. Championship")
            assertTrue(shows("England"))
            assertTrue(shows("Premier League") && shows("Championship"))
            assertTrue(shows("Leeds") && shows("Liverpool"))
            assertFalse(shows("Real Madrid"))
            assertTrue("GET /api/v3/left-menu/subcategories/10.json 200" in server.log)
        }
    }

    private fun View.windowY() = IntArray(2).also(::getLocationInWindow)[1]
}
