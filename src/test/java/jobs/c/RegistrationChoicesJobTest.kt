package jobs.c

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class RegistrationChoicesJobTest {

    /** Job 30: the e-mail form's country, currency, welcome bonus and promo code go with the registration; the stand-in keeps them. */
    @Test
    fun keepsTheChoicesOfARegistration() = program(ServerData().apply { shell.settings = shell.settings + ("activeBonus" to mapOf("enabled" to true)) }) {
        tap("Sign up")
        tap("E-mail")
        tap("#divider")
        tap("United States")
        tap("#item_spinner")
        tap("INR")
        tap("Sport")
        type("#input", "GOLD")
        tap("#form_submit")
        assertTrue(shows("Promo code unavailable"))
        type("#firstInput", "new@example.org")
        type("#secondInput", "secret99")
        tap("#option_action")
        // Registering with the unavailable code: the app asks, OK registers all the same.
        tap("OK")
        val account = server.data.accounts.find("new@example.org")!!
        assertEquals(236L, account.country)
        assertEquals("INR", account.currency)
        assertEquals("sport", account.bonusChoice)
        assertEquals(null, account.promoCode)
    }
}
