package jobs.d

import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Job 51: a live match's scoreboard, and its statistics widget page, which a logged-in player's web view loads. */
@RunWith(RobolectricTestRunner::class)
class MatchStatsTest {

    @Test
    fun aPlayerGetsTheStatisticsWidget() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("Tottenham")
        assertTrue(shows("1 : 0") && shows("0:31"))
        tap("Statistics")
        wait(1.0)
        assertTrue(server.log.any { it.startsWith("GET /widgets/soccer/501003") && it.endsWith(" 200") })
    }
}
