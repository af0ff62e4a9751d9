package jobs.h

import host.eventually
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.PromoPromotion
import standin.server.ServerData

/** Jobs 94, 96, 97: the promotions from the side menu and the offer pages they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class PromotionsJobTest {

    /** Job 94: the list shows the promotions the stand-in keeps; a promotion opens its page. */
    @Test
    fun thePromotionsListTheKeptPromotionsAndOneOpensItsPage() {
        val data = ServerData().apply {
            promo.promotions.removeAll { it.title == "Summer cup" }
            promo.promotions += PromoPromotion(30, "Autumn cup", "Bet on autumn's matches", "/promo/summer-cup", 9, listOf(1), promo.promotions.first().product)
        }
        program(data) {
            tap("#navigation_button")
            tap("Promotions")
            assertTrue("shown: ${texts()}", shows("Autumn cup") && shows("Bet on autumn's matches"))
            assertFalse("shown: ${texts()}", shows("Summer cup"))
            tap("First deposit")
            assertTrue("shown: ${texts()}", shows("Make your first deposit") && shows("Get bonus"))
            assertTrue(server.log.any { it.startsWith("GET /api/v3/bonus_banners") })
        }
    }

    /** Jobs 96 and 97: the cash-out terms and its guarantee, the express booster's offer page, and the jackpot's rules beside the kept jackpot; the cash-out terms again after the guarantee. */
    @Test
    fun theOfferPagesShowTheirTerms() = program {
        tap("#navigation_button")
        tap("Promotions")
        for ((promotion, expected) in listOf(
            "Cash-out" to listOf("Sell the bet", "The offer follows the match."),
            "Cash-out guarantee" to listOf("We always pay", "Every win is paid"),
            "Express booster" to listOf("More events, bigger odds", "Odds from 1.3"),
            "Jackpot" to listOf("Jackpot rules", "It is drawn once an hour."),
        )) {
            tap(promotion)
            assertTrue("$promotion shown: ${texts()}", expected.all { shows(it) })
            back()
        }
        assertTrue(server.log.any { it.startsWith("GET /api/v1/casino/jackpot") })
        // Job 97 with the promotions' translations at hand (the guarantee page loaded them): the load can
        // end inside the view model's constructor, at some openings only (3 of 20 without the mend), so it opens 15 times.
        repeat(15) {
            tap("Cash-out")
            assertTrue("Cash-out again shown: ${texts()}", shows("Sell the bet") && shows("The offer follows the match."))
            back()
        }
    }

    /** Job 96: the jackpot's page counts down the time left to its hourly draw. */
    @Test
    fun theJackpotPageCountsDownToItsDraw() = program {
        tap("#navigation_button")
        tap("Promotions")
        tap("Jackpot")
        val countdown = Regex("00:\\d\\d:\\d\\d")
        assertTrue("shown: ${texts()}", eventually(5.0) { texts().any { countdown.matches(it.trim()) } })
    }

    /** Job 104: the loyalty programme's page from its promotion; rule 2's definitions follow it, in order. */
    @Test
    fun theLoyaltyProgrammePage() {
        val definitions = listOf("Status points", "Points that every bet brings.", "Achievement", "A goal that brings points.")
        val data = ServerData().apply {
            promo.texts.getValue("promo") += listOf("def_1", "def_1_text", "def_2", "def_2_text").map { "loyalty.rules.item_2.$it" }.zip(definitions)
        }
        program(data) {
            tap("#navigation_button")
            tap("Promotions")
            tap("Loyalty programme")
            assertTrue("shown: ${texts()}", shows("Play and earn coins") && shows("Coin exchange") && shows("Newbie"))
            val shown = texts().map { it.trim() }.filter { it.startsWith("2. ") || it in definitions }
            assertEquals(listOf("2. Levels grow with achievements.") + definitions, shown)
        }
    }
}
