/*
 * Wraps an outcome-list flow and re-emits each list as a new copy made by toList, keeping the same
 * order and elements.
 */
package app.lines.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

class ListCopyFlow(private val upstream: Flow<List<UpdateOddItem>>): Flow<List<UpdateOddItem>> {
    override suspend fun collect(collector: FlowCollector<List<UpdateOddItem>>) {
        upstream.collect(object : FlowCollector<List<UpdateOddItem>> {
            override suspend fun emit(value: List<UpdateOddItem>) {
                // toList builds a separate list, so later changes to the upstream list object do
                // not reach downstream collectors.
                collector.emit(value.toList())
            }
        })
    }
}
