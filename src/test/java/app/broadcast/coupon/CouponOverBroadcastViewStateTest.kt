/*
 * Checks the Moxy view state generated for the coupon presenter. Commands issued while no view is
 * attached are replayed to each view that attaches later, and each command follows its own replay
 * rule. recordingView builds a dynamic proxy that logs every view call as "name(args)", so the
 * replay can be compared as plain strings.
 */
package app.broadcast.coupon

import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponOverBroadcastView
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.`CouponOverBroadcastPresenter$$ViewStateProvider`
import java.lang.reflect.Proxy
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponOverBroadcastViewStateTest {

    /** A view that records each view call it gets, by method name and arguments. */
    private fun recordingView(calls: MutableList<String>): CouponOverBroadcastView {
        val loader = CouponOverBroadcastView::class.java.classLoader
        // equals, hashCode and toString are answered by identity, so the proxy can be held and
        // compared like an ordinary view. Any other call is logged and returns null. args is null
        // for methods with no parameters, and orEmpty turns that into "()".
        return Proxy.newProxyInstance(loader, arrayOf(CouponOverBroadcastView::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "view"
                else -> { calls += method.name + args.orEmpty().joinToString(",", "(", ")"); null }
            }
        } as CouponOverBroadcastView
    }

    @Test
    fun `a view attached later gets the newest state and the kept commands, one-off ones only once`() {
        @Suppress("UNCHECKED_CAST")
        val state = `CouponOverBroadcastPresenter$$ViewStateProvider`().viewState as MvpViewState<CouponOverBroadcastView>
        // The generated view state also implements the view interface, so these calls go to the
        // state and are queued, not shown anywhere.
        with(state as CouponOverBroadcastView) {
            showBonusCounts(2, 1)
            showPromoCode("SPRING")
            setButtonEnabled(false)
            setButtonEnabled(true)
            showTimeLeft(7L, 1_000L)
            hideKeyboard()
            showLoading()
            hideLoading()
        }

        val first = mutableListOf<String>()
        val firstView = recordingView(first)
        state.attachView(firstView)
        // Of the eight calls, only four reach the first view: the promo code, the last
        // setButtonEnabled(true), the time left and hideLoading. showBonusCounts,
        // setButtonEnabled(false), hideKeyboard and showLoading are not replayed.
        assertEquals(listOf("showPromoCode(SPRING)", "setButtonEnabled(true)", "showTimeLeft(7,1000)", "hideLoading()"), first)

        state.detachView(firstView)
        val second = mutableListOf<String>()
        state.attachView(recordingView(second))
        // The second view gets the same list without showTimeLeft, so that command is replayed to
        // only one view.
        assertEquals(listOf("showPromoCode(SPRING)", "setButtonEnabled(true)", "hideLoading()"), second)
    }
}
