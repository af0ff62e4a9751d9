/*
 * Declares suspend loaders for live and prematch sport lists, both regular and cyber, plus an
 * analytics call, a stream refresh, and a flag with a matching flow.
 */
package sport

import kotlinx.coroutines.flow.Flow
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.sport.Sport

interface SportInteractor : SoundSettingsInteractor {

    suspend fun loadSportsLive(): List<Sport>

    suspend fun loadSportsPrematch(): List<Sport>

    suspend fun loadCyberLive(): List<Sport>

    suspend fun loadCyberPrematch(): List<Sport>

    fun logSportsEvent()

    suspend fun refreshStreams()

    val streamsAvailable: Boolean

    fun observeStreamsAvailable(): Flow<Boolean>
}
