/*
 * Keeps the state behind a match broadcast: loaded markets, an index of outcomes by id, the opened
 * URL and info, and fullscreen and widget flags. loadMarkets caches markets per line and rebuilds
 * the index; updateOdds runs each socket odd update through the processor against that index,
 * applies the resulting add, delete and update commands to it and emits arrows for changed odds.
 * Reset and dismissal are one-shot signals, and arrows reach observers batched per second.
 * updateOdds does nothing until loadMarkets has stored markets.
 */
package app.repository

import android.os.Build
import api.LineApi
import app.broadcast.command.AddOutcomeCommand
import app.broadcast.command.DeleteOutcomeCommand
import app.broadcast.command.MarketsUpdateProcessor
import app.broadcast.command.UpdateOutcomeCommand
import app.coroutines.chunked
import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.markets.Outcome
import brarono.app.core.data.model.match.MatchBroadcastInfo
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import kotlin.time.Duration.Companion.seconds

/**
 * Holds mutable match broadcast state: broadcast info, markets, outcomes and widget visibility.
 */
class MatchBroadcastRepositoryImpl(
    private val hasPictureInPicture: Boolean,
    private val sportApi: LineApi,
    private val commandCreator: MarketsUpdateProcessor,
) : MatchOddsState {

    // ── Mutable state ──

    private var markets: Markets? = null
    /**
     * Null until openBroadcast pairs a URL with its optional info.
     */
    private var broadcastInfo: Pair<String, MatchBroadcastInfo?>? = null
    /**
     * Replaced wholesale on each fresh load and patched in place by updateOdds.
     */
    private var outcomesById: HashMap<Long, Outcome> = HashMap()

    // ── Fullscreen state ──

    private var fullscreen = false

    // ── Reactive state ──

    private val widgetVisible = MutableStateFlow(false)
    /**
     * Each flow buffers one extra item so tryEmit returns without suspending; with no collectors
     * an event is dropped, as there is no replay.
     */
    private val resetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val oddArrows = MutableSharedFlow<List<OddArrow>>(extraBufferCapacity = 1)
    private val dismissEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // ── Global control ──

    override fun resetState() {
        // Only signals collectors of getBroadcastFlow; no stored markets, outcomes or info are
        // cleared.
        dismissEvents.tryEmit(Unit)
    }

    // ── Data loading ──

    override suspend fun loadMarkets(lineId: Long, reload: Boolean): Markets {
        val existing = markets
        if (existing?.line?.id == lineId && !reload) return markets!!

        val fresh = sportApi.getMarkets(lineId)
        markets = fresh

        // A duplicate outcome id keeps the last occurrence, as associateBy does.
        outcomesById = fresh.outcomeGroups
            .flatMap { it.outcomes }
            .associateBy { it.id }
            .let(::HashMap)

        return fresh
    }

    // ── Broadcast lifecycle ──

    override fun openBroadcast(url: String, info: MatchBroadcastInfo?) {
        broadcastInfo = url to info
    }

    override fun getBroadcastInfo(): Pair<String, MatchBroadcastInfo?>? = broadcastInfo

    /**
     * Needs API 26, where picture-in-picture arrived, and the injected flag.
     */
    override fun isBroadcastAvailable(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasPictureInPicture

    // ── Odds updates ──

    override fun updateOdds(items: List<UpdateOddItem>, oddFormat: OddsFormat) {
        for (item in items) {
            // The outcome is null for an unknown id; a null markets returns from the whole method,
            // not just this item.
            val cmd = commandCreator.processUpdate(
                outcome = outcomesById[item.lineOutcomeId],
                updateOddItem = item,
                markets = markets ?: return,
                oddFormat = oddFormat,
            )

            val arrows = mutableListOf<OddArrow>()

            // Adds and deletes only change the index; updates also yield an arrow with the outcome
            // id and change type.
            cmd.forEach { command ->
                when (command) {
                    is AddOutcomeCommand -> {
                        val outcome = command.outcome
                        outcomesById[outcome.id] = outcome
                    }

                    is DeleteOutcomeCommand -> {
                        val outcome = command.outcome
                        outcomesById.remove(outcome.id)
                    }

                    is UpdateOutcomeCommand -> {
                        val outcome = command.outcome
                        outcomesById[outcome.id] = outcome
                        arrows += OddArrow(outcome.id, command.typeChanging)
                    }
                }
            }

            // Arrows are emitted per item, so three updated items may emit three lists for
            // getOddArrowsFlow to merge.
            if (arrows.isNotEmpty()) {
                oddArrows.tryEmit(arrows)
            }

            // Refresh the index from the outcomes of the current markets
            markets?.outcomeGroups?.flatMap { it.outcomes }?.forEach { outcome ->
                outcomesById[outcome.id] = outcome
            }
        }
    }

    override fun clearOdds() {
        // Only emits on the refresh flow; stored odds and markets stay as they are.
        resetEvents.tryEmit(Unit)
    }

    override fun getRefreshFlow(): SharedFlow<Unit> = resetEvents.asSharedFlow()

    override fun getBroadcastFlow(): SharedFlow<Unit> = dismissEvents.asSharedFlow()

    /**
     * Hands out the widget visibility flow itself, so callers can also write it.
     */
    override fun getFullscreenFlow(): MutableStateFlow<Boolean> = widgetVisible

    /**
     * Batches odd arrow events in 1-second windows, flattens each batch
     * and drops batches without arrows.
     */
    override fun getOddArrowsFlow(): Flow<List<OddArrow>> =
        oddArrows.chunked(1.seconds.inWholeMilliseconds).map { batches ->
            batches.flatten()
        }.filter {
            // Example: [a] and [b, c] in one window become [a, b, c].
            it.isNotEmpty()
        }

    /**
     * Hiding clears and toggleFullscreen sets widget visibility; the fullscreen flag changes only
     * through setFullscreen.
     */
    override fun hideBroadcast() { widgetVisible.value = false }
    override fun isFullscreen(): Boolean = fullscreen
    override fun toggleFullscreen() { widgetVisible.value = true }
    override fun setFullscreen(isFullscreen: Boolean) { fullscreen = isFullscreen }
}
