/*
 * Loads and caches the markets of one line, picks a column count for each outcome group, and turns
 * streams of odd updates into batched commands for a broadcast widget. getMarkets fills the shared
 * cache, the markets plus an index of outcomes by id, and the update pipeline reads that cache;
 * until getMarkets has run, odd updates yield no commands. mapOddUpdates chains private flow
 * wrappers: command building, index upkeep for added and deleted outcomes, two-second batching,
 * flattening, dropping empty lists, then emitting arrows and reset events. When that pipeline
 * completes, the cache is cleared, so getMarkets must load again before updates produce commands.
 */
package app.repository

import api.LineApi
import app.broadcast.command.AddOutcomeCommand
import app.broadcast.command.Command
import app.broadcast.command.DeleteOutcomeCommand
import app.broadcast.command.MarketsUpdateProcessor
import app.broadcast.command.UpdateOutcomeCommand
import app.core.common.OddsFormat
import app.coroutines.OutcomeWidthChecker
import app.coroutines.chunked
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Market
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.markets.Outcome
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

class MatchRepositoryImpl(
    private val sportApi: LineApi,
    private val screenWidth: Int,
    private val columnCalculator: OutcomeWidthChecker,
    private val commandCreator: MarketsUpdateProcessor,
) : BroadcastWidgetRepository {

    /**
     * Null until the first load and again after the update stream completes; OddUpdateMapFlow
     * skips every item while it is null.
     */
    private var markets: Markets? = null
    private val outcomesById = hashMapOf<Long, Outcome>()
    /**
     * The one-slot extra buffer lets tryEmit in hideWidget succeed while a subscriber is busy;
     * debounce then collapses a burst of refreshes into a single event one second after the last.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val refreshFlow = refreshChannel.debounce(1.seconds)
    private val activeChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val activeFlow = activeChannel.debounce(1.seconds)
    private val arrowsChannel = MutableSharedFlow<List<OddArrow>>(extraBufferCapacity = 1)
    /**
     * buffer() decouples the arrow emitter from a slow collector, so arrow lists queue up instead
     * of being merged.
     */
    private val arrowsFlow = arrowsChannel.buffer()
    /**
     * A StateFlow keeps only the latest state and skips a value equal to the current one.
     */
    private val broadcastState = MutableStateFlow(BroadcastWidgetState.Default)

    // Summary market that spans every outcome group
    private fun buildMarket(markets: Markets) = Market(0L, "", 0, ArrayList(), 0).apply {
        markets.outcomeGroups.forEach {
            outcomeCount += it.outcomes.size
            groups.add(it.id)
        }
    }

    override suspend fun getMarkets(
        lineId: Long,
        reload: Boolean
    ): Markets {
        if ((markets?.line?.id != lineId) or reload) {
            // The width is set before the loop because each fits check below depends on it.
            columnCalculator.setScreenWidth(screenWidth)
            val loadedMarkets = sportApi.getMarkets(lineId)
            loadedMarkets.outcomeGroups.forEach {
                // Single-outcome groups get one column and are put in outcomesById directly, so odd
                // updates for their outcomes reach processUpdate with their outcome.
                if (it.outcomes.size == 1) {
                    // Single-outcome groups skip the column check but are still indexed
                    it.numColumns = 1
                    it.outcomes.forEach { outcomesById[it.id] = it }
                    return@forEach
                } else if (it.outcomes.size == 3) {
                    it.numColumns = 3
                } else {
                    it.numColumns = 2
                }
                // The candidate column count must be set on the calculator before fits is asked.
                // For example, four outcomes try 2 columns and fall back to 1 if they do not fit.
                columnCalculator.setColumnCount(it.numColumns)
                if (!columnCalculator.fits(it)) {
                    it.numColumns = 1
                }
                // Multi-outcome groups are indexed here; AddOutcomeCommand and
                // DeleteOutcomeCommand later keep this index in step with live updates.
                it.outcomes.forEach { outcomesById[it.id] = it }
            }
            val allMarket = buildMarket(loadedMarkets)
            // The summary market is inserted before sorting, so the comparator decides where it
            // ends up.
            loadedMarkets.markets.add(0, allMarket)
            // sortWith is stable, so markets of equal weight, the summary among them, keep their
            // inserted order.
            if (loadedMarkets.markets.size > 1) loadedMarkets.markets.sortWith(MarketWeightComparator())
            markets = loadedMarkets
        }
        // The cast cannot fail, because either the cache matched or it was just assigned.
        return markets as Markets
    }

    override fun mapOddUpdates(
        source: Flow<List<UpdateOddItem>>,
        oddFormatGetter: suspend () -> OddsFormat
    ): Flow<List<Command>> {
        // The index is updated per command list before the two-second batching, so later updates
        // can find outcomes added earlier in the same batch.
        val oddsUpdateNonEmpty =
            NonEmptyOddsFlow(
                OddUpdateListFlow(
                    OddUpdateMapFlow(source, this, oddFormatGetter)
                        .onEach { commands: List<Command> ->
                            commands.forEach { command ->
                                if (command is AddOutcomeCommand) {
                                    val outcome = command.outcome
                                    outcomesById[outcome.id] = outcome
                                } else if (command is DeleteOutcomeCommand) {
                                    outcomesById.remove(command.outcome.id)
                                }
                            }
                        }
                        .chunked(2.seconds.inWholeMilliseconds)
                )
            )

        return oddsUpdateNonEmpty
            .onEach { commands: List<Command> ->
                buildList {
                    commands.forEach { command ->
                        if (command is UpdateOutcomeCommand) {
                            // Each odd arrow is built only from an update command's outcome id and
                            // its typeChanging value.
                            add(OddArrow(command.outcome.id, command.typeChanging))
                        }
                    }
                }.takeIf { it.isNotEmpty() }?.let(arrowsChannel::tryEmit)
                // Every non-empty batch triggers a refresh, including batches made only of add or
                // delete commands.
                refreshChannel.emit(Unit)
            }.onCompletion {
                // Drop the cached markets once the update stream ends
                markets = null
                outcomesById.clear()
            }
    }

    override fun mapLineStats(source: Flow<UpdateLineStats>): Flow<UpdateLineStats> {
        return source.distinctUntilChanged().onEach {
            // Over lines are filtered out, so a finished line never changes visibility; activeFlow
            // then debounces changes by one second.
            if (!it.data.isOver) activeChannel.emit(it.data.active)
        }
    }

    override fun getResetEvents(): Flow<Unit> = refreshFlow

    override fun getOddArrows(): Flow<List<OddArrow>> = arrowsFlow

    override fun isWidgetVisible(): Flow<Boolean> = activeFlow

    override fun hideWidget() {
        // Hiding goes through the refresh channel, so it arrives at getResetEvents subscribers,
        // not at isWidgetVisible.
        refreshChannel.tryEmit(Unit)
    }

    override fun setWidgetState(state: BroadcastWidgetState) {
        broadcastState.value = state
    }

    /**
     * A 200 ms debounce means only the state that stays set for that long is emitted.
     */
    override fun getWidgetState(): Flow<BroadcastWidgetState> = broadcastState.debounce(200.milliseconds)

    private class MarketWeightComparator : Comparator<Market> {
        override fun compare(
            first: Market,
            second: Market
        ): Int {
            // Ascending order: the market with the lower weight comes first.
            return compareValues(first.weight, second.weight)
        }
    }

    // Turns each batch of odd updates into commands while markets are loaded
    private class OddUpdateMapFlow(
        private val source: Flow<List<UpdateOddItem>>,
        private val repo: MatchRepositoryImpl,
        private val oddFormatGetter: suspend () -> OddsFormat,
    ) : Flow<List<Command>> {
        override suspend fun collect(collector: FlowCollector<List<Command>>) {
            source.collect { oddsUpdateList ->
                val commands = buildList {
                    for (item in oddsUpdateList) {
                        // The cache is read for each item, so items arriving before a load or
                        // after completion are skipped.
                        val currentMarkets = repo.markets ?: continue
                        val itemCommands = repo.commandCreator.processUpdate(
                                outcome = repo.outcomesById[item.lineOutcomeId],
                                updateOddItem = item,
                                markets = currentMarkets,
                                oddFormat = oddFormatGetter()
                            ) ?: continue
                        addAll(itemCommands)
                    }
                }
                // Lists are emitted even when they are empty; NonEmptyOddsFlow removes them later.
                collector.emit(commands)
            }
        }
    }

    // Flattens the time-batched command lists into one list
    private class OddUpdateListFlow(
        private val source: Flow<List<List<Command>>>,
    ) : Flow<List<Command>> {
        override suspend fun collect(collector: FlowCollector<List<Command>>) {
            source.collect { collector.emit(it.flatten()) }
        }
    }

    /**
     * Drops empty command lists so the arrow and refresh side effects run only when there is
     * something to show.
     */
    private class NonEmptyOddsFlow(
        private val source: Flow<List<Command>>
    ) : Flow<List<Command>> {
        override suspend fun collect(collector: FlowCollector<List<Command>>) {
            source.collect { commands ->
                if (commands.isNotEmpty()) collector.emit(commands)
            }
        }
    }

}
