/*
 * Declares profile settings operations. Profile, sports, saving and refresh are suspend calls,
 * flag access is synchronous, and favourite teams come as a Flow that callers collect.
 */
package app.profile.settings

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.profile.FavoriteTeam
import brarono.app.core.data.model.profile.UserProfile

interface ProfileSettingsRepository {
    /**
     * The result may be null, so callers must handle a missing profile.
     */
    suspend fun getUserProfile(): UserProfile?
    fun getFavoriteTeamsFlow(): Flow<List<FavoriteTeam>>
    suspend fun saveSettings(settings: Map<String, String>)
    suspend fun refreshProfile()
    fun setNotificationsEnabled(enabled: Boolean)
    fun isFeatureEnabled(): Boolean
    suspend fun getFavoriteSports(): List<FavoriteSport>
}
