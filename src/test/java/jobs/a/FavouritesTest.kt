/*
 * Runs the app end to end: logs in, marks a line and a casino game as favourites by tapping, then
 * opens the favourites screen. It checks that screen's sport and casino tabs and the favourites
 * the server keeps for user 1001.
 */
package jobs.a

import androidx.viewpager2.widget.ViewPager2
import brarono.app.R
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: a favourite line and a favourite game, listed in the favourites screen's lines and casino tabs. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Test
    fun theFavouritesScreenListsTheAddedLineAndTheAddedGameInTheirTabs() = program {
        logIn()
        tap("#line_favorite")
        tap("#p10_block_title")
        tap("#p10_card_image")
        tap("#p10_card_favorite")
        tap("#item_favorites")
        assertTrue(shows("Favorites") && shows("Sport") && shows("Tottenham") && shows("Fulham"))
        tap("Casino")
        // The Casino tab is page index 1 of the favourites pager.
        assertEquals(1, front.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(shows("0.1 € – 100 €"))
        assertEquals(1, server.data.casino.favourites.getValue(1001).size)
        assertEquals(setOf(1003L), server.data.sport.favoriteLines.getValue(1001))
    }
}
