package jobs.c

import host.detachPhone
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Account
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class AccountWarningsJobTest {

    /** Job 41: the stand-in's account is frozen and lacks a first name: the profile shows both banners, and the app says the profile is frozen. */
    @Test
    fun showsTheWarningsOfAFrozenUnfilledAccount() = program(ServerData().apply { accounts.player.status = "frozen"; accounts.player.firstName = null }) {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        assertTrue(shows("Fill in your personal data to make payouts"))
        assertTrue(shows("Your profile is frozen"))
        assertTrue(shows("Profile frozen"))
        back()
        // The list ends above the frozen bar: every row, Log out too, scrolls into sight and reach.
        assertTrue(bounds("#scrollView").bottom <= bounds("#bonusHeader").top)
    }

    /** Job 41: a phone number another account holds: the stand-in answers 409, the app opens its duplicate-phone popup and sends no code. */
    @Test
    fun saysThatThePhoneNumberIsTaken() = program(ServerData().apply {
        accounts.accounts += Account(id = 1002, login = "other", password = "secret34", phone = "+35796555123")
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        detachPhone()
        val sent = server.data.accounts.outbox.size
        type("#name_input", "96555123")
        tap("Send code")
        assertTrue(shows("Already in use") && shows("This phone number belongs to another account. Support can help."))
        assertEquals(sent, server.data.accounts.outbox.size)
    }

    /** Job 41: an account registered by phone attaches the README account's address: 409, the duplicate-e-mail popup with its text. */
    @Test
    fun saysThatTheEmailAddressIsTaken() = program {
        tap("Sign up")
        type("#name_input", "96123456")
        tap("#option_action")
        back()
        tap("OK")
        tap("#navigation_button")
        tap("Profile")
        tap("Personal data")
        // The new account has no address: its e-mail row offers to attach one.
        tap("#personalDataEmail")
        type("#til_email", "player@example.com")
        tap("#next_button")
        assertTrue(shows("Already in use") && shows("This e-mail address belongs to another account. Support can help."))
    }
}
