package app.lines.interactor

import app.core.common.MarketKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

// Keeps only the outcomes whose alias is among the market keys for the given mode.
class OutcomesByAliasFlow(private val upstream: Flow<List<UpdateOddItem>>, private val cyber: Boolean): Flow<List<UpdateOddItem>> {
    override suspend fun collect(collector: FlowCollector<List<UpdateOddItem>>) {
        upstream.collect(object : FlowCollector<List<UpdateOddItem>> {
            override suspend fun emit(value: List<UpdateOddItem>) {
                // Runs for every list and may emit an empty list when no alias matches; wrap it in
                // NonEmptyFlow to drop those.
                collector.emit(value.filter { MarketKeys.keysFor(cyber).contains(it.alias) })
            }
        })
    }
}
