/*
 * Koin factory that builds the ActivityStateStore as an AppRepositoryImpl from the settings API,
 * settings cache, realm handler factory and file storage, plus three Boolean flags. Each flag is
 * looked up by name in the root scope instead of the calling scope. Reaching the root scope goes
 * through scopeRegistry, which is why the file opts into Koin's internal API. If any of the four
 * types or the three named Booleans is not registered, resolution throws and no store is built.
 */
@file:OptIn(KoinInternalApi::class)

package app.di17

import org.koin.core.annotation.KoinInternalApi
import api.AppSettingsApi
import app.cache.store.AppSettingsCache
import app.coroutines.RealmHandlerFactory
import app.repository.ActivityStateStore
import app.repository.AppRepositoryImpl
import app.repository.FileStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

internal object FeatureFlagsFactory : Function2<Scope, ParametersHolder, ActivityStateStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityStateStore {
        val get: AppSettingsApi = scope.get(AppSettingsApi::class, null, null)
        val get2: AppSettingsCache = scope.get(AppSettingsCache::class, null, null)
        val get3: RealmHandlerFactory = scope.get(RealmHandlerFactory::class, null, null)
        val get4: FileStorage = scope.get(FileStorage::class, null, null)
        // Named flags are resolved from the root scope
        val koin = scope.getKoin()
        val qualifier = named("loyalty_abc_test_enabled")
        val scopeRegistry = koin.scopeRegistry
        val rootScope = scopeRegistry.rootScope
        // This get is typed Any, so the cast on the next line is what enforces Boolean. A
        // definition of another type under this name throws ClassCastException there.
        val bool: Any = rootScope.get(Boolean::class, qualifier, null)
        val boolean = bool as Boolean
        val koin2 = scope.getKoin()
        val qualifier2 = named("new_app_settings_api")
        val scopeRegistry2 = koin2.scopeRegistry
        val rootScope2 = scopeRegistry2.rootScope
        val bool2: Any = rootScope2.get(Boolean::class, qualifier2, null)
        val boolean2 = bool2 as Boolean
        val koin3 = scope.getKoin()
        val qualifier3 = named("poker_enabled")
        val scopeRegistry3 = koin3.scopeRegistry
        val rootScope3 = scopeRegistry3.rootScope
        val bool3: Any = rootScope3.get(Boolean::class, qualifier3, null)
        val boolean3 = bool3 as Boolean
        // The flags are passed in lookup order: the loyalty test flag, then the new settings API
        // flag, then the poker flag.
        return AppRepositoryImpl(
            get,
            get2,
            get3,
            get4,
            boolean,
            boolean2,
            boolean3
        )
    }
}
