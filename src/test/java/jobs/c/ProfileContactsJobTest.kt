package jobs.c

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 36-38: the e-mail address, the phone number and the security question from the personal data. */
@RunWith(RobolectricTestRunner::class)
class ProfileContactsJobTest {

    private fun host.Program.openPersonalData() {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Personal data")
    }

    private fun host.Program.lastCode() = server.data.accounts.outbox.last().code!!

    /** Job 36: the kept address detached with the code sent to it, a new one attached and confirmed. */
    @Test
    fun detachesAndAttachesTheEmailAddress() = program {
        openPersonalData()
        tap("#personalDataEmail")
        tap("#btn_confirm")
        type("#til_code", lastCode())
        tap("#btn_confirm")
        val account = server.data.accounts.find("player")!!
        assertEquals(null, account.email)

        type("#til_email", "alex@example.org")
        tap("#next_button")
        assertEquals("alex@example.org", server.data.accounts.outbox.last().to)
        type("#til_code", lastCode())
        tap("#btn_confirm")
        assertTrue(shows("The e-mail address is attached and confirmed"))
        assertEquals("alex@example.org" to "confirmed", account.email to account.emailStatus)
    }

    /** Job 37: the kept number detached with its SMS code (a wrong one refused first), a new number attached (a short one refused first). */
    @Test
    fun detachesAndAttachesThePhoneNumber() = program {
        openPersonalData()
        tap("#personalDataPhone")
        tap("Send code")
        assertTrue(shows("Enter the code from the SMS"))
        // The code's first three digits are a wrong code; the fourth makes it whole.
        val code = lastCode()
        type("#til_code", code.take(3))
        tap("#button")
        assertTrue(shows("The code is not valid"))
        val account = server.data.accounts.find("player")!!
        assertEquals("+35799000001", account.phone)

        type("#til_code", code.drop(3))
        tap("#button")
        assertEquals(null, account.phone)
        assertTrue(bounds("#name_layout").width() > bounds("#email_layout").width())
        // A number the server refuses keeps the number's screen with the server's message; no code is sent.
        type("#name_input", "9655")
        tap("Send code")
        assertTrue(shows("The phone number is not valid"))
        assertEquals(null, account.phoneChange)
        type("#name_input", "5123")
        tap("Send code")
        type("#til_code", lastCode())
        tap("#button")
        assertTrue(shows("The phone number is attached and confirmed"))
        assertEquals("+35796555123", account.phone)
    }

    /** Job 38: a question from the server's list and its answer saved; opened again, the dialog shows them. */
    @Test
    fun setsTheSecurityQuestion() = program {
        openPersonalData()
        tap("#personalDataSecurityQuestion")
        tap("#input_security_question")
        tap("The name of your first pet")
        type("#input_security_answer", "Rex")
        tap("#save_button")
        assertTrue(shows("Saved"))
        assertTrue(shows("The name of your first pet"))
        val account = server.data.accounts.find("player")!!
        assertEquals(2 to "Rex", account.securityQuestion to account.securityAnswer)
    }
}
