/*
 * Adapts the repositories to OverBroadcastInteractor. One-shot calls pass straight through to the
 * odds state or the settings repositories, while flows from the odds state and the socket
 * repository are filtered or reshaped first. All sound-settings members are delegated to
 * oneClickInteractor. subscribeUpdateOutcomes writes socket odds into the odds state, and it does
 * so only while its returned flow is collected.
 */
package raldario

import kotlinx.coroutines.flow.distinctUntilChanged
import app.core.common.OddsFormat
import app.coroutines.chunked
import app.repository.MatchOddsState
import app.repository.SettingsRepository
import app.repository.SocketRepository
import app.repository.UserSettingsRepository
import interactors.OddFormatsInteractor
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.socket.updateline.UpdateLineStats

class OverBroadcastInteractorImpl(
    private val matchBroadcastRepository: MatchOddsState,
    private val socketRepository: SocketRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val oneClickInteractor: SoundSettingsInteractor
) : OverBroadcastInteractor, SoundSettingsInteractor by oneClickInteractor {


    /**
     * The odd format is read before the load, and each outcome group of the returned Markets is
     * formatted in place with it through apply.
     */
    override suspend fun getMarkets(lineId: Long, reload: Boolean): Markets {
        val oddsFormat = oddFormatsInteractor.getCurrentOddFormat()
        return matchBroadcastRepository.loadMarkets(lineId, reload).apply {
            // registrationRequired is recomputed on every call as the inverse of isDarkTheme.
            registrationRequired = !profileRepository.isDarkTheme()
            outcomeGroups.forEach(oddsFormat::formatOutcomeGroup)
        }
    }


    /**
     * Narrows the interface's Int? to Int by returning the repository value unchanged.
     */
    override suspend fun getRefreshInterval(): Int {
        return settingsRepository.getMaxAccumulatorSize()
    }

    override fun isBroadcastAvailable(): Flow<Boolean> = matchBroadcastRepository.getFullscreenFlow()

    override fun observeOddArrows(): Flow<MutableList<OddArrow>> {
        // Null emissions are dropped, and toMutableList gives each collector a fresh list, so
        // editing it leaves the emitted list untouched.
        return matchBroadcastRepository.getOddArrowsFlow().filterNotNull().map { it.toMutableList() }
    }

    override fun observeLineStats(lineId: Long, tag: String): Flow<UpdateLineStats> {
        // Only one line id is watched, and distinctUntilChanged suppresses consecutive stats that
        // are equal.
        return socketRepository.observeLineStats(
            lineIds = setOf(lineId),
            clientTag = tag
        ).distinctUntilChanged()
    }

    override fun startListening() {
        matchBroadcastRepository.hideBroadcast()
    }

    override fun stopListening() {
        matchBroadcastRepository.toggleFullscreen()
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        matchBroadcastRepository.setFullscreen(isFullscreen)
    }

    override fun subscribeUpdateOutcomes(
        lineId: Long,
        oddFormat: OddsFormat,
        tag: String
    ): Flow<Unit> {
        // Odd updates are batched per second before being applied
        return socketRepository.observeOddsForLines(
            lineIds = setOf(lineId),
            clientTag = tag
        ).chunked(1.seconds.inWholeMilliseconds)
            .map {
                // Each window holds several lists, and flatten merges them so one updateOdds call
                // covers the whole window.
                it.flatten()
            }
            .filter {
                // A window whose lists were all empty is dropped, so updateOdds never receives an
                // empty list.
                it.isNotEmpty()
            }
            .onEach {
                // This runs as a side effect of collection and uses the caller's oddFormat rather
                // than reading the current one.
                matchBroadcastRepository.updateOdds(it, oddFormat)
            }
            .map {
                Unit
            }
    }

    override suspend fun setOddFormat(type: Int) {
        // Changing the format always sends it through the API.
        settingsRepository.updateAcceptOdds(
            useApi = true,
            acceptOdds = type
        )
    }

}
