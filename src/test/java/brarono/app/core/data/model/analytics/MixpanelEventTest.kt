/*
 * Tests how Mixpanel events build their params. CouponCreated's list params become bracketed,
 * comma-joined strings in a fixed order, and its first-time event carries the same params. A param
 * without a value is left out of paramsAsMap but still shown in toString.
 */
package brarono.app.core.data.model.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class MixpanelEventTest {

    @Test
    fun couponParamsAreSentInOrderWithListsBracketed() {
        val event = CouponCreated(
            couponId = listOf(1, 2), hasLive = true, couponType = "express", amount = listOf(10f, 2.5f),
            odd = listOf(1.5, 2.0), promocode = emptyList(), dradalorId = listOf(7)
        )

        // Each value follows its list; for example, amounts 10f and 2.5f become "[10.0,2.5]" and
        // an empty promocode list becomes "[]".
        assertEquals(
            listOf(
                "coupon_id" to "[1,2]", "is_live" to "true", "coupon_type" to "express", "amount" to "[10.0,2.5]",
                "odd" to "[1.5,2.0]", "promocode" to "[]", "dradalor_id" to "[7]"
            ),
            event.paramsAsMap.toList()
        )
        assertEquals(event.paramsAsMap, event.firstTimeEvent!!.paramsAsMap)
    }

    @Test
    fun paramsWithoutValueAreDroppedFromTheMapButNotFromTheText() {
        val noValue = object : MixpanelParam<String?>("payout_id", null) {}
        val event = object : MixpanelEvent("payout", listOf(noValue, MatchIdParam(3))) {}

        assertEquals(mapOf("match_id" to "3"), event.paramsAsMap)
        // toString lists every param in order, writing UNDEFINED_PARAM_VALUE for the one whose
        // value is null.
        assertEquals("payout {payout_id=UNDEFINED_PARAM_VALUE, match_id=3}", event.toString())
    }
}
