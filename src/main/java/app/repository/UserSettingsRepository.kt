/*
 * Declares the contract for reading and changing the user's profile, token, language, theme,
 * credentials, notification state and favorite teams. Suspend members can suspend the caller,
 * while the Flow members return streams that callers collect over time.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import app.core.common.Language
import app.navigation.NavigationScreen
import brarono.app.core.data.model.profile.ChangePasswordResponse
import brarono.app.core.data.model.profile.FavoriteTeam
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.settings.SearchTeam

interface UserSettingsRepository {

    /**
     * Callers that omit cache pass true, so opting out needs an explicit false.
     */
    suspend fun getUserProfile(cache: Boolean = true): UserProfile

    fun getUserProfileFlow(): Flow<UserProfile>

    fun getCurrency(): String

    fun getCountry(): String

    fun getConfiguration(): NavigationScreen

    fun logout()

    fun setToken(token: String)

    fun getToken(): String

    fun isAuthorized(): Boolean

    fun isDarkTheme(): Boolean

    fun getLanguage(): Language

    fun getLanguages(): List<Language>

    fun setLanguage(language: Language)

    suspend fun saveLanguage(language: Language)

    suspend fun setTheme(theme: String)

    fun getLastUpdateTime(): Long

    fun isNotificationsEnabled(): Boolean

    suspend fun updateParams(params: Map<String, String>)

    /**
     * The two strings in the pair have no names here, so callers and implementations must agree on
     * their order.
     */
    fun setCredentials(value: Pair<String, String>)

    fun getCredentialsFlow(): Flow<Pair<String, String>>

    fun clearCache()

    fun getUpdatesFlow(): Flow<Unit>

    fun setShowOnboarding(show: Boolean)

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): ChangePasswordResponse

    suspend fun getFavoriteTeams(): List<FavoriteTeam>

    fun setFavoriteTeam(team: SearchTeam, checked: Boolean)

    fun getFavoriteTeamsFlow(): Flow<List<FavoriteTeam>>
}
