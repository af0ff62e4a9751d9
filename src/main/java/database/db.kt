package database

import app.cache.store.SelectedOutcomesCache
import app.cache.store.SubLineItemCache
import app.preferences.AnalyticsBackend
import app.preferences.AnalyticsCidStore
import app.preferences.AuthService
import app.preferences.ConfigService
import app.preferences.EventFirstTimePrefs
import app.preferences.FirstDepositPreferences
import app.preferences.GsonApiService
import app.preferences.GsonStoreService
import app.preferences.RegistrationTimestampStore
import app.preferences.SelectedOutcomesStore
import app.preferences.SessionService
import app.preferences.SettingsPrefs
import app.preferences.SyncService
import app.preferences.SystemPrefs
import app.preferences.TourneyParticipationStore
import app.preferences.TranslationsCache
import app.preferences.UpdateDialogPrefs
import base.AppBaseCore
import cache.CacheTimeoutCounter
import callbacks.Dismissable
import callbacks.Resettable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's local stores: the preference files of app.preferences and the in-memory caches. Each
 * is one instance for the process, since the repositories that read a store expect to see what
 * another one wrote. Stores that are cleared on log-out are also bound as Dismissable, and the
 * translations cache as Resettable.
 */
class db : AppBaseCore() {

    override val module: Module = module {
        single { SyncService(androidContext()) } bind Dismissable::class
        single { SettingsPrefs(androidContext()) } bind Dismissable::class
        single { SelectedOutcomesStore(androidContext()) } bind Dismissable::class
        single { FirstDepositPreferences(androidContext()) } bind Dismissable::class
        single { TranslationsCache(androidContext(), get()) } bind Resettable::class
        single { SystemPrefs(androidContext()) }
        single { ConfigService(androidContext()) }
        single { SessionService(androidContext()) }
        single { AuthService(androidContext()) }
        single { AnalyticsBackend(androidContext()) }
        single { AnalyticsCidStore(androidContext()) }
        single { EventFirstTimePrefs(androidContext()) }
        single { RegistrationTimestampStore(androidContext()) }
        single { TourneyParticipationStore(androidContext()) }
        single { UpdateDialogPrefs(androidContext()) }
        single { GsonApiService(androidContext(), get()) }
        single { GsonStoreService(androidContext(), get()) }
        single { SelectedOutcomesCache() }
        single { SubLineItemCache() } bind Dismissable::class
        single { CacheTimeoutCounter() }
    }
}
