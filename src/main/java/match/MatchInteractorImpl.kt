/*
 * Backs the match contract by combining a widget repository, a socket repository and several
 * settings sources, and most members forward to one of them. Profile and sound settings calls are
 * delegated wholesale to the injected implementations. Socket calls act on a single line by
 * wrapping lineId in a one-element set. The markets load decorates the repository result with
 * format and flag values before returning it.
 */
package match

import app.broadcast.command.Command
import app.repository.ActivityStateStore
import app.repository.BroadcastWidgetRepository
import app.repository.ConnectionMonitor
import app.repository.SocketRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import interactors.OddFormatsInteractor
import interactors.ProfileStateSource
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject

class MatchInteractorImpl(
    private val matchRepository: BroadcastWidgetRepository,
    private val socketRepository: SocketRepository,
    private val connectionRepository: ConnectionMonitor,
    private val profileRepository: UserSettingsRepository,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val appRepository: ActivityStateStore,
    private val profileInteractor: ProfileStateSource,
    private val oneClickInteractor: SoundSettingsInteractor,
) : MatchInteractor,
    ProfileStateSource by profileInteractor,
    SoundSettingsInteractor by oneClickInteractor {

    /**
     * These three flows are fetched once at construction, and the same instances are returned on
     * every observe call.
     */
    private val lineReloadFlow = matchRepository.getResetEvents()
    private val streamsAvailableFlow = matchRepository.isWidgetVisible()
    private val oddArrowsFlow = matchRepository.getOddArrows()

    /**
     * Reads the odd format and isReady() before loading, then sets fields on the returned Markets.
     * registrationRequired becomes the negation of isDarkTheme(), streamsAvailable becomes
     * isReady(), and each outcome group is passed to the format's formatOutcomeGroup.
     */
    override suspend fun getMarkets(lineId: Long, reload: Boolean): Markets {
        val oddFormat = oddFormatsInteractor.getCurrentOddFormat()
        val isStreamsAvailable = appRepository.isReady()
        return matchRepository.getMarkets(lineId, reload).apply {
            registrationRequired = !profileRepository.isDarkTheme()
            this.streamsAvailable = isStreamsAvailable
            outcomeGroups.forEach(oddFormat::formatOutcomeGroup)
        }
    }

    /**
     * Raw socket stats for the single line are handed to mapLineStats, whose result is the
     * returned flow.
     */
    override fun observeLineStats(lineId: Long, tag: String): Flow<UpdateLineStats> =
        socketRepository.observeLineStats(setOf(lineId), tag)
            .let(matchRepository::mapLineStats)

    /**
     * Match stats are passed on with repeated equal values dropped, unchanged by anything else here.
     */
    override fun getMatchStatsFlow(lineId: Long, tag: String): Flow<UpdateMatchStatsObject> =
        socketRepository.observeMatchStats(setOf(lineId), tag).distinctUntilChanged()

    /**
     * The format getter is passed as a function reference rather than as its current value, so
     * mapOddUpdates can call it whenever it needs a format.
     */
    override fun getFormattedOddsFlow(lineId: Long, tag: String): Flow<List<Command>> =
        socketRepository.observeOddUpdates(setOf(lineId), tag)
            .let { updates ->
                matchRepository.mapOddUpdates(updates, oddFormatsInteractor::getCurrentOddFormat)
            }

    override fun observeAuthorized(): Flow<Boolean> = connectionRepository.observeConnection()

    override fun observeLineReload(): Flow<Unit> = lineReloadFlow

    override fun observeOddArrows(): Flow<List<OddArrow>> = oddArrowsFlow

    override fun observeStreamsAvailable(): Flow<Boolean> = streamsAvailableFlow

    /**
     * Null widget states from the repository are dropped, so collectors only receive non-null
     * states.
     */
    override fun observeBroadcastWidgetState(): Flow<BroadcastWidgetState> =
        matchRepository.getWidgetState().filterNotNull()

    override fun subscribeToLine(lineId: Long, tag: String) {
        socketRepository.subscribeMatches(setOf(lineId), tag)
    }

    override fun unsubscribeFromLine(lineId: Long, tag: String) {
        socketRepository.unsubscribeLines(setOf(lineId), tag)
    }

    override fun unsubscribeFromMatchStats(lineId: Long, tag: String) {
        socketRepository.unsubscribeMatches(setOf(lineId), tag)
    }

    /**
     * Resetting only calls hideWidget, and no widget state is set here.
     */
    override fun resetBroadcast() {
        matchRepository.hideWidget()
    }

    override fun setBroadcastWidgetState(state: BroadcastWidgetState) {
        matchRepository.setWidgetState(state)
    }
}
