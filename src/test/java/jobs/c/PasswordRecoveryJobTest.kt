package jobs.c

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryJobTest {

    /** Job 32: "Forgot password?", the e-mail, the code sent, a too short and then a good new password. */
    @Test
    fun recoversThePasswordWithTheCodeSent() = program {
        tap("Log in")
        tap("Forgot password?")
        type("#til_email_or_phone", "player@example.com")
        tap("#submit_button")
        assertTrue(shows("We sent a code to player"))
        val sent = server.data.accounts.outbox.single()
        assertEquals("player@example.com", sent.to)
        type("#til_confirmation_code", sent.code!!)
        type("#til_password", "abc")
        type("#til_confirm_password", "abc")
        tap("#save_button")
        assertTrue(shows("The password must have at least 6 characters"))
        val account = server.data.accounts.find("player")!!
        assertEquals("secret12", account.password)

        type("#til_password", "defg")
        type("#til_confirm_password", "defg")
        tap("#save_button")
        assertEquals("abcdefg", account.password)
        // The app starts anew, logged in with the token the change gave (the "Done" screen over
        // the home screen, where it is still in front).
        if (shows("Done")) tap("Done")
        tap("#navigation_button")
        assertTrue(shows("ID 1001"))
    }
}
