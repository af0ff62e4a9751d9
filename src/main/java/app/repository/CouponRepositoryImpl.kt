/*
 * Keeps the coupon's selected outcomes in a cache, persists them to preferences and publishes
 * changes as flows. Most mutating methods change cacheSelectedOutcomes, then call rejectOddChanges
 * to save the cached selection, then call clearOutcomes to republish currentSelectedOutcomes into
 * selectedOutcomesState. Collectors of selected outcomes get that state debounced by 100 ms, and
 * each delivered list also triggers clearSelection on the auth service. Odd updates become sets of
 * changed ids, and default amounts are replayed, de-duplicated and debounced. Network calls go
 * through couponApi, and placeCoupon is wrapped in a retry.
 */
package app.repository

import api.CouponApi
import app.cache.store.SelectedOutcomesCache
import app.coroutines.ErrorParser
import app.coroutines.chunked
import app.coroutines.retryWithDelay
import app.logging.Logger
import app.preferences.AuthService
import app.preferences.SelectedOutcomesStore
import app.preferences.SettingsPrefs
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

class CouponRepositoryImpl(
    private val couponApi: CouponApi,
    private val cacheSelectedOutcomes: SelectedOutcomesCache,
    private val selectedOutcomesPreferences: SelectedOutcomesStore,
    private val couponPreferenceManager: AuthService,
    private val settingsPref: SettingsPrefs
) : CouponRepository {

    /**
     * replay = 1 lets late collectors receive the last amounts, and emitDefaultAmounts reads this
     * replay cache to skip repeats.
     */
    private val defaultAmountsState = MutableSharedFlow<DefaultAmounts>(replay = 1)
    /**
     * Only the last of several amounts emitted within 300 ms reaches collectors.
     */
    private val defaultAmountsFlow = defaultAmountsState.debounce(300.milliseconds)

    /**
     * Computed at construction, so settings and cache must already be readable then. Like any
     * StateFlow, assigning a list equal to the current one emits nothing.
     */
    private val selectedOutcomesState = MutableStateFlow(currentSelectedOutcomes())
    /**
     * Each list delivered to a collector runs clearSelection, once per collector.
     */
    private val onChangeSelectedOutcomesSetSignal = selectedOutcomesState
        .debounce(100.milliseconds)
        .onEach { clearSelection() }

    // Changed outcome ids are gathered over 300 ms and merged into one set
    private val selectedIdsState = MutableSharedFlow<Set<Long>>(extraBufferCapacity = 1)
    /**
     * If a window holds {1, 2} and {2, 3}, the fold yields {1, 2, 3}. Windows with no ids are
     * dropped.
     */
    private val selectedIdsFlow = selectedIdsState
        .chunked(300)
        .map { it.fold(hashSetOf<Long>()) { acc, set -> acc.addAll(set); acc } }
        .filter { it.isNotEmpty() }

    /**
     * The single extra buffer slot lets setExpanded's tryEmit succeed while a collector is still
     * busy with the previous value.
     */
    private val expandState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * The same mutable flow is returned by observeExpanded, so callers can also emit into it.
     */
    private val expandFlow = expandState

    override fun observeDefaultAmounts(): Flow<DefaultAmounts> {
        return defaultAmountsFlow
    }

    override fun observeOutcomeIds(): Flow<HashSet<Long>> {
        return selectedIdsFlow
    }

    override fun observeExpanded(): MutableSharedFlow<Boolean> {
        return expandFlow
    }

    override fun observeSelectedOutcomes(): Flow<List<SelectedOutcome>> {
        return onChangeSelectedOutcomesSetSignal
    }

    /**
     * In one-click mode the result holds at most one outcome and is empty when none is cached.
     * Otherwise it is the full cached selection.
     */
    private fun currentSelectedOutcomes(): List<SelectedOutcome> {
        val isOneClickBetEnabled = settingsPref.isOneClickEnabled()

        return if (isOneClickBetEnabled) {
            buildList {
                val lastSelectedOutcome = cacheSelectedOutcomes.getOneClickOutcome()

                if (lastSelectedOutcome != null) {
                    add(lastSelectedOutcome)
                }
            }
        } else {
            cacheSelectedOutcomes.getSelectedOutcomes()
        }
    }

    private fun emitSelectedIds(changedIds: Set<Long>) {
        // tryEmit does not suspend. If the buffer slot is occupied, it returns false and this set
        // is not emitted.
        selectedIdsState.tryEmit(changedIds)
    }

    private fun emitDefaultAmounts(defaultAmounts: DefaultAmounts) {
        // An empty replay cache gives lastOrNull() == null, so the first amounts always pass.
        // Later amounts that equal the last value are not re-emitted.
        if (defaultAmountsState.replayCache.lastOrNull() == defaultAmounts &&
            defaultAmountsState.replayCache.isNotEmpty()
        ) {
            return
        }

        defaultAmountsState.tryEmit(defaultAmounts)
    }

    /**
     * Order matters: the cache is cleared first, so the emptied selection is what gets saved and
     * republished.
     */
    override fun clearCoupon() = with(cacheSelectedOutcomes) {
        clear()
        rejectOddChanges()
        clearOutcomes()
    }

    override suspend fun refreshCoupon() {
        // Restores only when nothing is in memory and preferences still hold outcomes.
        if (cacheSelectedOutcomes.getSelectedOutcomes().isNotEmpty()) return

        if (!selectedOutcomesPreferences.hasSelectedOutcomes()) return

        val restored = mutableListOf<SelectedOutcome>()

        // Lines are fetched one at a time. An exception from getMarkets propagates and leaves the
        // cache unrestored.
        selectedOutcomesPreferences.getSelectedOutcomesByLine().forEach { (lineId, outcomeIds) ->
            val markets = couponApi.getMarkets(lineId)
            val selected = markets
                .extractOutcomesByIds(outcomeIds)
                .map { outcome ->
                    SelectedOutcome(
                        outcome = outcome,
                        live = markets.line.type == 2
                    )
                }

            restored += selected
        }

        // If no saved ids matched the fetched markets, the cache is left untouched.
        if (restored.isNotEmpty()) {
            cacheSelectedOutcomes.restoreOutcomes(restored)
            clearOutcomes()
        }
    }

    /**
     * Only ids for which updateOdd returns true are collected. The set removes duplicates, and no
     * emission happens when nothing changed.
     */
    override fun updateOdds(oddItems: List<UpdateOddItem>) {
        val changedIds = mutableSetOf<Long>()

        oddItems.forEach { oddItem ->
            if (cacheSelectedOutcomes.updateOdd(
                    outcomeId = oddItem.lineOutcomeId,
                    odd = oddItem.odd,
                    active = oddItem.active,
                    closed = oddItem.closed
                )
            ) {
                changedIds += oddItem.lineOutcomeId
            }
        }

        if (changedIds.isNotEmpty()) {
            emitSelectedIds(changedIds)
        }
    }

    override fun getSelectedOutcomes(): List<SelectedOutcome> =
        currentSelectedOutcomes()
            .also { Logger.log("getSelectedOutcomes size=${it.size}") }

    /**
     * Retries createCoupon up to the given count, with a one-second delay, while
     * ErrorParser.isRetryable accepts the error. The returned response keeps the preview it was
     * created from.
     */
    override suspend fun placeCoupon(code: String, preview: SendPreview) =
        retryWithDelay(
            times = 4L,
            delayTime = 1.seconds,
            2,
            shouldRetry = { error: Throwable -> ErrorParser.isRetryable(error) }
        ) {
            couponApi.createCoupon(code, preview).apply {
                sendPreview = preview
            }
        }

    /**
     * Unlike removeOutcomeById, this does not save the selection to preferences.
     */
    override fun removeOutcome(outcomeId: Long) {
        cacheSelectedOutcomes.removeOutcomeById(outcomeId)
        clearOutcomes()
    }

    override fun clearOutcomes() {
        // Republishes the current selection rather than clearing anything.
        selectedOutcomesState.value = currentSelectedOutcomes()
    }

    override fun getPromoCode(): String? =
        cacheSelectedOutcomes.getPromoCode()

    override fun setPromoCode(promoCode: String?) {
        cacheSelectedOutcomes.setPromoCode(promoCode)
    }

    override fun addOutcome(selectedOutcome: SelectedOutcome) = with(cacheSelectedOutcomes) {
        addOutcome(selectedOutcome)
        rejectOddChanges()
        clearOutcomes()
    }

    override fun getLastSelectedOutcome() =
        cacheSelectedOutcomes.getOneClickOutcome()
            .also { Logger.log("getOneClickBetOutcome $it") }

    /**
     * Publishes the accepted odds without saving them to preferences.
     */
    override fun acceptOddChanges() = with(cacheSelectedOutcomes) {
        acceptOddChanges()
        clearOutcomes()
    }

    override fun rejectOddChanges() {
        // Saves the cache's full selection, even in one-click mode.
        selectedOutcomesPreferences.saveSelectedOutcomes(cacheSelectedOutcomes.getSelectedOutcomes())
    }

    /**
     * Empties the in-memory selection without touching saved preferences.
     */
    override fun refresh() {
        cacheSelectedOutcomes.clearSelectedOutcomes()
        clearOutcomes()
    }

    override fun removeOutcomeById(id: Long?) {
        cacheSelectedOutcomes.removeOutcomeById(id)
        rejectOddChanges()
        clearOutcomes()
    }

    override fun getOutcomeId(): Long? =
        cacheSelectedOutcomes.getLastOutcomeId()

    override fun clearCouponError() = with(cacheSelectedOutcomes) {
        clearError()
        rejectOddChanges()
        clearOutcomes()
    }

    override fun clearSelection() {
        couponPreferenceManager.clear()
    }

    override fun getOutcomeStatus(outcomeId: Long?): String {
        // Returns whatever getIdempotencyKey gives for this id.
        return couponPreferenceManager.getIdempotencyKey(outcomeId)
    }

    override fun restoreCoupon() {
        selectedOutcomesPreferences.refresh()
    }

    override suspend fun updateDefaultAmounts(updateRequest: DefaultAmounts) {
        // The API call comes first, so a failing request emits nothing.
        couponApi.setDefaultAmounts(updateRequest)
        emitDefaultAmounts(updateRequest)
    }

    override suspend fun sendCoupon(sendPreview: SendPreview): CouponResponse {
        return couponApi.previewCoupon(sendPreview).also {
            // Amounts are published only when the preview response includes them.
            it.defaultAmounts?.let(::emitDefaultAmounts)
        }
    }

    override fun toggleOutcome(outcomeId: Long) {
        cacheSelectedOutcomes.toggleOutcome(outcomeId)
        rejectOddChanges()
        clearOutcomes()
    }

    override fun setExpanded(expand: Boolean) {
        expandState.tryEmit(expand)
    }

    override fun resetState() {
        cacheSelectedOutcomes.reset()
    }

    override fun isEditable(): Boolean {
        return cacheSelectedOutcomes.isEditable()
    }
}
