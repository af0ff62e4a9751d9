package jobs.c

import android.widget.CheckBox
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    /** Jobs 25 and 26: the hub opens on the phone tab; an empty number refused, then a number registered with the SMS password. */
    @Test
    fun registersByPhone() = program {
        tap("Sign up")
        // The form's rows in order: the number beside its prefix, with room for its label, then the currency under its caption.
        assertTrue(bounds("#prefixView").bottom <= bounds("#spinnerRow").top && bounds("Currency").bottom <= bounds("#item_spinner").top)
        assertTrue(bounds("#name_layout").width() > bounds("#email_layout").width())
        tap("#option_action")
        assertTrue(shows("Incorrect phone number"))
        assertEquals(1, server.data.accounts.accounts.size)

        type("#name_input", "96123456")
        // The terms box starts ticked, as Register starts enabled.
        assertTrue(windows().flatMap { descendants(it) }.filterIsInstance<CheckBox>().first { it.isShown }.isChecked)
        tap("#option_action")
        val account = server.data.accounts.find("+35796123456")!!
        assertEquals(account.password, server.data.accounts.outbox.last().code)
        // The new account starts on its wallet, to make its first deposit.
        assertTrue(shows("Wallet") && shows("Refill"))
        back()
        // Leaving the refill, a new account is offered to give up its welcome bonus (OK goes home).
        tap("OK")
        tap("#navigation_button")
        assertTrue(shows("ID 1002"))
    }

    /** Job 27: the E-mail tab; empty fields show the form's message, then an address and a password registered. */
    @Test
    fun registersByEmail() = program {
        tap("Sign up")
        tap("E-mail")
        tap("#option_action")
        assertTrue(shows("Fill in this field"))
        assertEquals(1, server.data.accounts.accounts.size)

        type("#firstInput", "new@example.org")
        type("#secondInput", "secret99")
        tap("#option_action")
        assertEquals("secret99", server.data.accounts.find("new@example.org")!!.password)
        assertTrue(shows("Wallet") && shows("Refill"))
        back()
        // Leaving the refill, a new account is offered to give up its welcome bonus (OK goes home).
        tap("OK")
        tap("#navigation_button")
        assertTrue(shows("new@example.org"))
        assertTrue(shows("ID 1002"))
    }
}
