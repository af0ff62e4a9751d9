/*
 * Checks that BettingInteractorImpl sends a single coupon under a key looked up for its outcome,
 * clears the selection, and sends an analytics event only for an accepted coupon that has an id.
 * The interactor helper wires fakes that record into the test's fields: placeCoupon into placed,
 * clearSelection into selectionCleared and sendEvent into events. The lambda passed to the helper
 * decides what each placement answers or throws. JUnit creates a fresh instance for each test, so
 * these records start empty in every test.
 */
package interactors

import app.analytics.AnalyticsEvent
import app.repository.CouponCreator
import app.repository.CouponRepository
import app.repository.EventTracker
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.coupon.preview.Bet
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse
import com.google.gson.Gson
import fakes.fake
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class BettingInteractorImplTest {

    /**
     * Each placement as its key and preview, in call order.
     */
    private val placed = mutableListOf<Pair<String, SendPreview>>()
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Counts clearSelection calls; the failure test relies on this staying at 1 after a non-HTTP
     * error.
     */
    private var selectionCleared = 0

    private fun interactor(place: (String, SendPreview) -> CouponResponse) = BettingInteractorImpl(
        fake<CouponCreator>(
            "observeRunning" to { _ -> emptyFlow<Boolean>() },
            "observeCouponComplete" to { _ -> emptyFlow<Any>() },
        ),
        fake<CouponRepository>(
            "getOutcomeStatus" to { args -> "key-${args[0]}" },
            "placeCoupon" to { args ->
                val key = args[0] as String
                val preview = args[1] as SendPreview
                placed += key to preview
                // Runs after the attempt is recorded, so a lambda that throws still leaves the
                // attempt in placed.
                place(key, preview)
            },
            "clearSelection" to { _ -> selectionCleared++ },
        ),
        fake<EventTracker>("sendEvent" to { args -> events += args[0] as AnalyticsEvent }),
        fake<UserSettingsRepository>(),
        fake<SettingsRepository>(),
    )

    /**
     * A single "ordinar" coupon with one bet at 1.5 and a stake of 10; the 7 reappears as the key
     * "key-7" that the first test expects from the fake lookup.
     */
    private fun single() = SendPreview(listOf(Bet(7L, 1.5)), "ordinar", null, 10f, false)

    /**
     * Builds the response through Gson from JSON text, so a null id is written as the JSON literal
     * null and the coupon arrives without an id.
     */
    private fun response(status: String, id: Long?) = Gson().fromJson(
        """{"status":"$status","coupon":{"id":$id,"type":"ordinar","coefficient":1.5,"amount":10}}""",
        CouponResponse::class.java
    )

    @Test
    fun `a single bet goes out under the idempotency key of its outcome, clears the selection and reports the coupon`() = runBlocking {
        val ok = response("ok", 55)
        val result = interactor { _, _ -> ok }.sendSingleCoupon(single())

        assertSame(ok, result)
        assertEquals("key-7", placed.single().first)
        assertEquals(1, selectionCleared)
        // The event carries the coupon id wrapped in a list, [55], and the coupon's type.
        val created = events.single() as AnalyticsEvent.CouponCreated
        assertEquals(listOf(55L), created.couponId)
        assertEquals("ordinar", created.couponType)
    }

    @Test
    fun `a coupon without id or with another status is not reported`() = runBlocking {
        // An error status with an id and an ok status without one both produce no event, yet each
        // clears the selection, so the shared count reaches 2.
        interactor { _, _ -> response("error", 55) }.sendSingleCoupon(single())
        interactor { _, _ -> response("ok", null) }.sendSingleCoupon(single())

        assertTrue(events.isEmpty())
        assertEquals(2, selectionCleared)
    }

    @Test
    fun `a server refusal clears the selection and is rethrown, another failure keeps it`() = runBlocking {
        // A 400 response wrapped in the same way Retrofit reports an HTTP refusal.
        val refusal = HttpException(Response.error<Any>(400, "".toResponseBody()))
        try {
            interactor { _, _ -> throw refusal }.sendSingleCoupon(single())
            fail()
        } catch (e: HttpException) {
            assertSame(refusal, e)
        }
        // The refusal cleared the selection once, and the same instance was rethrown.
        assertEquals(1, selectionCleared)

        try {
            interactor { _, _ -> throw IllegalStateException("offline") }.sendSingleCoupon(single())
            fail()
        } catch (e: IllegalStateException) {
        }
        // Still 1, because a non-HTTP failure propagates without clearing, and no failure sends an
        // event.
        assertEquals(1, selectionCleared)
        assertTrue(events.isEmpty())
    }
}
