package app.gifts

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeFlow
import app.coroutines.subscribeAction
import app.loyalty2.LoyaltyInteractor
import app.mystatus.widget.BaseMyStatusWidgetViewModel
import app.navigation.Navigator
import interactors.CasinoPromoInteractor
import interactors.SportPromosAndFreebetsInteractor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.Gift
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.DradalorResult
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.ui.navigation.CasinoFreespinInfoScreen
import brarono.app.core.ui.navigation.CasinoPromoCodeInfoScreen
import brarono.app.core.ui.navigation.CouponFreebetInfoScreen
import brarono.app.core.ui.navigation.CouponPromoCodeInfoScreen

/**
 * Shows the user's freebets, sport promo codes, casino freespins and casino promo codes as one
 * list, counts their remaining time down, and routes taps to the matching info screens or the
 * freebet rejection flow.
 */
class GiftsViewModel(
    private val interactor: LoyaltyInteractor,
    private val couponPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    private val casinoPromosAndFreespinsInteractor: CasinoPromoInteractor,
    private val navigator: Navigator
) : BaseMyStatusWidgetViewModel<GiftsUiState, MyStatusGiftsUiSignal>(GiftsUiState()) {
    /**
     * Backing list shared by the load callback and the timer. The timer changes each gift's
     * timeLeftMillis in place, so the objects themselves count down, not copies.
     */
    private val gifts = mutableListOf<Gift>()
    /**
     * Holds the single running countdown so a reload can stop the old timer before starting a new
     * one.
     */
    private var timerJob: Job? = null

    /**
     * The change subscription is set up before the first load, so each change after that triggers
     * a reload.
     */
    init {
        subscribeFreespinsCountUpdates()
        loadGifts(true)
    }

    /**
     * Only the first load hides existing content while loading. Reloads keep the current list
     * visible. When the merged result is empty, DestroyFragment is signalled, but the list, the
     * state and the timer are still updated.
     */
    private fun loadGifts(firstTime: Boolean) {
        viewModelScope.bindLoadProgress(
            hideContentWhileLoading = firstTime,
            doAction = {
                coroutineScope {
                    // Each source catches its own exception and falls back to an empty list, so
                    // one failing call removes only its kind of gift instead of failing the whole
                    // load. The four calls run in parallel inside coroutineScope.
                    val freeBetsDeferred = async { try { couponPromosAndFreebetsInteractor.getFreebets() } catch (e: Exception) { listOf() } }
                    val sportPromoCodesDeferred = async { try { couponPromosAndFreebetsInteractor.getSportPromoCodes() } catch (e: Exception) { listOf() } }
                    val freeSpinsDeferred = async { try { casinoPromosAndFreespinsInteractor.getFreespins() } catch (e: Exception) { listOf() } }
                    val casinoPromoCodesDeferred = async { try { casinoPromosAndFreespinsInteractor.getPromoCodes() } catch (e: Exception) { listOf() } }

                    val freeBets: List<Gift> = freeBetsDeferred.await()
                    val sportPromoCodes: List<Gift> = sportPromoCodesDeferred.await()
                    val freeSpins: List<Gift> = freeSpinsDeferred.await()
                    val casinoPromoCodes: List<Gift> = casinoPromoCodesDeferred.await()

                    // Concatenates the four lists, then drops finite gifts that are already
                    // expired. For example, a finite gift at 0 ms is removed, while an infinite
                    // gift stays whatever its time. The stable sort keeps concatenation order for
                    // equal times.
                    freeBets
                        .plus(sportPromoCodes)
                        .plus(freeSpins)
                        .plus(casinoPromoCodes)
                        .filter { gift -> gift.isInfinite || gift.timeLeftMillis > 0 }
                        .sortedWith(GiftTimeLeftComparator)
                }
            },
            doOnSuccess = {
                if (it.isEmpty()) sendSignal(DestroyFragment)
                gifts.clear()
                gifts.addAll(it)
                applyUiState { copy(gifts = this@GiftsViewModel.gifts.toList()) }
                subscribeToGiftsTimeleftTimer()
            })
    }

    private fun subscribeFreespinsCountUpdates() {
        // Every emission from the casino interactor reloads all four sources, not just the
        // freespins.
        viewModelScope.subscribeFlow(casinoPromosAndFreespinsInteractor.observeChanges(), doAction = {
            loadGifts(false)
        })
    }

    // Counts the time left of every finite gift down once a second and drops the expired ones
    private fun subscribeToGiftsTimeleftTimer() {
        // Without this cancel, each reload would add another timer, and two timers would subtract
        // 2000 ms per second.
        timerJob?.cancel()
        val period = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val endTime = Long.MAX_VALUE
        timerJob = viewModelScope.launch {
            // The first tick waits a full period because freshly loaded times are already current.
            delay(period)
            while (isActive) {
                withContext(Dispatchers.Main) {
                    for (gift in gifts) {
                        // The 1000 ms step matches the one-second period. For example, 2500
                        // becomes 1500, then 500, then -500, and the gift is removed on the third
                        // tick.
                        if (!gift.isInfinite) gift.timeLeftMillis -= 1000
                    }
                    gifts.removeAll { !it.isInfinite && it.timeLeftMillis <= 0 }
                    applyUiState { copy(giftsTimer = this@GiftsViewModel.gifts) }
                }
                if (System.currentTimeMillis() > endTime) cancel()
                delay(period)
            }
        }
    }

    fun openCasinoFreespinInfo(freespin: CasinoFreespin) {
        navigator.navigate(CasinoFreespinInfoScreen(freespin))
    }

    fun openCasinoPromoCodeInfo(promoCode: CasinoPromoCode) {
        navigator.navigate(CasinoPromoCodeInfoScreen(promoCode))
    }

    fun applyPromoCode(text: String) {
        interactor.logEvent(text)
    }

    fun openFreebetInfo(dradalor: Dradalor) {
        // The dialog returns its result under this key as a DradalorResult.
        val screen = CouponFreebetInfoScreen(resultKey = "DradalorResult", dradalor, showGoToBetBtn = true)
        // A null rejectDradalorId means the dialog closed without a rejection request, so nothing
        // happens.
        navigator.showDialogForResult(screen, { freebetResult: DradalorResult ->
            freebetResult.rejectDradalorId?.let { dradalorId -> requestRejectFreebet(dradalorId) }
        }, kClass = DradalorResult::class)
    }

    /**
     * This only asks the UI for confirmation. The interactor is called later, from
     * onRejectFreebetConfirmClick.
     */
    fun requestRejectFreebet(dradalorId: Long) {
        sendSignal(ShowCouponFreebetRejectDialog(dradalorId))
    }

    fun openSportPromoCodeInfo(promoCode: SportPromoCode) {
        navigator.navigate(CouponPromoCodeInfoScreen(promoCode, showGoToBetButton = true))
    }

    /**
     * Loading is shown around the interactor call. On success, a background reload runs, which
     * also restarts the countdown timer.
     */
    fun onRejectFreebetConfirmClick(dradalorId: Long) {
        viewModelScope.subscribeAction(
            doAction = { couponPromosAndFreebetsInteractor.claimFreebet(dradalorId) },
            doOnStart = { applyUiState { copyAsBaseMyStatusWidgetUiState(showLoading = true) } },
            doOnEnd = { applyUiState { copyAsBaseMyStatusWidgetUiState(showLoading = false) } },
            doOnSuccess = { loadGifts(false) })
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    private object GiftTimeLeftComparator : Comparator<Gift> {
        /**
         * Sorts in ascending order, so the gift that expires soonest comes first. compareTo on
         * Long avoids the overflow that subtracting the two values could cause.
         */
        override fun compare(o1: Gift, o2: Gift) = o1.timeLeftMillis.compareTo(o2.timeLeftMillis)
    }
}
