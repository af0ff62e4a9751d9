/*
 * Wraps an outcome-list flow and forwards each non-empty list as the same object, without copying
 * it.
 */
package app.lines.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

// Passes on only non-empty outcome lists.
class NonEmptyFlow(private val upstream: Flow<List<UpdateOddItem>>): Flow<List<UpdateOddItem>> {
    override suspend fun collect(collector: FlowCollector<List<UpdateOddItem>>) {
        upstream.collect(object : FlowCollector<List<UpdateOddItem>> {
            override suspend fun emit(value: List<UpdateOddItem>) {
                // An empty list is dropped, so downstream collectors see nothing for that upstream
                // emission.
                if (value.isNotEmpty())
                    collector.emit(value)
            }
        })
    }
}
