package jobs.h

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.PromoTourney
import standin.server.ServerData

/** Jobs 107 to 109: the tourneys, a tourney's page and its leaderboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class TourneysJobTest {

    /** Job 107: the side menu's tournaments list the tourneys the stand-in keeps. */
    @Test
    fun theTourneysListTheKeptTourneys() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val data = ServerData().apply {
            promo.tourneys.removeAll { it.name == "football-cup" }
            promo.tourneys += PromoTourney(4, "night-slots", "Night Slots", "tourney", "casino", 30, 700, "EUR", now - day, now + 2 * day)
        }
        program(data) {
            tap("#navigation_button")
            tap("Tournaments")
            assertTrue("shown: ${texts()}", shows("Night Slots") && shows("Spring Spins") && shows("Lucky Draw"))
            assertFalse("shown: ${texts()}", shows("Football Cup"))
        }
    }

    /** Jobs 108 and 109: a casino tourney's page, then all its participants page by page. */
    @Test
    fun aTourneysPageAndItsLeaderboardPageByPage() = program {
        tap("#navigation_button")
        tap("Tournaments")
        tap("Spring Spins")
        assertTrue("shown: ${texts()}", shows("Play the tourney's games and climb the board.") && shows("Joker"))
        assertFalse("shown: ${texts()}", shows("Kestrel"))
        tap("Show all participants")
        assertTrue("shown: ${texts()}", shows("Pages: 2") && shows("Ace"))
        tap("Next page")
        assertTrue("shown: ${texts()}", shows("Kestrel") && shows("Lynx"))
        assertTrue(server.log.contains("GET /api/v1/tournaments/spring-spins/leaderboard 200"))
    }

    /** Job 109, logged in with a score of 300: the leaderboard's page 2 highlights the player's own row, place 12. */
    @Test
    fun theLeaderboardHighlightsThePlayersPlace() {
        val data = ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }
        val player = data.accounts.accounts.single().id
        data.promo.tourneys.first { it.name == "spring-spins" }.scores[player] = 300.0
        program(data) {
            logIn()
            tap("#navigation_button")
            tap("Tournaments")
            tap("Spring Spins")
            tap("Show all participants")
            tap("Next page")
            val row = windows().flatMap(::descendants).filterIsInstance<android.widget.TextView>().single { it.isShown && it.text.toString() == "player$player" }
            assertEquals(android.graphics.Color.WHITE, row.currentTextColor)
        }
    }

    /** Job 108, logged in: Take part joins a casino tourney (its button goes) and a sport tourney; the stand-in keeps the participant. */
    @Test
    fun takingPartJoinsTheTourneys() {
        val data = ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }
        program(data) {
            logIn()
            tap("#navigation_button")
            tap("Tournaments")
            tap("Spring Spins")
            tap("Take part")
            assertTrue("shown: ${texts()}", shows("You take part in the tourney"))
            tap("#confirmButton")
            assertFalse("shown: ${texts()}", shows("Take part"))
            back()
            tap("Football Cup")
            tap("Take part")
            assertTrue("shown: ${texts()}", shows("You take part in the tourney"))
            val player = data.accounts.accounts.single().id
            assertTrue(data.promo.tourneys.filter { player in it.participants }.map { it.name }.containsAll(listOf("spring-spins", "football-cup")))
        }
    }

    /** Job 108: a leader's 12345 points read "12 345" on the tourney's page, grouped by thousands from the right. */
    @Test
    fun aLeadersPointsAreGroupedByThousands() {
        val data = ServerData().apply { promo.tourneys.first { it.name == "spring-spins" }.scores[2001L] = 12345.0 }
        program(data) {
            tap("#navigation_button")
            tap("Tournaments")
            tap("Spring Spins")
            assertTrue("shown: ${texts()}", shows("12 345") && !shows("123 45"))
        }
    }
}
