/*
 * Declares the per-match state contract. Odd updates arrive through updateOdds with an odds format
 * and surface as lists of arrows on a flow. Broadcast and fullscreen state each pair synchronous
 * queries and setters with a flow to observe, alongside a refresh flow. Markets load by line id,
 * with a reload flag.
 */
package app.repository

import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.match.MatchBroadcastInfo
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

interface MatchOddsState {

    fun getOddArrowsFlow(): Flow<List<OddArrow>?>

    fun clearOdds()

    fun updateOdds(items: List<UpdateOddItem>, oddFormat: OddsFormat)

    fun getBroadcastFlow(): Flow<Unit>

    fun isBroadcastAvailable(): Boolean

    fun hideBroadcast()

    fun getBroadcastInfo(): Pair<String, MatchBroadcastInfo?>?

    fun openBroadcast(url: String, info: MatchBroadcastInfo?)

    fun getFullscreenFlow(): Flow<Boolean>

    fun isFullscreen(): Boolean

    fun toggleFullscreen()

    fun setFullscreen(isFullscreen: Boolean)

    fun getRefreshFlow(): Flow<Unit>

    suspend fun loadMarkets(lineId: Long, reload: Boolean): Markets

    fun resetState()
}
