/*
 * Assembles the user settings repository from seven scope-bound dependencies plus a qualified
 * language list, and returns ProfileRepositoryImpl under the UserSettingsRepository type. Every
 * dependency is resolved on each invocation, and the parameters holder is never read.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope as KoinScope
import api.ProfileApi
import app.cache.store.UserProfileCache
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.core.common.Language
import app.preferences.RegistrationTimestampStore
import app.preferences.SyncService
import app.preferences.UpdateDialogPrefs
import app.repository.ProfileRepositoryImpl
import app.repository.UserSettingsRepository

internal object ListDefinition : Function2<KoinScope, ParametersHolder, UserSettingsRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): UserSettingsRepository {
        // Each of these seven lookups is by type alone from p1, so each type must be bound and
        // visible from that scope, or construction aborts with Koin's resolution error.
        val localeManager: LocaleManager = p1.get(LocaleManager::class, null, null)
        val themeManager: ThemeManager = p1.get(ThemeManager::class, null, null)
        val syncService: SyncService = p1.get(SyncService::class, null, null)
        val updateDialogPrefs: UpdateDialogPrefs = p1.get(UpdateDialogPrefs::class, null, null)
        val registrationTimestampStore: RegistrationTimestampStore = p1.get(RegistrationTimestampStore::class, null, null)
        val api: ProfileApi = p1.get(ProfileApi::class, null, null)
        val userProfileCache: UserProfileCache = p1.get(UserProfileCache::class, null, null)
        // The named language list is resolved from the root scope.
        val availableLanguages: List<Language> = p1.getKoin().get(
            kotlin.collections.List::class,
            named("available_languages"),
            null
        )
        // The lookup above is keyed by List::class plus the available_languages qualifier, because
        // the element type is erased at runtime; the qualifier alone tells this list apart from
        // any other List binding, and it is passed last.
        return ProfileRepositoryImpl(
            localeManager, themeManager, syncService, updateDialogPrefs,
            registrationTimestampStore, api, userProfileCache, availableLanguages
        )
    }
}
