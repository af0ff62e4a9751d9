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
class SettingsJobTest {

    /** Job 39: the odds format and a notification switch saved from the settings; the lines then show fractional odds. */
    @Test
    fun savesTheOddsFormatThatTheLinesThenShow() = program(ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }) {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Settings")
        tap("#spinner_odd_format")
        tap("Fractional")
        tap("#switch_newsletters")
        tap("#submit_button")
        assertTrue(shows("Settings saved"))
        // Saved, the notification switches stay shown.
        assertTrue(shows("Newsletters") && shows("Bet notifications") && shows("Offers"))
        val account = server.data.accounts.find("player")!!
        assertEquals("fractional", account.oddFormat)
        assertEquals(listOf(1), account.eventNotifications)

        back()
        back()
        tap("#navigation_button")
        tap("Pre-match")
        // Arsenal - Chelsea's W1 at 2.10; the total's parameter stays 2.5 (not 3/2).
        assertTrue(shows("11/10") && shows("2.5") && !shows("3/2"))
    }
}
