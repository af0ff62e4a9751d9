package io.monolith.feature.sport.coupon.details.presentation.list.multiple

import androidx.lifecycle.Lifecycle
import app.coroutines.MessageFactory
import app.coroutines.MoneyFormatter
import app.coroutines.collectInScope
import app.coupon.preload.CouponPreloadHandler
import app.coupon2.CouponListView
import app.navigation.Navigator
import app.repository.SettingsRepository
import brarono.app.core.data.model.coupon.preload.BaseMultipleCouponPreviewData
import brarono.app.core.data.model.coupon.response.CouponBooster
import domain.coupon.CouponInteractor
import interactors.AuthGuard
import interactors.CouponActions
import interactors.SportPromosAndFreebetsInteractor
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListPresenter
import kotlinx.coroutines.flow.Flow
import moxy.presenterScope

/**
 * The pages that join all outcomes into one bet (express, system): each new coupon preview shows
 * its outcomes and the overall odd; the win is the stake times that odd.
 */
abstract class BaseCouponMultiplePresenter<V : CouponListView, Data : BaseMultipleCouponPreviewData>(
    couponInteractor: CouponInteractor,
    couponActions: CouponActions,
    settingsRepository: SettingsRepository,
    couponPreloadHandler: CouponPreloadHandler,
    sportPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    authGuard: AuthGuard,
    navigator: Navigator,
    messageFactory: MessageFactory,
    lifecycle: Lifecycle,
    bettingInteractor: interactors.CouponInteractor,
) : BaseCouponListPresenter<V>(
    couponInteractor, couponActions, settingsRepository, couponPreloadHandler,
    sportPromosAndFreebetsInteractor, authGuard, navigator, messageFactory, lifecycle, bettingInteractor
) {

    protected var preview: Data? = null
    private var overallOdd: String = ""

    protected abstract fun observePreview(): Flow<Data>

    /** The page's own part of a new preview (its settings, system types, free bets). */
    protected abstract fun showPreview(data: Data)

    protected open fun boosterOf(data: Data): CouponBooster? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.collectInScope(observePreview()) { data ->
            preview = data
            applyDefaultData(data.defaultData)
            viewState.showOutcomes(data.selectedOutcomes, boosterOf(data))
            viewState.onOddClick(data.coupon.coupon.coefficient.toString())
            showPreview(data)
        }
    }

    /** The list of outcomes is on screen; the stake panel comes up over it. */
    fun onOutcomesLaidOut() {
        viewState.animateContent()
    }

    fun onOddSelected(odd: String) {
        overallOdd = odd
        onAmountUpdated()
    }

    override fun onAmountUpdated() {
        val odd = overallOdd.toFloatOrNull() ?: return
        if (checkStake(amount, maxAmount())) {
            viewState.showInputState(
                messageFactory.winMessage(currency, MoneyFormatter.format(amount * odd))
            )
        }
    }

    /** The most the previewed coupon takes, if it names it. */
    private fun maxAmount(): Float? = preview?.coupon?.coupon?.maxAmount

    override fun checkStakes(): Boolean = checkStake(amount, maxAmount())
}
