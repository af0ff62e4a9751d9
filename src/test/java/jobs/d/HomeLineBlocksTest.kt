package jobs.d

import android.view.View
import brarono.app.R
import host.program
import host.eventually
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Jobs 45 and 46: the home screen's line blocks and the express of the day, from the server's lines. */
@RunWith(RobolectricTestRunner::class)
class HomeLineBlocksTest {

    @Test
    fun theHomeScreenShowsTopLiveAndPrematchLinesWithTheirOddsAndTheExpressOfTheDay() {
        val data = ServerData().apply { sport.outcome(100101)!!.odd = 2.35 }
        program(data) {
            assertTrue(shows("Top live"))
            // The live line with its score, the top pre-match line with the odd the server keeps.
            assertTrue(shows("Tottenham") && shows("31:00"))
            // The top live block's loading placeholder goes once its lines are in.
            assertFalse(front.findViewById<View>(R.id.lines_block_live_shimmer).isShown)
            assertTrue(shows("Arsenal") && shows("2.35"))
            // The express of the day comes over the socket: its lines and its total.
            assertTrue(eventually { shows("Pre-match express of the day") })
            assertTrue(server.socket.subscribed.contains("publicdaily-express.en"))
            assertTrue(shows("Liverpool - Everton"))
        }
    }
}
