/*
 * Implements the user-settings repository on top of a remote profile API, a profile cache and
 * several preference stores. Profile loads go through the cache loader, which reconciles the
 * cookie key, pushes the profile onto a shared flow and sets the favorite-team list that later
 * toggles edit and re-emit. Language changes and logout fan out to every Refreshable, Stoppable,
 * Resettable or Startable registered in Koin. All flows here are hot, replay nothing and are fed
 * with tryEmit, so collectors only see values emitted after they subscribe.
 */
package app.repository

import api.ProfileApi
import app.cache.store.UserProfileCache
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.core.common.Language
import callbacks.Refreshable
import callbacks.Resettable
import callbacks.Startable
import callbacks.Stoppable
import app.navigation.NavigationScreen
import app.preferences.RegistrationTimestampStore
import app.preferences.SyncService
import app.preferences.UpdateDialogPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.profile.ChangeLanguageRequest
import brarono.app.core.data.model.profile.ChangePasswordRequest
import brarono.app.core.data.model.profile.ChangePasswordResponse
import brarono.app.core.data.model.profile.FavoriteTeam
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.settings.SearchTeam
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.HomeScreen
import org.koin.core.component.KoinComponent
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ProfileRepositoryImpl(
    private val languageUtils: LocaleManager,
    private val themeUtils: ThemeManager,
    private val userPreferences: SyncService,
    private val lowAndroidVersionPreferenceManager: UpdateDialogPrefs,
    private val regTimestampPreferenceManager: RegistrationTimestampStore,
    private val profileApi: ProfileApi,
    private val cacheProfile: UserProfileCache,
    private val availableLanguages: List<Language>
) : UserSettingsRepository, KoinComponent {

    /**
     * extraBufferCapacity = 1 lets tryEmit succeed without suspending while a collector is slow;
     * with no subscriber at all the value is simply dropped.
     */
    private val userProfileChannel = MutableSharedFlow<UserProfile>(extraBufferCapacity = 1)

    override fun getUserProfileFlow() = userProfileChannel.asSharedFlow()

    private val clearEventsChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val clearEventsFlow = clearEventsChannel.asSharedFlow()

    /**
     * Null until a profile load sets it; while it is null setFavoriteTeam ignores toggles and
     * getFavoriteTeams returns an empty list.
     */
    private var favoriteTeams: List<FavoriteTeam>? = null

    private val favoriteTeamsChannel = MutableSharedFlow<List<FavoriteTeam>>(extraBufferCapacity = 1)

    override fun getFavoriteTeamsFlow(): SharedFlow<List<FavoriteTeam>> =
        favoriteTeamsChannel.asSharedFlow()

    private val settingsChannel = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    private val settingsFlow = settingsChannel.asSharedFlow()

    override suspend fun getUserProfile(cache: Boolean): UserProfile {
        // Without a stored token no request is made and the shared empty profile is returned, so
        // nothing is emitted.
        if (!isDarkTheme()) return UserProfile.empty
        // Passing false invalidates the cache first, forcing the loader below to call the API.
        if (!cache) cacheProfile.refresh()
        return cacheProfile.getOrLoadUserProfile {
            val userToken: String? = userPreferences.getUserCookieKey()
            val cookie = "User_cookie_key=$userToken"

            profileApi.getUserProfile(cookie).apply {
                val userCookieKey = this.userCookieKey
                // When the response omits the key, the stored one is filled in; when it carries a
                // different one, the new key is persisted for later requests.
                if (userCookieKey == null) {
                    this.userCookieKey = userToken
                } else if (userCookieKey != userToken) {
                    userPreferences.setUserCookieKey(userCookieKey)
                }
                userProfileChannel.tryEmit(this)
                // Set inside the loader, so the field only changes when the cache actually loads,
                // not on cache hits.
                this@ProfileRepositoryImpl.favoriteTeams = favoriteTeams
            }
        }
    }

    override fun clearCache() {
        // The user id is written as text; with no cached profile it becomes "null", the same key
        // getLastUpdateTime reads with.
        regTimestampPreferenceManager.setUserTimestamp(
            userId = cacheProfile.userProfile?.id.toString(),
            timestamp = System.currentTimeMillis()
        )
    }

    override fun logout() {
        // Every Refreshable is handled, then each Stoppable, and only after both are subscribers
        // of getUpdatesFlow notified.
        getKoin().getAll<Refreshable>().forEach { it.refresh() }
        getKoin().getAll<Stoppable>().forEach { it.start() }
        clearEventsChannel.tryEmit(Unit)
    }

    override fun setLanguage(language: Language) {
        // Skipping an unchanged language avoids resetting and restarting every registered
        // component.
        if (language == languageUtils.getLanguage()) return
        languageUtils.setLanguage(language)
        // All Resettables are reset before any Startable starts.
        getKoin().getAll<Resettable>().forEach { it.reset() }
        getKoin().getAll<Startable>().forEach { it.start() }
    }

    override fun setShowOnboarding(show: Boolean) {
        lowAndroidVersionPreferenceManager.setShouldShowUpdateDialog(show)
    }

    override fun isAuthorized() = lowAndroidVersionPreferenceManager.shouldShowUpdateDialog()

    override fun setToken(token: String) {
        userPreferences.setToken(token)
    }

    override fun getToken() = userPreferences.getToken().orEmpty()

    override fun isDarkTheme(): Boolean {
        return userPreferences.hasToken()
    }

    override suspend fun setTheme(theme: String) {
        themeUtils.setTheme(theme)
        // Suspends the caller for half a second after the theme is applied.
        delay(500.toDuration(DurationUnit.MILLISECONDS))
    }

    override suspend fun updateParams(params: Map<String, String>) {
        val response = profileApi.updateProfile(params)
        // Any status other than "ok" aborts before the refresh, so a failed save leaves the cached
        // profile as it was.
        if (response.status != "ok") {
            throw IOException("Save format return error")
        }
        // Reloads past the cache so that the updated fields reach getUserProfileFlow().
        getUserProfile(false)
    }

    override fun getCredentialsFlow() = settingsFlow

    override suspend fun saveLanguage(language: Language) {
        // The server call comes first; if it throws, the local language and profile stay
        // unchanged.
        profileApi.changeLocale(ChangeLanguageRequest(locale = language.backendCode))
        setLanguage(language)
        getUserProfile(false)
    }

    override fun getCountry() = themeUtils.appTheme

    override fun setFavoriteTeam(team: SearchTeam, checked: Boolean) {
        // Works on a copy; checking the same team twice adds a second entry with that id, while
        // unchecking removes every entry with that id.
        favoriteTeams?.toMutableList()?.let { list ->
            if (checked) {
                list.add(FavoriteTeam(team.value, team.name))
            } else {
                list.removeAll {
                    it.id == team.value
                }
            }
            favoriteTeams = list.toList()
            favoriteTeamsChannel.tryEmit(list)
        }
    }

    override suspend fun changePassword(
        password: String, newPassword: String, newPasswordConfirm: String
    ): ChangePasswordResponse {
        val changePasswordRequest =
            ChangePasswordRequest(password, newPassword, newPasswordConfirm)
        return profileApi.changeProfilePassword(changePasswordRequest)
    }

    override fun getCurrency(): String {
        // Prefers the key from the cached profile and falls back to the stored one.
        return cacheProfile.userProfile?.userCookieKey ?: userPreferences.getUserCookieKey()
    }

    override fun getLanguage(): Language = languageUtils.getLanguage()

    override suspend fun getFavoriteTeams() = favoriteTeams.orEmpty()

    override fun getConfiguration(): NavigationScreen = cacheProfile.userProfile?.selectedBonusType?.value?.let {
        // Only the value "casino" selects a new CasinoScreen; any other value or a missing profile
        // gives HomeScreen.
        if (it == "casino") CasinoScreen() else HomeScreen
    } ?: HomeScreen

    override fun getLanguages() = buildList {
        // The current language is moved to the front and the rest keep their order, e.g. [A, B, C]
        // with B current becomes [B, A, C].
        val currentLanguage = getLanguage()
        availableLanguages.forEach {
            if (it == currentLanguage) {
                add(0, it)
            } else add(it)
        }
    }

    override fun getUpdatesFlow(): SharedFlow<Unit> {
        return clearEventsFlow
    }

    override fun isNotificationsEnabled(): Boolean {
        return themeUtils.isThemeSaved
    }

    override fun setCredentials(value: Pair<String, String>) {
        // Feeds getCredentialsFlow; the pair is lost if nobody is collecting.
        settingsChannel.tryEmit(value)
    }

    override fun getLastUpdateTime(): Long =
        regTimestampPreferenceManager.getUserTimestamp(cacheProfile.userProfile?.id.toString())
}
