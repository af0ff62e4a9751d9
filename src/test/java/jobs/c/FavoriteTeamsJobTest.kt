/*
 * Picks two teams through the settings' team search, saves the settings and checks that the server
 * keeps their ids in the order they were picked.
 */
package jobs.c

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class FavoriteTeamsJobTest {

    /** Job 40: two teams found by the search, picked, and saved with the settings. */
    @Test
    fun savesTwoFavouriteTeams() = program(ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }) {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Settings")
        tap("#info_panel")
        type("#search_src_text", "ver")
        // The query "ver" is in both "Liverpool" and "Everton", so both can be found; the wait
        // lets the results appear before the taps.
        wait(1.0)
        tap("Liverpool")
        tap("Everton")
        back()
        assertTrue(shows("Liverpool, Everton"))
        tap("#submit_button")
        assertTrue(shows("Settings saved"))
        // The saved ids are looked up among both teams of every server line, the first match
        // giving each title.
        assertEquals(listOf("Liverpool", "Everton"), server.data.accounts.player.favoriteTeams.map { id ->
            server.data.sport.lines.flatMap { listOf(it.team1, it.team2) }.first { it.id == id }.title })
    }
}
