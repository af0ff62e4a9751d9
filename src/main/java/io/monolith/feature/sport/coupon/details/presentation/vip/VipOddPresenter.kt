package io.monolith.feature.sport.coupon.details.presentation.vip

import app.coroutines.launchSafely
import brarono.app.core.data.model.coupon.response.VipOdd
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.OddFormatsInteractor
import moxy.presenterScope
import sport.coupon.vip.VipOddView

/**
 * The VIP ("highly probable") odd offer for the single bet in the coupon: shows its match,
 * outcome and odd, takes a stake of at least the offer's minimum (the two buttons step it down and
 * up by that minimum) and places the single bet asking for the exclusive odd.
 */
class VipOddPresenter(
    private val odd: VipOdd,
    private val oddFormats: OddFormatsInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
) : BasePresenter<VipOddView>() {

    private var amount = 0.0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        odd.preview.bets?.firstOrNull()?.let { bet ->
            viewState.showMatchError(bet.matchTitle)
            viewState.showOutcomeError("${bet.outcomeGroupTitle}: ${bet.outcomeTitle}")
        }
        viewState.showMinAmount(odd.minAmount)
        presenterScope.launchSafely(
            block = { oddFormats.getCurrentOddFormat().format(odd.preview.coupon.coefficient) },
            onSuccess = { viewState.showOdd(it) }
        )
        amount = maxOf(odd.preview.coupon.amount.toDouble(), odd.minAmount)
        viewState.showAmount(amount)
    }

    fun onAmountChanged(amount: Double) {
        this.amount = amount
        viewState.setSubmitEnabled(amount >= odd.minAmount)
    }

    /** Closes the offer. */
    fun onIconFirstClick() {
        viewState.dismiss()
    }

    /** One step less, never below the minimum stake. */
    fun onImageFirstClick() {
        viewState.showAmount(maxOf(amount - odd.minAmount, odd.minAmount))
    }

    /** One step more. */
    fun onImageSecondClick() {
        viewState.showAmount(amount + odd.minAmount)
    }

    fun onSubmitClick() {
        if (amount < odd.minAmount) return
        couponActions.currentOutcome?.apply {
            this.amount = this@VipOddPresenter.amount.toFloat()
            isExclusiveOdds = true
        }
        couponInteractor.createSingleCoupon(isVip = true)
        viewState.dismiss()
    }
}
