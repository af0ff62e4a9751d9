package app.di17

import app.coroutines.LocaleManager
import app.preferences.ConfigService

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for LocaleManager construction.
 */
internal class SessionServiceFactory(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, LocaleManager> {
    /**
     * Each call resolves ConfigService from the scope and asks the module for a locale, so the
     * result depends on the scope passed in.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): LocaleManager =
        LocaleManager(
            syncService = scope.e<ConfigService>(ConfigService::class, null, null),
            developMode = appModule.getLocale(ru.b_2.b(scope))
        )
}
