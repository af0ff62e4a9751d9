package app.broadcast.coupon

import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponRaldaRioView
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.`CouponRaldaRioPresenter$$ViewStateProvider`
import java.lang.reflect.Proxy
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponRaldaRioViewStateTest {

    /** A view that records each view call it gets, by method name and arguments. */
    private fun recordingView(calls: MutableList<String>): CouponRaldaRioView {
        val loader = CouponRaldaRioView::class.java.classLoader
        return Proxy.newProxyInstance(loader, arrayOf(CouponRaldaRioView::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "view"
                else -> { calls += method.name + args.orEmpty().joinToString(",", "(", ")"); null }
            }
        } as CouponRaldaRioView
    }

    @Test
    fun `a view attached later gets the newest state and the kept commands, one-off ones only once`() {
        @Suppress("UNCHECKED_CAST")
        val state = `CouponRaldaRioPresenter$$ViewStateProvider`().viewState as MvpViewState<CouponRaldaRioView>
        with(state as CouponRaldaRioView) {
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
        assertEquals(listOf("showPromoCode(SPRING)", "setButtonEnabled(true)", "showTimeLeft(7,1000)", "hideLoading()"), first)

        state.detachView(firstView)
        val second = mutableListOf<String>()
        state.attachView(recordingView(second))
        assertEquals(listOf("showPromoCode(SPRING)", "setButtonEnabled(true)", "hideLoading()"), second)
    }
}
