package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import app.repository.CouponRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponSettingsOverBroadcast
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.ui.navigation.OverBroadcastFreebetInfoDialog
import brarono.app.core.ui.presentation.BasePresenter
import interactors.BalanceSource
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.CurrencyInteractor
import interactors.SportPromosAndFreebetsInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import moxy.presenterScope
import raldario.OverBroadcastInteractor

/**
 * The coupon laid over a fullscreen broadcast for the outcome of line [lineId] that is in the
 * coupon: the outcome, the stake input with the balance, and the promo codes and free bets the user
 * may apply. The header rows open the free bet list and the promo code input; a picked free bet or
 * an applied promo code takes their place until it is cancelled or dismissed.
 */
class CouponOverBroadcastPresenter(
    private val interactor: OverBroadcastInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    private val couponRepository: CouponRepository,
    private val promosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    private val balanceSource: BalanceSource,
    private val currencyInteractor: CurrencyInteractor,
    private val profileRepository: UserSettingsRepository,
    private val navigator: Navigator,
    private val lineId: Long,
) : BasePresenter<CouponOverBroadcastView>() {

    private var promoCodes: List<SportPromoCode> = emptyList()
    private var freebets: List<Dradalor> = emptyList()
    private var settings: CouponSettingsOverBroadcast? = null
    private var selectedDradalor: Dradalor? = null
    private var timerJob: Job? = null
    private var selectedOutcome: SelectedOutcome? = null
    private var broadcastAvailable = false
    private var defaultAmounts: DefaultAmounts? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The preset stakes come with each coupon preview; newer ones replace the shown presets.
        presenterScope.subscribeFlow(
            flow = couponRepository.observeDefaultAmounts(),
            doAction = { amounts ->
                defaultAmounts = amounts
                if (settings?.isAuthorized == true) {
                    viewState.showAmountLimits(amounts.minAmount, amounts.avgAmount, amounts.maxAmount)
                }
            }
        )
        loadSettings()
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { outcomes ->
                selectedOutcome = outcomes.find { it.outcome.lineId == lineId }
                showOutcome()
            }
        )
        // The coupon shows only while the broadcast is on screen.
        presenterScope.subscribeFlow(
            flow = interactor.isBroadcastAvailable(),
            doAction = { available ->
                broadcastAvailable = available
                showOutcome()
            }
        )
        presenterScope.subscribeFlow(
            flow = couponInteractor.observeLoading(),
            doAction = { loading -> if (loading) viewState.showLoading() else viewState.hideLoading() }
        )
    }

    /**
     * Balance, currency, the preset stakes (for an authorized user), the promo codes and the free
     * bets; the stake starts at the amount the outcome has in the coupon.
     */
    private fun loadSettings() {
        presenterScope.launchSafely(
            block = {
                val authorized = profileRepository.isAuthorized()
                val balance = balanceSource.fetchBalance()
                val currency = currencyInteractor.getDisplayedCurrency()
                val promos = if (authorized) promosAndFreebetsInteractor.getSportPromoCodes() else emptyList()
                val bets = if (authorized && promosAndFreebetsInteractor.isFreebetsEnabled()) {
                    promosAndFreebetsInteractor.getFreebets()
                } else {
                    emptyList()
                }
                val amount = couponActions.selectedOutcomes.find { it.outcome.lineId == lineId }?.amount
                CouponSettingsOverBroadcast(
                    balance = balance.checking.amount,
                    currency = currency,
                    defAmount = amount?.takeIf { it > 0f }?.toString(),
                    defaultAmounts = defaultAmounts.takeIf { authorized },
                    isAuthorized = authorized,
                    promoCodes = promos,
                    freebets = bets
                )
            },
            onStart = { viewState.showLoading() },
            onSuccess = { loaded ->
                settings = loaded
                promoCodes = loaded.promoCodes
                freebets = loaded.freebets
                viewState.showSettings(loaded)
                showContent()
                startFreebetTimers()
            },
            onError = { error ->
                viewState.showError(error)
                viewState.showEmptyState()
            },
            onEnd = { viewState.hideLoading() }
        )
    }

    private fun showOutcome() {
        val selected = selectedOutcome
        viewState.setBroadcastCouponVisible(selected != null && broadcastAvailable)
        selected ?: return
        val outcome = selected.outcome
        viewState.showOutcomeInfo(
            groupTitle = selected.groupTitle,
            outcomeTitle = outcome.title ?: selected.title,
            outcomeTypeTitle = outcome.typeTitle,
            outcomeOdd = outcome.oddTitle,
            enabled = outcome.active && !outcome.closed
        )
    }

    /** The plain coupon: the applied free bet or promo code if there is one, else the two counters. */
    private fun showContent() {
        val dradalor = selectedDradalor
        val promoCode = couponRepository.getPromoCode()
        when {
            dradalor != null -> viewState.showFreebet(dradalor)
            !promoCode.isNullOrEmpty() -> viewState.showPromoCode(promoCode)
            else -> viewState.showBonusCounts(promoCodes.size, freebets.size)
        }
    }

    /**
     * Counts each free bet's time left down once a second; a free bet whose time is up leaves the
     * list (and is dropped if it was picked).
     */
    private fun startFreebetTimers() {
        timerJob?.cancel()
        if (freebets.isEmpty()) return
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
                    if (selectedDradalor in expired) {
                        selectedDradalor = null
                        showContent()
                    }
                }
            }
        }
    }

    fun onPromoApply(promoCode: String) {
        couponRepository.setPromoCode(promoCode)
        viewState.clearInput()
        viewState.hideKeyboard()
        viewState.showPromoCode(promoCode)
    }

    fun onPromoDismiss() {
        couponRepository.setPromoCode(null)
        viewState.hideKeyboard()
        showContent()
    }

    fun onPromoCodeFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) viewState.hideKeyboard()
    }

    fun onPromoCodesHeaderClick() {
        viewState.hidePromoCode()
    }

    fun onFreebetsHeaderClick() {
        viewState.showPlaceholder()
    }

    fun onFreebetsCollapseClick() {
        showContent()
    }

    /** The picked free bet leaves the list and takes the coupon's place until it is cancelled. */
    fun onFreebetSelected(dradalor: Dradalor) {
        selectedDradalor = dradalor
        viewState.showDradalorApplied(dradalor)
        viewState.showFreebet(dradalor)
    }

    /** The free bet goes back into the list, which is set again from the settings. */
    fun onFreebetCancel() {
        selectedDradalor = null
        settings?.let { viewState.showSettings(it.copy(freebets = freebets)) }
        showContent()
    }

    fun onFreebetInfoClick(dradalor: Dradalor) {
        navigator.showNavigationDialog(OverBroadcastFreebetInfoDialog(dradalor))
    }

    fun onRetryClick() {
        loadSettings()
    }

    override fun onDestroy() {
        timerJob?.cancel()
        super.onDestroy()
    }

    private companion object {
        const val TIMER_STEP_MILLIS = 1000L
    }
}
