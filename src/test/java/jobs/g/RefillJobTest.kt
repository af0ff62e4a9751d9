package jobs.g

import android.graphics.Rect
import host.Program
import host.program
import host.eventually
import host.logIn
import jobs.e.place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.AppServer
import standin.server.ServerData
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class RefillJobTest {

    /** Jobs 79-81: the wallet from the toolbar, a card method whose amount is first over its limit, then a refill. */
    @Test
    fun refillsByCardAfterAnAmountOverTheLimit() = program {
        logIn()
        tap("Refill")
        assertTrue(shows("100 €"))
        assertTrue(shows("Withdraw"))
        tap("Visa / Mastercard")
        type("#amountEditText", "0000")
        assertTrue(shows("Enter a valid amount"))
        tap("50")
        tap("#feeContainer")
        assertFalse(server.log.any { it.startsWith("POST /api/v1/finance/refill/create") })
        type("#inputLayout", "Alex Player")
        tap("#submit_button")
        assertTrue(eventually { shows("Your first deposit is on your balance. Good luck!") })
        assertTrue(eventually { shows("150 €") })
        val refill = server.data.wallet.refills.single()
        assertEquals("visa" to "success", refill.method to refill.status)
        assertEquals(BigDecimal("150.00"), server.data.accounts.accounts.single().balance)
    }

    /** Job 82: a refill through the provider's page: Pay shows its result over the wallet, Cancel the failure's. */
    @Test
    fun refillsThroughTheProvidersPage() = program(ServerData().apply { shell.notifications.clear() }) {
        logIn()
        tap("Refill")
        tap("Skrill")
        tap("#feeContainer")
        tap("Pay")
        assertTrue(eventually { shows("Your first deposit is on your balance. Good luck!") })
        assertTrue(eventually { shows("110 €") })
        tap("Make another deposit")
        tap("Skrill")
        tap("#feeContainer")
        tap("Cancel")
        assertTrue(eventually { shows("The deposit did not go through. No money was taken.") })
        assertEquals(listOf("success", "failed"), server.data.wallet.refills.map { it.status })
    }

    /** Job 83: a refill answered with a template form (the wallet to pay to), and a method's QR codes (for a player
     *  with no unread notifications: their sheets come over the screens at no set time, and back would close one). */
    @Test
    fun showsTheTemplateFormAndTheQrCodes() = program(ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }) {
        logIn()
        tap("Refill")
        tap("Papara")
        tap("#feeContainer")
        val refill = server.data.wallet.refills.single()
        assertTrue(texts().any { it.contains("Wallet number: PA-1040 ${refill.id}") })
        assertEquals("papara" to "pending", refill.method to refill.status)
        back()
        back()
        tap("Bank by QR")
        tap("#feeContainer")
        assertTrue(shows("CY17 0020 0128 0000 0012 0052 7600"))
        tap("#headerIconEnd")
        assertTrue(shows("1 of 2"))
    }

    /** Job 84: a P2P refill: the peers' cards with the timer; one peer refused, which the stand-in keeps. */
    @Test
    fun refusesOnePeerOfAP2pRefill() = program {
        logIn()
        tap("Refill")
        tap("P2P transfer")
        tap("#feeContainer")
        assertTrue(shows("4400 1122 3344 5566"))
        // The timer row: the amount and the time left side by side, apart.
        assertFalse(Rect.intersects(place("#subtitleView"), place(texts().first { it.startsWith("Expires in") })))
        assertFalse(shows("Send proof"))
        tap("I won't pay")
        assertTrue(shows("Canceled"))
        assertEquals(listOf("canceled", "unpaid"), server.data.wallet.p2pRefills.single().peers.map { it.status })
    }

    /** Job 85: a player registered just now leaves the refill list with no refill: the popup offers to cancel the bonus; the answer is kept as seen. */
    @Test
    fun offersToCancelTheBonusOnLeavingTheRefillList() = program {
        tap("Sign up")
        tap("E-mail")
        type("#firstInput", "new@example.org")
        type("#secondInput", "secret99")
        tap("#option_action")
        tap("Refill")
        back()
        assertTrue(eventually { shows("Cancel your welcome bonus?") })
        tap("#action_button")
        assertTrue(eventually { server.data.wallet.bonusPopupSeen.isNotEmpty() })
    }

    /** Job 86: a packet promo code: one that does not exist is refused, the private packet's code makes it available. */
    @Test
    fun appliesAPacketPromoCode() = program {
        logIn()
        tap("#navigation_button")
        tap("Bonuses")
        tap("#promo_code_header")
        type("#promo_code_input", "GOLD")
        tap("#promo_code_apply")
        assertTrue(shows("This promo code is not valid"))
        type("#promo_code_input", "150")
        tap("#promo_code_apply")
        assertTrue(shows("The packet is now available"))
        assertTrue(server.data.wallet.packets.single { it.promoCode == "GOLD150" }.available)
    }

    /** Job 92: while the feature-flag service turns `open_webview` on, the refill tab is the site's web wallet, at the
     *  address the remote config's resolver gives, signed in by an SSO token; the flag service's setting is this machine's port 8765. */
    @Test
    fun opensTheWebWalletWhileItsFlagIsOn() = AppServer(8765, ServerData().apply { wallet.features["open_webview"] = true }).use { server ->
        Program(server, echo = false).use { it.start().run {
            logIn()
            config(mapOf("webLandingResolveUrl" to "${server.url}/resolve?name=wallet.web.brarono&type=TXT"))
            tap("Refill")
            assertTrue("Web wallet of player" in texts())
            assertTrue("Balance: 100.00 EUR" in texts())
            assertEquals(1001L, server.data.wallet.ssoTokens.values.single())
        } }
    }

    /** Job 93: a method's video instructions: the video page gets the stand-in's address; its close returns to the method. */
    @Test
    fun opensAMethodsVideo() = program {
        logIn()
        tap("Refill")
        tap("Bank by QR")
        tap("#feeContainer")
        tap("#video")
        assertTrue("How to refill" in texts())
        assertTrue("GET /video/refill-by-qr 200" in server.log)
        tap("#close_button")
        assertTrue(shows("How to pay with Bank by QR"))
    }
}
