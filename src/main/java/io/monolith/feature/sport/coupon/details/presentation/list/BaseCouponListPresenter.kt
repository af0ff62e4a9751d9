package io.monolith.feature.sport.coupon.details.presentation.list

import androidx.lifecycle.Lifecycle
import app.core.common.Currency2
import app.coroutines.MessageFactory
import app.coroutines.collectInScope
import app.coroutines.launchSafely
import app.coupon.preload.CouponPreloadHandler
import app.navigation.Navigator
import app.repository.SettingsRepository
import app.sport.freebets.DradalorView
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.preload.CouponDefaultData
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.ui.navigation.CouponFreebetInfoScreen
import brarono.app.core.ui.navigation.CouponPromoCodeInfoScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.core.resources.StringRes
import domain.coupon.CouponInteractor
import interactors.AuthGuard
import interactors.CouponActions
import interactors.SportPromosAndFreebetsInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import moxy.presenterScope
import text.ResourceMessage

/**
 * What the three coupon pages (single bets, express, system) share: the loading and error state of
 * the coupon previews, the stake panel's expanded state, removing an outcome, the balance the
 * stake is taken from, accepting changed odds, and the free bets' count-down; a stake is checked
 * against the minimum stake and the balance, and a coupon that passes is placed.
 */
abstract class BaseCouponListPresenter<V : DradalorView>(
    protected val couponInteractor: CouponInteractor,
    protected val couponActions: CouponActions,
    protected val settingsRepository: SettingsRepository,
    protected val couponPreloadHandler: CouponPreloadHandler,
    protected val sportPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    protected val authGuard: AuthGuard,
    protected val navigator: Navigator,
    protected val messageFactory: MessageFactory,
    protected val lifecycle: Lifecycle,
    protected val bettingInteractor: interactors.CouponInteractor,
) : BasePresenter<V>() {

    /** The free bets the page offers; their time left counts down while the page lives. */
    protected var freebets: List<Dradalor> = emptyList()
    protected var currency: String = ""
    protected var amount: Float = 0f
    protected var minAmount: Float = 0f
    protected var balance: Float = 0f

    /** 0: the main account, 1: the bonus account. */
    protected var selectedBalance: Int = 0
    private var lastDefaultData: CouponDefaultData? = null
    private var timerJob: Job? = null

    /** The page's own preview loading (not the pager's). */
    protected abstract fun observePageLoading(): kotlinx.coroutines.flow.Flow<Boolean>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.collectInScope(observePageLoading()) { loading ->
            if (loading) viewState.showLoading() else viewState.hideLoading()
        }
        presenterScope.collectInScope(couponInteractor.observeExpanded()) { expanded ->
            viewState.setExpanded(expanded)
        }
        presenterScope.collectInScope(couponPreloadHandler.observeCouponErrors()) { error ->
            viewState.showError(error)
        }
        presenterScope.collectInScope(couponPreloadHandler.observeSelectedOutcomeIds()) { ids ->
            viewState.showFreebetIds(ids)
        }
        presenterScope.launchSafely(
            block = { couponInteractor.getAcceptOddsType() },
            onSuccess = { type -> viewState.showAcceptance(type == ACCEPT_ODDS_ALWAYS) }
        )
    }

    /** Balance, currency and preset stakes as the coupon preview brings them. */
    protected fun applyDefaultData(defaultData: CouponDefaultData) {
        currency = defaultData.currency
        minAmount = defaultData.minAmount
        lastDefaultData = defaultData
        balance = selectedBalanceOf(defaultData)
        if (amount == 0f) amount = defaultData.defAmount
    }

    /**
     * Whether [stake] can be bet: under the minimum stake the panel names the minimum, over the
     * balance (or the coupon's [maxAmount]) it offers the most that can be bet. A guest's stake is
     * not held against a balance. The send button is on only for a stake that can be bet.
     */
    protected fun checkStake(stake: Float, maxAmount: Float? = null): Boolean {
        val limit = listOfNotNull(balance.takeIf { couponInteractor.isLoggedIn() }, maxAmount?.takeIf { it > 0f }).minOrNull()
        val canBet = when {
            stake < minAmount -> {
                viewState.showInputState(
                    ResourceMessage.Builder().setMessageResId(StringRes.e_coupon_min_stake, Currency2.format(currency, minAmount)).build()
                )
                false
            }
            limit != null && stake > limit -> {
                viewState.showCurrencyLimits(currency, limit)
                false
            }
            else -> {
                viewState.clearInput()
                true
            }
        }
        viewState.setButtonEnabled(canBet)
        return canBet
    }

    /** The page's stakes pass [checkStake]. */
    protected abstract fun checkStakes(): Boolean

    /** Hands the page's coupon to the betting service; its result comes to the coupon pager. */
    protected abstract fun placeCoupon()

    /** The stake panel's button: a logged-in user's coupon is placed once its stakes can be bet. */
    fun onSendClick() {
        authGuard.requireLogin {
            if (checkStakes()) {
                placeCoupon()
                viewState.showSuccess()
            }
        }
    }

    protected fun balanceOf(defaultData: CouponDefaultData): String = defaultData.balance.checking.amount

    protected fun bonusBalanceOf(defaultData: CouponDefaultData): String? = defaultData.bonus?.balance?.toString()

    private fun selectedBalanceOf(defaultData: CouponDefaultData): Float =
        (if (selectedBalance == 1) bonusBalanceOf(defaultData) else balanceOf(defaultData))?.toFloatOrNull() ?: 0f

    fun removeOutcome(selectedOutcome: SelectedOutcome) {
        couponActions.removeOutcome(selectedOutcome.outcome.id)
    }

    /** The stake panel was dragged open or shut; the state is kept for all pages. */
    fun onCouponVisibilityChanged(expanded: Boolean) {
        couponInteractor.setExpanded(expanded)
    }

    fun onAmountChanged(amountText: String) {
        amount = amountText.replace(" ", "").toFloatOrNull() ?: 0f
        onAmountUpdated()
    }

    /** Called after the stake changed; pages with a total win show it again. */
    protected open fun onAmountUpdated() = Unit

    /** Back on screen after the coupon asked for it: the previews are loaded again. */
    fun onViewForeground() {
        couponPreloadHandler.reloadCouponPreviews(true)
    }

    fun onBalanceSelected(index: Int) {
        selectedBalance = index
        lastDefaultData?.let { balance = selectedBalanceOf(it) }
    }

    fun onAcceptOddsSelected(accept: Boolean) {
        presenterScope.launchSafely(
            block = { couponInteractor.setAcceptOddsType(if (accept) ACCEPT_ODDS_ALWAYS else ACCEPT_ODDS_NEVER) },
            onSuccess = { viewState.showAcceptance(accept) },
            onError = { error -> viewState.showError(error) }
        )
    }

    fun onFreebetInfoClick(dradalor: Dradalor) {
        navigator.showNavigationDialog(CouponFreebetInfoScreen(FENNO_RIX_RESULT_KEY, dradalor, false))
    }

    fun onPromoCodeInfoClick(promoCode: SportPromoCode) {
        navigator.showNavigationDialog(CouponPromoCodeInfoScreen(promoCode, false))
    }

    /**
     * Counts each free bet's time left down once a second; a free bet whose time is up is removed
     * from the page.
     */
    protected fun startFreebetTimers(bets: List<Dradalor>) {
        freebets = bets
        timerJob?.cancel()
        if (bets.isEmpty()) return
        timerJob = presenterScope.launch {
            while (isActive && freebets.isNotEmpty()) {
                delay(TIMER_STEP_MILLIS)
                val expired = mutableListOf<Dradalor>()
                freebets.forEach { dradalor ->
                    dradalor.timeLeftMillis = (dradalor.timeLeftMillis - TIMER_STEP_MILLIS).coerceAtLeast(0L)
                    if (dradalor.timeLeftMillis == 0L) expired.add(dradalor) else viewState.showTimeLeft(dradalor.id, dradalor.timeLeftMillis)
                }
                if (expired.isNotEmpty()) {
                    freebets = freebets - expired.toSet()
                    expired.forEach { viewState.removeDradalor(it.id) }
                }
            }
        }
    }

    override fun onDestroy() {
        timerJob?.cancel()
        super.onDestroy()
    }

    protected companion object {
        const val TIMER_STEP_MILLIS = 1000L
        const val ACCEPT_ODDS_NEVER = 1
        const val ACCEPT_ODDS_ALWAYS = 3
        const val FENNO_RIX_RESULT_KEY = "coupon_fenno_rix"
    }
}
