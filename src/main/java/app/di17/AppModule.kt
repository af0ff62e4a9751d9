/*
 * Registers app-wide singletons in a Koin module: a shared flow of ProfileTab events plus caches
 * and state holders. Koin creates each definition once per container, on first request. Some
 * caches are also bound to Dismissable, so one lookup of that type can collect them together.
 */
package app.di17

import callbacks.Dismissable
import app.core.common.ProfileTab
import base.AppBaseCore
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.cache.store.AppSettingsCache
import app.cache.store.BalanceCache
import app.cache.store.BonusesCache
import app.cache.store.CasinoGamesCache
import app.cache.store.CentrifugoSettingsCache
import app.cache.store.CheckVersionCache
import app.cache.store.CountriesCache
import app.cache.store.FavoriteGamesCache
import store.LocalDataStore
import app.cache.store.LocaleConfig
import app.cache.store.NonFatalLoggerSettingsCache
import app.cache.store.PromotionsCache
import app.cache.store.QuickBetValuesCache
import app.cache.store.RegBonusesCache
import app.cache.store.RegistrationForm
import store.RuntimeStateHolder
import store.SharedStateHolder
import app.cache.store.UserProfileCache

/**
 *
 * Модуль Koin с общими синглтонами приложения
 *
 */
class AppModule: AppBaseCore() {

    override val module = module {

        single {
            // Replay defaults to zero, so late collectors miss earlier tabs; the one-slot buffer
            // lets tryEmit succeed once without suspending while collectors lag.
            MutableSharedFlow<ProfileTab>(
                extraBufferCapacity = 1
            )
        }

        // An empty binds array adds no secondary type, so this resolves only by its concrete
        // class.
        single { AppSettingsCache() }.binds(arrayOf())

        // singleOf fills constructor parameters from Koin; bind adds Dismissable as a secondary
        // type, so getAll of Dismissable returns this instance.
        singleOf(::BalanceCache).bind(Dismissable::class)

        singleOf(::BonusesCache).bind(Dismissable::class)

        singleOf(::UserProfileCache).bind(Dismissable::class)

        singleOf(::FavoriteGamesCache).bind(Dismissable::class)

        singleOf(::CasinoGamesCache).bind(Dismissable::class)

        single { SharedStateHolder() }

        single { LocaleConfig() }.binds(arrayOf())

        single { QuickBetValuesCache() }.binds(arrayOf())

        single { RuntimeStateHolder() }.binds(arrayOf())

        single { RegistrationForm() }.binds(arrayOf())

        single { LocalDataStore() }

        single { RegBonusesCache() }.binds(arrayOf())

        single { CheckVersionCache() }

        single { CountriesCache() }.binds(arrayOf())

        single { PromotionsCache() }.binds(arrayOf())

        singleOf(::CentrifugoSettingsCache).binds(arrayOf())

        singleOf(::NonFatalLoggerSettingsCache)

    }

}
