package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.container

import app.coroutines.subscribeFlow
import app.raldario.OverBroadcastContainerView
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import moxy.presenterScope

/**
 * The outcomes laid over a fullscreen broadcast: the outcomes of line [lineId], and the coupon
 * that opens once an outcome is picked. Outcomes are locked while a bet is being placed, and the
 * result of the bet shows when it comes.
 */
internal class OverBroadcastContainerPresenter(
    private val couponInteractor: CouponInteractor,
    private val couponActions: CouponActions,
    private val lineId: Long?,
) : BasePresenter<OverBroadcastContainerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        lineId?.let { viewState.showLine(it) }
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { viewState.setCouponExpanded(it.isNotEmpty()) }
        )
        presenterScope.subscribeFlow(
            flow = couponInteractor.observeLoading(),
            doAction = { viewState.setOutcomesLocked(it) }
        )
        presenterScope.subscribeFlow(
            flow = couponInteractor.observeCouponComplete(),
            doAction = { complete ->
                viewState.showCouponResult(complete.success)
                if (complete.success) viewState.setCouponExpanded(false)
            }
        )
    }

    fun onCloseCoupon() {
        viewState.setCouponExpanded(false)
    }
}
