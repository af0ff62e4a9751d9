/*
 * Drives BettingService under Robolectric with an in-memory CouponRepository and checks what each
 * kind of placement sends and reports. Each test starts Koin with that repository, builds the
 * service and registers a listener that pushes every CouponComplete into a blocking queue. It then
 * hands an intent to onStartCommand. Results come from the service's own work, so tests wait on
 * the queue with a timeout instead of reading it at once. The repository records each placed
 * preview with its idempotency key and lets a test shape the answer or make every placement throw.
 */
package brarono.app.core.services

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.repository.CouponRepository
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.CouponError
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.Coupon
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BettingServiceTest {

    /**
     * A minimal Outcome in which only the id and the line id vary. The odd is fixed at 2.0 and the
     * outcome starts selected.
     */
    private class TestOutcome(override var id: Long, override var lineId: Long) : Outcome {
        override var active = true
        override var closed = false
        override var odd = 2.0
        override var title: String? = null
        override var typeTitle = ""
        override var oddTitle = ""
        override var selected = true
        override var alias: String? = null
    }

    /** The coupon's outcomes; each placed preview answers with [answer], or throws [failure]. */
    private class Coupons(
        val outcomes: MutableList<SelectedOutcome>,
        private val answer: (SendPreview) -> String = { "ok" },
        private val failure: Throwable? = null,
    ) : CouponRepository {
        // Every successful placement in call order, paired with the key it was sent under.
        val placed = mutableListOf<Pair<String, SendPreview>>()

        override suspend fun placeCoupon(idempotencyKey: String, sendPreview: SendPreview): CouponResponse {
            // The failure is thrown before anything is recorded, so a failing test sees nothing in
            // placed.
            failure?.let { throw it }
            placed += idempotencyKey to sendPreview
            // The coupon id is the running count of placements, so the first one gets 1. Type and
            // amount are copied from the preview, so tests can read them back from the reported
            // bets.
            val coupon = Coupon(placed.size.toLong(), sendPreview.type, null, "app", 2.0, sendPreview.amount, 0f, 0f, null, null, null, null)
            return CouponResponse(answer(sendPreview), null, null, null, null, 0, 0, null, coupon, null, null, null, false)
        }

        // The key is built from the outcome id (outcome 1 gives key-1), so tests can tell which
        // outcome each placement was keyed by.
        override fun getOutcomeStatus(outcomeId: Long?) = "key-$outcomeId"
        override fun getSelectedOutcomes(): List<SelectedOutcome> = outcomes.toList()
        override fun getLastSelectedOutcome() = outcomes.lastOrNull()
        // This is the only mutation the tests observe: outcomes the service removes disappear from
        // outcomes.
        override fun removeOutcomeById(id: Long?) { outcomes.removeAll { it.outcome.id == id } }
        override fun clearOutcomes() = Unit
        override fun observeSelectedOutcomes() = emptyFlow<List<SelectedOutcome>>()
        override fun observeOutcomeIds() = emptyFlow<Set<Long>>()
        override fun observeExpanded() = emptyFlow<Boolean>()
        override fun observeDefaultAmounts() = emptyFlow<DefaultAmounts>()
        override fun getOutcomeId(): Long? = null
        override fun addOutcome(outcome: SelectedOutcome) = Unit
        override fun removeOutcome(outcomeId: Long) = Unit
        override fun acceptOddChanges() = Unit
        override fun rejectOddChanges() = Unit
        override fun setExpanded(expand: Boolean) = Unit
        override fun getPromoCode(): String? = null
        override fun setPromoCode(promoCode: String?) = Unit
        override fun isEditable() = true
        override fun restoreCoupon() = Unit
        override fun clearCoupon() = Unit
        override fun updateOdds(oddItems: List<UpdateOddItem>) = Unit
        override fun toggleOutcome(outcomeId: Long) = Unit
        override fun clearSelection() = Unit
        // Reuses placeCoupon, so a coupon sent through this path is recorded in placed as well.
        override suspend fun sendCoupon(sendPreview: SendPreview): CouponResponse = placeCoupon("", sendPreview)
        override suspend fun refreshCoupon() = Unit
        override suspend fun updateDefaultAmounts(updateRequest: DefaultAmounts) = Unit
        override fun clearCouponError() = Unit
        override fun resetState() = Unit
        override fun refresh() = Unit
    }

    /**
     * Shared between the listener and the test methods. A blocking queue lets a test wait with a
     * timeout for results, whatever thread delivers them.
     */
    private val results = LinkedBlockingQueue<CouponComplete>()

    /**
     * Builds a selected outcome with a stake. The default of 10 is used where the amount does not
     * matter to the test.
     */
    private fun outcome(id: Long, lineId: Long, amount: Float = 10f) =
        SelectedOutcome(TestOutcome(id, lineId), live = false).apply { this.amount = amount }

    /** Starts the service on the given repository and a listener that collects the results. */
    private fun start(coupons: Coupons): BettingService {
        // startKoin throws if a context is already running, which is why setUp stops any earlier
        // one first.
        startKoin { modules(module { single<CouponRepository> { coupons } }) }
        // Koin is started before create(), so the repository can be resolved as soon as the
        // service runs its onCreate.
        val service = Robolectric.buildService(BettingService::class.java).create().get()
        service.addListener(object : BettingService.CouponCompleteListener {
            override fun onCouponComplete(couponComplete: CouponComplete) {
                results += couponComplete
            }
        })
        return service
    }

    private fun place(service: BettingService, extras: Intent.() -> Unit) {
        val intent = BettingService.createIntent(ApplicationProvider.getApplicationContext()).apply(extras)
        // Calls onStartCommand directly, so the intent reaches the instance that has the listener
        // attached.
        service.onStartCommand(intent, 0, 1)
    }

    /**
     * Gives null if no result arrives within five seconds, so the tests' !! fails instead of
     * hanging.
     */
    private fun next(): CouponComplete? = results.poll(5, TimeUnit.SECONDS)

    /**
     * Stopping Koin both before and after each test keeps the tests independent, even when one
     * fails midway.
     */
    @Before
    fun setUp() = stopKoin()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a single coupon places each outcome on its own, keeps the refused ones in the coupon`() {
        // Outcome 2 is answered with an error status and outcome 1 with ok.
        val coupons = Coupons(
            mutableListOf(outcome(1, 100, amount = 5f), outcome(2, 200, amount = 7f)),
            answer = { if (it.bets.single().outcomeId == 2L) "error" else "ok" }
        )
        val service = start(coupons)

        place(service) { action = "coupon"; putExtra("coupon_type", "ordinar") }

        val complete = next()!!
        // A single refused bet makes the whole result unsuccessful, while the accepted bet is
        // still listed.
        assertFalse(complete.success)
        assertEquals(listOf(5f), complete.succeedBets.map { it.coupon.amount })
        assertEquals(listOf(7f), complete.failedBets.map { it.coupon.amount })
        // There are two placements, one per outcome, each keyed by that outcome's status key and
        // sent in coupon order.
        assertEquals(listOf("key-1", "key-2"), coupons.placed.map { it.first })
        // The accepted outcome 1 leaves the coupon, and the refused outcome 2 stays in it.
        assertEquals(listOf(2L), coupons.outcomes.map { it.outcome.id })
    }

    @Test
    fun `an express over a broadcast takes only the outcomes of its line, at the given amount`() {
        val coupons = Coupons(mutableListOf(outcome(1, 100), outcome(2, 200), outcome(3, 100)))
        val service = start(coupons)

        place(service) {
            action = "coupon"
            putExtra("coupon_type", "express")
            putExtra("amount", 50f)
            putExtra("line_id", 100L)
            putExtra("vip", true)
        }

        val complete = next()!!
        assertTrue(complete.success)
        assertTrue(complete.isVip)
        // The express goes out as one preview at the intent's amount of 50 rather than the
        // outcomes' own stake of 10.
        val preview = coupons.placed.single().second
        assertEquals("express", preview.type)
        assertEquals(50f, preview.amount)
        assertEquals(listOf(1L, 3L), preview.bets.map { it.outcomeId })
        // Only the placed line's outcomes leave the coupon, so outcome 2 remains.
        assertEquals(listOf(2L), coupons.outcomes.map { it.outcome.id })
    }

    @Test
    fun `a refused request gives the error the server names`() {
        // A 400 response whose body code is expected to map to the DUPLICATED_REQUEST coupon
        // error.
        val body = """{"status":"error","code":"Duplicated request","errors":[{"message":"twice"}]}"""
        val failure = HttpException(Response.error<Any>(400, body.toResponseBody()))
        val coupons = Coupons(mutableListOf(outcome(1, 100)), failure = failure)
        val service = start(coupons)

        place(service) { action = "coupon"; putExtra("coupon_type", "ordinar") }

        val complete = next()!!
        assertFalse(complete.success)
        assertEquals(CouponError.CouponTypeError(CouponError.CouponTypeError.Type.DUPLICATED_REQUEST), complete.error)
        // A failed request removes nothing from the coupon.
        assertEquals(listOf(1L), coupons.outcomes.map { it.outcome.id })
    }

    @Test
    fun `a result that comes while the app is in the background waits for the foreground`() {
        val coupons = Coupons(mutableListOf(outcome(1, 100)))
        val service = start(coupons)

        // The app is marked as in the background before placing, so the finished result must be
        // held back.
        service.setAppForeground(false)
        place(service) { action = "quick_bet"; putExtra("amount", 3f) }

        // A one-second wait shows that nothing is delivered while the app is in the background.
        assertNull(results.poll(1, TimeUnit.SECONDS))
        // Returning to the foreground releases the held result to the listener.
        service.setAppForeground(true)
        val complete = next()!!
        assertTrue(complete.isQuickBet)
        // The quick bet's stake comes from the intent's amount extra, 3.
        assertEquals(3f, coupons.placed.single().second.amount)
        // A quick bet leaves the coupon as it was.
        assertEquals(listOf(1L), coupons.outcomes.map { it.outcome.id })
    }
}
