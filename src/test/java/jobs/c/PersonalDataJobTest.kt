package jobs.c

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class PersonalDataJobTest {

    /** Jobs 33 and 34: the profile of the kept account, its personal data, a save refused and one kept. */
    @Test
    fun editsThePersonalDataFromTheProfile() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        assertTrue(shows("Alex Player"))
        assertTrue(shows("Account number 1001"))

        tap("Personal data")
        assertTrue(shows("14.05.1990"))
        type("#personalDataNickname", "Lex")
        tap("#personalDataSave")
        // The passport number is empty: the form's own message, nothing sent.
        assertTrue(shows("Check the fields"))
        val account = server.data.accounts.find("player")!!
        assertNull(account.nickname)

        type("#personalDataPassport", "K1234567")
        tap("#personalDataSave")
        assertTrue(shows("Personal data saved"))
        assertEquals("Lex", account.nickname)
        assertEquals("K1234567", account.passport)
    }

    /** Job 33 with both loyalty programmes off: no levels, so the profile hides its loyalty widget (the loyalty A/B flag is on). */
    @Test
    fun theProfileHidesTheLoyaltyWidgetWithTheProgrammesOff() {
        val data = ServerData().apply {
            shell.settings = shell.settings + ("loyalty" to mapOf("sport" to false, "casino" to false, "participate" to false, "cashback" to false))
        }
        program(data) {
            logIn()
            tap("#navigation_button")
            tap("Profile")
            assertTrue(shows("Account number 1001"))
            assertFalse(shows("Loyalty balances"))
        }
    }

    /** Job 33: the profile's first load fails (the server does not answer); back from its settings, the profile loads again. */
    @Test
    fun theProfileLoadsAgainAfterAFailedFirstLoad() = program(ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }) {
        logIn()
        tap("#navigation_button")
        stall()
        tap("Profile")
        // The app tries each call three times, each timing out after 10 s.
        wait(35.0)
        assertFalse(shows("Account number 1001"))

        server.answering = true
        tap("Settings")
        back()
        assertTrue(eventually { shows("Account number 1001") })
    }

    /** Job 33: Log out from the profile, confirmed: the app starts again as a guest. */
    @Test
    fun logsOutFromTheProfile() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Log out")
        tap("#button1")
        assertTrue(shows("Sign up") && shows("Log in"))
        assertFalse(shows("Something went wrong"))
    }
}
