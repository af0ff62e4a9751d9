package jobs.e

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.graphics.Rect
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.BaseCouponAmountView
import standin.server.ServerData
import java.io.File
import java.math.BigDecimal

/** Jobs 56, 57, 60 and 65: the coupon from the home screen's odds, the bets it places and my bets. */
@RunWith(RobolectricTestRunner::class)
class CouponJobTest {

    /** A player with no unread notifications (their sheets come over the screens at no set time). */
    private fun data() = ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }

    /**
     * Jobs 56, 57, 60, 65: a stake under the minimum is refused on the spot and nothing is sent; two
     * single bets, the result, my bets, a cash-out and the status filter.
     */
    @Test
    fun singleBetsLowerTheBalanceShowInMyBetsAndOneIsCashedOut() = program(data()) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        // The field takes each character at its start: ".05".
        type("#acceptOddsFirstInput", ".0")
        assertTrue(shows("Minimum stake: 1 €"))
        back()
        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        assertTrue(shows("Arsenal - Chelsea") && shows("Tottenham - Fulham"))
        assertTrue(server.log.none { it.startsWith("POST /api/v2/coupon/create.json") })
        tap("Place bet")
        assertTrue(eventually { shows("Bet placed") })
        val account = server.data.accounts.accounts.first()
        val placed = server.data.betting.coupons.filter { it.accountId == account.id && it.status == 100 && it.origin == "brarono" }
        assertEquals(listOf("ordinar", "ordinar"), placed.map { it.type })
        assertEquals(BigDecimal("90.00"), account.balance.setScale(2))

        tap("My bets")
        assertTrue(shows("Coupon № ${placed[0].id}") && shows("Coupon № ${placed[1].id}"))
        // A bet's match opens over my bets: back returns to them.
        tap("#p09b_sport_expand")
        tap(if (shows("Tottenham - Fulham")) "Tottenham - Fulham" else "Arsenal - Chelsea")
        back()
        assertTrue(shows("Coupon № ${placed[0].id}"))
        tap("#p09b_sport_cashout")
        tap("#button1")
        // The stand-in settles the coupon at its offer (4.50 for a stake of 5 at unchanged odds): the balance grows.
        assertEquals(1, placed.count { it.status != 100 })
        assertEquals(BigDecimal("94.50"), account.balance.setScale(2))
        // The cashed-out coupon leaves every tab's list; the other stays.
        assertTrue(eventually { placed.all { shows("Coupon № ${it.id}") == (it.status == 100) } })
        // The status filter of the All tab: "Open" keeps the open coupon, not the lost one nor the cashed-out one.
        tap("All")
        assertTrue(eventually { shows("Coupon № 6992") })
        tap("Status")
        tap("#items_list Open")
        tap("Done")
        assertTrue(eventually { !shows("Coupon № 6992") } && placed.all { shows("Coupon № ${it.id}") == (it.status == 100) })
    }

    /**
     * Job 63: where the server offers a VIP odd on a single bet, its offer opens from the coupon; a
     * stake one step over its minimum is placed asking for the exclusive odd, and my bets shows it requested.
     */
    @Test
    fun aVipOddIsAskedForOnASingleBet() = program(data().apply { betting.vipMinAmount = BigDecimal("20.00") }) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        tap("VIP odds")
        assertTrue(shows("Arsenal - Chelsea") && shows("20"))
        tap("#image_second")
        tap("Place bet")
        assertTrue(eventually { shows("Thank you!") })
        tap("OK")
        val account = server.data.accounts.accounts.first()
        assertTrue(eventually { server.data.betting.couponsOf(account).any { it.exclusive } })
        val vip = server.data.betting.couponsOf(account).single { it.exclusive }
        assertEquals("ordinar" to BigDecimal("40.00"), vip.type to vip.amount.setScale(2))
        assertEquals(BigDecimal("60.00"), account.balance.setScale(2))
        tap("#navigation_button")
        tap("My bets")
        tap("#p09b_sport_expand")
        assertTrue(shows("Exclusive odds requested"))
    }

    /**
     * Job 60: the placed bet's sheet saves the coupon as an image once asked; an odd that changed on
     * the server before the app heard of it is refused with the server's message and nothing is taken.
     */
    @Test
    fun thePlacedCouponIsSavedAsAnImageAndAChangedOddIsRefused() = program(data()) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        tap("Place bet")
        assertTrue(eventually { shows("Bet placed") && shows("№ 7001") })
        tap("#fifth_icon")
        tap("#button1")
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "screenshots")
        assertTrue(eventually { pictures.listFiles().orEmpty().count { it.name.endsWith(".jpg") && it.length() > 0 } == 1 })
        tap("#third_icon")

        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        server.data.sport.outcome(100301)!!.odd = 1.9
        tap("Place bet")
        assertTrue(eventually { shows("The odds have changed") })
        assertEquals(1, server.data.betting.coupons.count { it.origin == "brarono" && it.status == 100 })
        assertEquals(BigDecimal("95.00"), server.data.accounts.accounts.first().balance.setScale(2))
    }

    /** Job 61: the account's promo code, picked on the express page, goes with the express and is used up. */
    @Test
    fun aPromoCodeGoesWithTheExpress() = program(data()) {
        logIn()
        tap("2.1")
        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        tap("Express")
        tap("SAFEBET")
        tap("Place bet")
        assertTrue(eventually { shows("Bet placed") })
        val coupon = server.data.betting.coupons.single { it.origin == "brarono" && it.status == 100 }
        assertEquals(2, coupon.bets.size)
        assertEquals("SAFEBET", coupon.promo?.activationKey)
        assertEquals(coupon.id, server.data.betting.promoCodes.single().usedOn)
    }

    /** Job 61: the free bets opened on a single bet stay open when the server moves an odd of the coupon. */
    @Test
    fun openFreeBetsStayOpenWhenAnOddOfTheCouponMoves() = program(data()) {
        logIn()
        tap("2.1")
        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        tap("Free bets")
        val freeBets = texts().count { it.trim() == "5 €" }
        live("odd", listOf("100301", "1.9"))
        wait(1.0)
        assertEquals(freeBets, texts().count { it.trim() == "5 €" })
    }

    /** Job 57: the stake panel opens with the coupon and stays open; reading the odds setting does not fold it. */
    @Test
    fun theStakePanelStaysOpenWhenTheCouponOpens() = program(data()) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        val panel = windows().flatMap(::descendants).filterIsInstance<BaseCouponAmountView>().first { it.isShown }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, panel.behavior.state)
    }

    /** Job 59: a system 2/3 is placed; a settled system bet's calculation in my bets lists its expresses one under another. */
    @Test
    fun aSystemBetsCalculationListsItsExpresses() = program(data()) {
        logIn()
        tap("#lines_block_pregame_more")
        listOf("2.1", "1.55", "2.2").forEach { tap(it) }
        tap("#sportCouponFab")
        wait(1.0)
        tap("System")
        tap("Place bet")
        assertEquals("system_2_3", server.data.betting.coupons.single { it.origin == "brarono" && it.status == 100 }.type)
        tap("My bets")
        tap("All")
        tap("#p09b_sport_system_calculation")
        assertTrue(eventually { shows("Express 3") })
        assertTrue(place("Express 2").top >= place("Express 1").bottom && place("Express 3").top >= place("Express 2").bottom)
        assertFalse(Rect.intersects(place("Express 1"), place("3.78")))
    }

    /** Job 65: the Period tab's start date picked a year back, then Clear: the period goes back to its default dates. */
    @Test
    fun clearingThePeriodsDatesPutsBackTheirDefaults() = program(data()) {
        logIn()
        tap("#navigation_button")
        tap("My bets")
        tap("Period")
        fun dates() = texts().filter { Regex("""\d\d\.\d\d\.\d{4}""").matches(it) }
        val defaults = dates()
        tap("#p09b_my_bets_start_panel")
        tap("#date_picker_header_year")
        tap((defaults[0].takeLast(4).toInt() - 1).toString())
        tap("OK")
        assertTrue(dates()[0] != defaults[0])
        tap("Clear")
        assertEquals(defaults, dates())
    }

    /** Job 62: the placed bet's insurance offer, the insurance bought from the balance, and its terms. */
    @Test
    fun aPlacedBetIsInsuredAndItsTermsRead() = program(data()) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        tap("Place bet")
        // The sheet's insurance row shows once the server's offer for the placed coupon is in.
        assertTrue(eventually { shows("Fully insured") })
        tap("#first_container")
        tap("Insure for 2.62 €")
        val coupon = server.data.betting.coupons.single { it.origin == "brarono" && it.status == 100 }
        assertEquals(listOf(100), coupon.insurances.map { it.percent })
        assertEquals(BigDecimal("92.38"), server.data.accounts.accounts.first().balance.setScale(2))
        // The terms page opens over home with the two sheets closed, so it is what shows; back returns home.
        tap("#contentContainer")
        assertTrue(shows("Bet insurance") && shows("A bet is insured once."))
        assertFalse(shows("Bet placed") || shows("Insure for 2.62 €"))
        back()
        assertTrue(shows("Top live"))
    }
}

/** Where the shown view `#X` (or the first shown text X) lies on the screen. */
internal fun host.Program.place(target: String): Rect {
    val view = windows().flatMap(::descendants).first {
        it.isShown && if (target.startsWith("#")) it.id != View.NO_ID &&
            runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == target.substring(1)
        else (it as? TextView)?.text?.toString()?.trim() == target
    }
    val at = IntArray(2).also(view::getLocationOnScreen)
    return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}
