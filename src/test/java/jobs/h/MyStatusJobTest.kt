package jobs.h

import android.view.View
import android.widget.TextView
import brarono.app.R
import host.Program
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData
import java.math.BigDecimal

/** Jobs 99, 100, 102, 103 and 105: My status from the logged-in side menu, its bonuses, cashback and coins, and joining the loyalty programme. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MyStatusJobTest {

    /** Job 105: a user who takes no part gets the programme's start page; Take part joins and opens My status. */
    @Test
    fun takePartJoinsTheProgrammeAndOpensMyStatus() {
        val data = ServerData()
        program(data) {
            openMyStatus()
            assertTrue("shown: ${texts()}", shows("Join the loyalty programme") && shows("Take part"))
            tap("#bt_submit")
            assertTrue(data.promo.of(data.accounts.accounts.single()).participating)
            assertTrue("shown: ${texts()}", shows("Fan"))
        }
    }

    /** Job 99: a member's My status shows the sport level, the casino level and the coins the stand-in keeps; back leaves it as back leaves the screen the side menu opened it in place of. */
    @Test
    fun myStatusShowsTheLevelsAndTheCoins() {
        val data = loyaltyMember().apply { promo.of(accounts.accounts.single()).coins = java.math.BigDecimal("180") }
        program(data) {
            openMyStatus()
            assertTrue("shown: ${texts()}", shows("Fan") && shows("Silver") && shows("Coins 180") && shows("40/300"))
            // My status takes its launch screen's place, which took home's: back closes the app, with no empty screen between.
            back()
            assertTrue("shown: ${texts()}", front.isFinishing)
        }
    }

    /** Job 100: cancelling an active bonus asks first; confirmed, the stand-in drops it. */
    @Test
    fun aCancelledBonusIsDropped() {
        val data = loyaltyMember()
        program(data) {
            openMyStatus()
            tap("Cancel bonus")
            assertTrue("shown: ${texts()}", shows("Cancel this bonus? Its progress will be lost."))
            tap("Cancel bonus")
            assertTrue("shown: ${texts()}", shows("The bonus has been cancelled."))
            val kept = data.promo.of(data.accounts.accounts.single()).bonuses.map { it.identifier }
            assertEquals(listOf("b-sport-1"), kept)
            assertTrue(server.log.contains("DELETE /api/v1/bonus/b-casino-1 200"))
        }
    }

    /** Job 102: Take in the casino block credits the lost-bets cashback; the balance grows by it. */
    @Test
    fun takingTheCashbackCreditsIt() {
        val data = loyaltyMember(cashback = true)
        program(data) {
            openMyStatus()
            assertTrue("shown: ${texts()}", shows("15 €") && shows("Cashback is ready to take"))
            tap("Take")
            assertTrue("shown: ${texts()}", shows("Cashback has been credited to your account"))
            val account = data.accounts.accounts.single()
            assertEquals(0, BigDecimal("115").compareTo(account.balance))
            assertNull(data.promo.of(account).pendingCashback)
            assertTrue(server.log.contains("PUT /api/v1/casino/user/bonus/cashback/cb-1/activate 200"))
        }
    }

    /** Job 102 where the realm runs cashback alone (no loyalty levels): its own widget shows the cashback and Take credits it. */
    @Test
    fun theCashbackWidgetAloneTakesTheCashback() {
        val data = loyaltyMember(cashback = true).apply {
            @Suppress("UNCHECKED_CAST")
            (shell.settings["loyalty"] as MutableMap<String, Any?>).putAll(mapOf("sport" to false, "casino" to false))
        }
        program(data) {
            openMyStatus()
            assertTrue("shown: ${texts()}", shows("15 €") && shows("Cashback is ready to take"))
            tap("Take")
            assertTrue("shown: ${texts()}", shows("Cashback has been credited to your account"))
            assertEquals(0, BigDecimal("115").compareTo(data.accounts.accounts.single().balance))
        }
    }

    /** Job 103: the sport exchange is refused while a sport bonus is active; on the casino tab the offered 3/4 of the coins become a casino bonus. */
    @Test
    fun coinsBecomeACasinoBonus() {
        val data = loyaltyMember().apply { promo.of(accounts.accounts.single()).coins = BigDecimal("200") }
        program(data) {
            openMyStatus()
            tap("#left_container")
            assertTrue("shown: ${texts()}", shows("The coin exchange is not available while a sport bonus is active."))
            tap("#card_button")
            tap("#min_text")
            tap("#left_container")
            assertTrue("shown: ${texts()}", shows("Exchange 150 coins for 30?"))
            tap("#button")
            assertTrue("shown: ${texts()}", shows("Coins exchanged"))
            val promo = data.promo.of(data.accounts.accounts.single())
            assertEquals(0, BigDecimal("50").compareTo(promo.coins))
            assertTrue(promo.bonuses.any { it.type == "casino_exchange" && it.balance == 30.0 })
            assertFalse(server.log.any { "cashback-point/payout" in it })
        }
    }

    /** Job 103: each coin-exchange tab bears its own title, the sport tab "Sport" and the casino tab "Casino". */
    @Test
    fun theCoinExchangeTabsBearTheirOwnTitles() {
        val data = loyaltyMember().apply { promo.of(accounts.accounts.single()).coins = BigDecimal("200") }
        program(data) {
            openMyStatus()
            val exchange = front.findViewById<View>(R.id.fragmentContainerCoinExchange)
            assertEquals("Sport", exchange.findViewById<TextView>(R.id.footer_text).text.toString())
            assertEquals("Casino", exchange.findViewById<TextView>(R.id.min_text).text.toString())
        }
    }

    /** Job 100: the casino bonuses fold in and out from their divider; the caption names what the next tap does. */
    @Test
    fun theBonusCaptionNamesWhatTheNextTapDoes() {
        program(loyaltyMember()) {
            openMyStatus()
            val caption = front.findViewById<View>(R.id.fragmentContainerCasinoLoyalty).findViewById<TextView>(R.id.captionText)
            tap("#fragmentContainerCasinoLoyalty #divider")
            assertEquals("Hide bonuses", caption.text.toString())
            tap("#fragmentContainerCasinoLoyalty #divider")
            assertEquals("Show bonuses", caption.text.toString())
        }
    }
}

/** The stand-in's data with the README's account in the loyalty programme (and its cashback on, or not), and no in-app notifications. */
internal fun loyaltyMember(cashback: Boolean = false) = ServerData().apply {
    @Suppress("UNCHECKED_CAST")
    (shell.settings["loyalty"] as MutableMap<String, Any?>).putAll(mapOf("participate" to true, "cashback" to cashback))
    shell.notifications.clear()
    shell.creatioNotifications.clear()
}

/** Logs in and opens My status from the side menu. */
internal fun Program.openMyStatus() {
    logIn()
    tap("#navigation_button")
    tap("My status")
}
