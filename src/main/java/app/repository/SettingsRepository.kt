/*
 * Declares the settings store the app reads and writes: favourite sports, quick bet state and
 * values, stake step, menu and balance display flags, accepted odds, currency, team search and
 * saving a map of string settings. It also extends Refreshable and Dismissable, and offers quick
 * bet state and search availability as flows beside the plain getters.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import callbacks.Dismissable
import callbacks.Refreshable
import brarono.app.core.data.model.QuickBetValues
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.settings.SearchTeams

interface SettingsRepository : Refreshable, Dismissable {

    suspend fun getFavoriteSports(): List<FavoriteSport>

    fun getQuickBetStateFlow(): Flow<Boolean>

    suspend fun getQuickBetValues(currency: String, saveToCache: Boolean): QuickBetValues

    val searchEnabledFlow: Flow<Boolean>

    suspend fun getMaxAccumulatorSize(): Int

    fun isQuickBetEnabled(): Boolean

    suspend fun updateAcceptOdds(useApi: Boolean, acceptOdds: Int)

    fun getStakeStep(): Float

    suspend fun getCurrencyCode(): String

    suspend fun searchTeams(text: String): SearchTeams

    fun isSportsMenuExpanded(): Boolean

    fun isQuickBetVisible(): Boolean

    fun setQuickBetEnabled(enabled: Boolean)

    fun setStakeAmount(amount: Float)

    fun setMenuExpanded(expanded: Boolean)

    fun setShowBalance(enabled: Boolean)

    suspend fun saveSettings(settings: Map<String, String>)

    suspend fun isBetSharingEnabled(): Boolean
}
