/*
 * Declares what an overlay broadcast screen needs. Suspend calls cover one-shot work such as
 * loading markets and saving settings, and flows deliver availability, odd arrows, line stats and
 * applied odd updates. The sound-settings members are inherited from SoundSettingsInteractor.
 */
package raldario

import app.core.common.OddsFormat
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.socket.updateline.UpdateLineStats

interface OverBroadcastInteractor : SoundSettingsInteractor {

    suspend fun setOddFormat(type: Int)

    fun setFullscreen(isFullscreen: Boolean)

    fun startListening()

    fun stopListening()

    fun isBroadcastAvailable(): Flow<Boolean>

    fun observeOddArrows(): Flow<MutableList<OddArrow>>

    fun observeLineStats(lineId: Long, tag: String): Flow<UpdateLineStats>

    fun subscribeUpdateOutcomes(lineId: Long, oddFormat: OddsFormat, tag: String): Flow<Unit>

    /**
     * The return type is nullable here, but the implementation narrows it to a non-null Markets.
     */
    suspend fun getMarkets(lineId: Long, reload: Boolean): Markets?

    suspend fun getRefreshInterval(): Int?
}
