package app.di17

import api.AppSettingsApi
import app.cache.store.AppSettingsCache
import app.coroutines.RealmHandlerFactory
import app.repository.ActivityStateStore
import app.repository.AppRepositoryImpl
import app.repository.FileStorage
import kotlin.jvm.functions.Function2

private object FeatureFlagsFactory : Function2<Ju.a_2, Gu.a_2, ActivityStateStore> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): ActivityStateStore {
        // The four unqualified dependencies are resolved from the given scope, not the root scope.
        val get: AppSettingsApi = scope.e(AppSettingsApi::class, null, null)
        val get2: AppSettingsCache = scope.e(AppSettingsCache::class, null, null)
        val get3: RealmHandlerFactory = scope.e(RealmHandlerFactory::class, null, null)
        val get4: FileStorage = scope.e(FileStorage::class, null, null)
        // Named flags are resolved from the root scope
        val koin = scope.h()
        // Each flag is looked up as a Boolean by its string qualifier in the root scope. The cast
        // throws if a definition is missing or holds another type.
        val qualifier = Hu.b_2.b("loyalty_abc_test_enabled")
        val scopeRegistry = koin.i()
        val rootScope = scopeRegistry.f()
        val bool: Any = rootScope.e(Boolean::class, qualifier, null)
        val boolean = bool as Boolean
        val koin2 = scope.h()
        val qualifier2 = Hu.b_2.b("new_app_settings_api")
        val scopeRegistry2 = koin2.i()
        val rootScope2 = scopeRegistry2.f()
        val bool2: Any = rootScope2.e(Boolean::class, qualifier2, null)
        val boolean2 = bool2 as Boolean
        val koin3 = scope.h()
        val qualifier3 = Hu.b_2.b("poker_enabled")
        val scopeRegistry3 = koin3.i()
        val rootScope3 = scopeRegistry3.f()
        val bool3: Any = rootScope3.e(Boolean::class, qualifier3, null)
        val boolean3 = bool3 as Boolean
        // The three flags follow the four dependencies in this fixed order: loyalty test, new
        // settings API, poker. Reordering them silently swaps flag meanings, because all three are
        // Boolean.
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
