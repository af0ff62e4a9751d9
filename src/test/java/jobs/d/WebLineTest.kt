package jobs.d

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/**
 * Job 55: a web sport of the sport screen's strip asks a guest to log in; logged in, it loads the
 * page whose address the server gives for the player's real-money mode.
 */
@RunWith(RobolectricTestRunner::class)
class WebLineTest {

    @Test
    fun theWebSportAsksAGuestToLogInThenLoadsItsPage() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        tap("#lines_block_pregame_more")
        tap("T-Basket")
        assertTrue(shows("Log in or sign up to play this line"))
        assertTrue(server.log.none { "/url/special/" in it })
        // The prompt's Log in opens the login over the line: back returns to the line and its prompt.
        tap("#web_line_warning_first")
        back()
        assertTrue(shows("Log in or sign up to play this line"))
        back()
        back()
        logIn()
        tap("#lines_block_pregame_more")
        tap("T-Basket")
        assertTrue("GET /api/v1/casino/game/t-basket/url/special/real 200" in server.log)
        // The web view (the host's) loads the page at that address.
        assertTrue(eventually { server.log.any { it.startsWith("GET /casino/play/") && it.endsWith(" 200") } })
    }
}
