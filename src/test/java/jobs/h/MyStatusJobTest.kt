package jobs.h

import host.Program
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData

/** Jobs 99, 100 and 105: My status from the logged-in side menu, its bonuses, and joining the loyalty programme. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MyStatusJobTest {

    private fun member() = ServerData().apply {
        @Suppress("UNCHECKED_CAST")
        (shell.settings["loyalty"] as MutableMap<String, Any?>)["participate"] = true
    }

    private fun Program.openMyStatus() {
        logIn()
        tap("#navigation_button")
        tap("My status")
    }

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

    /** Job 99: a member's My status shows the sport level, the casino level and the coins the stand-in keeps. */
    @Test
    fun myStatusShowsTheLevelsAndTheCoins() {
        val data = member().apply { promo.of(accounts.accounts.single()).coins = java.math.BigDecimal("180") }
        program(data) {
            openMyStatus()
            assertTrue("shown: ${texts()}", shows("Fan") && shows("Silver") && shows("Coins 180") && shows("40/300"))
        }
    }

    /** Job 100: cancelling an active bonus asks first; confirmed, the stand-in drops it. */
    @Test
    fun aCancelledBonusIsDropped() {
        val data = member()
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
}
