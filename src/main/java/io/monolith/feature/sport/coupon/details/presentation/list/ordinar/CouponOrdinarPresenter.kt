package io.monolith.feature.sport.coupon.details.presentation.list.ordinar

import androidx.lifecycle.Lifecycle
import app.coroutines.MessageFactory
import app.coroutines.MoneyFormatter
import app.coroutines.collectInScope
import app.coupon.preload.CouponPreloadHandler
import app.navigation.Navigator
import app.repository.SettingsRepository
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponSettingsOrdinar
import brarono.app.core.data.model.coupon.preload.CouponPreviewOrdinarData
import brarono.app.core.data.model.coupon.response.VipOdd
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.ui.navigation.VipOddScreen
import coupon.CouponView
import domain.coupon.CouponInteractor
import interactors.AuthGuard
import interactors.CouponActions
import interactors.SportPromosAndFreebetsInteractor
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListPresenter
import kotlinx.coroutines.flow.Flow
import moxy.presenterScope

/**
 * The single bets page: one bet per outcome, each with its own stake, free bet or promo code. A
 * free bet applied to one outcome is taken off the others; when every outcome runs on a free bet,
 * the common stake is hidden.
 */
class CouponOrdinarPresenter(
    couponInteractor: CouponInteractor,
    couponActions: CouponActions,
    settingsDetails: SettingsRepository,
    couponPreloadHandler: CouponPreloadHandler,
    sportPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    authGuard: AuthGuard,
    navigator: Navigator,
    messageFactory: MessageFactory,
    lifecycle: Lifecycle,
    bettingInteractor: interactors.CouponInteractor,
) : BaseCouponListPresenter<CouponView>(
    couponInteractor, couponActions, settingsDetails, couponPreloadHandler,
    sportPromosAndFreebetsInteractor, authGuard, navigator, messageFactory, lifecycle, bettingInteractor
) {

    private var outcomes: List<SelectedOutcome> = emptyList()
    private var vipOdd: VipOdd? = null
    private var lastSelectedFreebetsCount = 0

    override fun observePageLoading(): Flow<Boolean> = couponPreloadHandler.observeOrdinarLoading()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.collectInScope(couponPreloadHandler.observeOrdinarCouponPreview(), ::showPreview)
    }

    private fun showPreview(data: CouponPreviewOrdinarData) {
        val defaultData = data.defaultData
        applyDefaultData(defaultData)
        outcomes = data.selectedOutcomes
        vipOdd = data.vipOdd
        if (outcomes.isEmpty()) {
            viewState.showEmptyState()
            return
        }
        viewState.showCouponSettings(
            CouponSettingsOrdinar(
                balance = balanceOf(defaultData),
                bonusBalance = bonusBalanceOf(defaultData),
                currency = defaultData.currency,
                defAmount = defaultData.defAmount.takeIf { it > 0f }?.toString(),
                defaultAmounts = null,
                isAuthorized = couponInteractor.isLoggedIn(),
                acceptOdds = false
            )
        )
        viewState.showSelectedOutcomes(
            outcomes,
            vipOdd != null && couponInteractor.isLoggedIn(),
            defaultData.currency,
            defaultData.defAmount
        )
        startFreebetTimers(outcomes.flatMap { it.freebets }.distinctBy { it.id })
        showCounters()
    }

    private fun findOutcome(outcomeId: Long): SelectedOutcome? = outcomes.find { it.outcome.id == outcomeId }

    private fun showCounters() {
        val selectedFreebets = outcomes.count { it.selectedDradalor != null }
        viewState.showCounters(outcomes.size, selectedFreebets, lastSelectedFreebetsCount)
        lastSelectedFreebetsCount = selectedFreebets
    }

    /** A single outcome bets the common stake, which is checked as it is typed. */
    override fun onAmountUpdated() {
        outcomes.singleOrNull()?.let { checkStake(amount, it.maxAmount.toFloat()) }
    }

    /**
     * Each outcome without a free bet bets its own stake (a single outcome, or one whose stake
     * was left empty, the common stake); each stake and their sum must be within the limits.
     */
    override fun checkStakes(): Boolean {
        val staked = outcomes.filter { it.selectedDradalor == null }
        staked.forEach { if (outcomes.size == 1 || it.amount <= 0f) it.amount = amount }
        return staked.all { checkStake(it.amount, it.maxAmount.toFloat()) } && checkStake(staked.sumOf { it.amount.toDouble() }.toFloat().coerceAtLeast(minAmount))
    }

    override fun placeCoupon() {
        bettingInteractor.createSingleCoupon()
    }

    /** An outcome's stake changed: its win and the counters are shown again. */
    fun onOutcomeClick() {
        outcomes.forEach { selected ->
            val odd = selected.outcome.odd
            viewState.showOutcomeInputState(
                selected,
                messageFactory.winMessage(currency, MoneyFormatter.format(selected.amount * odd)),
                false
            )
        }
        showCounters()
    }

    /** While an outcome's own stake is typed, the common stake panel steps aside. */
    fun onOutcomeAmountInputFocusChanged(focused: Boolean) {
        viewState.setCouponVisible(!focused)
    }

    /** The VIP odd is asked for by a logged-in user only; its offer opens. */
    fun onVipOddClick() {
        authGuard.requireLogin { vipOdd?.let { navigator.showNavigationDialog(VipOddScreen(it)) } }
    }

    fun onFreebetClick(outcomeId: Long, dradalor: Dradalor) {
        val selected = findOutcome(outcomeId) ?: return
        selected.selectedDradalor = dradalor
        viewState.showFreebet(outcomeId, dradalor)
        viewState.removeDradalor(dradalor.id)
        showCounters()
    }

    fun onFreebetCancelClick(outcomeId: Long) {
        val selected = findOutcome(outcomeId) ?: return
        selected.selectedDradalor = null
        viewState.clearFreebet(outcomeId)
        showCounters()
    }

    fun onPromoCodeChanged(selectedOutcome: SelectedOutcome, promoCode: String?) {
        selectedOutcome.enteredPromoCode = promoCode?.takeIf { it.isNotBlank() }
    }

    fun onPromoCodeClick(outcomeId: Long, promoCode: SportPromoCode) {
        val selected = findOutcome(outcomeId) ?: return
        selected.enteredPromoCode = promoCode.activationKey
        viewState.showPromoCode(outcomeId, promoCode)
    }

    fun onPromoCodeCancelClick(outcomeId: Long) {
        val selected = findOutcome(outcomeId) ?: return
        selected.enteredPromoCode = null
        viewState.clearFreebet(outcomeId)
    }

    /** The outcomes are on screen; the stake panel comes up over them. */
    fun onListLaidOut() {
        viewState.animateContent()
    }
}
