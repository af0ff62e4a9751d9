package jobs.c

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** Job 23: the toolbar's "Log in", a wrong password and then the right one. */
    @Test
    fun logsInFromTheToolbarAfterAWrongPassword() = program {
        tap("Log in")
        type("#et_login", "player")
        type("#et_password", "secret1")
        tap("#first_button")
        assertTrue(shows("Invalid credentials."))
        assertTrue(server.data.accounts.sessions.isEmpty())

        type("#et_password", "2")
        tap("#first_button")
        // The app starts anew, logged in: the home screen without the guest's buttons.
        assertTrue(shows("Express of the day"))
        assertFalse(shows("Log in"))
        assertEquals(listOf("player"), server.data.accounts.sessions.values.map { it.login })
        // The side menu's header: the account and the balance the server keeps.
        tap("#navigation_button")
        assertTrue(shows("100.0 EUR"))
        assertTrue(shows("ID 1001"))
        assertTrue(whole("#title3"))
    }
}
