/*
 * Robolectric tests of a live match's page: it lists market groups, score and an odd, and a
 * logged-in player's tap on that odd shows the coupon button wholly above the one-click sheet.
 */
package jobs.d

import android.view.View
import brarono.app.R
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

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

    @Test
    fun aPickShowsTheCouponButtonAboveTheOneClickSheet() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("Tottenham")
        tap("4.4")
        val fab = front.findViewById<View>(R.id.couponFab)
        assertTrue(fab.isShown)
        // windowY takes the second element of getLocationInWindow, the top edge; adding height
        // gives the button's bottom, which may touch but not pass the sheet's top.
        assertTrue(fab.windowY() + fab.height <= front.findViewById<View>(R.id.oneClickSheet).windowY())
    }

    private fun View.windowY() = IntArray(2).also(::getLocationInWindow)[1]
}
