/*
 * Declares what a match screen's logic needs. It offers one suspending markets load and flows of
 * line stats, match stats, formatted odd commands, connection, reload, arrow, stream and widget
 * state. It also offers calls that subscribe, unsubscribe and reset the broadcast. Profile and
 * sound settings members come from the two inherited interfaces.
 */
package match

import app.broadcast.command.Command
import interactors.ProfileStateSource
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject

interface MatchInteractor : ProfileStateSource,
    SoundSettingsInteractor {
    suspend fun getMarkets(lineId: Long, reload: Boolean): Markets
    fun observeLineStats(lineId: Long, tag: String): Flow<UpdateLineStats>
    fun getMatchStatsFlow(lineId: Long, tag: String): Flow<UpdateMatchStatsObject>
    fun getFormattedOddsFlow(lineId: Long, tag: String): Flow<List<Command>>
    fun observeAuthorized(): Flow<Boolean>
    fun observeLineReload(): Flow<Unit>
    fun observeOddArrows(): Flow<List<OddArrow>>
    fun observeStreamsAvailable(): Flow<Boolean>
    fun observeBroadcastWidgetState(): Flow<BroadcastWidgetState>
    /**
     * Takes the same lineId and tag pair as the observe and unsubscribe calls.
     */
    fun subscribeToLine(lineId: Long, tag: String)
    fun unsubscribeFromLine(lineId: Long, tag: String)
    fun unsubscribeFromMatchStats(lineId: Long, tag: String)
    fun resetBroadcast()
    fun setBroadcastWidgetState(state: BroadcastWidgetState)
}
