/*
 * Meets the profile settings contract by passing each call to the settings, user settings or event
 * tracker dependency. Only the notifications toggle touches two of them: it stores the flag and
 * then sends an analytics attribute.
 */
package app.profile.settings

import app.analytics.Attribute.GroupByChampionshipsAttribute
import app.repository.EventTracker
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.profile.FavoriteTeam
import brarono.app.core.data.model.profile.UserProfile

class ProfileSettingsRepositoryImpl(
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository,
    private val analyticsRepository: EventTracker,
) : ProfileSettingsRepository {

    /**
     * Fetched once at construction, so every getFavoriteTeamsFlow call returns this same Flow
     * rather than asking the user settings repository again.
     */
    private val favoriteTeams = profileRepository.getFavoriteTeamsFlow()

    /**
     * Stores the value through setQuickBetEnabled before reporting it as
     * GroupByChampionshipsAttribute, so the sent attribute matches what was just written.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        settingsRepository.setQuickBetEnabled(enabled)
        analyticsRepository.sendAttribute(GroupByChampionshipsAttribute(enabled))
    }

    override fun getFavoriteTeamsFlow(): Flow<List<FavoriteTeam>> = favoriteTeams

    override suspend fun refreshProfile() {
        // Passes false to getUserProfile on every refresh, so the cache is bypassed.
        profileRepository.getUserProfile(false)
    }

    /**
     * Calls getUserProfile with no argument, unlike refreshProfile, which passes false.
     */
    override suspend fun getUserProfile(): UserProfile? {
        return profileRepository.getUserProfile()
    }

    /**
     * Answers with the sports-menu-expanded setting.
     */
    override fun isFeatureEnabled(): Boolean = settingsRepository.isSportsMenuExpanded()

    override suspend fun getFavoriteSports(): List<FavoriteSport> {
        return settingsRepository.getFavoriteSports()
    }

    override suspend fun saveSettings(settings: Map<String, String>) {
        settingsRepository.saveSettings(settings)
    }
}
