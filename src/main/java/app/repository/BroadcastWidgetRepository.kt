/*
 * Declares the broadcast widget contract: visibility and hiding, a stored nullable widget state,
 * streams of reset events and odd arrows, market loading by line, and mappers that turn socket odd
 * updates into commands and transform line-stat updates.
 */
package app.repository

import app.broadcast.command.Command
import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

interface BroadcastWidgetRepository {
    fun isWidgetVisible(): Flow<Boolean>
    fun hideWidget()
    fun getResetEvents(): Flow<Unit>
    fun getOddArrows(): Flow<List<OddArrow>>
    fun getWidgetState(): Flow<BroadcastWidgetState?>
    fun setWidgetState(state: BroadcastWidgetState)
    suspend fun getMarkets(lineId: Long, reload: Boolean): Markets
    /**
     * The odds format comes through a suspend getter rather than a value, so it can be read while
     * mapping instead of being fixed when the flow is built.
     */
    fun mapOddUpdates(source: Flow<List<UpdateOddItem>>, oddFormatGetter: suspend () -> OddsFormat): Flow<List<Command>>
    fun mapLineStats(source: Flow<UpdateLineStats>): Flow<UpdateLineStats>
}
