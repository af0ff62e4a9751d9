/*
 * Drives the profile's password change through the screens: a submit with a wrong current password
 * is refused and leaves the server's stored password as it was, then the corrected one is accepted
 * and stored.
 */
package jobs.c

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    /** Job 35: the profile's password change, refused for a wrong current password, then made. */
    @Test
    fun changesThePasswordFromThePersonalData() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Personal data")
        tap("#personalDataChangePassword")
        type("#email_input", "secret1")
        type("#password_input", "newpass1")
        type("#phone_input", "newpass1")
        tap("#button_submit")
        assertTrue(shows("The current password is wrong"))
        val account = server.data.accounts.find("player")!!
        assertEquals("secret12", account.password)

        // Typing adds to the field's text: "secret1" plus "2" gives "secret12", the stored current
        // password, so this submit goes through.
        type("#email_input", "2")
        tap("#button_submit")
        assertTrue(shows("Password changed"))
        assertEquals("newpass1", account.password)
    }
}
