package io.monolith.feature.sport.coupon.fab.presentation

import app.coroutines.subscribeFlow
import app.coupon.CouponOutcomesView
import app.coupon.fab.FabCouponInteractor
import app.navigation.Navigator
import brarono.app.core.ui.navigation.CouponScreen
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

/**
 * The floating coupon button: shows how many outcomes the coupon holds, whether one-click betting
 * is on and whether the user is signed in, and opens the coupon when tapped.
 */
class FabCouponPresenter(
    private val interactor: FabCouponInteractor,
    private val navigator: Navigator,
) : BasePresenter<CouponOutcomesView>() {

    private var shownCount = -1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = combine(
                interactor.observeOutcomesCount(),
                interactor.soundEnabledFlow.onStart { emit(interactor.isSoundEnabled()) },
                interactor.profileUpdates.map { interactor.hasProfile }.onStart { emit(interactor.hasProfile) }
            ) { count, oneClickEnabled, authorized -> Triple(count, oneClickEnabled, authorized) },
            doAction = { (count, oneClickEnabled, authorized) ->
                // Only a change of the count animates the button; the first state shows as is.
                val animate = shownCount != -1 && shownCount != count
                if (shownCount == -1) interactor.stopTrace()
                shownCount = count
                viewState.showCouponState(count, oneClickEnabled, authorized, animate)
            }
        )
    }

    fun onFabClick() {
        if (interactor.getOutcomesCount() > 0) navigator.navigateTo(CouponScreen)
    }
}
