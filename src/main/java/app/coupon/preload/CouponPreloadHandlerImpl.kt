/*
 * Every preview load passes through load(), which keeps at most one job per type in jobs, drives
 * that type's loading flag and sends failures other than cancellation to errors. A load body reads
 * the selected outcomes from the repository and builds CouponDefaultData. It then sends preview
 * requests, writes the response into the selected outcomes through applyBets and emits to the
 * type's replay flow. clearCouponPreviews, also run by start, cancels every job and empties jobs,
 * enteredData, the replay caches and the flags. reloadCouponPreviews runs all three loads, and
 * setCouponType picks which of them shows loading.
 */
package app.coupon.preload

import app.repository.CouponRepository
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.preload.CouponDefaultData
import brarono.app.core.data.model.coupon.preload.CouponEnteredData
import brarono.app.core.data.model.coupon.preload.CouponPreviewExpressData
import brarono.app.core.data.model.coupon.preload.CouponPreviewOrdinarData
import brarono.app.core.data.model.coupon.preload.CouponPreviewSystemData
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.VipOdd
import brarono.app.core.data.model.coupon.response.CouponBooster
import brarono.app.core.data.model.coupon.response.CouponResponse
import domain.coupon.CouponInteractor
import interactors.BalanceSource
import interactors.CurrencyInteractor
import interactors.OddFormatsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the previews of the three coupon types (single bets, express, system) in the background
 * as soon as outcomes are selected, so the coupon screens open with them. Each type keeps its last
 * preview for new observers; a reload of a type cancels its running load. What each entry was
 * previewed with is kept (single bets by outcome id, the others by type).
 */
class CouponPreloadHandlerImpl(
    private val couponRepository: CouponRepository,
    private val couponInteractor: CouponInteractor,
    private val balanceSource: BalanceSource,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val currencyInteractor: CurrencyInteractor
) : CouponPreloadHandler {

    /**
     * SupervisorJob means a failing load does not cancel the loads of the other types. Requests
     * run on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by the type names in the companion object, so a type has at most one registered job.
     */
    private val jobs = ConcurrentHashMap<String, Job>()
    /**
     * Single bets are keyed by outcome id, for example "42", and the others by "express" or
     * "system", so the two kinds of key cannot collide.
     */
    private val enteredData = ConcurrentHashMap<String, CouponEnteredData>()

    /**
     * An error emitted while nothing collects is lost. With a slow collector, one error waits in
     * the buffer and further tryEmit calls are dropped.
     */
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    private val ordinarLoading = MutableStateFlow(false)
    private val expressLoading = MutableStateFlow(false)
    private val systemLoading = MutableStateFlow(false)
    /**
     * replay = 1 lets a screen that subscribes late get the last preview at once;
     * hasCouponPreviews reads these caches.
     */
    private val ordinarPreview = MutableSharedFlow<CouponPreviewOrdinarData>(replay = 1)
    private val expressPreview = MutableSharedFlow<CouponPreviewExpressData>(replay = 1)
    private val systemPreview = MutableSharedFlow<CouponPreviewSystemData>(replay = 1)

    /**
     * Written by setCouponType from the caller's thread and read by reloadCouponPreviews, which
     * refreshCoupon runs on an IO thread.
     */
    @Volatile
    private var couponType = TYPE_ORDINAR

    /**
     * Returns a copy, so later loads do not change a map the caller already holds.
     */
    override fun getEnteredCouponData(): Map<String, CouponEnteredData> = enteredData.toMap()

    override fun observeCouponErrors(): Flow<Throwable> = errors

    /**
     * StateFlows always hold a value, so combine emits at once. The result is true while any of
     * the three types is loading.
     */
    override fun observeCouponPreviewLoading(): Flow<Boolean> =
        combine(ordinarLoading, expressLoading, systemLoading) { ordinar, express, system ->
            ordinar || express || system
        }

    override fun observeExpressCouponPreview(): Flow<CouponPreviewExpressData> = expressPreview

    override fun observeExpressLoading(): Flow<Boolean> = expressLoading

    override fun observeOrdinarCouponPreview(): Flow<CouponPreviewOrdinarData> = ordinarPreview

    override fun observeOrdinarLoading(): Flow<Boolean> = ordinarLoading

    override fun observeSelectedOutcomeIds(): Flow<Set<Long>> = couponRepository.observeOutcomeIds()

    override fun observeSystemCouponPreview(): Flow<CouponPreviewSystemData> = systemPreview

    override fun observeSystemLoading(): Flow<Boolean> = systemLoading

    override fun hasCouponPreviews(): Boolean {
        // True once any type has emitted since the last clear. An empty selection emits nothing,
        // so earlier previews still count.
        return ordinarPreview.replayCache.isNotEmpty() ||
            expressPreview.replayCache.isNotEmpty() ||
            systemPreview.replayCache.isNotEmpty()
    }

    override fun isCouponEmpty(): Boolean = couponRepository.getSelectedOutcomes().isEmpty()

    override fun isCouponLoading(): Boolean =
        ordinarLoading.value || expressLoading.value || systemLoading.value

    /**
     * Jobs are cancelled before the caches are reset. The flags are reset here because a cancelled
     * job's finally no longer finds itself in the emptied jobs map, so it leaves its flag
     * untouched.
     */
    override fun clearCouponPreviews() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        enteredData.clear()
        ordinarPreview.resetReplayCache()
        expressPreview.resetReplayCache()
        systemPreview.resetReplayCache()
        ordinarLoading.value = false
        expressLoading.value = false
        systemLoading.value = false
    }

    override fun loadOrdinarCouponPreview(showLoading: Boolean) {
        // One request is sent per selected outcome, one after another, so three outcomes cost
        // three round trips before the single emit.
        load(TYPE_ORDINAR, ordinarLoading, showLoading) {
            val outcomes = couponRepository.getSelectedOutcomes()
            // Leaves the lambda without emitting, and the previous single-bets preview stays in
            // the replay cache. The finally in load still clears the flag.
            if (outcomes.isEmpty()) return@load
            val defaultData = loadDefaultData()
            var vipOdd: VipOdd? = null
            outcomes.forEach { outcome ->
                val sendPreview = SendPreview.createForOrdinar(outcome)
                val response = couponRepository.sendCoupon(sendPreview)
                // Set only when exactly one outcome is selected. With two outcomes, takeIf fails
                // on each pass and vipOdd ends null.
                vipOdd = response.exclusiveOdds?.takeIf { it.enable && outcomes.size == 1 }
                    ?.let { VipOdd(it.minAmount, maxCoefficient = it.maxCoefficient, preview = response) }
                applyBets(listOf(outcome), response, defaultData)
                // Runs after applyBets, so the coupon's first error replaces the message applyBets
                // took from the bet.
                applyOrdinarPreview(outcome, response)
                // Records what this outcome's request was built with, under its id as a string.
                enteredData[outcome.outcome.id.toString()] = CouponEnteredData(
                    amount = sendPreview.amount,
                    promoCode = sendPreview.promoCode,
                    dradalorId = sendPreview.dradalorId
                )
            }
            ordinarPreview.emit(CouponPreviewOrdinarData(outcomes, defaultData, vipOdd))
        }
    }

    override fun loadSystemCouponPreview(showLoading: Boolean) {
        load(TYPE_SYSTEM, systemLoading, showLoading) {
            val outcomes = couponRepository.getSelectedOutcomes()
            // With fewer than three outcomes no request is sent, and the last system preview stays
            // cached.
            if (outcomes.size < MIN_SYSTEM_OUTCOMES) return@load
            val defaultData = loadDefaultData()
            val response = sendMultiple(TYPE_SYSTEM, outcomes, defaultData)
            applyBets(outcomes, response, defaultData)
            systemPreview.emit(CouponPreviewSystemData(response, outcomes, defaultData))
        }
    }

    override fun refreshCoupon() {
        // A failed repository refresh goes to errors and skips the reload. On success, all three
        // types reload silently.
        scope.launch {
            try {
                couponRepository.refreshCoupon()
                reloadCouponPreviews()
            } catch (error: Throwable) {
                errors.tryEmit(error)
            }
        }
    }

    /**
     * Example: with couponType "express" and showLoading true, only the express load receives
     * true.
     */
    override fun reloadCouponPreviews(showLoading: Boolean) {
        // Only the type on screen shows its loading; the others load silently.
        loadOrdinarCouponPreview(showLoading && couponType == TYPE_ORDINAR)
        loadExpressCouponPreview(showLoading && couponType == TYPE_EXPRESS)
        loadSystemCouponPreview(showLoading && couponType == TYPE_SYSTEM)
    }

    override fun reloadCouponPreviewSystem(showLoading: Boolean) {
        loadSystemCouponPreview(showLoading)
    }

    /**
     * Any string is accepted. A value other than the three type names makes reloadCouponPreviews
     * show no loading for any type.
     */
    override fun setCouponType(couponType: String) {
        this.couponType = couponType
    }

    /**
     * Called on logout, language change and restart: previews made for the old user or language
     * are dropped.
     */
    override fun start() {
        clearCouponPreviews()
    }

    private fun loadExpressCouponPreview(showLoading: Boolean) {
        load(TYPE_EXPRESS, expressLoading, showLoading) {
            val outcomes = couponRepository.getSelectedOutcomes()
            // An express preview needs at least two outcomes; below that, the previous one stays
            // cached.
            if (outcomes.size < MIN_EXPRESS_OUTCOMES) return@load
            val defaultData = loadDefaultData()
            val response = sendMultiple(TYPE_EXPRESS, outcomes, defaultData)
            applyBets(outcomes, response, defaultData)
            val booster = response.lanneTro?.let { lanneTro ->
                CouponBooster(
                    enabled = lanneTro.enable,
                    needEvents = (lanneTro.minEvents - outcomes.size).coerceAtLeast(0),
                    coefficient = lanneTro.coefficient,
                    minCoefficient = lanneTro.minEventCoefficient
                )
            }
            expressPreview.emit(
                CouponPreviewExpressData(
                    coupon = response,
                    selectedOutcomes = outcomes,
                    overallOdd = response.coupon.coefficient.toString(),
                    freebets = response.freebets.orEmpty(),
                    promoCodes = response.promoCodes.orEmpty(),
                    booster = booster,
                    defaultData = defaultData
                )
            )
        }
    }

    private fun load(
        type: String,
        loading: MutableStateFlow<Boolean>,
        showLoading: Boolean,
        block: suspend () -> Unit
    ) {
        // Cancels and unregisters the type's running load, so only the newest request can emit for
        // this type.
        jobs.remove(type)?.cancel()
        // A cancelled job that was showing loading would not clear the flag in its finally,
        // because it is no longer registered. A silent reload clears it here instead.
        if (!showLoading) loading.value = false
        // LAZY start plus registering before start guarantees the job is in jobs before its body
        // runs. Otherwise a fast body could reach finally first, fail the identity check and leave
        // the flag set.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            if (showLoading) loading.value = true
            try {
                block()
            } catch (error: Throwable) {
                // Cancellations come from reloads and clears, so they are not reported as errors.
                if (error !is kotlinx.coroutines.CancellationException) errors.tryEmit(error)
            } finally {
                // Only the job still registered for the type clears the flag; a superseded job
                // leaves it to its successor.
                if (showLoading && jobs[type] === coroutineContext[Job]) loading.value = false
            }
        }
        jobs[type] = job
        job.start()
    }

    /**
     * Previews an express or system coupon with what was last entered for that type, else the
     * default stake and the coupon's promo code.
     */
    private suspend fun sendMultiple(
        type: String,
        outcomes: List<SelectedOutcome>,
        defaultData: CouponDefaultData
    ): CouponResponse {
        // A stored entry for the type wins; otherwise the default stake and the repository's promo
        // code are used, with no dradalorId.
        val entered = enteredData[type] ?: CouponEnteredData(
            amount = defaultData.defAmount,
            promoCode = couponRepository.getPromoCode(),
            dradalorId = null
        )
        val sendPreview = SendPreview.createForSystemOrExpress(
            couponType = type,
            outcomes = outcomes,
            amount = entered.amount,
            promoCode = entered.promoCode,
            dradalorId = entered.dradalorId,
            bonusIdentifier = defaultData.bonus?.identifier
        )
        // The request is attached to the response, and the entry is stored only after sendCoupon
        // returns. A failed request keeps the earlier state.
        return couponRepository.sendCoupon(sendPreview).also {
            it.sendPreview = sendPreview
            enteredData[type] = entered
        }
    }

    /**
     * The selected outcomes as the preview names them (match, championship, market, outcome and
     * sport icon) at the odds the line offers now: an odd that changed is taken and marked, an
     * outcome whose line closed is shown inactive with the preview's message.
     */
    private fun applyBets(outcomes: List<SelectedOutcome>, response: CouponResponse, defaultData: CouponDefaultData) {
        // A bet whose outcome id is not among the selected outcomes is skipped; a null bets list
        // changes nothing.
        response.bets?.forEach { bet ->
            val selected = outcomes.find { it.outcome.id == bet.outcomeId } ?: return@forEach
            selected.title = bet.matchTitle
            selected.subTitle = bet.subTitle
            selected.typeTitle = bet.outcomeTitle
            selected.groupTitle = bet.outcomeGroupTitle
            selected.sportIcon = bet.sportIcon
            // The odd is replaced only when currentOdd parses and differs. For example, "1.85"
            // against 1.80 sets 1.85 and marks it; isOddChanged is never reset here.
            bet.currentOdd?.toDoubleOrNull()?.takeIf { it != selected.outcome.odd }?.let {
                selected.outcome.odd = it
                selected.isOddChanged = true
            }
            // Reformatted every time, so a change of odd format shows even when the odd itself did
            // not change.
            selected.outcome.oddTitle = defaultData.oddFormat.format(selected.outcome.odd)
            selected.outcome.active = !bet.disabled
            selected.errorMessage = bet.errorMessage
        }
    }

    private fun applyOrdinarPreview(outcome: SelectedOutcome, response: CouponResponse) {
        // Gives the outcome its single-bet limits and offers from its own response, since each
        // outcome here has its own request.
        outcome.maxAmount = response.coupon.maxAmount.toDouble()
        outcome.freebets = response.freebets.orEmpty()
        outcome.promocodes = response.promoCodes.orEmpty()
        outcome.errorMessage = response.errors?.firstOrNull()?.message
    }

    /**
     * Called at the start of every load, so each preview uses the balance, bonus and odd format of
     * that moment.
     */
    private suspend fun loadDefaultData(): CouponDefaultData {
        // A guest's balance is the zero one (no call): a guest's coupon shows its previews too.
        val balance = balanceSource.fetchBalance()
        val (minAmount, defAmount) = couponInteractor.getMinAndDefOneClickAmounts()
        return CouponDefaultData(
            minAmount = minAmount,
            defAmount = defAmount,
            bonus = couponInteractor.getSportBonus(),
            balance = balance,
            // The zero balance names no currency: a guest's stakes are in the currency shown to guests.
            currency = balance.checking.currency.ifEmpty { currencyInteractor.getDisplayedCurrency() },
            oddFormat = oddFormatsInteractor.getCurrentOddFormat()
        )
    }

    /**
     * The type names serve as keys in jobs and enteredData and are compared with the value passed
     * to setCouponType.
     */
    private companion object {
        const val TYPE_ORDINAR = "ordinar"
        const val TYPE_EXPRESS = "express"
        const val TYPE_SYSTEM = "system"
        const val MIN_EXPRESS_OUTCOMES = 2
        const val MIN_SYSTEM_OUTCOMES = 3
    }
}
